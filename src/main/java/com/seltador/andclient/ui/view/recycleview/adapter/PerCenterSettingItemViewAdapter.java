/*
 * Lists settings entries built from PerCenterSettingItemBean items in a RecyclerView, each with an
 * icon and a title. The constructor and updateList store the list through setList, which puts an
 * empty list in place of null or empty input, and updateList then rebinds every row.
 * onCreateViewHolder inflates the row layout and VH looks up its views once. onBindViewHolder sets
 * the text and icon and sends a row tap to the listener set by setOnDKClickListener.
 */
package com.seltador.andclient.ui.view.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.bean.PerCenterSettingItemBean;

import java.util.ArrayList;

public class PerCenterSettingItemViewAdapter extends RecyclerView.Adapter<PerCenterSettingItemViewAdapter.VH> {

    private OnDKClickListener listener;
    private ArrayList<PerCenterSettingItemBean> mLists = new ArrayList<PerCenterSettingItemBean>();

    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;

    public PerCenterSettingItemViewAdapter(Context context, ArrayList<PerCenterSettingItemBean> lists){
        this.mContext = context;
        setList(lists);
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public void updateList(ArrayList<PerCenterSettingItemBean> lists){
        setList(lists);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself; null or empty input shows no rows.
     */
    private void setList(ArrayList<PerCenterSettingItemBean> lists){
        if (lists != null && lists.size() > 0){
            mLists = lists;
        }else{
            mLists = new ArrayList<PerCenterSettingItemBean>();
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_percenter_setting_list_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        PerCenterSettingItemBean item = mLists.get(position);
        holder.title.setText(item.title);
        // itemIcon is used as a drawable resource id and set as the image's content, not its
        // background.
        holder.icon.setImageResource(item.itemIcon);
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        // Each bind sets a new click handler on the container, so a reused holder reports the
        // position it was last bound to.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onDKClick(view, mLists.get(position), position);
                }
            }
        });
    }

    /**
     * Looks up the container, icon, title and arrow views once for each inflated row.
     */
    public static class VH extends RecyclerView.ViewHolder{

        private RelativeLayout container;
        private TextView title;
        private ImageView icon;
        private ImageView arrow;
        public VH(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            arrow = (ImageView)itemView.findViewById(R.id.setting_list_item_arrow);
            icon = (ImageView)itemView.findViewById(R.id.setting_list_item_icon);
            title = (TextView)itemView.findViewById(R.id.setting_list_item_text);
        }
    }

    /**
     * item的点击接口
     */
    public interface OnDKClickListener {
        public void onDKClick(View view, PerCenterSettingItemBean item, int position);
    }
}
