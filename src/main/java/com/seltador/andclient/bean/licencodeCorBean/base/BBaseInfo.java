/*
 * Groups seven section objects under a title and numeric id. Each section is created empty when
 * the holder is constructed, so a getter returns a non-null object unless a setter has put null
 * there. Setters keep the passed reference, so changes the caller later makes to that object show
 * through this holder.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class BBaseInfo {
    /**
     * Title and id default to null and 0 until set; being package-private, they can also be
     * written directly by other classes in this package.
     */
    String groupTitle;
    int groupid;
    /*
    * 以下是企业基础信息包含的内容
    * */
    BaseDongShiInfo dongShiInfo = new BaseDongShiInfo();
    BaseFarenInfo farenInfo = new BaseFarenInfo();
    BaseGuQuanInfo guQuanInfo = new BaseGuQuanInfo();
    BaseNianJianInfo nianJianInfo = new BaseNianJianInfo();
    BaseTouZiInfo touZiInfo = new BaseTouZiInfo();
    BaseJiTuanInfo jiTuanInfo = new BaseJiTuanInfo();
    BaseZhuXiaoInfo zhuXiaoInfo = new BaseZhuXiaoInfo();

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
     * Replacing a section discards the one built at construction; pass a non-null value to keep
     * the getters free of null.
     */
    public BaseJiTuanInfo getJiTuanInfo() {
        return jiTuanInfo;
    }

    public void setJiTuanInfo(BaseJiTuanInfo jiTuanInfo) {
        this.jiTuanInfo = jiTuanInfo;
    }

    public BaseZhuXiaoInfo getZhuXiaoInfo() {
        return zhuXiaoInfo;
    }

    public void setZhuXiaoInfo(BaseZhuXiaoInfo zhuXiaoInfo) {
        this.zhuXiaoInfo = zhuXiaoInfo;
    }

    public BaseDongShiInfo getDongShiInfo() {
        return dongShiInfo;
    }

    public void setDongShiInfo(BaseDongShiInfo dongShiInfo) {
        this.dongShiInfo = dongShiInfo;
    }

    public BaseFarenInfo getFarenInfo() {
        return farenInfo;
    }

    public void setFarenInfo(BaseFarenInfo farenInfo) {
        this.farenInfo = farenInfo;
    }

    public BaseGuQuanInfo getGuQuanInfo() {
        return guQuanInfo;
    }

    public void setGuQuanInfo(BaseGuQuanInfo guQuanInfo) {
        this.guQuanInfo = guQuanInfo;
    }

    public BaseNianJianInfo getNianJianInfo() {
        return nianJianInfo;
    }

    public void setNianJianInfo(BaseNianJianInfo nianJianInfo) {
        this.nianJianInfo = nianJianInfo;
    }

    public BaseTouZiInfo getTouZiInfo() {
        return touZiInfo;
    }

    public void setTouZiInfo(BaseTouZiInfo touZiInfo) {
        this.touZiInfo = touZiInfo;
    }
}
