/*
 * Holds the dishonesty-record group of a person record: a group id, a title, a flat DataValue list
 * and four sub-entities, each created with the holder and each exposing its own list through
 * getLists. isEmpty decides emptiness from those four sub-entity lists alone, so the flat list is
 * carried alongside but plays no part in that check. The fields below the title have package
 * access, so code in this package can reach them without the accessors.
 */
package com.seltador.andclient.bean.creditinfobean;

import com.seltador.andclient.bean.creditinfobean.baseBean.DisonistGRXZCFInfo;
import com.seltador.andclient.bean.creditinfobean.baseBean.DisonistSXBZXRInfo;
import com.seltador.andclient.bean.creditinfobean.baseBean.DisonistSYQFInfo;
import com.seltador.andclient.bean.creditinfobean.baseBean.DisonistZRRYZSXHMDInfo;
import com.seltador.andclient.bean.perDetailbean.DataValue;

import java.util.LinkedList;
import java.util.List;

/**
 * 功能：定义人员失信信息实体类
 */
public class CreditDishonisteInfo {
    private int groupID;
    private String groupTitle;
    /**
     * Not read by isEmpty, so entries added here still leave the group counted as empty when all
     * four sub-entity lists are empty.
     */
    List<DataValue> list = new LinkedList<>();
    /**
     * Each of the four holders is created at construction so isEmpty can call getLists on all of
     * them; a setter given null would make isEmpty throw.
     */
    DisonistGRXZCFInfo disonistGRXZCFInfo=new DisonistGRXZCFInfo();//个人行政处罚信息实体类
    DisonistSXBZXRInfo disonistSXBZXRInfo=new DisonistSXBZXRInfo();//失信被执行人信息实体类
    DisonistSYQFInfo disonistSYQFInfo=new DisonistSYQFInfo();//失业欠费信息实体类
    DisonistZRRYZSXHMDInfo disonistZRRYZSXHMDInfo=new DisonistZRRYZSXHMDInfo();//自然人严重失信黑名单信息实体类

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

    public List<DataValue> getList() {
        return list;
    }

    public void setList(List<DataValue> list) {
        this.list = list;
    }

    /**
     * Every one of the four lists must be empty for true; one entry in any single list, such as
     * the blacklist holder's, gives false.
     */
    public boolean isEmpty(){
        if(disonistGRXZCFInfo.getLists().isEmpty()&&disonistSXBZXRInfo.getLists().isEmpty()&&disonistSYQFInfo.getLists().isEmpty()&&disonistZRRYZSXHMDInfo.getLists().isEmpty())
            return true;
        return false;
    }

    public DisonistGRXZCFInfo getDisonistGRXZCFInfo() {
        return disonistGRXZCFInfo;
    }

    public void setDisonistGRXZCFInfo(DisonistGRXZCFInfo disonistGRXZCFInfo) {
        this.disonistGRXZCFInfo = disonistGRXZCFInfo;
    }

    public DisonistSXBZXRInfo getDisonistSXBZXRInfo() {
        return disonistSXBZXRInfo;
    }

    public void setDisonistSXBZXRInfo(DisonistSXBZXRInfo disonistSXBZXRInfo) {
        this.disonistSXBZXRInfo = disonistSXBZXRInfo;
    }

    public DisonistSYQFInfo getDisonistSYQFInfo() {
        return disonistSYQFInfo;
    }

    public void setDisonistSYQFInfo(DisonistSYQFInfo disonistSYQFInfo) {
        this.disonistSYQFInfo = disonistSYQFInfo;
    }

    public DisonistZRRYZSXHMDInfo getDisonistZRRYZSXHMDInfo() {
        return disonistZRRYZSXHMDInfo;
    }

    public void setDisonistZRRYZSXHMDInfo(DisonistZRRYZSXHMDInfo disonistZRRYZSXHMDInfo) {
        this.disonistZRRYZSXHMDInfo = disonistZRRYZSXHMDInfo;
    }
}
