/*
 * Carries one pool record as a mutable bean. It holds identity and naming, links to a model,
 * group, parent and provider, the ids of its title, primary, order and provider fields, lock,
 * score and status numbers, flag strings and six reserved slots. Each accessor pair only stores or
 * returns its field, with no checks, so out-of-range or missing data passes straight through. A
 * PoolData instance holds one Pool beside its title values, and several field names here recur in
 * Model with other Java types.
 */
package com.seltador.andclient.bean.corDetailbean.pojo;

public class Pool {


    private String alias;
    private String bFlag;
    private int createTime;
    /**
     * creatorId, parentId, providerFieldId, orderFieldId and linkedPoolCount are Strings, while
     * the other id fields are ints. A missing String reads null, but a missing int reads 0.
     */
    private String creatorId;
    private String creatorName;
    private int dataHost;
    private int dataTypeId;
    private int displayOrder;
    private int groupId;
    private String iFlag;
    /**
     * id is an int, but the class does not override equals, so two Pool objects with the same id
     * are still distinct objects in collections.
     */
    private int id;
    /**
     * lastModifyTime is an int here, matching createTime, whereas Model holds lastModifyTime as a
     * String.
     */
    private int lastModifyTime;
    private String linkTitle;
    /**
     * linkedPoolCount is held as a String, so arithmetic on it needs Integer.parseInt first. That
     * call throws NumberFormatException for null or for text such as "3a".
     */
    private String linkedPoolCount;
    /**
     * lockLevel, scoreWeight and status are plain ints with no range check, and each reads 0 until
     * set.
     */
    private int lockLevel;
    /**
     * mainPool is an int rather than a boolean, so callers decide which values count as set, and a
     * fresh instance reads 0.
     */
    private int mainPool;
    private int modelId;
    private int modifyId;
    private String modifyName;
    private String orderFieldId;
    /**
     * The accessors getPFieldTitle and setPFieldTitle yield the JavaBeans property name
     * PFieldTitle, because the first two letters of the derived name are upper case.
     */
    private String pFieldTitle;
    private String parentId;
    private String parentName;
    private int poolIcon;
    private String poolNote;
    private String poolTitle;
    /**
     * primaryFieldId and titleFieldId compare directly with DataArray's int fieldId, while the
     * String orderFieldId and providerFieldId must be parsed first.
     */
    private int primaryFieldId;
    private String providerFieldId;
    private int providerId;
    private String providerTitle;
    /**
     * The six reserved slots are separate String fields, each null until set.
     */
    private String reservedField01;
    private String reservedField02;
    private String reservedField03;
    private String reservedField04;
    private String reservedField05;
    private String reservedField06;
    private String sFlag;
    /**
     * scoreWeight is stored as given. A sum of weights over many pools kept in an int wraps past
     * 2147483647, so a long accumulator avoids that overflow.
     */
    private int scoreWeight;
    private int status;
    private int titleFieldId;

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

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setDataHost(int dataHost) {
        this.dataHost = dataHost;
    }

    public int getDataHost() {
        return dataHost;
    }

    public void setDataTypeId(int dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public int getDataTypeId() {
        return dataTypeId;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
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

    public void setLastModifyTime(int lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public int getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public void setLinkedPoolCount(String linkedPoolCount) {
        this.linkedPoolCount = linkedPoolCount;
    }

    public String getLinkedPoolCount() {
        return linkedPoolCount;
    }

    public void setLockLevel(int lockLevel) {
        this.lockLevel = lockLevel;
    }

    public int getLockLevel() {
        return lockLevel;
    }

    public void setMainPool(int mainPool) {
        this.mainPool = mainPool;
    }

    public int getMainPool() {
        return mainPool;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModifyId(int modifyId) {
        this.modifyId = modifyId;
    }

    public int getModifyId() {
        return modifyId;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setOrderFieldId(String orderFieldId) {
        this.orderFieldId = orderFieldId;
    }

    public String getOrderFieldId() {
        return orderFieldId;
    }

    public void setPFieldTitle(String pFieldTitle) {
        this.pFieldTitle = pFieldTitle;
    }

    public String getPFieldTitle() {
        return pFieldTitle;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setPoolIcon(int poolIcon) {
        this.poolIcon = poolIcon;
    }

    public int getPoolIcon() {
        return poolIcon;
    }

    public void setPoolNote(String poolNote) {
        this.poolNote = poolNote;
    }

    public String getPoolNote() {
        return poolNote;
    }

    public void setPoolTitle(String poolTitle) {
        this.poolTitle = poolTitle;
    }

    public String getPoolTitle() {
        return poolTitle;
    }

    public void setPrimaryFieldId(int primaryFieldId) {
        this.primaryFieldId = primaryFieldId;
    }

    public int getPrimaryFieldId() {
        return primaryFieldId;
    }

    public void setProviderFieldId(String providerFieldId) {
        this.providerFieldId = providerFieldId;
    }

    public String getProviderFieldId() {
        return providerFieldId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderTitle(String providerTitle) {
        this.providerTitle = providerTitle;
    }

    public String getProviderTitle() {
        return providerTitle;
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

    public void setScoreWeight(int scoreWeight) {
        this.scoreWeight = scoreWeight;
    }

    public int getScoreWeight() {
        return scoreWeight;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * setTitleFieldId accepts any int, including 0 or negatives, and nothing here checks that a
     * matching field exists.
     */
    public void setTitleFieldId(int titleFieldId) {
        this.titleFieldId = titleFieldId;
    }

    public int getTitleFieldId() {
        return titleFieldId;
    }

}
