/*
 * Holds rows of education data in a mutable list alongside six fixed heading labels, one per
 * column. The labels are only readable through getters, since no setters exist for them, while the
 * list can be filled directly through the public field or replaced through setList.
 */
package com.seltador.andclient.bean.perDetailbean;

import java.util.LinkedList;
import java.util.List;

public class PerEducationInfo {

    /**
     * Starts as an empty LinkedList, and setList swaps the reference rather than copying the
     * entries in.
     */
    public List<DataValue> list = new LinkedList<>();

    // 0-姓名
    private String titleName = "姓名";
    // 1-证件类型
    private String titleIDcardType = "证件类型";
    // 2-证件号码
    private String titleIDcard = "证件号码";
    // 3-学位取得学校
    private String degreeSchool = "学位取得学校";
    // 4-毕业日期
    private String graduateDate = "毕业日期";
    // 5-全日制教育学位
    private String allTimeSchool = "全日制教育学位";

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }

    /**
     * The getters return the label text, not row values; row values live in list.
     */
    public String getTitleName() {
        return titleName;
    }
    public String getTitleIDcardType() {
        return titleIDcardType;
    }
    public String getTitleIDcard() {
        return titleIDcard;
    }
    public String getDegreeSchool() {
        return degreeSchool;
    }
    public String getGraduateDate() {
        return graduateDate;
    }
    public String getAllTimeSchool() {
        return allTimeSchool;
    }
}
