/*
 * Shows education records as a table in a RecyclerView whose first row is a header and whose later
 * rows each hold one record. setList pivots a flat list of name/value pairs into five column lists
 * (name, ID number, school, graduation date, full-time degree). Each column is seeded with its
 * header label, and each pair is routed by matching its name against those labels. getItemCount
 * follows the name column, and onBindViewHolder reads every column at the same position, filling
 * in "" where a column is shorter. updateList reruns the pivot and rebinds all rows.
 */
package com.seltador.andclient.ui.view.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.bean.CreditInfoBean;

import java.util.ArrayList;

public class CreditEducationInfoAdapter extends RecyclerView.Adapter<CreditEducationInfoAdapter.VH> {
    private ArrayList<String> mNameLists = new ArrayList<>();
    private ArrayList<String> mIDLists = new ArrayList<>();
    private ArrayList<String> mSchoolLists = new ArrayList<>();
    private ArrayList<String> mDateLists = new ArrayList<>();
    private ArrayList<String> mStatusLists = new ArrayList<>();
    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;
    private OnDKClickListener listener;

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public CreditEducationInfoAdapter(Context context, ArrayList<CreditInfoBean> list) {
        mContext = context;
        setList(list);
    }

    public void updateList(ArrayList<CreditInfoBean> list) {//更新数据，notifyDataSetChanged是非常消耗资源的一个方法，因为它调用之后整个View全部重绘
        setList(list);
        notifyDataSetChanged();
    }

    /**
     * Null input leaves the five lists unchanged, so the table keeps what it last showed; right
     * after construction that means zero rows. A non-null empty list yields only the header row, a
     * count of 1. Each pair's name must be non-null because equals is called on it. Pairs whose
     * name matches no label are dropped.
     */
    private void setList(ArrayList<CreditInfoBean> list) {
        if (list != null) {
            mNameLists.clear();
            mIDLists.clear();
            mSchoolLists.clear();
            mDateLists.clear();
            mStatusLists.clear();
            mNameLists.add("姓名");
            mIDLists.add("证件号码");
            mSchoolLists.add("学位取得学校");
            mDateLists.add("毕业日期");
            mStatusLists.add("全日制教育学位");
            // Values are appended to each column in input order, so the n-th record is built from
            // the n-th occurrence of each name. For example, [姓名=A, 证件号码=X, 姓名=B] gives names [姓名,
            // A, B] and IDs [证件号码, X], which is three rows, with row 2 showing B and a blank ID.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).name.equals("姓名")) {
                    mNameLists.add(list.get(i).value);
                } else if (list.get(i).name.equals("证件号码")) {
                    mIDLists.add(list.get(i).value);
                } else if (list.get(i).name.equals("学位取得学校")) {
                    mSchoolLists.add(list.get(i).value);
                } else if (list.get(i).name.equals("毕业日期")) {
                    mDateLists.add(list.get(i).value);
                } else if (list.get(i).name.equals("全日制教育学位")) {
                    mStatusLists.add(list.get(i).value);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from the name column alone, so entries in other columns past that
        // count are never shown.
        return mNameLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_credit_edcation_info_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        holder.name.setText(mNameLists.get(position));
        // The bounds checks keep columns with fewer entries than the name column from throwing
        // IndexOutOfBoundsException.
        holder.value.setText(position < mIDLists.size() ? mIDLists.get(position) : "");
        holder.scholl.setText(position < mSchoolLists.size() ? mSchoolLists.get(position) : "");
        holder.date.setText(position < mDateLists.size() ? mDateLists.get(position) : "");
        holder.status.setText(position < mStatusLists.size() ? mStatusLists.get(position) : "");
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Callback type that receives the clicked view, the item and its position.
     */
    public interface OnDKClickListener {
        public void onDKClick(View v, CreditInfoBean user, int position);
    }

    /**
     * Caches the row container and the five column text views from the row layout.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView name;
        private TextView value;
        private TextView scholl;
        private TextView date;
        private TextView status;

        public VH(View root) {
            super(root);
            container = (LinearLayout) root.findViewById(R.id.tvContainer);
            name = (TextView) root.findViewById(R.id.tvName);
            value = (TextView) root.findViewById(R.id.tvValue);
            scholl = (TextView) root.findViewById(R.id.tvSchool);
            date = (TextView) root.findViewById(R.id.tvGraduateDate);
            status = (TextView) root.findViewById(R.id.tvAllTimeDegree);
        }
    }
}
