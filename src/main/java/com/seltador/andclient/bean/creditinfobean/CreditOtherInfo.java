/*
 * Describes one group of other person information by id and title, together with a list of
 * DataValue entries.
 */
package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能：定义人员其他信息实体类
 */
public class CreditOtherInfo {
    private int groupID;
    private String groupTitle;
    /**
     * The list is created empty with the object, so it is never null and isEmpty can't throw.
     */
    List<DataValue> list = new LinkedList<>();

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public boolean isEmpty(){
        return list.isEmpty();
    }
}
