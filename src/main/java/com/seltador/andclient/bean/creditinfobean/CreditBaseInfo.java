/*
 * Holds the basic-information group of a person record: a numeric group id, a display title, and
 * two sub-entities for education and natural details. Both sub-entities are created with the
 * holder, so callers can fill them through the getters straight away. isEmpty asks each sub-entity
 * for its list and treats the group as empty only when both lists have no entries.
 */
package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.creditinfobean.baseBean.CreditEducationInfo;
import com.seltador.andclient.bean.creditinfobean.baseBean.CreditNaturalInfo;

/**
 * 功能：定义人员基本信息实体类
 */
public class CreditBaseInfo {
    private int groupID;
    private String groupTitle;
    /**
     * Created at construction because isEmpty reads this holder's list directly; passing null to
     * setEducationInfo or setNaturalInfo would make isEmpty throw.
     */
    private CreditEducationInfo educationInfo=new CreditEducationInfo();//教育信息实体类
    private CreditNaturalInfo naturalInfo =new CreditNaturalInfo();//自然信息实体类

    /**
     * True only when both lists are empty; for example, one natural entry and no education entries
     * gives false.
     */
    public boolean isEmpty(){
        if(naturalInfo.getList().isEmpty()&&educationInfo.getList().isEmpty())
            return true;
        return false;
    }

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

    public CreditNaturalInfo getNaturalInfo() {
        return naturalInfo;
    }

    public void setNaturalInfo(CreditNaturalInfo naturalInfo) {
        this.naturalInfo = naturalInfo;
    }

    public CreditEducationInfo getEducationInfo() {
        return educationInfo;
    }

    public void setEducationInfo(CreditEducationInfo educationInfo) {
        this.educationInfo = educationInfo;
    }
}
