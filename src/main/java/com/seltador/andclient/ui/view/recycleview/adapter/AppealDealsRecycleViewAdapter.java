/*
 * Shows an appeal's processing steps as a RecyclerView list, one row per AppealDetailStatus, with
 * columns for the status code, the handling date as yyyy-MM-dd, a text label for the status and an
 * advice column that is left empty. The constructor and updateList both go through setList, and
 * updateList then asks the RecyclerView to rebind every row. setList keeps the caller's list
 * reference itself when it has items and otherwise swaps in a fresh empty list, so getItemCount
 * returns 0 rather than failing on null.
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
import com.seltador.andclient.ui.appeal.bean.AppealDetailStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AppealDealsRecycleViewAdapter extends RecyclerView.Adapter<AppealDealsRecycleViewAdapter.VH> {
    private List<AppealDetailStatus> mLists = new ArrayList<>();
    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;

    public AppealDealsRecycleViewAdapter(Context context, List<AppealDetailStatus> list) {
        mContext = context;
        setList(list);
    }

    public void updateList(List<AppealDetailStatus> list) {//更新数据，notifyDataSetChanged是非常消耗资源的一个方法，因为它调用之后整个View全部重绘
        setList(list);
        notifyDataSetChanged();
    }

    private void setList(List<AppealDetailStatus> list) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_item_view_appeal_deals, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        // Holders are recycled, so every text view is set on each bind, with advice cleared to "",
        // and no text from an earlier row remains.
        final AppealDetailStatus user = mLists.get(position);
        SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 1 提交, 2 受理
        String result = "";
        // Any code other than 1 or 2 leaves the label as an empty string.
        if (user.getAppealStatus() == 1) {
            result = "提交";
        } else if (user.getAppealStatus() == 2) {
            result = "受理";
        }

        // Concatenating with "" turns the int code into a String, because TextView.setText(int)
        // would instead treat it as a string resource ID; for code 2 the cell shows "2".
        holder.tv_no.setText(user.getAppealStatus() + "");
        holder.tv_time.setText(bartDateFormat.format(user.getHandleDate()));
        holder.tv_result.setText(result);
        holder.tv_advice.setText("");
    }

    /**
     * Looks up the container and the four text views once, when the row is inflated, so that
     * binding needs no findViewById calls.
     */
    public static class VH extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView tv_no;
        private TextView tv_time;
        private TextView tv_result;
        private TextView tv_advice;

        public VH(View root) {
            super(root);
            this.container = (LinearLayout) root.findViewById(R.id.container);
            this.tv_no = (TextView) root.findViewById(R.id.tv_no);
            this.tv_time = (TextView) root.findViewById(R.id.tv_time);
            this.tv_result = (TextView) root.findViewById(R.id.tv_result);
            this.tv_advice = (TextView) root.findViewById(R.id.tv_advice);
        }
    }
}
