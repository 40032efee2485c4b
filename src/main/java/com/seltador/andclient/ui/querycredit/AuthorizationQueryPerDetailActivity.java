/*
 * Personal counterpart of the company detail screen. It reads record id 1, parses it with
 * SelfInfoUtil into the inherited perDetailInfo, and builds the header from the ID-number entry of
 * the natural-person base info. Then the base info, the dishonesty warning and the remaining
 * sections are filled, each with the flag false. The header is built even when parsing fails and
 * then falls back to the name extra.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.ui.view.AbsCorQueryDetailHeadView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;
import com.seltador.andclient.util.PreferenceUtil;

/**
 * 功能描述：个人详情
 */

public class AuthorizationQueryPerDetailActivity extends AbsPerListDetailActivity {

    String name, corZuzhiNo, corHangye, corType, sfz;

    @BindView(R.id.headview)
    AbsCorQueryDetailHeadView headview;

    @BindView(R.id.per_base_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perBaseInfoList;

    @BindView(R.id.per_license_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perLicenseInfoList;

    @BindView(R.id.per_dishonesty_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perDishonestyInfoList;

    @BindView(R.id.per_honor_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perHonorInfoList;

    @BindView(R.id.per_other_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perOtherInfoList;

    //警告失信次数
    @BindView(R.id.warningview)
    AbsWarningDishonestView warningview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authcode_per_details);
        ButterKnife.bind(this);
        getTitleBar().setTitle("公开查询详情");

        // getExtras() must be non-null; the list screen always passes a Bundle holding "name".
        name = (String) getIntent().getExtras().get("name");

        infoDao = new CreditInfoDaoImpl();
        String data = null;
        try {
            // A missing record makes getData() throw. The exception is caught and data stays null.
            data = infoDao.findUser(1).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closed after the try, so it is closed whether or not the read succeeded.
        infoDao.closeRealm();

        // Resets the stored personal detail-type value to 0 each time this screen is created.
        PreferenceUtil.putInt(App.getInstance(),"pref_per_detail_type_info","pref_key_per_detail_type_info",0);
        perDetailInfo = SelfInfoUtil.parseCreditInfoData(data);//解析

        initHead();// 初始化头部


        if (perDetailInfo != null) {
            initBaseInfo(perBaseInfoList, false);
            int count = getDishonestCount();
            // The warning view is shown only for a positive count; zero hides it.
            if (count > 0) {
                warningview.initView(count);
                warningview.setVisibility(View.VISIBLE);
            } else {
                warningview.setVisibility(View.GONE);
            }
            initLicenseInfo(perLicenseInfoList, false);
            initDisHonorInfo(perDishonestyInfoList, false);
            initOtherInfo(perOtherInfoList, false);
            initHonorInfo(perHonorInfoList, false);
        }
    }

    void initHead() {
        // This local shadows the field of the same name, so the field is never set here.
        String sfz = "";
        // The null check sits in the loop condition, so a failed parse skips the loop. After a
        // successful parse, the base info and its natural-person info must be non-null. With no
        // break, the last matching entry wins.
        for (int i = 0;perDetailInfo != null && i<perDetailInfo.getBaseInfo().getNaturalInfo().getList().size();i++){
            if ("证件号码".equals(perDetailInfo.getBaseInfo().getNaturalInfo().getList().get(i).getName())){
                sfz = perDetailInfo.getBaseInfo().getNaturalInfo().getList().get(i).getValue();
            }
        }
        // The title comes from the parsed data when there is any, otherwise from the name extra.
        // The last three arguments are passed as null.
        headview.initView(sfz, perDetailInfo != null ? perDetailInfo.getTitle() : name, "身份证:", null, null, null);
        // The text sizes and colour are set after initView runs.
        headview.getLineSFZ().setTextSize(16);
        headview.getTvTtile().setTextSize(16);
        headview.getTvName().setTextSize(20);
        headview.getTvName().setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
