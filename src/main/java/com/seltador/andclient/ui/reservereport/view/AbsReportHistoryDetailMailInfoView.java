/*
 * A display-only LinearLayout that inflates a detail layout into itself and binds three TextViews
 * and a LinearLayout container by id. init then shows the name, phone and address passed to it.
 * Every constructor leads into the three-argument one, so binding is done before a caller can
 * reach init or the getters.
 */
package com.seltador.andclient.ui.reservereport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class AbsReportHistoryDetailMailInfoView extends LinearLayout{

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_mail_addr)
    TextView tvMailAddr;
    /**
     * Within this class this container is touched only through its getter and setter.
     */
    @BindView(R.id.mail_info)
    LinearLayout mailInfo;
    Context mContext;

    public AbsReportHistoryDetailMailInfoView(Context context) {
        this(context, null);
    }

    public AbsReportHistoryDetailMailInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbsReportHistoryDetailMailInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_refresh_grid_reservehistroy_detail_mail,this);
        // Runs after inflate because the lookups search the children just attached to this view.
        ButterKnife.bind(this);
    }

    /**
     * Writes each argument straight into its TextView: name, phone, then address. Swapping a field
     * through a setter changes which TextView init writes to.
     */
    public void init(String name, String phone, String addr){
        tvName.setText(name);
        tvPhone.setText(phone);
        tvMailAddr.setText(addr);
    }

    public TextView getTvName() {
        return tvName;
    }

    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }

    public TextView getTvPhone() {
        return tvPhone;
    }

    public void setTvPhone(TextView tvPhone) {
        this.tvPhone = tvPhone;
    }

    public TextView getTvMailAddr() {
        return tvMailAddr;
    }

    public void setTvMailAddr(TextView tvMailAddr) {
        this.tvMailAddr = tvMailAddr;
    }

    public LinearLayout getMailInfo() {
        return mailInfo;
    }

    public void setMailInfo(LinearLayout mailInfo) {
        this.mailInfo = mailInfo;
    }
}
