/*
 * Draws a titled divider. view_div_constant is inflated into this LinearLayout and ButterKnife
 * binds its title text and two line views. initView then sets the title from a string resource and
 * colors both lines.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsReportHistoryDetailReserveInfoView extends LinearLayout {

    @BindView(R.id.lineVertical)
    View lineVertical;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.lineHorzontal)
    View lineHorzontal;
    Context mContext;

    public AbsReportHistoryDetailReserveInfoView(Context context) {
        this(context, null);
        mContext = context;
    }

    public AbsReportHistoryDetailReserveInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    /**
     * mContext is assigned before inflation so initView can use it. The shorter constructors chain
     * here and then assign the same context again.
     */
    public AbsReportHistoryDetailReserveInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_div_constant, this);
        ButterKnife.bind(this);
    }

    /**
     * StringId is a string resource id resolved through mContext. Both colors go straight to
     * setBackgroundColor, so they must be color values, not color resource ids.
     */
    public void initView(int StringId, int
            vertcalColor, int horizontalColor) {
        tvTitle.setText(mContext.getString(StringId));
        lineVertical.setBackgroundColor(vertcalColor);
        lineHorzontal.setBackgroundColor(horizontalColor);
    }

    public View getLineVertical() {
        return lineVertical;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public View getLineHorzontal() {
        return lineHorzontal;
    }
}
