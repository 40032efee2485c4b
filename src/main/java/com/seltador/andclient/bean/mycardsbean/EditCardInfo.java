/*
 * Carries the editable data for one card as a plain mutable bean: a title, an image path, two JSON
 * payloads held as text, timestamps, a status and validDays. The getters and setters do no
 * validation.
 */
package com.seltador.andclient.bean.mycardsbean;

public class EditCardInfo {
    /**
     * attrJson and scopeJson hold JSON as raw strings. Nothing here parses them, so their shape
     * depends entirely on whoever builds or reads this object.
     */
    private String attrJson;

    private String cardTitle;

    /**
     * The long timestamps default to 0 when never set, as do status and validDays, while the
     * String fields default to null.
     */
    private long createTime;

    private String imgPath;

    private long lastModifyTime;

    private String scopeJson;

    private int status;

    private int validDays;

    public void setAttrJson(String attrJson){
        this.attrJson = attrJson;
    }
    public String getAttrJson(){
        return this.attrJson;
    }
    public void setCardTitle(String cardTitle){
        this.cardTitle = cardTitle;
    }
    public String getCardTitle(){
        return this.cardTitle;
    }
    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }
    public long getCreateTime(){
        return this.createTime;
    }
    public void setImgPath(String imgPath){
        this.imgPath = imgPath;
    }
    public String getImgPath(){
        return this.imgPath;
    }
    public void setLastModifyTime(long lastModifyTime){
        this.lastModifyTime = lastModifyTime;
    }
    public long getLastModifyTime(){
        return this.lastModifyTime;
    }
    public void setScopeJson(String scopeJson){
        this.scopeJson = scopeJson;
    }
    public String getScopeJson(){
        return this.scopeJson;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }
    public void setValidDays(int validDays){
        this.validDays = validDays;
    }
    public int getValidDays(){
        return this.validDays;
    }
}
