/*
 * Fills a RecyclerView with menu entries built from CreditItemBean items, each showing a title, an
 * optional image and an optional count badge. The constructor and updateList both store the list
 * through setList, which turns null or empty input into an empty list. onCreateViewHolder inflates
 * the row layout, VH looks up its views, and onBindViewHolder fills them. Taps on a row's
 * container go to the listener set by setOnDKClickListener, when there is one.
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
import com.seltador.andclient.ui.view.recycleview.bean.CreditItemBean;

import java.util.ArrayList;

public class CreditItemAdapter extends RecyclerView.Adapter<CreditItemAdapter.VH> {

    private OnDKClickListener listener;
    private ArrayList<CreditItemBean> mLists = new ArrayList<CreditItemBean>();

    private Context mContext;
    private LinearLayout oldContainer;
    private int oldPosition;

    public CreditItemAdapter(Context context, ArrayList<CreditItemBean> lists){
        this.mContext = context;
        setList(lists);
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.listener = listener;
    }

    public void updateList(ArrayList<CreditItemBean> lists){
        setList(lists);
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list object itself; null or empty input gives zero rows.
     */
    private void setList(ArrayList<CreditItemBean> lists){
        if (lists != null && lists.size() > 0){
            mLists = lists;
        }else{
            mLists = new ArrayList<CreditItemBean>();
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_creditdetail_item_menu_indictor, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        final CreditItemBean item = mLists.get(position);
        holder.title.setText(item.itemTitle);
        // An ItemImg above zero is used as a drawable resource id. Otherwise the background is
        // cleared, which also removes an image left over from a reused row.
        if(item.ItemImg > 0){
            holder.img.setBackground(mContext.getResources().getDrawable(item.ItemImg));
        }else{
            holder.img.setBackground(null);
        }
        // The badge shows only for positive counts; zero or a negative count hides it with GONE,
        // so it takes no space.
        if(item.count > 0){
            holder.count.setVisibility(View.VISIBLE);
            // The concatenation turns the int into a String, because passing the int straight to
            // setText would make TextView look it up as a string resource id.
            holder.count.setText("" + item.count);
        }else{
            holder.count.setVisibility(View.GONE);
        }
        holder.container.setBackgroundResource(R.drawable.recycler_bg);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing while no listener is set.
                if(listener != null){
                    listener.onDKClick(view, mLists.get(position), position);
                }
            }
        });
    }

    /**
     * Holds one row's clickable RelativeLayout container, its title, its image and its badge text.
     */
    public static class VH extends RecyclerView.ViewHolder{

        private RelativeLayout container;
        private TextView title;
        private ImageView img;
        private TextView count;
        public VH(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            title = (TextView)itemView.findViewById(R.id.id_index_gallery_item_text);
            img = (ImageView)itemView.findViewById(R.id.id_index_gallery_item_image);
            count = (TextView)itemView.findViewById(R.id.tv_new_msg);
        }
    }

    /**
     * item的点击接口
     */
    public interface OnDKClickListener {
        public void onDKClick(View view, CreditItemBean item, int position);
    }
}
