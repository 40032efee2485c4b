package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.seltador.andclient.R;
import com.seltador.andclient.util.SystemUtil;

/**
 * 记录表格之间的横线
 */
public class AbsLineHorizontalView extends View {

    public AbsLineHorizontalView(Context context) {
        this(context, null);
    }

    public AbsLineHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(context.getResources().getColor(R.color.gray));
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                SystemUtil.convertDpToPixel(context, 1)));
    }
}
