/*
 * Holds four section objects under a group title and id, each built eagerly at construction and
 * exposed by reference through getters and setters.
 */
package com.seltador.andclient.bean.licencodeCorBean.base;

public class BOtherInfo {
    /**
     * The id's accessors are named getGroupID and setGroupID, unlike getGroupid and setGroupid in
     * the sibling holders, so code that addresses the id by bean property name must use groupID
     * here.
     */
    int groupID;
    String groupTitle;
    OtherPingDingDengjiInfo pingDingDengjiInfo = new OtherPingDingDengjiInfo();
    OtherFYZXAJInfo fyzxajInfo = new OtherFYZXAJInfo();
    OtherZhuangliZRDJInfo zhuangliZRDJInfo = new OtherZhuangliZRDJInfo();
    OtherZLQinQuanInfo zlQinQuanInfo = new OtherZLQinQuanInfo();

    /**
     * Returns the object built at construction unless it has been replaced through the matching
     * setter further down.
     */
    public OtherFYZXAJInfo getFyzxajInfo() {
        return fyzxajInfo;
    }

    public OtherZhuangliZRDJInfo getZhuangliZRDJInfo() {
        return zhuangliZRDJInfo;
    }


    public void setZhuangliZRDJInfo(OtherZhuangliZRDJInfo zhuangliZRDJInfo) {
        this.zhuangliZRDJInfo = zhuangliZRDJInfo;
    }

    public OtherZLQinQuanInfo getZlQinQuanInfo() {
        return zlQinQuanInfo;
    }

    public void setZlQinQuanInfo(OtherZLQinQuanInfo zlQinQuanInfo) {
        this.zlQinQuanInfo = zlQinQuanInfo;
    }

    public void setFyzxajInfo(OtherFYZXAJInfo fyzxajInfo) {
        this.fyzxajInfo = fyzxajInfo;
    }

    public OtherPingDingDengjiInfo getPingDingDengjiInfo() {
        return pingDingDengjiInfo;
    }

    public void setPingDingDengjiInfo(OtherPingDingDengjiInfo pingDingDengjiInfo) {
        this.pingDingDengjiInfo = pingDingDengjiInfo;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public int getGroupID() {
        return groupID;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }
}
