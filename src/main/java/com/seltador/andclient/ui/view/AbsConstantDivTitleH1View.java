/*
 * Inflates a fixed title-row layout into this LinearLayout and lets ButterKnife fill the title
 * text, horizontal line and trailing button fields. Callers then call initView to set the text and
 * line color, or reach the children through the getters.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsConstantDivTitleH1View extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lineHorzontal)
    View lineHorzontal;
    @BindView(R.id.ibTail1)
    Button ibTail1;

    /**
     * Replaces only the field reference. The view shown in the inflated layout does not change.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }


    public View getLineHorzontal() {
        return lineHorzontal;
    }

    public void setLineHorzontal(View lineHorzontal) {
        this.lineHorzontal = lineHorzontal;
    }

    public Button getIbTail1() {
        return ibTail1;
    }

    public void setIbTail1(Button ibTail1) {
        this.ibTail1 = ibTail1;
    }

    Context mContext;

    /**
     * mContext is already set by the three-argument constructor, which this one reaches through
     * the chain.
     */
    public AbsConstantDivTitleH1View(Context context) {
        this(context,null);
        mContext=context;
    }

    public AbsConstantDivTitleH1View(Context context, AttributeSet attrs) {
       this(context,attrs,0);
        mContext=context;

    }

    public AbsConstantDivTitleH1View(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mContext=context;
        // Inflation must come before binding, because ButterKnife looks up each field's ID among
        // the children added here.
        LayoutInflater.from(context).inflate(R.layout.view_div_constant_h1,this);
        ButterKnife.bind(this);
    }

    /**
     * StringId is a string resource ID resolved through mContext. horizontalColor goes straight to
     * setBackgroundColor, so it must be a resolved color value rather than a color resource ID.
     */
    public void initView(int StringId,int horizontalColor){
        tvTitle.setText(mContext.getString(StringId));
       lineHorzontal.setBackgroundColor(horizontalColor);
    }
}
