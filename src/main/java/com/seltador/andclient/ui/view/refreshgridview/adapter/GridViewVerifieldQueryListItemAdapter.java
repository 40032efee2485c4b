/*
 * A BaseAdapter that shows each PerVerifieldQuery as a row with name, ID number, sex, age and
 * address. getView follows the ViewHolder pattern: it inflates a row once, caches its five
 * TextViews in the tag, and rebinds recycled rows to the item at the requested position.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.verifield.PerVerifieldQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 核实个人身份查询结果列表项
 */
public class GridViewVerifieldQueryListItemAdapter extends BaseAdapter {

    private List<PerVerifieldQuery> mList = new ArrayList<PerVerifieldQuery>();

    private Context mContext;

    public GridViewVerifieldQueryListItemAdapter(Context mContext, List<PerVerifieldQuery> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so changes to it show after
        // notifyDataSetChanged, and a null list makes getCount throw.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PerVerifieldQuery getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids do not follow items when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        // A new row is inflated only when no recycled one is supplied; its TextViews are cached in
        // the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_verifield_query_list_view, parent, false);
            holder = new ChildHolderOne();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvZJHM = (TextView) convertView.findViewById(R.id.tvZJHM);
            holder.tvSex = (TextView) convertView.findViewById(R.id.tvSex);
            holder.tvAge = (TextView) convertView.findViewById(R.id.tvAge);
            holder.tvAddr = (TextView) convertView.findViewById(R.id.tvAddr);

            convertView.setTag(holder);
        } else {
            // A recycled row reuses its cached holder, so no findViewById calls are needed.
            holder = (ChildHolderOne) convertView.getTag();
        }

        // Every field is set on each bind, so a recycled row keeps no text from the item it showed
        // before.
        final PerVerifieldQuery gridInfo = mList.get(position);
        holder.tvName.setText(gridInfo.getXm());
        holder.tvZJHM.setText(gridInfo.getZjhm());
        holder.tvSex.setText(gridInfo.getSex());
        holder.tvAge.setText(gridInfo.getAge());
        holder.tvAddr.setText(gridInfo.getAddr());

        return convertView;
    }


    /**
     * Holds the row's five TextViews between binds.
     */
    class ChildHolderOne {
        TextView tvName;
        TextView tvZJHM;
        TextView tvSex;
        TextView tvAge;
        TextView tvAddr;
    }


}
