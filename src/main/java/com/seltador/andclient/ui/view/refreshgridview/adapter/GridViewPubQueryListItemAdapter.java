/*
 * A BaseAdapter that shows each PerQueryCreditBean as a row of three text fields and highlights
 * selected entries. Rows follow the ViewHolder pattern: getView inflates a row once, caches its
 * TextViews in a tag, and rebinds a recycled row to the item at the new position.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.bean.PerQueryCreditBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 法人/自然人公开查询结果列表项
 */
public class GridViewPubQueryListItemAdapter extends BaseAdapter {

    private List<PerQueryCreditBean> mList = new ArrayList<PerQueryCreditBean>();

    private Context mContext;

    public GridViewPubQueryListItemAdapter(Context mContext, List<PerQueryCreditBean> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so changes to it appear after
        // notifyDataSetChanged, and a null list makes getCount throw.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PerQueryCreditBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // field lookups are cached in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pub_query_list_view, parent, false);
            holder = new ChildHolderOne();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvSFZ = (TextView) convertView.findViewById(R.id.tvSFZ);

            convertView.setTag(holder);
        } else {
            // A recycled row reuses its cached holder and skips the findViewById lookups.
            holder = (ChildHolderOne) convertView.getTag();
        }

        final PerQueryCreditBean gridInfo = mList.get(position);
        holder.tvName.setText(gridInfo.getUserName());
        holder.tvTitle.setText(gridInfo.getUserPwd());
        holder.tvSFZ.setText(gridInfo.getUserSFZ());
        // Both branches set a colour, because a recycled row would otherwise keep the blue from
        // the item it showed before.
        if (gridInfo.isSelected()) {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.tvName.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        return convertView;
    }


    /**
     * Holds the row's TextViews so each rebind costs only setText calls.
     */
    class ChildHolderOne {
        TextView tvName;
        TextView tvTitle;
        TextView tvSFZ;
    }


}
