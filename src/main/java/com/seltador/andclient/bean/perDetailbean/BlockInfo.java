/*
 * Mutable record of one block's descriptive fields: an alias, two titles and a set of int ids,
 * times, levels and weights, each with a plain setter and getter. A BlockList holds one of these
 * as its blockInfo. Nothing is computed or validated; ints default to 0 and the three Strings to
 * null until set, so a 0 id cannot be told apart from one never set.
 */
package com.seltador.andclient.bean.perDetailbean;

public class BlockInfo {

    private String alias;
    /**
     * createTime and lastModifyTime are plain ints with no ordering between them enforced.
     */
    private int createTime;
    private int dataHost;
    private int dataTypeId;
    private int groupId;
    private int id;
    private int lastModifyTime;
    private int lockLevel;
    private int mainPool;
    private int modelId;
    private int modifyId;
    private int poolIcon;
    private String poolTitle;
    /**
     * primaryFieldId and titleFieldId are independent ints; nothing checks that they differ.
     */
    private int primaryFieldId;
    /**
     * providerId and providerTitle are set separately, so the title is never looked up from the id
     * here.
     */
    private int providerId;
    private String providerTitle;
    /**
     * scoreWeight takes any int, negative included, since the setter does no range check.
     */
    private int scoreWeight;
    /**
     * status is a raw int; no meaning per value is defined in this class.
     */
    private int status;
    private int titleFieldId;

    public void setAlias(String alias){
        this.alias = alias;
    }
    public String getAlias(){
        return alias;
    }
    public void setCreateTime(int createTime){
        this.createTime = createTime;
    }
    public int getCreateTime(){
        return createTime;
    }
    public void setDataHost(int dataHost){
        this.dataHost = dataHost;
    }
    public int getDataHost(){
        return dataHost;
    }
    public void setDataTypeId(int dataTypeId){
        this.dataTypeId = dataTypeId;
    }
    public int getDataTypeId(){
        return dataTypeId;
    }
    public void setGroupId(int groupId){
        this.groupId = groupId;
    }
    public int getGroupId(){
        return groupId;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return id;
    }
    public void setLastModifyTime(int lastModifyTime){
        this.lastModifyTime = lastModifyTime;
    }
    public int getLastModifyTime(){
        return lastModifyTime;
    }
    public void setLockLevel(int lockLevel){
        this.lockLevel = lockLevel;
    }
    public int getLockLevel(){
        return lockLevel;
    }
    public void setMainPool(int mainPool){
        this.mainPool = mainPool;
    }
    public int getMainPool(){
        return mainPool;
    }
    public void setModelId(int modelId){
        this.modelId = modelId;
    }
    public int getModelId(){
        return modelId;
    }
    public void setModifyId(int modifyId){
        this.modifyId = modifyId;
    }
    public int getModifyId(){
        return modifyId;
    }
    public void setPoolIcon(int poolIcon){
        this.poolIcon = poolIcon;
    }
    public int getPoolIcon(){
        return poolIcon;
    }
    public void setPoolTitle(String poolTitle){
        this.poolTitle = poolTitle;
    }
    public String getPoolTitle(){
        return poolTitle;
    }
    public void setPrimaryFieldId(int primaryFieldId){
        this.primaryFieldId = primaryFieldId;
    }
    public int getPrimaryFieldId(){
        return primaryFieldId;
    }
    public void setProviderId(int providerId){
        this.providerId = providerId;
    }
    public int getProviderId(){
        return providerId;
    }
    public void setProviderTitle(String providerTitle){
        this.providerTitle = providerTitle;
    }
    public String getProviderTitle(){
        return providerTitle;
    }
    public void setScoreWeight(int scoreWeight){
        this.scoreWeight = scoreWeight;
    }
    public int getScoreWeight(){
        return scoreWeight;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return status;
    }
    public void setTitleFieldId(int titleFieldId){
        this.titleFieldId = titleFieldId;
    }
    public int getTitleFieldId(){
        return titleFieldId;
    }

}
