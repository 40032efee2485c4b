/*
 * A LinearLayout block that inflates its own layout and binds three editable fields: name, phone
 * and address. It has no init method, so callers set and read the field contents through the
 * getters. Every constructor chains to the three-argument one, so the fields are bound when
 * construction ends.
 */
package com.seltador.andclient.ui.appeal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

/************************************
* 类描述：申诉创建  基本信息部分
**********************************/
public class AbsAppealBaseInfoView extends LinearLayout {
    @BindView(R.id.etEditName)
    EditText etEditName;
    @BindView(R.id.etEditPhone)
    EditText etEditPhone;
    @BindView(R.id.etEditAddr)
    EditText etEditAddr;
    Context mContext;

    public EditText getEtEditName() {
        return etEditName;
    }

    /**
     * Only the reference changes; the EditText shown on screen stays in the layout.
     */
    public void setEtEditName(EditText etEditName) {
        this.etEditName = etEditName;
    }

    public EditText getEtEditPhone() {
        return etEditPhone;
    }

    public void setEtEditPhone(EditText etEditPhone) {
        this.etEditPhone = etEditPhone;
    }

    public EditText getEtEditAddr() {
        return etEditAddr;
    }

    public void setEtEditAddr(EditText etEditAddr) {
        this.etEditAddr = etEditAddr;
    }

    public AbsAppealBaseInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealBaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsAppealBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The inflated views become children of this block and must exist before the bind call
        // below.
        LayoutInflater.from(context).inflate(R.layout.view_home_rappeal_base_info, this);
        ButterKnife.bind(this);
    }

}
