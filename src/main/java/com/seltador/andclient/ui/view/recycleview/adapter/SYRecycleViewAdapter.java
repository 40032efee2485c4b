/*
 * Feeds a RecyclerView with one row per SYRecycleBean, showing the bean's drawable and mTitle on
 * the recycler_bg background. Data enters through setList, from the constructor or from
 * updateList, and getItemCount exposes its size. Rows are inflated in onCreateViewHolder, VH
 * caches their container, image and text views once, and onBindViewHolder fills them per position.
 * Taps on a row's container are forwarded, with the bean and index, to the listener set by
 * setOnDKClickListener.
 */
package com.seltador.andclient.ui.view.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.recycleview.bean.SYRecycleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：适配器-首页
 */
public class SYRecycleViewAdapter extends RecyclerView.Adapter<SYRecycleViewAdapter.VH> {
    private Context mContext;
    private List<SYRecycleBean> mLists = new ArrayList<>();
    private OnDKClickListener listener;
    private int oldPosition;
    private LinearLayout oldContainer;

    public SYRecycleViewAdapter(Context context, List<SYRecycleBean> list) {
        mContext = context;
        setList(list);
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public void updateList(List<SYRecycleBean> list) {
        setList(list);
        // Without this call, RecyclerView would keep drawing rows from the old list.
        notifyDataSetChanged();
    }

    /**
     * A null or empty argument is replaced by a new ArrayList, so mLists is never null. A
     * non-empty argument is stored by reference, so the adapter reads the caller's own list.
     */
    private void setList(List<SYRecycleBean> list) {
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
        // The parent is passed only for layout params. The false flag leaves attaching the row to
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.tab_item_view_sy, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final SYRecycleBean user = mLists.get(position);
        // user.mImgID has to be a valid drawable resource id, or the resource lookup throws.
        holder.imageview.setImageDrawable(mContext.getResources()
                                                  .getDrawable(user.mImgID));
        holder.textview.setText(user.mTitle);
        // Resetting the background on each bind restores it on recycled rows.
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional, so a tap with none set is ignored. The bean is looked
                // up again from the current list at tap time.
                if (listener != null)
                    listener.onDKClick(view, mLists.get(position), position);
            }
        });
    }

    public static class VH extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView imageview;
        private TextView textview;

        public VH(View root) {
            super(root);
            container = (LinearLayout) root.findViewById(R.id.container);
            imageview = (ImageView) root.findViewById(R.id.imageview);
            textview = (TextView) root.findViewById(R.id.textview);
        }
    }

    public interface OnDKClickListener {
        void onDKClick(View view, SYRecycleBean User, int position);
    }
}
