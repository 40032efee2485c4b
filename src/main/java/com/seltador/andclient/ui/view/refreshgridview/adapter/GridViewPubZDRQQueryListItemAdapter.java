/*
 * Lists PerZDRQQuery results in a grid, one row per record, with five text fields copied straight
 * from its getters. Rows are inflated once, their views cached in a ChildHolderOne tag, and
 * refilled on each reuse. There is no click handling or formatting, so the text shows exactly as
 * the record holds it.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.zdrq.PerZDRQQuery;

import java.util.ArrayList;
import java.util.List;

public class GridViewPubZDRQQueryListItemAdapter extends BaseAdapter {

    private List<PerZDRQQuery> mList = new ArrayList<PerZDRQQuery>();

    private Context mContext;

    public GridViewPubZDRQQueryListItemAdapter(Context mContext, List<PerZDRQQuery> list) {
        this.mContext = mContext;
        // The caller's list is used directly, so it must not be null, and changes to it appear
        // once the adapter is refreshed.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PerZDRQQuery getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id, so ids shift when earlier items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pub_zdrq_query_list_view, parent, false);
            holder = new ChildHolderOne();
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.tvZJHM = (TextView) convertView.findViewById(R.id.tvZJHM);
            holder.tvZGMC = (TextView) convertView.findViewById(R.id.tvZGMC);
            holder.tvZGDJ = (TextView) convertView.findViewById(R.id.tvZGDJ);
            holder.tvZSBH = (TextView) convertView.findViewById(R.id.tvZSBH);

            convertView.setTag(holder);
        } else {
            holder = (ChildHolderOne) convertView.getTag();
        }

        // All five fields are set on every bind, so a recycled row never shows text from its
        // earlier record. Each view id must exist in the row layout, or the holder field is null
        // and setText throws.
        final PerZDRQQuery gridInfo = mList.get(position);
        holder.tvName.setText(gridInfo.getXm());
        holder.tvZJHM.setText(gridInfo.getZjhm());
        holder.tvZGMC.setText(gridInfo.getZgmc());
        holder.tvZGDJ.setText(gridInfo.getZgdj());
        holder.tvZSBH.setText(gridInfo.getZsbh());

        return convertView;
    }


    /**
     * Field order here differs from the lookups in getView; each field is matched by its view id,
     * not by position.
     */
    class ChildHolderOne {
        TextView tvZGDJ;
        TextView tvZSBH;
        TextView tvName;
        TextView tvZGMC;
        TextView tvZJHM;
    }


}
