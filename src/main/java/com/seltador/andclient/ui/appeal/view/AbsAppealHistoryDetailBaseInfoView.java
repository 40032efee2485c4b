/*
 * A read-only LinearLayout block that shows an appeal's contact details: name, tvSfz, phone and
 * email. It also binds a mailInfo container. The three-argument constructor inflates the layout
 * and binds the views, and the shorter constructors chain to it. init fills all four text views at
 * once.
 */
package com.seltador.andclient.ui.appeal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

/************************************
 * 类描述：申诉历史详情 界面上基本信息部分
 **********************************/
public class AbsAppealHistoryDetailBaseInfoView extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    /**
     * Bound like the text views, but it has no getter or setter, so only code in this package can
     * reach it.
     */
    @BindView(R.id.mail_info)
    LinearLayout mailInfo;

    public TextView getTvName() {
        return tvName;
    }

    /**
     * Replaces only the field reference; the bound child stays in the layout.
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

    public TextView getTvPhone() {
        return tvPhone;
    }

    public void setTvPhone(TextView tvPhone) {
        this.tvPhone = tvPhone;
    }

    public TextView getTvEmail() {
        return tvEmail;
    }

    public void setTvEmail(TextView tvEmail) {
        this.tvEmail = tvEmail;
    }

    Context mContext;

    public AbsAppealHistoryDetailBaseInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealHistoryDetailBaseInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsAppealHistoryDetailBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The inflated views are attached to this layout before binding, so every bound id must
        // exist in this layout.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_grid_appealhistroy_detail_base, this);
        ButterKnife.bind(this);
    }

    /**
     * Call after construction; each value replaces the matching view's current text, and init does
     * not touch the mailInfo container.
     */
    public void init(String name, String sfz, String phone, String email) {
        tvName.setText(name);
        tvSfz.setText(sfz);
        tvPhone.setText(phone);
        tvEmail.setText(email);
    }
}
