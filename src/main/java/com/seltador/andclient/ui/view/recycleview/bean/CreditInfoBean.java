/*
 * Plain mutable holder pairing a name with a value, plus a numeric id and boolean flags.
 */
package com.seltador.andclient.ui.view.recycleview.bean;

/**
 * @desc：个人征信页-个人征信信息项 model
 */
public class CreditInfoBean {

    public String name;//数据名称
    public String value;//数据对应的值
    /**
     * All three flags start false, so a new instance is neither editable, editing nor selected.
     */
    public boolean isEditable = false;
    public boolean startEdit = false;
    public long fieldId;//信息项id
    public boolean isSelected = false;

    public long getFieldId() {
        return fieldId;
    }

    public void setFieldId(long fieldId) {
        this.fieldId = fieldId;
    }
}
