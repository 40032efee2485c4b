/*
 * Holds one field entry: its database name and type, id, title, value and notes, read and written
 * through plain accessors.
 */
package com.seltador.andclient.bean.perDetailbean;

public class LastData {
    /**
     * The fields have no access modifier, so any class in this package can read or change them
     * directly, bypassing the setters.
     */
    String fieldDbName;
    String fieldDbType;//字段类型
    int fieldId;
    String iconLabels;
    /**
     * linked and pubLevel are ints defaulting to 0; no range is checked on set.
     */
    int linked;
    int pubLevel;
    String title;
    /**
     * value and valueNote are both free Strings, kept as given with null allowed.
     */
    String value;
    String valueNote;

    public String getFieldDbName() {
        return fieldDbName;
    }

    public void setFieldDbName(String fieldDbName) {
        this.fieldDbName = fieldDbName;
    }

    public String getFieldDbType() {
        return fieldDbType;
    }

    public void setFieldDbType(String fieldDbType) {
        this.fieldDbType = fieldDbType;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getIconLabels() {
        return iconLabels;
    }

    public void setIconLabels(String iconLabels) {
        this.iconLabels = iconLabels;
    }

    public int getLinked() {
        return linked;
    }

    public void setLinked(int linked) {
        this.linked = linked;
    }

    public int getPubLevel() {
        return pubLevel;
    }

    public void setPubLevel(int pubLevel) {
        this.pubLevel = pubLevel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueNote() {
        return valueNote;
    }

    public void setValueNote(String valueNote) {
        this.valueNote = valueNote;
    }
}
