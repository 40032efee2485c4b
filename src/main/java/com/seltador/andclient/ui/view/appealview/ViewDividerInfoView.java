/*
 * An empty view that fills the parent's width and is 12 dp tall, used as a gap between two records
 * in a LinearLayout.
 */
package com.seltador.andclient.ui.view.appealview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltador.andclient.util.SystemUtil;

/**
 * 两条记录之间的间隔
 */
public class ViewDividerInfoView extends View {

    public ViewDividerInfoView(Context context) {
        this(context, null);
    }

    public ViewDividerInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The height goes through SystemUtil.convertDpToPixel, so the gap has the same physical
        // size at any screen density.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                SystemUtil.convertDpToPixel(context, 12)));
    }
}
