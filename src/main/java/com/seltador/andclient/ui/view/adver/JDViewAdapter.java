/*
 * Holds the notice list that JDAdverView scrolls and builds one row view per notice from the
 * item_adver layout, with the title filled in.
 */
package com.seltador.andclient.ui.view.adver;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.adver.entity.AdverNotice;

import java.util.List;

/**
 * 滚动快报的数据
 */
public class JDViewAdapter {
    private List<AdverNotice> mDatas;

    public JDViewAdapter(List<AdverNotice> datas) {
        this.mDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty, so JDAdverView adds no rows and never starts.
        return mDatas == null ? 0 : mDatas.size();
    }

    public AdverNotice getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 生成一行快报，显示第position条的标题
     */
    public View getView(int position, ViewGroup parent) {
        // A new row is inflated on each call without being attached; the caller adds it to the
        // parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adver, parent, false);
        TextView title = (TextView) view.findViewById(R.id.tv_adver_title);
        title.setText(getItem(position).getTitle());
        return view;
    }
}
