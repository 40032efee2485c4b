/*
 * A Realm-persisted record for a user name and password, keyed by an integer id, with an isStored
 * flag, two long timestamps and an optional token. CreditBaseInfoDao declares the operations that
 * insert, find, update and delete these records.
 */
package com.seltador.andclient.db.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class CreditSInfo extends RealmObject {
    @PrimaryKey
    int id;//设置一个主键
    /**
     * Defaults to false, set both by the field default and again in the constructor.
     */
    boolean isStored;
    @Required
    String userName;
    @Required
    String userPWD;
    long createTime;
    long updateTime;
    String appToken;

    public CreditSInfo() {
        isStored = false;
    }

    /*start---------生成get和set方法-------------------*/
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The getter for the isStored field is named isStored, while its setter drops the prefix and
     * is called setStored.
     */
    public boolean isStored() {
        return isStored;
    }

    public void setStored(boolean stored) {
        isStored = stored;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPWD() {
        return userPWD;
    }

    public void setUserPWD(String userPWD) {
        this.userPWD = userPWD;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
