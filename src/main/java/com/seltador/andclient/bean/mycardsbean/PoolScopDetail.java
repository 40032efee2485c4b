/*
 * Describes one field definition as a plain mutable bean: an alias and a field name, a database
 * column name, type and length, a display order, a style string, a creator id and a status. Each
 * method only reads or writes its own field, so no call order matters.
 */
package com.seltador.andclient.bean.mycardsbean;

public class PoolScopDetail {
    private String alias;
    private int creatorId;
    /**
     * displayOrder is stored exactly as given. This class does not sort or compare entries, so any
     * ordering by it is left to callers.
     */
    private int displayOrder;
    /**
     * fieldDbLen is a plain int with no range check and stays 0 until it is set.
     */
    private int fieldDbLen;
    private String fieldDbName;
    private String fieldDbType;
    private String fieldName;
    private int id;
    private String showStyle;
    private int status;

    public void setAlias(String alias){
        this.alias = alias;
    }
    public String getAlias(){
        return this.alias;
    }

    public void setCreatorId(int creatorId){
        this.creatorId = creatorId;
    }
    public int getCreatorId(){
        return this.creatorId;
    }
    public void setDisplayOrder(int displayOrder){
        this.displayOrder = displayOrder;
    }
    public int getDisplayOrder(){
        return this.displayOrder;
    }
    public void setFieldDbLen(int fieldDbLen){
        this.fieldDbLen = fieldDbLen;
    }
    public int getFieldDbLen(){
        return this.fieldDbLen;
    }
    public void setFieldDbName(String fieldDbName){
        this.fieldDbName = fieldDbName;
    }
    public String getFieldDbName(){
        return this.fieldDbName;
    }
    public void setFieldDbType(String fieldDbType){
        this.fieldDbType = fieldDbType;
    }
    public String getFieldDbType(){
        return this.fieldDbType;
    }
    public void setFieldName(String fieldName){
        this.fieldName = fieldName;
    }
    public String getFieldName(){
        return this.fieldName;
    }
    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return this.id;
    }
    /**
     * showStyle is kept as free text, and no allowed values are checked here.
     */
    public void setShowStyle(String showStyle){
        this.showStyle = showStyle;
    }
    public String getShowStyle(){
        return this.showStyle;
    }
    public void setStatus(int status){
        this.status = status;
    }
    public int getStatus(){
        return this.status;
    }

}
