/*
 * Hosts a screen with two tab buttons that swap one of two fragments into the container frame,
 * tinting the active button's text and graying the other. onCreate shows the reserve fragment
 * first. Each click builds a fresh fragment and replaces the container's contents instead of
 * reusing the earlier instance. The activity also stores the fragment handed to it through the
 * setSelectedFragment callback of BackHandledInterface.
 */
package com.seltador.andclient.ui.reservereport;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.fragment.BackHandledInterface;
import com.seltador.andclient.ui.fragment.BaseFragment;
import com.seltador.andclient.ui.reservereport.fragment.ReportHistoryFragment;
import com.seltador.andclient.ui.reservereport.fragment.ReportReserveFragment;

public class ReserveReportPrintCreditActivity extends BackableTitleBarActivity implements BackHandledInterface {

    Activity mActivity;

    @BindView(R.id.btn_bmdt)
    Button btnBmdt;

    @BindView(R.id.btn_dszx)
    Button btnDszx;

    @BindView(R.id.container)
    FrameLayout container;

    private ReportReserveFragment reserveFragment;

    private ReportHistoryFragment historyFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reserve_report_print);
        // ButterKnife.bind must run after setContentView so the button and container fields are
        // looked up in the inflated layout; reading btnBmdt before binding would hit a null field.
        ButterKnife.bind(this);
        this.mActivity = this;
        getTitleBar().setTitle("预约信用报告");
        //初始化第一个Fragment
        reserveFragment = new ReportReserveFragment();
        // Both fragments are created, but only reserveFragment is attached here; a click on the
        // second button replaces historyFragment with a new instance anyway.
        historyFragment = new ReportHistoryFragment();
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that this transaction may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, reserveFragment).commitAllowingStateLoss();
        // Only the first button is tinted at start; the second keeps its layout color until a
        // click sets it gray.
        btnBmdt.setTextColor(ContextCompat.getColor(ReserveReportPrintCreditActivity.this, R.color.hole_login_bg));
    }

    @OnClick({R.id.btn_bmdt, R.id.btn_dszx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bmdt:
                // The other fragment's reference is dropped and a new one is built, so a tab's
                // view state is not kept across switches, and clicking the active tab reloads it.
                reserveFragment = new ReportReserveFragment();
                historyFragment = null;
                btnBmdt.setTextColor(ContextCompat.getColor(ReserveReportPrintCreditActivity.this, R.color.hole_login_bg));
                btnDszx.setTextColor(ContextCompat.getColor(ReserveReportPrintCreditActivity.this, R.color.gray));
                //重新创建
                getSupportFragmentManager().beginTransaction().replace(R.id.container, reserveFragment).commitAllowingStateLoss();
                break;
            case R.id.btn_dszx:
                reserveFragment = null;
                historyFragment = new ReportHistoryFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.container, historyFragment).commitAllowingStateLoss();
                btnDszx.setTextColor(ContextCompat.getColor(ReserveReportPrintCreditActivity.this, R.color.hole_login_bg));
                btnBmdt.setTextColor(ContextCompat.getColor(ReserveReportPrintCreditActivity.this, R.color.gray));
                break;
        }
    }

    /**
     * Holds whichever fragment last called setSelectedFragment; this class only stores it.
     */
    private BaseFragment mBackHandedFragment;

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void startLoadingFragent() {

    }

    @Override
    public void stoptLoadingFragent() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    private boolean hadIntercept;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
