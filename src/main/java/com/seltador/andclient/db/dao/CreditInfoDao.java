/*
 * Declares the storage operations for CreditJson records, each addressed by the record's integer
 * primary key.
 */
package com.seltador.andclient.db.dao;

import com.seltador.andclient.db.bean.CreditJson;

import java.sql.SQLException;
import java.util.List;

/**
 * @see 我们自己对这个User对象封装的操作
 */
public interface CreditInfoDao {
    public void insert(CreditJson user) throws SQLException;

    /**
     * The caller supplies the id that becomes the primary key, so it must not match an existing
     * record.
     */
    public void insert(int id, String name, String data, long creatTime) throws SQLException;

    public List<CreditJson> getAllData() throws SQLException;

    //更新(包含实体类)
    public CreditJson updateUser(CreditJson user) throws SQLException;

    //查找 (通过主键)
    public CreditJson findUser(int id)throws SQLException;

    /**
     * These three updateUser overloads change the data, then optionally the name, then optionally
     * the updateTime, for the record with the given id.
     */
    public void updateUser(int id, String data) throws SQLException;

    public void updateUser(int id, String name, String data) throws SQLException;

    public void updateUser(int id, String name, String data, long updateTime) throws SQLException;

    public void deleteUser(int id)throws SQLException;

    /**
     * Declares an asynchronous insert next to the synchronous ones; when it finishes is left to
     * the implementation.
     */
    public void insertUserAsync(CreditJson user)throws SQLException;
    //删除所有数据
    public void deleteAll()throws SQLException;
    //关闭Realm
    public void closeRealm();
}
