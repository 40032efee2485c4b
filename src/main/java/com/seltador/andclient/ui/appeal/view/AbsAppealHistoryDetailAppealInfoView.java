/*
 * A read-only LinearLayout block that shows one appeal record: its type, resource, time, item,
 * value, advice, reason and an attachment link label. The three-argument constructor inflates the
 * layout and binds the eight text views, and the shorter constructors chain to it. init then
 * copies the caller's strings into the views and appends the attachment records to a list that
 * this view owns.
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
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;

import java.util.ArrayList;
import java.util.List;

/************************************
* 类描述：申诉历史详情 界面上申诉信息部分
**********************************/
public class AbsAppealHistoryDetailAppealInfoView extends LinearLayout {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_resource)
    TextView tvResource;
    @BindView(R.id.tv_appeal_time)
    TextView tvAppealTime;
    @BindView(R.id.tv_appeal_item)
    TextView tvAppealItem;
    @BindView(R.id.tv_appeal_value)
    TextView tvAppealValue;
    @BindView(R.id.tv_advice_value)
    TextView tvAdviceValue;
    @BindView(R.id.tv_appeal_reason)
    TextView tvAppealReason;
    @BindView(R.id.tv_opt_attachments)
    TextView tvOptAttachments;

    public TextView getTvType() {
        return tvType;
    }

    public void setTvType(TextView tvType) {
        this.tvType = tvType;
    }

    public TextView getTvResource() {
        return tvResource;
    }

    public void setTvResource(TextView tvResource) {
        this.tvResource = tvResource;
    }

    public TextView getTvAppealTime() {
        return tvAppealTime;
    }

    public void setTvAppealTime(TextView tvAppealTime) {
        this.tvAppealTime = tvAppealTime;
    }

    public TextView getTvAppealItem() {
        return tvAppealItem;
    }

    public void setTvAppealItem(TextView tvAppealItem) {
        this.tvAppealItem = tvAppealItem;
    }

    public TextView getTvAppealValue() {
        return tvAppealValue;
    }

    public void setTvAppealValue(TextView tvAppealValue) {
        this.tvAppealValue = tvAppealValue;
    }

    public TextView getTvAdviceValue() {
        return tvAdviceValue;
    }

    public void setTvAdviceValue(TextView tvAdviceValue) {
        this.tvAdviceValue = tvAdviceValue;
    }

    public TextView getTvAppealReason() {
        return tvAppealReason;
    }

    public void setTvAppealReason(TextView tvAppealReason) {
        this.tvAppealReason = tvAppealReason;
    }

    public TextView getTvOptAttachments() {
        return tvOptAttachments;
    }

    public void setTvOptAttachments(TextView tvOptAttachments) {
        this.tvOptAttachments = tvOptAttachments;
    }

    Context mContext;

    /**
     * Every other constructor ends up here, so inflation and binding run exactly once per
     * instance.
     */
    public AbsAppealHistoryDetailAppealInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The inflated views are attached to this layout, so the bind call below can find them by
        // id.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_grid_appealhistroy_detail_info, this);
        ButterKnife.bind(this);
    }
    /**
     * Grows with each init call and is never cleared here, so calling init twice with the same
     * three attachments leaves six entries.
     */
    List<CreditAppealAttachment> listAtatch=new ArrayList<>();
    /**
     * attach must not be null, because ArrayList.addAll throws a NullPointerException on a null
     * collection. The text views are set before that call, so they are already filled when the
     * exception is thrown.
     */
    public void init(String type,String resource,String appTime,String appItem, String appValue, String value, String reson, List<CreditAppealAttachment> attach){
        tvType.setText(type);
        tvResource.setText(resource);
        tvAppealTime.setText(appTime);
        tvAppealItem.setText(appItem);
        tvAppealValue.setText(appValue);
        tvAdviceValue.setText(value);
        tvAppealReason.setText(reson);
        // The attachment row always shows the same fixed prompt, even when attach is empty.
        tvOptAttachments.setText("点击下载");
        listAtatch.addAll(attach);
    }
    /**
     * Chains through the two-argument constructor with null attrs and style 0.
     */
    public AbsAppealHistoryDetailAppealInfoView(Context context) {
        this(context, null);
    }

    public AbsAppealHistoryDetailAppealInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
