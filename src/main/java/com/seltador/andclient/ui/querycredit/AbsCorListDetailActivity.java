/*
 * Fills the corporate credit-detail nine-grid groups from the inherited corDetailInfo. Each public
 * init method takes one horizontal grid view, sets its divider title from a string resource and
 * colours its vertical line blue. When that group exists, it gathers the group's pools into a
 * fresh PerInfoRecycleBean through setCorParams and initialises the grid only if something was
 * added. getCorYinYeStatus reads one field from the same base-info data.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.licencodeCorBean.base.BBaseInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BDishonestInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BHonorInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BLicenseInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BOtherInfo;
import com.seltador.andclient.bean.perDetailbean.DataValue;
import com.seltador.andclient.bean.perDetailbean.PerInfoRecycleBean;
import com.seltador.andclient.ui.view.recycleview.view.AbsPerCreditDetailItemJiuGongGeHorizontalView;
import com.seltador.andclient.util.U;

/**
 * 法人查询详情界面(各分组九宫格),用于继承
 */
public class AbsCorListDetailActivity extends AbsListDetailActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initBaseInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView corBaseInfoList) {
        // The title and blue line are set before the null check, so the header shows even when the
        // group is missing.
        corBaseInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_base_info));
        corBaseInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        if (corDetailInfo.getBaseInfo() != null) {
            // Seven base-info pools are offered; a group that is present but whose lists are all
            // empty keeps its header and never initialises the grid.
            BBaseInfo info = corDetailInfo.getBaseInfo();
            PerInfoRecycleBean corInfoRecycle = new PerInfoRecycleBean();
            setCorParams(corInfoRecycle, info.getFarenInfo().getPoolTitle(), info.getFarenInfo().getLists().size(), info.getFarenInfo().getCount());
            setCorParams(corInfoRecycle, info.getDongShiInfo().getPoolTitle(), info.getDongShiInfo().getLists().size(), info.getDongShiInfo().getCount());
            setCorParams(corInfoRecycle, info.getGuQuanInfo().getPoolTitle(), info.getGuQuanInfo().getLists().size(), info.getGuQuanInfo().getCount());
            setCorParams(corInfoRecycle, info.getNianJianInfo().getPoolTitle(), info.getNianJianInfo().getLists().size(), info.getNianJianInfo().getCount());
            setCorParams(corInfoRecycle, info.getTouZiInfo().getPoolTitle(), info.getTouZiInfo().getLists().size(), info.getTouZiInfo().getCount());
            setCorParams(corInfoRecycle, info.getJiTuanInfo().getPoolTitle(), info.getJiTuanInfo().getLists().size(), info.getJiTuanInfo().getCount());
            setCorParams(corInfoRecycle, info.getZhuXiaoInfo().getPoolTitle(), info.getZhuXiaoInfo().getLists().size(), info.getZhuXiaoInfo().getCount());
            // A title list of size zero means no pool passed the size test in setCorParams, and
            // initRecyclerview is then skipped.
            if (corInfoRecycle.getListTitle().size() > 0) {
                corBaseInfoList.initRecyclerview(corInfoRecycle);
            }
        }
    }

    public void initDisHonorInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView corDishonestyInfoList) {
        corDishonestyInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_dishonest_info));
        corDishonestyInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        // Five dishonesty pools go through the same gate; if only one of them has loaded entries,
        // the bean receives one setCorParams call and the grid is still initialised.
        if (corDetailInfo.getDishonestInfo() != null) {
            BDishonestInfo info = corDetailInfo.getDishonestInfo();
            PerInfoRecycleBean corInfoRecycle = new PerInfoRecycleBean();
            setCorParams(corInfoRecycle, info.getShfryzsxShiInfo().getPoolTitle(), info.getShfryzsxShiInfo().getLists().size(), info.getShfryzsxShiInfo().getCount());
            setCorParams(corInfoRecycle, info.getQianFeiInfo().getPoolTitle(), info.getQianFeiInfo().getLists().size(), info.getQianFeiInfo().getCount());
            setCorParams(corInfoRecycle, info.getXzcfgsInfo().getPoolTitle(), info.getXzcfgsInfo().getLists().size(), info.getXzcfgsInfo().getCount());
            setCorParams(corInfoRecycle, info.getQianShuiInfo().getPoolTitle(), info.getQianShuiInfo().getLists().size(), info.getQianShuiInfo().getCount());
            setCorParams(corInfoRecycle, info.getSxbzxrInfo().getPoolTitle(), info.getSxbzxrInfo().getLists().size(), info.getSxbzxrInfo().getCount());
            if (corInfoRecycle.getListTitle().size() > 0) {
                corDishonestyInfoList.initRecyclerview(corInfoRecycle);
            }
        }
    }

    public void initHonorInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView corHonorInfoList) {
        corHonorInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_honor_info));
        corHonorInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        // Only three honour pools are checked here, each gated by its loaded list size before it
        // reaches the bean.
        if (corDetailInfo.getHonorInfo() != null) {
            BHonorInfo info = corDetailInfo.getHonorInfo();
            PerInfoRecycleBean corInfoRecycle = new PerInfoRecycleBean();
            setCorParams(corInfoRecycle, info.getHonorMPCPInfo().getPoolTitle(), info.getHonorMPCPInfo().getLists().size(), info.getHonorMPCPInfo().getCount());
            setCorParams(corInfoRecycle, info.getHonorSHFRCSSXRedNameInfo().getPoolTitle(), info.getHonorSHFRCSSXRedNameInfo().getLists().size(), info.getHonorSHFRCSSXRedNameInfo().getCount());
            setCorParams(corInfoRecycle, info.getZmShangBiaoInfo().getPoolTitle(), info.getZmShangBiaoInfo().getLists().size(), info.getZmShangBiaoInfo().getCount());
            if (corInfoRecycle.getListTitle().size() > 0) {
                corHonorInfoList.initRecyclerview(corInfoRecycle);
            }
        }
    }

    public void initLicenseInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView corLicenseInfoList) {
        corLicenseInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_license_info));
        corLicenseInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        // Four licence pools follow the same steps; a null licence group leaves only the titled
        // header in place.
        if (corDetailInfo.getLicenseInfo() != null) {
            BLicenseInfo info = corDetailInfo.getLicenseInfo();
            PerInfoRecycleBean corInfoRecycle = new PerInfoRecycleBean();
            setCorParams(corInfoRecycle, info.getLicenseXZXKInfo().getPoolTitle(), info.getLicenseXZXKInfo().getLists().size(), info.getLicenseXZXKInfo().getCount());
            setCorParams(corInfoRecycle, info.getLicenseZhuXiaoInfo().getPoolTitle(), info.getLicenseZhuXiaoInfo().getLists().size(), info.getLicenseZhuXiaoInfo().getCount());
            setCorParams(corInfoRecycle, info.getLicenseZiZhiInfo().getPoolTitle(), info.getLicenseZiZhiInfo().getLists().size(), info.getLicenseZiZhiInfo().getCount());
            setCorParams(corInfoRecycle, info.getLicenseNianJianInfo().getPoolTitle(), info.getLicenseNianJianInfo().getLists().size(), info.getLicenseNianJianInfo().getCount());
            if (corInfoRecycle.getListTitle().size() > 0) {
                corLicenseInfoList.initRecyclerview(corInfoRecycle);
            }
        }
    }

    public void initOtherInfo(AbsPerCreditDetailItemJiuGongGeHorizontalView corOtherInfoList) {
        corOtherInfoList.getDivTitle().getTvTitle().setText(getResources().getString(R.string.group_title_other_info));
        corOtherInfoList.getDivTitle().getLineVertical().setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
        // The four remaining pools are checked the same way, and the grid is initialised only when
        // at least one of them has loaded entries.
        if (corDetailInfo.getOtherInfo() != null) {
            BOtherInfo info = corDetailInfo.getOtherInfo();
            PerInfoRecycleBean corInfoRecycle = new PerInfoRecycleBean();
            setCorParams(corInfoRecycle, info.getPingDingDengjiInfo().getPoolTitle(), info.getPingDingDengjiInfo().getLists().size(), info.getPingDingDengjiInfo().getCount());
            setCorParams(corInfoRecycle, info.getFyzxajInfo().getPoolTitle(), info.getFyzxajInfo().getLists().size(), info.getFyzxajInfo().getCount());
            setCorParams(corInfoRecycle, info.getZlQinQuanInfo().getPoolTitle(), info.getZlQinQuanInfo().getLists().size(), info.getZlQinQuanInfo().getCount());
            setCorParams(corInfoRecycle, info.getZhuangliZRDJInfo().getPoolTitle(), info.getZhuangliZRDJInfo().getLists().size(), info.getZhuangliZRDJInfo().getCount());
            if (corInfoRecycle.getListTitle().size() > 0) {
                corOtherInfoList.initRecyclerview(corInfoRecycle);
            }
        }
    }

    //有数据的信息池才加入九宫格,点击进入CorItemListDetailActivity
    private void setCorParams(PerInfoRecycleBean corInfoRecycle, String title, int size, int count) {
        // The gate uses the loaded list size, but the value passed on is the pool's count. A pool
        // with 3 loaded entries and count 12 is added with 12, while one with 0 entries and count
        // 5 is skipped. The icon is looked up from the title by the inherited getPoolIconID.
        if (size > 0) {
            corInfoRecycle.setCorParams(title, getPoolIconID(title), count);
        }
    }

    /**
     * 法人基本信息中的企业状态
     */
    public String getCorYinYeStatus() {
        // Starts empty, so a missing detail, base group or pool yields an empty string rather than
        // null.
        String status = "";
        if (corDetailInfo != null && corDetailInfo.getBaseInfo() != null
                && corDetailInfo.getBaseInfo().getFarenInfo() != null) {
            // Each entry whose name equals the string from U.getSTATUS_COR_YINYE() is checked and
            // there is no break, so when several match, the last value wins.
            for (DataValue dataValue : corDetailInfo.getBaseInfo().getFarenInfo().getLists()) {
                if (U.getSTATUS_COR_YINYE().equals(dataValue.getName())) {
                    status = dataValue.getValue();
                }
            }
        }
        return status;
    }
}
