/*
 * Holds the honour group of a person record: an id, a count, a title, a flat DataValue list and
 * two sub-entities, both created with the holder. isEmpty looks only at the two sub-entities'
 * lists, not at the flat list or the count.
 */
package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.creditinfobean.baseBean.HonorOtherInfo;
import com.seltador.andclient.bean.creditinfobean.baseBean.HonorRedMDInfo;
import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能：定义人员荣誉信息实体类
 */
public class CreditHonorInfo {
    int groopId;
    /**
     * Changed only by setCount; nothing here derives it from the lists, so it holds whatever the
     * caller last stored and can differ from the real number of entries.
     */
    int count;
    private String groupTitle;
    /**
     * Not read by isEmpty, so it may hold entries while the group still reports empty.
     */
    List<DataValue> list = new LinkedList<>();
    /**
     * Both holders are created at construction because isEmpty calls getLists on each; a setter
     * given null would make isEmpty throw.
     */
    HonorOtherInfo honorOtherInfo =new HonorOtherInfo();//荣誉其他信息实体类
    HonorRedMDInfo honorRedMDInfo =new HonorRedMDInfo();//红名单信息实体类

    public int getGroopId() {
        return groopId;
    }

    public void setGroopId(int groopId) {
        this.groopId = groopId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }

    /**
     * True only when both lists are empty; one red-list entry with no other entries gives false.
     */
    public boolean isEmpty(){
        if(honorOtherInfo.getLists().isEmpty()&&honorRedMDInfo.getLists().isEmpty())
            return true;
        return false;
    }

    public HonorOtherInfo getHonorOtherInfo() {
        return honorOtherInfo;
    }

    public void setHonorOtherInfo(HonorOtherInfo honorOtherInfo) {
        this.honorOtherInfo = honorOtherInfo;
    }

    public HonorRedMDInfo getHonorRedMDInfo() {
        return honorRedMDInfo;
    }

    public void setHonorRedMDInfo(HonorRedMDInfo honorRedMDInfo) {
        this.honorRedMDInfo = honorRedMDInfo;
    }
}
