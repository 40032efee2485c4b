/*
 * Holds one field entry as a plain mutable bean: a field id, its database name and type, a title,
 * a value with a note, icon labels, and the linked and pubLevel integers. Each accessor pair only
 * stores or returns its field, with no checks or conversion. No constructor is declared, so only
 * the implicit no-argument one exists, and every field starts at null or 0 until a setter runs.
 */
package com.seltador.andclient.bean.corDetailbean.pojo;

public class DataArray{

    private String fieldDbName;
    private String fieldDbType;
    private int fieldId;
    private String iconLabels;
    /**
     * linked is an int rather than a boolean, so any value is accepted, and an unset instance
     * reads 0.
     */
    private int linked;
    private int pubLevel;
    private String title;
    private String value;
    private String valueNote;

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

    public void setFieldId(int fieldId){
        this.fieldId = fieldId;
    }

    public int getFieldId(){
        return this.fieldId;
    }

    public void setIconLabels(String iconLabels){
        this.iconLabels = iconLabels;
    }

    public String getIconLabels(){
        return this.iconLabels;
    }

    public void setLinked(int linked){
        this.linked = linked;
    }

    public int getLinked(){
        return this.linked;
    }

    public void setPubLevel(int pubLevel){
        this.pubLevel = pubLevel;
    }

    public int getPubLevel(){
        return this.pubLevel;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getTitle(){
        return this.title;
    }

    public void setValue(String value){
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }

    public void setValueNote(String valueNote){
        this.valueNote = valueNote;
    }

    public String getValueNote(){
        return this.valueNote;
    }


}
