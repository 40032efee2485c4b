/*
 * Binds a list of CreditInfoBean name/value pairs to RecyclerView rows, one pair per row,
 * inflating view_creditdetail_info_item for each new holder. Data enters through the constructor
 * or through updateList, both via setList, and updateList then invalidates every row so that each
 * one rebinds. Binding copies the name and value into two text views and sets the row background.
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

public class CreditInfoAdapter extends RecyclerView.Adapter<CreditInfoAdapter.VH> {
    private ArrayList<CreditInfoBean> mLists = new ArrayList<>();
    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;
    private OnDKClickListener listener;

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public CreditInfoAdapter(Context context, ArrayList<CreditInfoBean> list) {
        mContext = context;
        setList(list);
    }

    public void updateList(ArrayList<CreditInfoBean> list) {//更新数据，notifyDataSetChanged是非常消耗资源的一个方法，因为它调用之后整个View全部重绘
        setList(list);
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself when it has items, so the adapter and the caller share one
     * list. Otherwise an empty list is used, which makes getItemCount return 0 instead of failing
     * on null.
     */
    private void setList(ArrayList<CreditInfoBean> list) {
        if (list != null && list.size() > 0) {
            mLists = list;
        } else {
            mLists = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_creditdetail_info_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // The background is set again on each bind because the holder may be reused from another
        // row.
        final CreditInfoBean user = mLists.get(position);
        holder.name.setText(user.name);
        holder.value.setText(user.value);
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Callback signature carrying the clicked view, the bean and its position.
     */
    public interface OnDKClickListener {
        public void onDKClick(View v, CreditInfoBean user, int position);
    }

    /**
     * Looks up the row container and the two text views once per inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView name;
        private TextView value;

        public VH(View root) {
            super(root);
            container = (LinearLayout) root.findViewById(R.id.tvContainer);
            name = (TextView) root.findViewById(R.id.tvName);
            value = (TextView) root.findViewById(R.id.tvValue);
        }
    }
}
