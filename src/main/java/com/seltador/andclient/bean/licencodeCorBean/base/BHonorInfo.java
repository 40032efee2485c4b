/*
 * Holds three section objects under a group title and id, each created empty at construction and
 * exposed through getter and setter pairs that share the same reference with the caller.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class BHonorInfo {

    /**
     * Package-private like the other fields, so same-package code may bypass the setters; the
     * title starts null and the id starts 0.
     */
    String groupTitle;
    int groupid;
    HonorMPCPInfo honorMPCPInfo = new HonorMPCPInfo();
    HonorSHFRCSSXRedNameInfo honorSHFRCSSXRedNameInfo = new HonorSHFRCSSXRedNameInfo();
    HonorZMShangBiaoInfo zmShangBiaoInfo = new HonorZMShangBiaoInfo();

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
     * Returns the live object, so edits made through it persist in this holder.
     */
    public HonorMPCPInfo getHonorMPCPInfo() {
        return honorMPCPInfo;
    }

    public void setHonorMPCPInfo(HonorMPCPInfo honorMPCPInfo) {
        this.honorMPCPInfo = honorMPCPInfo;
    }

    public HonorSHFRCSSXRedNameInfo getHonorSHFRCSSXRedNameInfo() {
        return honorSHFRCSSXRedNameInfo;
    }

    public void setHonorSHFRCSSXRedNameInfo(HonorSHFRCSSXRedNameInfo honorSHFRCSSXRedNameInfo) {
        this.honorSHFRCSSXRedNameInfo = honorSHFRCSSXRedNameInfo;
    }

    public HonorZMShangBiaoInfo getZmShangBiaoInfo() {
        return zmShangBiaoInfo;
    }

    public void setZmShangBiaoInfo(HonorZMShangBiaoInfo zmShangBiaoInfo) {
        this.zmShangBiaoInfo = zmShangBiaoInfo;
    }
}
