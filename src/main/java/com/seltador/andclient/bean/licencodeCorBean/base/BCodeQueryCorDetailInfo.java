/*
 * Top-level holder that nests five section holders, each built eagerly, so the whole tree of empty
 * sections exists as soon as this object is created.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class BCodeQueryCorDetailInfo {
    /*
    * 以下是企业信用号查询返回的结果
    * */
    BBaseInfo baseInfo = new BBaseInfo();
    BDishonestInfo dishonestInfo = new BDishonestInfo();
    BLicenseInfo licenseInfo = new BLicenseInfo();
    BOtherInfo otherInfo = new BOtherInfo();
    BHonorInfo honorInfo = new BHonorInfo();

    /**
     * Getters hand out the live nested holder, not a copy, so filling in the returned object
     * updates this result directly; setters swap in whatever reference is given, including null.
     */
    public BBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(BBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public BDishonestInfo getDishonestInfo() {
        return dishonestInfo;
    }

    public void setDishonestInfo(BDishonestInfo dishonestInfo) {
        this.dishonestInfo = dishonestInfo;
    }

    public BLicenseInfo getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(BLicenseInfo licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public BOtherInfo getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(BOtherInfo otherInfo) {
        this.otherInfo = otherInfo;
    }

    public BHonorInfo getHonorInfo() {
        return honorInfo;
    }

    public void setHonorInfo(BHonorInfo honorInfo) {
        this.honorInfo = honorInfo;
    }
}
