/*
 * Builds the detail screen mostly from a locally stored record rather than from the intent. Only
 * name and sfz come from the extras, while the payload is read from CreditInfoDaoImpl entry 1 and
 * parsed into corDetailInfo. The header is always filled. The warning banner and the five info
 * lists are filled only when parsing produced a result. infoDao, corDetailInfo and the init and
 * count helpers come from AbsCorListDetailActivity.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.test.JSonUtil;
import com.seltador.andclient.ui.view.AbsCorQueryDetailStatusHeadView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;
import com.seltador.andclient.util.PreferenceUtil;

public class CorQueryCreditDetailActivity extends AbsCorListDetailActivity {

    @BindView(R.id.headview) AbsCorQueryDetailStatusHeadView headview;
    @BindView(R.id.warningview) AbsWarningDishonestView warningview;
    @BindView(R.id.per_base_info_list) AbsPerCreditDetailItemJiuGongGeHorizontalView perBaseInfoList;
    @BindView(R.id.per_license_info_list) AbsPerCreditDetailItemJiuGongGeHorizontalView perLicenseInfoList;
    @BindView(R.id.per_dishonesty_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perDishonestyInfoList;
    @BindView(R.id.per_honor_info_list) AbsPerCreditDetailItemJiuGongGeHorizontalView perHonorInfoList;
    @BindView(R.id.per_other_info_list) AbsPerCreditDetailItemJiuGongGeHorizontalView perOtherInfoList;


    String name;
    String sfz;
    String corHangye;
    String corType;
    String corZuzhiNo;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authcode_cor_details);
        ButterKnife.bind(this);

        name = (String) getIntent().getExtras().get("name");
        sfz = (String) getIntent().getExtras().get("sfz");
        getTitleBar().setTitle("公开查询详情");

        infoDao = new CreditInfoDaoImpl();
        String data = null;
        // If findUser or getData throws, the trace is printed and data stays null, which is still
        // passed to parseData.
        try {
            data = infoDao.findUser(1).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Realm is closed once the string has been read out, before any parsing happens.
        infoDao.closeRealm();
        corDetailInfo = JSonUtil.parseData(data);

        // Resets this preference to 0 every time the screen is created.
        PreferenceUtil.putInt(App.getInstance(), "pref_detail_type_info",
                "pref_key_detail_type_info", 0);

        initHead();


        if (corDetailInfo != null) {
            int count = getDishonestCount();
            // For example, a count of 3 shows the banner initialised with 3, while a count of 0
            // sets GONE so the banner takes no layout space.
            if (count > 0) {
                warningview.initView(count);
                warningview.setVisibility(View.VISIBLE);
            } else {
                warningview.setVisibility(View.GONE);
            }


            initBaseInfo(perBaseInfoList);
            initLicenseInfo(perLicenseInfoList);
            initDisHonorInfo(perDishonestyInfoList);
            initOtherInfo(perOtherInfoList);
            initHonorInfo(perHonorInfoList);

        }

    }

    void initHead() {

        // Runs even when corDetailInfo is null, passing sfz, name, a fixed label and the value
        // from getCorYinYeStatus.
        headview.initView(sfz, name, "统一信用代码:", getCorYinYeStatus());


    }


    /**
     * Only defers to the superclass, so nothing is refreshed on resume.
     */
    @Override public void onResume() {
        super.onResume();

    }
}
