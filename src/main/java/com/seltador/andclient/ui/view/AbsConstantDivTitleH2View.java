/*
 * Inflates a title row with a vertical line, title text, horizontal line, one leading and two
 * trailing image buttons, and binds them through AbsConstantDivTitleH2View_ViewBinding via
 * ButterKnife.bind. initView then sets the text and both line colors, and the getters expose each
 * child.
 */
package com.seltador.andclient.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsConstantDivTitleH2View extends LinearLayout {

    @BindView(R.id.lineVertical)
    View lineVertical;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lineHorzontal)
    View lineHorzontal;
    @BindView(R.id.ibHead)
    ImageButton ibHead;
    @BindView(R.id.ibTail1)
    ImageButton ibTail1;
    @BindView(R.id.ibTail2)
    ImageButton ibTail2;

    /**
     * Setters replace only the field. The child shown in the inflated layout stays where it is,
     * but initView and the getters then act on the new reference.
     */
    public void setLineVertical(View lineVertical) {
        this.lineVertical = lineVertical;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


    public void setLineHorzontal(View lineHorzontal) {
        this.lineHorzontal = lineHorzontal;
    }

    public ImageButton getIbHead() {
        return ibHead;
    }

    public void setIbHead(ImageButton ibHead) {
        this.ibHead = ibHead;
    }

    public ImageButton getIbTail1() {
        return ibTail1;
    }

    public void setIbTail1(ImageButton ibTail1) {
        this.ibTail1 = ibTail1;
    }

    public ImageButton getIbTail2() {
        return ibTail2;
    }

    public void setIbTail2(ImageButton ibTail2) {
        this.ibTail2 = ibTail2;
    }


    Context mContext;

    /**
     * Both shorter constructors chain to the three-argument one, which alone sets mContext,
     * inflates and binds.
     */
    public AbsConstantDivTitleH2View(Context context) {
        this(context,null);
    }

    public AbsConstantDivTitleH2View(Context context, AttributeSet attrs) {
       this(context,attrs,0);
    }

    public AbsConstantDivTitleH2View(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mContext=context;
        // Inflating before ButterKnife.bind is required, because the binder looks up each ID in
        // the children added here and throws if any is missing.
        LayoutInflater.from(context).inflate(R.layout.view_div_constant_h2,this);
        ButterKnife.bind(this);
    }

    /**
     * StringId is a string resource resolved via mContext. Both colors go straight to
     * setBackgroundColor, so they must be color values, not color resource IDs.
     */
    public void initView(int StringId,int vertcalColor,int horizontalColor){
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
