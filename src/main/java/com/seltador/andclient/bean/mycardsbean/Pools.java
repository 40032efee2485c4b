/*
 * Models one pool record as a mutable bean with twenty fields. Some are int ids named for a group,
 * model, modifier, provider and primary and title fields. Others are display values such as alias,
 * title, icon and order, or bookkeeping values such as timestamps, status, lock level and score
 * weight. Every method is a plain getter or setter, so the fields are the only state and no call
 * order is required.
 */
package com.seltador.andclient.bean.mycardsbean;

public class Pools {
    private String alias;

    private long createTime;

    /**
     * dataHost is an int, not a string, and this class gives no meaning to any particular value.
     */
    private int dataHost;

    private int dataTypeId;

    private int displayOrder;

    private int groupId;

    private int id;

    private long lastModifyTime;

    private int lockLevel;

    /**
     * mainPool is an int rather than a boolean, so any int is accepted and none is checked here.
     */
    private int mainPool;

    private int modelId;

    private int modifyId;

    /**
     * poolIcon is stored as an int, not as a path or URL, and this class does not resolve it.
     */
    private int poolIcon;

    private String poolTitle;

    /**
     * primaryFieldId and titleFieldId hold field ids as ints that are 0 when unset. Nothing here
     * checks that they refer to an existing field.
     */
    private int primaryFieldId;

    private int providerId;

    /**
     * providerTitle is stored separately from providerId, so the two can disagree, because no
     * setter keeps them in step.
     */
    private String providerTitle;

    /**
     * scoreWeight accepts any int, including zero or a negative value, and no scaling is applied
     * here.
     */
    private int scoreWeight;

    private int status;

    private int titleFieldId;

    public void setAlias(String alias){
        this.alias = alias;
    }
    public String getAlias(){
        return this.alias;
    }
    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }
    public long getCreateTime(){
        return this.createTime;
    }
    public void setDataHost(int dataHost){
        this.dataHost = dataHost;
    }
    public int getDataHost(){
        return this.dataHost;
    }
    public void setDataTypeId(int dataTypeId){
        this.dataTypeId = dataTypeId;
    }
    public int getDataTypeId(){
        return this.dataTypeId;
    }
    public void setDisplayOrder(int displayOrder){
        this.displayOrder = displayOrder;
    }
    public int getDisplayOrder(){
        return this.displayOrder;
    }
    public void setGroupId(int groupId){
        this.groupId = groupId;
    }
    public int getGroupId(){
        return this.groupId;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    public void setLastModifyTime(long lastModifyTime){
        this.lastModifyTime = lastModifyTime;
    }
    public long getLastModifyTime(){
        return this.lastModifyTime;
    }
    public void setLockLevel(int lockLevel){
        this.lockLevel = lockLevel;
    }
    public int getLockLevel(){
        return this.lockLevel;
    }
    public void setMainPool(int mainPool){
        this.mainPool = mainPool;
    }
    public int getMainPool(){
        return this.mainPool;
    }
    public void setModelId(int modelId){
        this.modelId = modelId;
    }
    public int getModelId(){
        return this.modelId;
    }
    public void setModifyId(int modifyId){
        this.modifyId = modifyId;
    }
    public int getModifyId(){
        return this.modifyId;
    }
    public void setPoolIcon(int poolIcon){
        this.poolIcon = poolIcon;
    }
    public int getPoolIcon(){
        return this.poolIcon;
    }
    public void setPoolTitle(String poolTitle){
        this.poolTitle = poolTitle;
    }
    public String getPoolTitle(){
        return this.poolTitle;
    }
    public void setPrimaryFieldId(int primaryFieldId){
        this.primaryFieldId = primaryFieldId;
    }
    public int getPrimaryFieldId(){
        return this.primaryFieldId;
    }
    public void setProviderId(int providerId){
        this.providerId = providerId;
    }
    public int getProviderId(){
        return this.providerId;
    }
    public void setProviderTitle(String providerTitle){
        this.providerTitle = providerTitle;
    }
    public String getProviderTitle(){
        return this.providerTitle;
    }
    public void setScoreWeight(int scoreWeight){
        this.scoreWeight = scoreWeight;
    }
    public int getScoreWeight(){
        return this.scoreWeight;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }
    public void setTitleFieldId(int titleFieldId){
        this.titleFieldId = titleFieldId;
    }
    public int getTitleFieldId(){
        return this.titleFieldId;
    }

}
