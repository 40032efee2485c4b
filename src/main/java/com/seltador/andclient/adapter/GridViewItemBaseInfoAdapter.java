/*
 * Adapter that supplies one row per entry of the title-view list, inflating
 * item_per_credit_base_info when no recycled row is given and reusing convertView otherwise.
 * getItem and getItemId both return the position itself, not a stored object. Both lists are kept
 * by reference, as passed in by the caller.
 */
package com.seltador.andclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleH1View;

import java.util.List;

public class GridViewItemBaseInfoAdapter extends BaseAdapter {

    LayoutInflater mLayoutInflater;
    Context mContext;

    List<AbsConstantDivTitleH1View> mDivTitleViewArray;

    List<GridView> mGridViewArray;

    public GridViewItemBaseInfoAdapter(Context context, List<AbsConstantDivTitleH1View> divTitleViewArray,
                                       List<GridView> gridViewArray) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);

		this.mDivTitleViewArray = divTitleViewArray;
        this.mGridViewArray = gridViewArray;
    }


    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only for a null convertView, and with no parent the layout's root
        // params are not applied.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_per_credit_base_info, null);
        }

        AbsConstantDivTitleH1View titleView = (AbsConstantDivTitleH1View) convertView.findViewById(R.id.title_h1);
        AbsConstantDivTitleH1View realTitleView = mDivTitleViewArray.get(position);

        GridView creditInfoGrid = (GridView) convertView.findViewById(R.id.item_credit_info);
        // Calling get(position) on both lists means the grid list must be at least as long as the
        // title list, whose size is the count, or this throws IndexOutOfBoundsException.
        GridView realInfoGrid = mGridViewArray.get(position);

        return convertView;
    }

    @Override
    public int getCount() {
        return mDivTitleViewArray.size();
    }

}
