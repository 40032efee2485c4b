/*
 * Shows a two-column table of names and ID numbers taken from CreditInfoBean entries. setList
 * scans the beans and sorts their values into two parallel lists, and each list starts with a
 * header label. The number of rows comes from the name list, and each row pairs the name and the
 * ID at the same index. The constructor calls setList only for a non-null list, while updateList
 * calls it and then rebinds all rows.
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

public class CreditNaturalInfoAdapter extends RecyclerView.Adapter<CreditNaturalInfoAdapter.VH> {

    private OnDKClickListener listener;
    /**
     * Holds the first column of each row, with the header label at index 0; the ID list below
     * holds the second column the same way.
     */
    private ArrayList<String> mNameLists = new ArrayList<String>();
    private ArrayList<String> mIdcardLists = new ArrayList<String>();

    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;

    public CreditNaturalInfoAdapter(Context context, ArrayList<CreditInfoBean> lists){
        this.mContext = context;
        if(lists != null){
            setList(lists);
        }
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public void updateList(ArrayList<CreditInfoBean> lists){
        setList(lists);
        this.notifyDataSetChanged();
    }

    /**
     * Null input leaves both lists as they were. Otherwise both lists are cleared first, so
     * repeated updates do not pile up. Each bean whose name equals one of the two labels then goes
     * to the matching list, and every bean name must be non-null for equals. Example: beans 姓名=A,
     * 证件号码=X, 姓名=B give names [header, A, B] and IDs [header, X].
     */
    private void setList(ArrayList<CreditInfoBean> lists){
        if (lists != null){
            mNameLists.clear();
            mIdcardLists.clear();
            mNameLists.add("姓名");
            mIdcardLists.add("证件号码");
            for(int i = 0;i < lists.size(); i++){
                if(lists.get(i).name.equals("姓名")){
                    mNameLists.add(lists.get(i).value);
                }else if(lists.get(i).name.equals("证件号码")){
                    mIdcardLists.add(lists.get(i).value);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Only names are counted, so ID entries beyond the number of names are never shown. In the
        // example above there are three rows, and the last row shows an empty string for its ID.
        return mNameLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_creditdetail_info_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // Returns early on an empty name list, which happens only if setList was never given a
        // non-null list.
        if(mNameLists == null || mNameLists.size() <= 0){
            return;
        }
        holder.name.setText(mNameLists.get(position));
        holder.value.setText(position < mIdcardLists.size() ? mIdcardLists.get(position) : "");
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Holds one row's container and its name and value text views.
     */
    public static class VH extends RecyclerView.ViewHolder{

        private LinearLayout container;
        private TextView name;
        private TextView value;
        public VH(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.tvContainer);
            name = (TextView)itemView.findViewById(R.id.tvName);
            value = (TextView)itemView.findViewById(R.id.tvValue);
        }
    }

    /**
     * item的点击接口
     */
    public interface OnDKClickListener {
        public void onDKClick(View view, CreditInfoBean item, int position);
    }
}
