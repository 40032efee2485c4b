/*
 * A compound view that inflates the view_popup_edit layout into itself and binds four image
 * buttons and a content container from it. Each of these is exposed through a getter and a setter
 * so that callers can attach handlers. The two shorter constructors chain to the three-argument
 * one, which does all the inflation and binding, so every construction path ends with the fields
 * set.
 */
package com.seltador.andclient.ui.view.authcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

/**
 * 弹出编辑控件
 */

public class AbsPopUpEditView extends LinearLayout {

    @BindView(R.id.btn_copy)
    ImageButton btnCopy;

    @BindView(R.id.btn_send)
    ImageButton btnSend;

    @BindView(R.id.btn_edit)
    ImageButton btnEdit;

    @BindView(R.id.btn_delete)
    ImageButton btnDelete;

    @BindView(R.id.popView_content)
    RelativeLayout popViewContent;

    public ImageButton getBtnCopy() {
        return btnCopy;
    }

    /**
     * These setters only replace the field; they do not add the given button to the layout or
     * remove the inflated one.
     */
    public void setBtnCopy(ImageButton btnCopy) {
        this.btnCopy = btnCopy;
    }

    public ImageButton getBtnSend() {
        return btnSend;
    }

    public void setBtnSend(ImageButton btnSend) {
        this.btnSend = btnSend;
    }

    public ImageButton getBtnEdit() {
        return btnEdit;
    }

    public void setBtnEdit(ImageButton btnEdit) {
        this.btnEdit = btnEdit;
    }

    public ImageButton getBtnDelete() {
        return btnDelete;
    }

    public void setBtnDelete(ImageButton btnDelete) {
        this.btnDelete = btnDelete;
    }

    public RelativeLayout getPopViewContent() {
        return popViewContent;
    }

    public void setPopViewContent(RelativeLayout popViewContent) {
        this.popViewContent = popViewContent;
    }


    Context mContext;

    /**
     * Null attributes, and then style 0, mean that no XML attributes or default style attribute
     * are applied.
     */
    public AbsPopUpEditView(Context context) {
        this(context, null);
    }

    public AbsPopUpEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AbsPopUpEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflation must come before ButterKnife.bind, because binding looks up the child ids
        // inside this view and would fail if they were not yet attached.
        LayoutInflater.from(context).inflate(R.layout.view_popup_edit, this);
        ButterKnife.bind(this);

    }
}
