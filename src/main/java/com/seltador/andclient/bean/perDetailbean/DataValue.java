/*
 * Holds one information item as a display name, its value and the field id it maps to.
 */
package com.seltador.andclient.bean.perDetailbean;

/**
 * 一条信息项：名称、值及对应的字段 id
 */
public class DataValue {
    /**
     * The fields are package-visible, so code in the same package can set them without going
     * through the setters.
     */
    String name;
    String value;
    int fieldId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }
}
