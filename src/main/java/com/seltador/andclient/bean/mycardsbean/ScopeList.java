/*
 * Holds one scope entry that links a card id to a pool id. Its selected fields are kept in two
 * forms: a list of Integer ids and a separate string.
 */
package com.seltador.andclient.bean.mycardsbean;

import java.util.List;

public class ScopeList {
    /**
     * cardId is a long while id and poolId are ints, so the card id can hold values beyond the int
     * range.
     */
    private long cardId;

    private long createTime;

    /**
     * fieldList and fields are set independently, so nothing keeps them consistent, and changing
     * one does not update the other. fieldList starts as null. The setter stores the caller's list
     * reference, so later changes to that list show through getFieldList.
     */
    private List<Integer> fieldList;

    private String fields;

    private int id;

    private long lastModifyTime;

    private int poolId;

    private int status;

    public void setCardId(long cardId){
        this.cardId = cardId;
    }
    public long getCardId(){
        return this.cardId;
    }
    public void setCreateTime(long createTime){
        this.createTime = createTime;
    }
    public long getCreateTime(){
        return this.createTime;
    }
    public void setFieldList(List<Integer> fieldList){
        this.fieldList = fieldList;
    }
    public List<Integer> getFieldList(){
        return this.fieldList;
    }
    public void setFields(String fields){
        this.fields = fields;
    }
    public String getFields(){
        return this.fields;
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
    public void setPoolId(int poolId){
        this.poolId = poolId;
    }
    public int getPoolId(){
        return this.poolId;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }

}
