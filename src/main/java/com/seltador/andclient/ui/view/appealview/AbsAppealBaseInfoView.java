/*
 * Collects four text inputs for an appeal form. view_appeal_base_info is inflated into this
 * LinearLayout, and ButterKnife fills the four EditText fields through the companion
 * AbsAppealBaseInfoView_ViewBinding. Callers read or swap each input through its getter and
 * setter.
 */
package com.seltador.andclient.ui.view.appealview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsAppealBaseInfoView extends LinearLayout {
    @BindView(R.id.etEditXM)
    EditText etEditXM;
    @BindView(R.id.etEditDH)
    EditText etEditDH;
    @BindView(R.id.etEditYX)
    EditText etEditYX;
    @BindView(R.id.etEditSFZ)
    EditText etEditSFZ;
    Context mContext;

    public EditText getEtEditSFZ() {
        return etEditSFZ;
    }

    /**
     * Each setter here only replaces the stored reference. The EditText inside the inflated layout
     * is neither removed nor replaced.
     */
    public void setEtEditSFZ(EditText etEditSFZ) {
        this.etEditSFZ = etEditSFZ;
    }

    public EditText getEtEditXM() {
        return etEditXM;
    }

    public void setEtEditXM(EditText etEditXM) {
        this.etEditXM = etEditXM;
    }

    public EditText getEtEditDH() {
        return etEditDH;
    }

    public void setEtEditDH(EditText etEditDH) {
        this.etEditDH = etEditDH;
    }

    public EditText getEtEditYX() {
        return etEditYX;
    }

    public void setEtEditYX(EditText etEditYX) {
        this.etEditYX = etEditYX;
    }

    public AbsAppealBaseInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealBaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before bind, because the binding looks up each id among this view's
     * children and throws if a required view is missing.
     */
    public AbsAppealBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_appeal_base_info, this);
        ButterKnife.bind(this);
    }
}
