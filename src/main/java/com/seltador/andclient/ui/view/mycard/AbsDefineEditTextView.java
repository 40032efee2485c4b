/*
 * Builds a block of five EditText inputs by inflating view_card_define_edittext into this
 * LinearLayout and binding them through ButterKnife. Callers read or swap the inputs with the
 * getters and setters. Constructors with fewer arguments pass null attrs and defStyleAttr 0 to the
 * three-argument one, which does all the work.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsDefineEditTextView extends LinearLayout {
    Context mContext;

    /**
     * 公司名字 - 输入
     */
    @BindView(R.id.etEditGS)
    EditText etEditGS;

    public EditText getEtEditGS() {
        return etEditGS;
    }

    public void setEtEditGS(EditText etEditGS) {
        this.etEditGS = etEditGS;
    }

    /**
     * 职务名字 - 输入
     */
    @BindView(R.id.etEditZW)
    EditText etEditZW;

    public EditText getEtEditZW() {
        return etEditZW;
    }

    public void setEtEditZW(EditText etEditZW) {
        this.etEditZW = etEditZW;
    }

    /**
     * 地址 - 输入
     */
    @BindView(R.id.etEditDZ)
    EditText etEditDZ;

    public EditText getEtEditDZ() {
        return etEditDZ;
    }

    public void setEtEditDZ(EditText etEditDZ) {
        this.etEditDZ = etEditDZ;
    }

    /**
     * 电话 - 输入
     */
    @BindView(R.id.etEditDH)
    EditText etEditDH;

    public EditText getEtEditDH() {
        return etEditDH;
    }

    /**
     * Like every setter here, this changes only the reference; the inflated input in the layout is
     * untouched.
     */
    public void setEtEditDH(EditText etEditDH) {
        this.etEditDH = etEditDH;
    }

    /**
     * 邮箱 - 输入
     */
    @BindView(R.id.etEditYX)
    EditText etEditYX;

    public EditText getEtEditYX() {
        return etEditYX;
    }

    public void setEtEditYX(EditText etEditYX) {
        this.etEditYX = etEditYX;
    }

    public AbsDefineEditTextView(Context context) {
        this(context, null);
    }

    public AbsDefineEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsDefineEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        // Attaching the layout to this view must come before the bind call, whose lookups search
        // these children.
        LayoutInflater.from(context).inflate(R.layout.view_card_define_edittext, this);

        // Fills the five fields through AbsDefineEditTextView_ViewBinding; a missing or mistyped
        // view throws here.
        ButterKnife.bind(this);
    }

}
