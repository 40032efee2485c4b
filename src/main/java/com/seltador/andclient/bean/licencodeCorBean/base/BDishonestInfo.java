/*
 * Holds five section objects under one group title and id, in the same layout as the other group
 * holders in this package. Every section is instantiated at construction, so a freshly built
 * holder already contains empty sections rather than nulls.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class BDishonestInfo {
    String groupTitle;
    /**
     * Defaults to 0 when never set, which callers cannot tell apart from an id explicitly set to
     * 0.
     */
    int groupid;
    DishonestQianFeiInfo qianFeiInfo = new DishonestQianFeiInfo();
    DishonestQianShuiInfo qianShuiInfo = new DishonestQianShuiInfo();
    DishonestSHFRYZSXShiInfo shfryzsxShiInfo = new DishonestSHFRYZSXShiInfo();
    DishonestXZCFGSInfo xzcfgsInfo = new DishonestXZCFGSInfo();
    DishonestSXBZXRInfo sxbzxrInfo = new DishonestSXBZXRInfo();

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    /**
     * Setters store the given reference without a null check; once a section is set to null, the
     * matching getter returns null.
     */
    public DishonestSXBZXRInfo getSxbzxrInfo() {
        return sxbzxrInfo;
    }

    public void setSxbzxrInfo(DishonestSXBZXRInfo sxbzxrInfo) {
        this.sxbzxrInfo = sxbzxrInfo;
    }

    public DishonestQianFeiInfo getQianFeiInfo() {
        return qianFeiInfo;
    }

    public void setQianFeiInfo(DishonestQianFeiInfo qianFeiInfo) {
        this.qianFeiInfo = qianFeiInfo;
    }

    public DishonestQianShuiInfo getQianShuiInfo() {
        return qianShuiInfo;
    }

    public void setQianShuiInfo(DishonestQianShuiInfo qianShuiInfo) {
        this.qianShuiInfo = qianShuiInfo;
    }

    public DishonestSHFRYZSXShiInfo getShfryzsxShiInfo() {
        return shfryzsxShiInfo;
    }

    public void setShfryzsxShiInfo(DishonestSHFRYZSXShiInfo shfryzsxShiInfo) {
        this.shfryzsxShiInfo = shfryzsxShiInfo;
    }

    public DishonestXZCFGSInfo getXzcfgsInfo() {
        return xzcfgsInfo;
    }

    public void setXzcfgsInfo(DishonestXZCFGSInfo xzcfgsInfo) {
        this.xzcfgsInfo = xzcfgsInfo;
    }
}
