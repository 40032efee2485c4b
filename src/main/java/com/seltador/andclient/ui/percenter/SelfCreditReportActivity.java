/*
 * Shows the user's own credit record as a report, with the same loading and early-return path as
 * SelfCreditInfoActivity. It reads the saved record through CreditInfoDaoImpl and closes the
 * Realm, then marks the type preference as 1. Next it parses the text with SelfInfoUtil into the
 * inherited perDetailInfo. It fills the base, license, dishonesty, other and honor lists and the
 * warning banner, and sets up the header last. Nothing after parsing runs when the record is
 * missing, empty or fails to parse.
 */
package com.seltador.andclient.ui.percenter;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.ui.querycredit.AbsPerListDetailActivity;
import com.seltador.andclient.ui.view.AbsPerQueryDetailHeadView;
import com.seltador.andclient.ui.view.AbsWarningDishonestView;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

/**
 * 我的信用报告
 */
public class SelfCreditReportActivity extends AbsPerListDetailActivity {

    @BindView(R.id.headview)
    AbsPerQueryDetailHeadView headview;

    @BindView(R.id.warningview)
    AbsWarningDishonestView warningview;

    @BindView(R.id.per_credentials_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perLicenseInfoList;
    @BindView(R.id.per_dishonesty_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perDishonestyInfoList;
    @BindView(R.id.per_honor_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perHonorInfoList;
    @BindView(R.id.per_other_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perOtherInfoList;
    @BindView(R.id.per_base_info_list)
    AbsPerCreditDetailItemJiuGongGeHorizontalView perBaseinfoInfoList;

    /**
     * Raw saved record text. It is null when the lookup threw, and initHead relies on that.
     */
    String data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);

        //设置标题
        getTitleBar().setTitle("我的信用信息");


        // Assigns the inherited infoDao field; no other member here keeps a reference to the
        // store.
        infoDao = new CreditInfoDaoImpl();
        // Failures, including a NullPointerException if findUser returns null, are only printed,
        // and data stays null.
        try {
            data =
                    infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closed before the emptiness check, so the Realm is released on every path out of
        // onCreate.
        infoDao.closeRealm();

        //标记type
        PreferenceUtil.putInt(App.getInstance(), "pref_per_detail_type_info", "pref_key_per_detail_type_info", 1);


        // Both null and "" end setup here, leaving the views in their inflated state.
        if (data == null || data.isEmpty()) return;

        perDetailInfo = SelfInfoUtil.parseCreditInfoData(data);
        // A null parse result also ends setup, because every init call below reads perDetailInfo.
        if (perDetailInfo==null)return;

        initBaseInfo(perBaseinfoInfoList, true);//个人基本信息类

        //设置失信提示
        int nDisHonstCount = getDishonestCount();
        // The banner appears only for a positive count; for example, 2 calls initView(2), and 0
        // sets GONE.
        if (nDisHonstCount > 0) {
            warningview.initView(nDisHonstCount);
            warningview.setVisibility(View.VISIBLE);
        } else {
            warningview.setVisibility(View.GONE);
        }

        //添加个人证照信息
        initLicenseInfo(perLicenseInfoList, true);


        //初始化失信记录
        initDisHonorInfo(perDishonestyInfoList, true);

        //初始化其他类型
        initOtherInfo(perOtherInfoList, true);

        //初始化守信记录
        initHonorInfo(perHonorInfoList, true);


        // Called only after parsing succeeded, so initHead can read perDetailInfo without a null
        // check of its own.
        initHead();
    }

    /**
     * Takes the value of the last natural-info entry named "证件号码", or "" if there is none, as the
     * ID line. It pairs that value with the record title, then overrides the header's text sizes
     * and the name colour.
     */
    void initHead() {
        //设置个人身份信息
        if (data == null || data.isEmpty()) return;
        String sfz = "";
        for (
                int i = 0;
                i < perDetailInfo.getBaseInfo().getNaturalInfo().getList().size();
                i++) {
            if ("证件号码".equals(perDetailInfo.getBaseInfo().getNaturalInfo().getList().get(i).getName())) {
                sfz = perDetailInfo.getBaseInfo().getNaturalInfo().getList().get(i).getValue();
            }
        }
        headview.initView(sfz, perDetailInfo.getTitle());
        // These size and colour calls come after initView, so they win over whatever initView
        // applies.
        headview.getLineSFZ().setTextSize(16);
        headview.getTvTtile().setTextSize(16);
        headview.getTvName().setTextSize(20);
        headview.getTvName().setTextColor(ContextCompat.getColor(this, R.color.black));

    }
}
