/*
 * Feeds a grid with one cell per label, each cell an icon above its text; getView fills a cell
 * from the two arrays at the same position.
 */
package com.seltador.andclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.andclient.R;

/**
 * 首页九宫格：图标在上，文字在下
 */
public class GridViewShouYeAdapter extends BaseAdapter {

    LayoutInflater mLayoutInflater;
    Context mContext;
    int[] mImgs;
    String[] mTexts;

    /**
     * imgs and texts are parallel arrays read at the same index; the count comes from texts, so
     * imgs must be at least as long or getView throws.
     */
    public GridViewShouYeAdapter(Context context, int[] imgs, String[] texts) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.mImgs = imgs;
        this.mTexts = texts;
    }

    @Override
    public int getCount() {
        return mTexts.length;
    }

    @Override
    public Object getItem(int position) {
        return mTexts[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when the grid passes one and inflates only when none exists;
        // false leaves the new view unattached so the grid adds it itself.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_grid_shouye, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageview);
        TextView textView = (TextView) convertView.findViewById(R.id.textview);
        imageView.setImageResource(mImgs[position]);
        textView.setText(mTexts[position]);
        return convertView;
    }
}
