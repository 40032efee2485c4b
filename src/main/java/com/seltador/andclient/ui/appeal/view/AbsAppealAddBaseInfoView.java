/*
 * A LinearLayout block that inflates its own layout and binds two display text views (tvName,
 * tvSfz) and two editable fields (phone, email) with ButterKnife. Every constructor chains to the
 * three-argument one, so the views are bound once construction finishes. Callers fill the block
 * with init and read the user's edits back through the getters.
 */
package com.seltador.andclient.ui.appeal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

/************************************
* 类描述：申诉添加界面，申诉基本信息界面
**********************************/
public class AbsAppealAddBaseInfoView extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;

    public TextView getTvName() {
        return tvName;
    }

    /**
     * Replaces only the field reference; the inflated child stays in the layout, so a later init
     * writes to the view passed here, not the one on screen.
     */
    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }

    public TextView getTvSfz() {
        return tvSfz;
    }

    public void setTvSfz(TextView tvSfz) {
        this.tvSfz = tvSfz;
    }

    public EditText getEtPhone() {
        return etPhone;
    }

    public void setEtPhone(EditText etPhone) {
        this.etPhone = etPhone;
    }

    public EditText getEtEmail() {
        return etEmail;
    }

    public void setEtEmail(EditText etEmail) {
        this.etEmail = etEmail;
    }

    Context mContext;
    public AbsAppealAddBaseInfoView(Context context) {
        this(context,null);
    }

    public AbsAppealAddBaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbsAppealAddBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        // Attaches the inflated children to this layout, which must happen before binding because
        // ButterKnife looks the ids up among them.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_grid_appeal_base,this);
        ButterKnife.bind(this);
    }

    /**
     * Call after construction; it overwrites anything the user has already typed into the phone
     * and email fields.
     */
    public void init(String name, String sfz, String phone, String email){
        tvName.setText(name);
        tvSfz.setText(sfz);
        etPhone.setText(phone);
        etEmail.setText(email);
    }
}
