/*
 * Shows a person's public credit detail page. The header comes from the "name" and "sfz" intent
 * extras. The sections come from the locally stored user record with id 1, parsed by SelfInfoUtil
 * into perDetailInfo. infoDao, perDetailInfo and the init helpers belong to
 * AbsPerListDetailActivity. Each section helper gets its list view and false, and the warning
 * banner depends on the dishonest-record count.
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

public class PerQueryCreditDetailActivity extends AbsPerListDetailActivity {

    String corType;
    String corHangye;
    String corZuzhiNo;

    String name;
    String sfz;

    @BindView(R.id.headview)
    AbsCorQueryDetailHeadView headview;
    @BindView(R.id.per_base_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perBaseInfoList;
    @BindView(R.id.per_honor_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perHonorInfoList;
    @BindView(R.id.per_license_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perLicenseInfoList;
    @BindView(R.id.per_dishonesty_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perDishonestyInfoList;
    @BindView(R.id.per_other_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perOtherInfoList;

    @BindView(R.id.warningview)
    AbsWarningDishonestView warningview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authcode_per_details);
        ButterKnife.bind(this);

        // getExtras() must not be null, or this line throws NullPointerException. A missing key
        // just leaves the field null.
        name = (String) getIntent().getExtras().get("name");
        sfz = (String) getIntent().getExtras().get("sfz");

        getTitleBar().setTitle("公开查询详情");

        //默认加载本地用户基础信息数据
        String data = null;
        // If findUser or getData throws, the exception is caught and data stays null. closeRealm
        // still runs, because it sits outside the try.
        infoDao = new CreditInfoDaoImpl();
        try {
            data = infoDao.findUser(1).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        infoDao.closeRealm();

        // Runs on every creation, so any earlier value under this key is replaced by 0 before the
        // record is parsed and the sections are built.
        PreferenceUtil.putInt(App.getInstance(), "pref_per_detail_type_info", "pref_key_per_detail_type_info", 0);
        perDetailInfo = SelfInfoUtil.parseCreditInfoData(data);
        // The header needs only the extras, so it is filled even when parsing yields null.
        initHead();
        // With no parsed info, every section and the warning view keep their layout defaults.
        if (perDetailInfo != null) {
            initBaseInfo(perBaseInfoList, false);
            // For example, a count of 3 calls warningview.initView(3) and shows the view. A count
            // of 0 hides it with GONE, so it takes no space.
            int count = getDishonestCount();
            if (count > 0) {
                warningview.initView(count);
                warningview.setVisibility(View.VISIBLE);
            } else warningview.setVisibility(View.GONE);
            initLicenseInfo(perLicenseInfoList, false);
            initDisHonorInfo(perDishonestyInfoList, false);
            initOtherInfo(perOtherInfoList, false);
            initHonorInfo(perHonorInfoList, false);
        }
    }

    void initHead() {
        // The ID number goes first and the name second, under an ID-card label. The three nulls
        // leave the remaining header slots empty.
        headview.initView(sfz, name, "身份证:", null, null, null);
        // The ID line and title are set to 16 and the name to 20, so the name stands out in black.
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
