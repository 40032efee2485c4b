/*
 * Array-backed counterpart of the list adapter: one row per element of the H2 title array,
 * inflated from item_per_credit_base_info_item when convertView is null and reused otherwise.
 * getItem and getItemId return the position itself.
 */
package com.seltador.andclient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleH2View;

public class GridViewItemBaseInfoItemAdapter extends BaseAdapter {

    LayoutInflater mLayoutInflater;
    Context mContext;

    AbsConstantDivTitleH2View[] mDivViewArray;

    GridView[] mGridViewArray;

    public GridViewItemBaseInfoItemAdapter(Context context, AbsConstantDivTitleH2View[] divViewArray,
                                           GridView[] gridViewArray) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);

        this.mDivViewArray = divViewArray;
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
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_per_credit_base_info_item, null);
        }

        AbsConstantDivTitleH2View titleView = (AbsConstantDivTitleH2View) convertView.findViewById(R.id.title_h2);
        AbsConstantDivTitleH2View realTitleView = mDivViewArray[position];

        GridView creditInfoGrid = (GridView) convertView.findViewById(R.id.item_credit_info_item);
        // Indexing both arrays by position requires the grid array to be at least as long as the
        // title array, whose length is the count; otherwise this throws
        // ArrayIndexOutOfBoundsException.
        GridView realInfoGrid = mGridViewArray[position];

        return convertView;
    }

    @Override
    public int getCount() {
        // A null title array throws here, so the constructor must be given a non-null array.
        return mDivViewArray.length;
    }

}
