/*
 * Binds a list of AppealDetailData records to grid rows. Each row shows a 1-based row number, the
 * first detail's type name, the description, the creation date and a status label. getView
 * inflates a row once, caches its views in a ChildHolderOne tag, and refills them for whichever
 * item the recycled row now shows. A button in each row forwards clicks to an optional
 * OnDKClickListener set through setOnDKClickListener; with no listener set, clicks do nothing.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.appeal.bean.AppealDetailData;
import com.seltador.andclient.ui.appeal.bean.AppealDetailDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class GridViewAppealHistoryItemAdapter extends BaseAdapter {

    private List<AppealDetailData> mList = new ArrayList<AppealDetailData>();

    private Context mContext;


    /**
     * Keeps the caller's list itself rather than a copy, so items the caller adds or removes
     * appear once the adapter is told its data changed. The list must not be null, since getCount
     * calls size on it.
     */
    public GridViewAppealHistoryItemAdapter(Context mContext, List<AppealDetailData> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public AppealDetailData getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes if items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ChildHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refresh_grid_appeal_histroy, parent, false);
            holder = new ChildHolderOne();
            holder.tvNo = (TextView) convertView.findViewById(R.id.tv_no);
            holder.tvAppealInfoType = (TextView) convertView.findViewById(R.id.tv_type);
            holder.tvAppealInfoDescripe = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tvAppealAddTime = (TextView) convertView.findViewById(R.id.tv_add_time);
            holder.tvAppealStatus = (TextView) convertView.findViewById(R.id.tv_status);
            holder.btnOpt = (Button) convertView.findViewById(R.id.btn_opt);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolderOne) convertView.getTag();
        }


        final AppealDetailData gridInfo = mList.get(position);

        // Formats the creation time as a two-digit month and day before a four-digit year,
        // separated by dashes; a new formatter is built on every bind.
        SimpleDateFormat myFmt = new SimpleDateFormat("MM-dd-yyyy");
        String pickdate = myFmt.format(gridInfo.getCreateTime());

        // Numbers rows from 1, so position 0 shows "1" and position 4 shows "5".
        holder.tvNo.setText("" + (position + 1));


        // Only the first entry of the detail list is shown, so each appeal must carry at least one
        // detail or get(0) throws.
        holder.tvAppealInfoType.setText(gridInfo.getDetailList().get(0).getDataTypeName());
        String description = gridInfo.getDescription();

        holder.tvAppealInfoDescripe.setText(description);
        holder.tvAppealAddTime.setText(pickdate);

        String statusText = null;

        // Maps status codes 0, 1 and 2 to their labels; any other code leaves statusText null, so
        // a recycled row's old status is not carried over.
        if (gridInfo.getAppealStatus() == 0) {
            statusText = "已提交";
        } else if (gridInfo.getAppealStatus() == 1) {
            statusText = "受理";
        } else if (gridInfo.getAppealStatus() == 2) {
            statusText = "已处理";
        }

        holder.tvAppealStatus.setText(statusText);


        // The listener is replaced on every bind because rows are recycled. The item is looked up
        // from the list at click time, using the position captured here.
        holder.btnOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDKClick(view, mList.get(position), position);
                }
            }
        });

        return convertView;
    }


    class ChildHolderOne {
        TextView tvNo;
        TextView tvAppealInfoType;
        TextView tvAppealInfoDescripe;
        TextView tvAppealAddTime;
        TextView tvAppealStatus;
        Button btnOpt;
    }


    /***
     * 点击按钮的监听
     */
    private OnDKClickListener listener;

    /**
     * Only one listener is kept: a later call replaces it, and passing null turns button clicks
     * off.
     */
    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public interface OnDKClickListener {
        void onDKClick(View view, AppealDetailData info, int position);
    }
}
