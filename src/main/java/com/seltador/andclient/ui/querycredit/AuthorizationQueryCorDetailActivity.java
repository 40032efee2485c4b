/*
 * Shows a company's credit report after an authorization-code query. onCreate reads the JSON that
 * the list screen saved under record id 1, parses it into the inherited corDetailInfo, and scans
 * the legal-person entries for the business registration number. It then fills the header, the
 * dishonesty warning and the five info sections. The record must be stored before this screen
 * starts. If reading or parsing yields nothing, only the header is filled.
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

public class AuthorizationQueryCorDetailActivity extends AbsCorListDetailActivity {

    /**
     * name comes from the intent extra. corZuzhiNo is filled from the parsed data and stays null
     * when no matching entry exists.
     */
    String name, corZuzhiNo, corHangye, corType, sfz;

    @BindView(R.id.headview)
    AbsCorQueryDetailStatusHeadView headview;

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
        setContentView(R.layout.activity_authcode_cor_details);
        ButterKnife.bind(this);
        // getExtras() must be non-null here; the list screen always passes a Bundle holding
        // "name".
        name = (String) getIntent().getExtras().get("name");
        getTitleBar().setTitle("公开查询详情");
        // Resets the stored detail-type value to 0 each time this screen is created.
        PreferenceUtil.putInt(App.getInstance(), "pref_detail_type_info", "pref_key_detail_type_info", 0);
        infoDao = new CreditInfoDaoImpl();
        String data = null;
        try {
            // If findUser(1) returns null, the getData() call throws; the exception is caught
            // below and data stays null.
            data = infoDao.findUser(1).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The DAO is closed after the try, so it is closed whether or not the read succeeded.
        infoDao.closeRealm();

        corDetailInfo = JSonUtil.parseData(data);//解析

        if (corDetailInfo != null) {
            if (corDetailInfo.getBaseInfo() != null) {
                if (corDetailInfo.getBaseInfo().getFarenInfo() != null) {
                    // There is no break, so if several entries carry this label, the value of the
                    // last one wins.
                    for (int i = 0; i < corDetailInfo.getBaseInfo().getFarenInfo().getLists().size(); i++) {
                        if ("工商注册号".equals(corDetailInfo.getBaseInfo().getFarenInfo().getLists().get(i).getName())) {
                            corZuzhiNo = corDetailInfo.getBaseInfo().getFarenInfo().getLists().get(i).getValue();
                        }
                    }
                }
            }
        }


        // The header is built even when parsing failed, so the name from the intent is still
        // shown.
        initHead();// 初始化头部

        if (corDetailInfo != null) {
            int count = getDishonestCount();
            // The warning view is shown only for a positive count; zero hides it completely.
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
        // When there is no number, the label is passed as an empty string so the header shows no
        // label without a value.
        if (corZuzhiNo == null || corZuzhiNo.isEmpty()) {
            headview.initView(corZuzhiNo, name, "", getCorYinYeStatus());
        } else {
            headview.initView(corZuzhiNo, name, "工商注册号", getCorYinYeStatus());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
