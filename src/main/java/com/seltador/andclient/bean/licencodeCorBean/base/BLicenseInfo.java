/*
 * Holds four section objects under a group title and id. Each section is created empty when the
 * holder is built, so a new holder never returns null from its getters; only a setter given null
 * changes that.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class BLicenseInfo {
    /**
     * Title stays null and id stays 0 until a setter or same-package code assigns them.
     */
    String groupTitle;
    int groupid;
    LicenseNianJianInfo licenseNianJianInfo = new LicenseNianJianInfo();
    LicenseXZXKInfo licenseXZXKInfo = new LicenseXZXKInfo();
    LicenseZhuXiaoInfo licenseZhuXiaoInfo = new LicenseZhuXiaoInfo();
    LicenseZiZhiInfo licenseZiZhiInfo = new LicenseZiZhiInfo();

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

    public LicenseNianJianInfo getLicenseNianJianInfo() {
        return licenseNianJianInfo;
    }

    public void setLicenseNianJianInfo(LicenseNianJianInfo licenseNianJianInfo) {
        this.licenseNianJianInfo = licenseNianJianInfo;
    }

    public LicenseXZXKInfo getLicenseXZXKInfo() {
        return licenseXZXKInfo;
    }

    public void setLicenseXZXKInfo(LicenseXZXKInfo licenseXZXKInfo) {
        this.licenseXZXKInfo = licenseXZXKInfo;
    }

    public LicenseZhuXiaoInfo getLicenseZhuXiaoInfo() {
        return licenseZhuXiaoInfo;
    }

    public void setLicenseZhuXiaoInfo(LicenseZhuXiaoInfo licenseZhuXiaoInfo) {
        this.licenseZhuXiaoInfo = licenseZhuXiaoInfo;
    }

    public LicenseZiZhiInfo getLicenseZiZhiInfo() {
        return licenseZiZhiInfo;
    }

    /**
     * Assigning here replaces the section object entirely; anything obtained earlier through the
     * getter still points at the old one.
     */
    public void setLicenseZiZhiInfo(LicenseZiZhiInfo licenseZiZhiInfo) {
        this.licenseZiZhiInfo = licenseZiZhiInfo;
    }
}
