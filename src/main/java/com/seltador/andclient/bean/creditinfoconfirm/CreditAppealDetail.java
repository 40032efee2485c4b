/*
 * Describes one disputed item: the data type and group it belongs to, the field, and that field's
 * current value next to the requested new one. The ids are long and default to 0, and the names
 * and values default to null.
 */
package com.seltador.andclient.bean.creditinfoconfirm;

/**
 * 异议具体信息项
 */
public class CreditAppealDetail {
    /**
     * dataTypeId and dataTypeName, like fieldId and fieldName, are set separately, so nothing
     * keeps an id in step with its name.
     */
    private long dataTypeId;
    private long groupID;
    private String dataTypeName;
    private long fieldId;
    private String fieldName;
    /**
     * currentValue and newValue sit side by side so that one object holds both sides of the
     * requested change.
     */
    private String currentValue;
    private String newValue;

    public long getDataTypeId() {
        return dataTypeId;
    }

    public void setDataTypeId(long dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public long getGroupID() {
        return groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(String currentValue) {
        this.currentValue = currentValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
