/*
 * Builds a form from view_msg_board_base_info by inflating it into this LinearLayout and binding
 * one Spinner and five EditText children to fields through ButterKnife. Callers reach the inputs
 * through the getters. Every constructor ends in the three-argument one, so inflation and binding
 * run once per instance.
 */
package com.seltador.andclient.ui.view.msgboardview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsMsgBoardBaseInfoView extends LinearLayout {
    Context mContext;

    //类型 是一个下拉列表
    @BindView(R.id.spinner_type)
    Spinner spinnerType;

    public Spinner getSpinnerType() {
        return spinnerType;
    }

    /**
     * Only swaps the field reference. The spinner inflated into this layout stays on screen, and
     * only later getSpinnerType calls see the new object. The other setters behave the same way.
     */
    public void setSpinnerType(Spinner spinnerType) {
        this.spinnerType = spinnerType;
    }

    //姓名
    @BindView(R.id.etEditXM)
    EditText etEditXM;

    public EditText getEtEditXM() {
        return etEditXM;
    }

    public void setEtEditXM(EditText etEditXM) {
        this.etEditXM = etEditXM;
    }

    //身份证号码
    @BindView(R.id.etEditSFZ)
    EditText etEditSFZ;

    public EditText getEtEditSFZ() {
        return etEditSFZ;
    }

    public void setEtEditSFZ(EditText etEditSFZ) {
        this.etEditSFZ = etEditSFZ;
    }

    //电话号码
    @BindView(R.id.etEditDH)
    EditText etEditDH;

    public EditText getEtEditDH() {
        return etEditDH;
    }

    public void setEtEditDH(EditText etEditDH) {
        this.etEditDH = etEditDH;
    }

    //标题
    @BindView(R.id.etEditBT)
    EditText etEditBT;

    public EditText getEtEditBT() {
        return etEditBT;
    }

    public void setEtEditBT(EditText etEditBT) {
        this.etEditBT = etEditBT;
    }

    //内容
    @BindView(R.id.etEditNR)
    EditText etEditNR;

    public EditText getEtEditNR() {
        return etEditNR;
    }

    public void setEtEditNR(EditText etEditNR) {
        this.etEditNR = etEditNR;
    }

    public AbsMsgBoardBaseInfoView(Context context) {
        this(context, null);
    }

    public AbsMsgBoardBaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsMsgBoardBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating with this as root attaches the children here. That must happen before binding,
        // or the id lookups fail.
        LayoutInflater.from(context).inflate(R.layout.view_msg_board_base_info, this);
        // Runs AbsMsgBoardBaseInfoView_ViewBinding with this view as both target and source,
        // filling the six annotated fields.
        ButterKnife.bind(this);
    }

}
