/*
 * Base detail screen for credit query results, meant to be extended. A subclass fills in either an
 * enterprise detail (corDetailInfo) or a natural-person detail (perDetailInfo). getDishonestCount
 * totals the serious dishonesty record counts of whichever one is present. getPoolIconID turns a
 * category display name into an icon resource. The lifecycle overrides only pass through to the
 * parent, so nothing is loaded here, and the subclass must assign a detail field before counting.
 */
package com.seltador.andclient.ui.querycredit;

import android.os.Bundle;

import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfobean.CreditInfo;
import com.seltador.andclient.bean.licencodeCorBean.base.BCodeQueryCorDetailInfo;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.ui.BackableTitleBarActivity;

/**
 * 查询展示项目的详细界面,用于继承
 */
public class AbsListDetailActivity extends BackableTitleBarActivity {
    //用户信息(法人基本信息,注册信息,股权结构信息,被注销人信息等)
    protected CreditInfoDao infoDao = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Enterprise detail, read by getDishonestCount only while perDetailInfo is null.
     */
    protected BCodeQueryCorDetailInfo corDetailInfo;
    /**
     * Natural-person detail. The two detail fields are treated as mutually exclusive: if both or
     * neither are set, the dishonesty count is 0.
     */
    protected CreditInfo perDetailInfo;

    /**
     * Adds getCount() of each dishonesty sub-list that is non-null and skips absent ones instead
     * of failing. For example, an enterprise with 2 administrative penalty entries, 1 tax arrears
     * notice and the other three lists absent yields 3.
     */
    protected int getDishonestCount() {
        int count = 0;
        if (corDetailInfo != null && perDetailInfo == null) {//法人严重失信记录
            // A missing dishonesty block leaves count at 0 rather than throwing.
            if (corDetailInfo.getDishonestInfo() != null) {
                if (corDetailInfo.getDishonestInfo().getXzcfgsInfo() != null)//行政处罚公示信息
                    count += corDetailInfo.getDishonestInfo().getXzcfgsInfo().getCount();
                if (corDetailInfo.getDishonestInfo().getShfryzsxShiInfo() != null)//社会法人严重失信黑名单
                    count += corDetailInfo.getDishonestInfo().getShfryzsxShiInfo().getCount();
                if (corDetailInfo.getDishonestInfo().getQianShuiInfo() != null)//欠税公告
                    count += corDetailInfo.getDishonestInfo().getQianShuiInfo().getCount();
                if (corDetailInfo.getDishonestInfo().getSxbzxrInfo() != null)//失信被执行人信息
                    count += corDetailInfo.getDishonestInfo().getSxbzxrInfo().getCount();
                if (corDetailInfo.getDishonestInfo().getQianFeiInfo() != null)//欠费信息
                    count += corDetailInfo.getDishonestInfo().getQianFeiInfo().getCount();
            }

        } else if (corDetailInfo == null && perDetailInfo != null) {//自然人严重失信记录
            // The person branch sums four lists, against five in the enterprise branch.
            if (perDetailInfo.getDishonisteInfoInfo() != null) {
                if (perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo() != null)//个人行政处罚信息
                    count += perDetailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getCount();
                if (perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo() != null)//失信被执行人信息
                    count += perDetailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getCount();
                if (perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo() != null)//自然人严重失信黑名单信息
                    count += perDetailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getCount();
                if (perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo() != null)//商业欠费（违约）信息
                    count += perDetailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getCount();
            }
        }
        return count;
    }

    /**
     * 根据展示名称获所在类别信息图片
     *
     * @param poolDescription 展示名称
     * @return 图片资源ID,未匹配时为-1
     */
    public int getPoolIconID(String poolDescription) {
        // -1 is the result for null, empty or unknown names, so callers must check it before using
        // the value as a drawable ID.
        int picId = -1;
        if (poolDescription == null || poolDescription.isEmpty()) {
            return picId;
        }
        // Matching is exact string equality on the Chinese label, and the first matching branch
        // wins. Full-width parentheses in names such as 许可（资质）信息 must therefore match character
        // for character.
        if ("法人基本信息".equals(poolDescription)) {
            picId = R.drawable.ic_qy_jbxx;
        } else if ("股权结构信息".equals(poolDescription)) {
            picId = R.drawable.ic_qy_guquan_xx;
        } else if ("企业年检信息".equals(poolDescription)) {
            picId = R.drawable.ic_qy_nianjian_xx;
        } else if ("企业投资参股信息".equals(poolDescription)) {
            picId = R.drawable.ic_qy_touzi_xx;
        } else if ("董（监）事会信息".equals(poolDescription)) {
            picId = R.drawable.ic_qy_dongshi_xx;


        } else if ("注销信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_zx;
        } else if ("著名商标信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_zmsb;
        } else if ("社会法人诚实守信红名单".equals(poolDescription)) {
            picId = R.drawable.ic_cor_redname;
        } else if ("名牌产品信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_mpcp;
        } else if ("欠税公告信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_qsgg;
        } else if ("失信被执行人信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_sxbrz;
        } else if ("行政处罚公示信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_xzcf;
        } else if ("欠费信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_qianfei;
        } else if ("社会法人严重失信黑名单".equals(poolDescription)) {
            picId = R.drawable.ic_cor_shfryzsxhmd;
        } else if ("行政许可公示信息".equals(poolDescription)) {
            picId = R.drawable.ic_xzxkgs;
        } else if ("许可（资质）注销信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_zhuxiao;
        } else if ("许可（资质）信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_xk_zz_zzxx;
        } else if ("许可（资质）年检信息".equals(poolDescription)) {
            // Enterprise annual inspection and licence annual inspection share one icon.
            picId = R.drawable.ic_qy_nianjian_xx;


        } else if ("法院执行案件信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_fyzxaj;
        } else if ("专利权转让登记信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_zlzr;
        } else if ("企业分类管理等级评定信息".equals(poolDescription)) {
            picId = R.drawable.ic_qy_pddj_xx;
        } else if ("专利侵权纠纷".equals(poolDescription)) {
            picId = R.drawable.ic_zlqq;


        } else if ("自然人基本信息".equals(poolDescription)) {
            picId = R.drawable.ic_gr_jbxx;
        } else if ("个人教育信息".equals(poolDescription)) {
            picId = R.drawable.ic_gr_jy_xx;
        } else if ("诚实守信红名单".equals(poolDescription)) {
            picId = R.drawable.ic_per_redname;
        } else if ("其它荣誉信息".equals(poolDescription)) {
            picId = R.drawable.ic_ryxx;
        } else if ("失信被执行人信息".equals(poolDescription)) {
            picId = R.drawable.ic_cor_sxbrz;
        } else if ("自然人严重失信黑名单".equals(poolDescription)) {
            picId = R.drawable.ic_per_zrryzsxhmd;
        } else if ("个人行政处罚信息".equals(poolDescription)) {
            picId = R.drawable.ic_gr_xzcf_xx;
        } else if ("商业欠费（违约）信息".equals(poolDescription)) {
            picId = R.drawable.ic_syqf;
        } else if ("重点职业资格信息".equals(poolDescription)) {
            picId = R.drawable.ic_zdrq_zyzg_xx;
        }
        // A name that matched no branch reaches here with picId still -1.
        return picId;
    }
}
