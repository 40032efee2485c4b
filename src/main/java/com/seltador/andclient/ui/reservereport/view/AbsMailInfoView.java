/*
 * A LinearLayout that inflates a form of three EditText fields into itself and hands them out
 * through getters, so callers read the entered text from outside.
 */
package com.seltador.andclient.ui.reservereport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsMailInfoView extends LinearLayout {

    /**
     * ButterKnife.bind in the three-argument constructor fills these fields, and the generated
     * binding's unbind sets them back to null.
     */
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
     * Replaces only this field reference; the EditText that inflation put into the hierarchy stays
     * where it is.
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

    public AbsMailInfoView(Context context) {
        this(context,null);
    }

    public AbsMailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbsMailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflation has to come first: the layout is attached with this view as root, and bind
        // then searches this view for the three ids.
        LayoutInflater.from(context).inflate(R.layout.view_report_mail_info,this);
        ButterKnife.bind(this);
    }
}
