/*
 * Carries one model record as a mutable bean with id, naming, category, host, parent, creator and
 * modifier details, the bFlag, iFlag and sFlag strings, six reserved string slots and a status
 * code. Each setter stores its argument unchanged and each getter returns the stored value, so any
 * validation or conversion must happen before a setter is called. No equals or hashCode is
 * overridden, so two instances holding the same values are distinct in sets and as map keys.
 */
package com.seltador.andclient.bean.corDetailbean.pojo;

public class Model {

    private String alias;
    /**
     * The accessors are getBFlag and setBFlag. Under JavaBeans introspection, a derived name whose
     * first two letters are upper case keeps its case, so the property name is BFlag rather than
     * bFlag; the same applies to IFlag and SFlag.
     */
    private String bFlag;
    private String bgImgPath;
    private int cateId;
    private String cateTitle;
    /**
     * createTime is an int while lastModifyTime is a String, so the two times cannot be compared
     * without parsing the latter first.
     */
    private int createTime;
    /**
     * creatorId is an int here but modifyId is a String, and Pool holds the same two names with
     * the opposite types, so copying between Model and Pool needs a conversion for each.
     */
    private int creatorId;
    private String creatorName;
    /**
     * displayOrder is read back exactly as set, and any ordering among models is left to callers.
     */
    private int displayOrder;
    private int hostId;
    private String hostTitle;
    private String iFlag;
    private int id;
    private String lastModifyTime;
    private String modelName;
    private String modelNote;
    private String modifyId;
    private String modifyName;
    /**
     * parentId is an int here and a String in Pool, so an unset value reads 0 here but null there.
     */
    private int parentId;
    private String parentName;
    /**
     * The six reserved fields are independent String slots with no meaning assigned in this class,
     * and each defaults to null.
     */
    private String reservedField01;
    private String reservedField02;
    private String reservedField03;
    private String reservedField04;
    private String reservedField05;
    private String reservedField06;
    private String sFlag;
    /**
     * A status of 0 and a status that was never set both read as 0.
     */
    private int status;

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setBFlag(String bFlag) {
        this.bFlag = bFlag;
    }

    public String getBFlag() {
        return bFlag;
    }

    public void setBgImgPath(String bgImgPath) {
        this.bgImgPath = bgImgPath;
    }

    public String getBgImgPath() {
        return bgImgPath;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateTitle(String cateTitle) {
        this.cateTitle = cateTitle;
    }

    public String getCateTitle() {
        return cateTitle;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostTitle(String hostTitle) {
        this.hostTitle = hostTitle;
    }

    public String getHostTitle() {
        return hostTitle;
    }

    public void setIFlag(String iFlag) {
        this.iFlag = iFlag;
    }

    public String getIFlag() {
        return iFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelNote(String modelNote) {
        this.modelNote = modelNote;
    }

    public String getModelNote() {
        return modelNote;
    }

    public void setModifyId(String modifyId) {
        this.modifyId = modifyId;
    }

    public String getModifyId() {
        return modifyId;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setReservedField01(String reservedField01) {
        this.reservedField01 = reservedField01;
    }

    public String getReservedField01() {
        return reservedField01;
    }

    public void setReservedField02(String reservedField02) {
        this.reservedField02 = reservedField02;
    }

    public String getReservedField02() {
        return reservedField02;
    }

    public void setReservedField03(String reservedField03) {
        this.reservedField03 = reservedField03;
    }

    public String getReservedField03() {
        return reservedField03;
    }

    public void setReservedField04(String reservedField04) {
        this.reservedField04 = reservedField04;
    }

    public String getReservedField04() {
        return reservedField04;
    }

    public void setReservedField05(String reservedField05) {
        this.reservedField05 = reservedField05;
    }

    public String getReservedField05() {
        return reservedField05;
    }

    public void setReservedField06(String reservedField06) {
        this.reservedField06 = reservedField06;
    }

    public String getReservedField06() {
        return reservedField06;
    }

    public void setSFlag(String sFlag) {
        this.sFlag = sFlag;
    }

    public String getSFlag() {
        return sFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

}
