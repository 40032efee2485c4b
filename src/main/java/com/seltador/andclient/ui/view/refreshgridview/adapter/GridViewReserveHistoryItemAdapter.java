/*
 * A BaseAdapter that lists reservation records one row each: a running number, the print location,
 * how the report is delivered, the pickup date and the status. getView follows the ViewHolder
 * pattern, inflating a row once and rebinding recycled rows. The integer type and status codes are
 * turned into fixed Chinese labels.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.reserveReport.ReserveReportBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 预约信用报告历史记录列表项
 */
public class GridViewReserveHistoryItemAdapter extends BaseAdapter {

    private List<ReserveReportBean> mList = new ArrayList<ReserveReportBean>();

    private Context mContext;

    public GridViewReserveHistoryItemAdapter(Context mContext, List<ReserveReportBean> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so appended pages show after
        // notifyDataSetChanged.
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public ReserveReportBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        // A new row is inflated only when there is none to recycle, and its five fields are cached
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refresh_grid_reserve_histroy, parent, false);
            holder = new ChildHolderOne();
            holder.tvNo = (TextView) convertView.findViewById(R.id.tv_no);
            holder.tvPlace = (TextView) convertView.findViewById(R.id.tv_place);
            holder.tvStyle = (TextView) convertView.findViewById(R.id.tv_style);
            holder.tvPickupTime = (TextView) convertView.findViewById(R.id.tv_pickup_time);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolderOne) convertView.getTag();
        }

        final ReserveReportBean gridInfo = mList.get(position);

        // The date is shown as a four-digit year, two-digit month and two-digit day joined by
        // hyphens.
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");

        // The number is 1-based, so the first record shows 1.
        holder.tvNo.setText("" + (position + 1));
        holder.tvPlace.setText(gridInfo.getPrintLocation());
        // Type 1 shows self-pickup; any other value shows mailing.
        holder.tvStyle.setText(gridInfo.getReserveType() == 1 ? "自取" : "邮寄");
        holder.tvPickupTime.setText(myFmt.format(gridInfo.getPrintDate()));

        String statusText;
        // Status 0 shows submitted and 1 shows printed; any other value, not just 2, shows mailed.
        if (gridInfo.getReserveStatus() == 0) {
            statusText = "已提交";
        } else if (gridInfo.getReserveStatus() == 1) {
            statusText = "已打印";
        } else {
            statusText = "已邮寄";
        }
        holder.tvStatus.setText(statusText);

        return convertView;
    }


    /**
     * Holds the row's five TextViews so rebinding a recycled row needs no lookups.
     */
    class ChildHolderOne {
        TextView tvNo;
        TextView tvPlace;
        TextView tvStyle;
        TextView tvPickupTime;
        TextView tvStatus;
    }
}
