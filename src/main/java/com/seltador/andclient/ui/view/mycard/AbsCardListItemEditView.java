/*
 * Builds a bar of four LinearLayout buttons by inflating view_card_item_edit into this layout and
 * binding them to fields through ButterKnife. Callers fetch the buttons with the getters to attach
 * listeners. Each constructor ends in the three-argument one, which inflates before binding.
 */
package com.seltador.andclient.ui.view.mycard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsCardListItemEditView extends LinearLayout {

    Context mContext;

    /**
     * 编辑按钮
     */
    @BindView(R.id.btn_edit)
    LinearLayout btnEdit;

    public LinearLayout getBtnEdit() {
        return btnEdit;
    }

    /**
     * Replaces only the field, and the inflated button stays in the layout. A listener set later
     * through getBtnEdit lands on the new object, not the visible one.
     */
    public void setBtnEdit(LinearLayout btnEdit) {
        this.btnEdit = btnEdit;
    }

    /**
     * 启用按钮
     */
    @BindView(R.id.btn_enable)
    LinearLayout btnEnable;

    public LinearLayout getBtnEnable() {
        return btnEnable;
    }

    public void setBtnEnable(LinearLayout btnEnable) {
        this.btnEnable = btnEnable;
    }

    /**
     * 停用按钮
     */
    @BindView(R.id.btn_stop)
    LinearLayout btnStop;

    public LinearLayout getBtnStop() {
        return btnStop;
    }

    public void setBtnStop(LinearLayout btnStop) {
        this.btnStop = btnStop;
    }

    /**
     * 删除按钮
     */
    @BindView(R.id.btn_delete)
    LinearLayout btnDelete;

    public LinearLayout getBtnDelete() {
        return btnDelete;
    }

    public void setBtnDelete(LinearLayout btnDelete) {
        this.btnDelete = btnDelete;
    }

    public AbsCardListItemEditView(Context context) {
        this(context, null);
    }

    public AbsCardListItemEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsCardListItemEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;

        LayoutInflater.from(context).inflate(R.layout.view_card_item_edit, this);

        // Needs the inflated children above. It fills btnEdit, btnEnable, btnStop and btnDelete,
        // or throws.
        ButterKnife.bind(this);
    }


}
