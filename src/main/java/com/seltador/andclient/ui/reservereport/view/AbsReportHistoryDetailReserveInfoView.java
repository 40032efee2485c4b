/*
 * A LinearLayout that inflates a reservation detail layout into itself and binds five TextViews by
 * id. init fills them with the place, style, status, pickup time and optTime strings. Getters and
 * setters expose each TextView, and the constructor chain binds them before any other method can
 * run.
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

public class AbsReportHistoryDetailReserveInfoView extends LinearLayout {

    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_pickup_time)
    TextView tvPickupTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_opt_time)
    TextView tvOptTime;
    Context mContext;

    public TextView getTvPlace() {
        return tvPlace;
    }

    /**
     * Redirects later init calls to the given TextView; the inflated one stays in the layout
     * unchanged.
     */
    public void setTvPlace(TextView tvPlace) {
        this.tvPlace = tvPlace;
    }

    public TextView getTvStyle() {
        return tvStyle;
    }

    public void setTvStyle(TextView tvStyle) {
        this.tvStyle = tvStyle;
    }

    public TextView getTvPickupTime() {
        return tvPickupTime;
    }

    public void setTvPickupTime(TextView tvPickupTime) {
        this.tvPickupTime = tvPickupTime;
    }

    public TextView getTvStatus() {
        return tvStatus;
    }

    public void setTvStatus(TextView tvStatus) {
        this.tvStatus = tvStatus;
    }

    public TextView getTvOptTime() {
        return tvOptTime;
    }

    public void setTvOptTime(TextView tvOptTime) {
        this.tvOptTime = tvOptTime;
    }

    public AbsReportHistoryDetailReserveInfoView(Context context) {
        this(context,null);
    }

    public AbsReportHistoryDetailReserveInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsReportHistoryDetailReserveInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Attaching with this view as root makes the layout's children this LinearLayout's
        // children, and ButterKnife finds them on the next line. With the two steps swapped, the
        // required lookups would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_grid_reservehistroy_detail_info,this);
        ButterKnife.bind(this);
    }

    /**
     * Argument order differs from the order of the setText calls: status is third and pickupTime
     * fourth, so init(a, b, c, d, e) puts c in tvStatus and d in tvPickupTime.
     */
    public void init(String addr, String style, String status, String pickupTime, String optTime){
        tvPlace.setText(addr);
        tvStyle.setText(style);
        tvPickupTime.setText(pickupTime);
        tvStatus.setText(status);
        tvOptTime.setText(optTime);
    }

}
