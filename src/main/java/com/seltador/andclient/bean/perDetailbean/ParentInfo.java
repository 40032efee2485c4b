/*
 * Holds one parent record that BlockList carries alongside its BlockInfo: an alias, organisation
 * code, mail and name, plus int ids, times, order and levels. Every accessor is a direct field
 * read or write with no checks, so Strings stay null and ints 0 until set.
 */
package com.seltador.andclient.bean.perDetailbean;

public class ParentInfo {

    private String alias;
    private int createTime;
    private int creatorId;
    /**
     * displayOrder is stored as given; nothing here sorts by it or keeps the values unique.
     */
    private int displayOrder;
    private int id;
    private int lastModifyTime;
    private int modifyId;
    private String orgCode;
    /**
     * orgMail is an unchecked String; any text, including an invalid address or null, is stored.
     */
    private String orgMail;
    private String orgName;
    /**
     * parentId is separate from id, and nothing stops it from equalling id or forming a cycle
     * across records.
     */
    private int parentId;
    private int pubLevel;
    private int status;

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
    public void setCreatorId(int creatorId){
        this.creatorId = creatorId;
    }
    public int getCreatorId(){
        return creatorId;
    }
    public void setDisplayOrder(int displayOrder){
        this.displayOrder = displayOrder;
    }
    public int getDisplayOrder(){
        return displayOrder;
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
    public void setModifyId(int modifyId){
        this.modifyId = modifyId;
    }
    public int getModifyId(){
        return modifyId;
    }
    public void setOrgCode(String orgCode){
        this.orgCode = orgCode;
    }
    public String getOrgCode(){
        return orgCode;
    }
    public void setOrgMail(String orgMail){
        this.orgMail = orgMail;
    }
    public String getOrgMail(){
        return orgMail;
    }
    public void setOrgName(String orgName){
        this.orgName = orgName;
    }
    public String getOrgName(){
        return orgName;
    }
    public void setParentId(int parentId){
        this.parentId = parentId;
    }
    public int getParentId(){
        return parentId;
    }
    public void setPubLevel(int pubLevel){
        this.pubLevel = pubLevel;
    }
    public int getPubLevel(){
        return pubLevel;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return status;
    }
}
