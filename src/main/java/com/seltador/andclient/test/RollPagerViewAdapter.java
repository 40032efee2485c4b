/*
 * Supplies a rolling pager with one page for each entry in MainActivity's tab arrays, each page a
 * centred text label with its icon above it. Tapping a page hands the listener the view, the class
 * at that position and the position itself.
 */
package com.seltador.andclient.test;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.seltador.andclient.ui.MainActivity;

public class RollPagerViewAdapter extends StaticPagerAdapter {

    private OnDKClickListener mOnDKClickListener;

    public interface OnDKClickListener {
        void onDKClick(View view, Class singleClass, int position);
    }

    public void setOnDKClickListener(OnDKClickListener listener) {
        this.mOnDKClickListener = listener;
    }

    @Override
    public View getView(ViewGroup container, final int position) {
        TextView view = new TextView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        // The three static arrays are read at the same position, so mTabTxtAry and mTabImgAry must
        // be at least as long as mTabClassAry, which sets the page count.
        view.setText(MainActivity.mTabTxtAry[position]);
        view.setCompoundDrawablesWithIntrinsicBounds(0, MainActivity.mTabImgAry[position], 0, 0);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnDKClickListener != null) {
                    mOnDKClickListener.onDKClick(v, MainActivity.mTabClassAry[position], position);
                }
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return MainActivity.mTabClassAry.length;
    }
}
