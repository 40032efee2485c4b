/*
 * A Realm-persisted record that pairs a string payload with a user name and two long timestamps,
 * looked up by an integer primary key. The CreditInfoDao interface declares the inserts, lookups,
 * updates and deletes that work on it.
 */
package com.seltador.andclient.db.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * @see 创建一个实体类，存储到数据库的user对象
 */
public class CreditJson extends RealmObject {
    /**
     * Realm keeps this id unique within the table and does not generate it, so callers must supply
     * a distinct value for each record.
     */
    @PrimaryKey
    int id;//设置一个主键
    String data;
    String userName;
    /**
     * Both timestamps default to 0 until set, and nothing here keeps updateTime at or after
     * createTime.
     */
    long createTime;
    long updateTime;

    /*start---------生成get和set方法-------------------*/
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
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
}
