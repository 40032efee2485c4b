/*
 * Fills grid rows with news items, each row showing a title, a content text and an image taken
 * from a drawable resource id. getView inflates a row once, keeps its three views in a
 * ChildHolderOne tag, and rebinds them for every item the row is reused for. Rows have no click
 * handling here.
 */
package com.seltador.andclient.ui.view.refreshgridview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.refreshgridview.bean.NewsInfo;

import java.util.ArrayList;
import java.util.List;

public class GridViewNewsAdapter extends BaseAdapter {

    private List<NewsInfo> mList = new ArrayList<NewsInfo>();

    private Context mContext;

    public GridViewNewsAdapter(Context mContext, List<NewsInfo> list) {
        this.mContext = mContext;
        // The caller's list is kept by reference and must not be null, since getCount reads its
        // size.
        mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public NewsInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ChildHolderOne holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refresh_grid_news_show, parent, false);
            holder = new ChildHolderOne();
            holder.newsTitle = (TextView) convertView.findViewById(R.id.title_tv);
            holder.newsContent = (TextView) convertView.findViewById(R.id.title_content);
            holder.newsImg = (ImageView) convertView.findViewById(R.id.title_img);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolderOne) convertView.getTag();
        }

        // All three views are set on every bind, so a recycled row shows nothing from its previous
        // item.
        final NewsInfo news = mList.get(position);
        String title = news.getTitle();
        String content = news.getContent();
        int id = news.getImgID();

        holder.newsTitle.setText(title);
        holder.newsContent.setText(content);
        // getImgID must return a valid drawable resource id or getDrawable throws. The image is
        // set as the view's background, not its image content, so it is drawn to the view's
        // bounds.
        holder.newsImg.setBackground(mContext.getResources().getDrawable(id));


        return convertView;
    }


    class ChildHolderOne {
        TextView newsTitle;
        TextView newsContent;
        ImageView newsImg;
    }


}
