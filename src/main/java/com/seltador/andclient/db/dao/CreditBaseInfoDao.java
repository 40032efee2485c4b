/*
 * Declares the storage operations for CreditSInfo records. Inserts and updates take the user name,
 * password and, depending on the overload, the isStored flag and a token.
 */
package com.seltador.andclient.db.dao;

import com.seltador.andclient.db.bean.CreditSInfo;

import java.sql.SQLException;
import java.util.List;

/**
 * @see 基本信息操作
 */
public interface CreditBaseInfoDao {

    /**
     * This overload does not pass isStored, so the value stored is left to the implementation.
     */
    public void insert(String name, String pwd, long creatTime) throws SQLException;
    public void insert(String name, String pwd, long creatTime, boolean isstored) throws SQLException;

    public List<CreditSInfo> getAllData() throws SQLException;

    /**
     * Without an argument this lookup names no record, so which user it returns is decided by the
     * implementation; deleteUser() is the same.
     */
    public CreditSInfo findUser() throws SQLException;

    public CreditSInfo findUser(String name) throws SQLException;

    /**
     * The four updateUser overloads always take name and pwd, and differ only in whether isStored,
     * the token or both are also passed.
     */
    public void updateUser(String name, String pwd) throws SQLException;

    public void updateUser(String name, String pwd, boolean isStored) throws SQLException;

    public void updateUser(String name, String pwd, String token) throws SQLException;

    public void updateUser(String name, String pwd, boolean isStored, String token) throws SQLException;

    public void deleteUser()throws SQLException;

    public void insertUserAsync(CreditSInfo user)throws SQLException;
    //删除所有数据
    public void deleteAll()throws SQLException;
    //关闭Realm
    public void closeRealm();
}
