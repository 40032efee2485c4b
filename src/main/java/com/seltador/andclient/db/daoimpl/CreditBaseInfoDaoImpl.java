/*
 * Keeps a single saved login record (name, password, stored flag, app token and timestamps) in
 * Realm, always under id 1. Each method uses the one Realm instance fetched from RealmUtils in the
 * constructor, wraps every write in a transaction on it, and returns managed objects that stay
 * tied to it. Because of that shared instance, callers should use returned objects on the creating
 * thread and finish with them before calling closeRealm, which ends the DAO's usable life.
 */
package com.seltador.andclient.db.daoimpl;

import android.content.Context;

import com.seltador.andclient.db.RealmUtils;
import com.seltador.andclient.db.bean.CreditSInfo;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.SQLException;
import java.util.List;

public class CreditBaseInfoDaoImpl implements CreditBaseInfoDao {

    /**
     * Opened once and never reopened; Realm instances are confined to the thread that obtained
     * them, so this DAO is too.
     */
    private Realm mRealm;
    private Context context;

    public CreditBaseInfoDaoImpl() {
        mRealm = RealmUtils.getInstance().getRealm();
    }

    /**
     * @throws SQLException
     * @see 添加用户信息
     */
    @Override
    public void insert(String name, String pwd, long creatTime) throws SQLException {
        // copyToRealmOrUpdate matches on the primary key, and the id is fixed at 1, so a second
        // insert overwrites the existing record instead of adding one; creation and update times
        // both start at creatTime.
        mRealm.beginTransaction();
        CreditSInfo creditSInfo = new CreditSInfo();
        creditSInfo.setId(1);
        creditSInfo.setStored(false);
        creditSInfo.setUserName(name);
        creditSInfo.setUserPWD(pwd);
        creditSInfo.setCreateTime(creatTime);
        creditSInfo.setUpdateTime(creatTime);
        creditSInfo = mRealm.copyToRealmOrUpdate(creditSInfo);
        mRealm.commitTransaction();

    }

    @Override
    public void insert(String name, String pwd, long creatTime, boolean isstored) throws SQLException {
        mRealm.beginTransaction();
        CreditSInfo creditSInfo = new CreditSInfo();
        creditSInfo.setId(1);
        creditSInfo.setStored(isstored);
        creditSInfo.setUserName(name);
        creditSInfo.setUserPWD(pwd);
        creditSInfo.setCreateTime(creatTime);
        creditSInfo.setUpdateTime(creatTime);
        creditSInfo = mRealm.copyToRealmOrUpdate(creditSInfo);
        mRealm.commitTransaction();
    }

    @Override
    public List<CreditSInfo> getAllData() throws SQLException {
        // Sorted by userName descending, e.g. "amy","bob" come back as "bob","amy"; the
        // RealmResults is returned as the List itself, a live view rather than a copy.
        RealmResults<CreditSInfo> results = mRealm.where(CreditSInfo.class).findAll();
        results = results.sort("userName", Sort.DESCENDING);
        List<CreditSInfo> creditSInfos = results;
        return creditSInfos;
    }

    /**
     * @throws SQLException
     * @see 查询用户信息
     */
    @Override
    public CreditSInfo findUser() throws SQLException {
        // Returns null when no record with id 1 exists.
        CreditSInfo creditSInfo = mRealm.where(CreditSInfo.class).equalTo("id", 1).findFirst();
        return creditSInfo;
    }

    @Override
    public CreditSInfo findUser(String name) throws SQLException {
        // Returns the first record with that exact userName, or null.
        CreditSInfo creditSInfo = mRealm.where(CreditSInfo.class).equalTo("userName", name).findFirst();
        return creditSInfo;
    }

    /**
     * @throws SQLException
     * @see 更改用户密码
     */
    @Override
    public void updateUser(String name, String pwd) throws SQLException {
        // Changes only the password, and only when record 1 also carries the given name; e.g.
        // stored "amy" with name "bob" commits an empty transaction.
        CreditSInfo creditSInfo = findUser();
        if (creditSInfo != null) {
            mRealm.beginTransaction();
            creditSInfo = mRealm.where(CreditSInfo.class).equalTo("id", 1)
                    .equalTo("userName", name).findFirst();
            if (creditSInfo != null) {
                creditSInfo.setUserPWD(pwd);
            }
            mRealm.commitTransaction();
        }

    }

    @Override
    public void updateUser(String name, String pwd, boolean isStored) throws SQLException {
        // Acts as an upsert: the transaction starts before the lookup so a found managed object
        // can be modified directly, and a missing record is created with id 1 (leaving createTime
        // unset).
        mRealm.beginTransaction();
        CreditSInfo creditSInfo = findUser();
        if (creditSInfo == null) {
            creditSInfo = new CreditSInfo();
            creditSInfo.setId(1);
        }
        creditSInfo.setUserName(name);
        creditSInfo.setUserPWD(pwd);
        creditSInfo.setStored(isStored);
        creditSInfo.setUpdateTime(System.currentTimeMillis());
        mRealm.copyToRealmOrUpdate(creditSInfo);
        mRealm.commitTransaction();
    }

    @Override
    public void updateUser(String name, String pwd, String token) throws SQLException {
        // Does nothing when record 1 is missing; otherwise overwrites name, password and token and
        // stamps the current time.
        CreditSInfo creditSInfo = findUser();
        if (creditSInfo != null) {
            mRealm.beginTransaction();
            creditSInfo.setUserName(name);
            creditSInfo.setUserPWD(pwd);
            creditSInfo.setAppToken(token);
            creditSInfo.setUpdateTime(System.currentTimeMillis());
            mRealm.copyToRealmOrUpdate(creditSInfo);
            mRealm.commitTransaction();
        }
    }

    @Override
    public void updateUser(String name, String pwd, boolean isStored, String token) throws SQLException {
        // Same as the token variant, plus the stored flag.
        CreditSInfo creditSInfo = findUser();
        if (creditSInfo != null) {
            mRealm.beginTransaction();
            creditSInfo.setUserName(name);
            creditSInfo.setUserPWD(pwd);
            creditSInfo.setAppToken(token);
            creditSInfo.setStored(isStored);
            creditSInfo.setUpdateTime(System.currentTimeMillis());
            mRealm.copyToRealmOrUpdate(creditSInfo);
            mRealm.commitTransaction();
        }
    }

    /**
     * @throws SQLException
     * @see 删除用户
     */
    @Override
    public void deleteUser() throws SQLException {
        CreditSInfo creditSInfo = findUser();
        if (creditSInfo != null) {
            mRealm.beginTransaction();
            // The record is re-queried inside the transaction before deleting; the earlier lookup
            // only decides whether to start one.
            creditSInfo = mRealm.where(CreditSInfo.class).equalTo("id", 1).findFirst();
            creditSInfo.deleteFromRealm();
            mRealm.commitTransaction();
        }
    }

    /**
     * 在事务中写入后再删除该用户
     *
     * @param user
     * @throws SQLException
     */
    @Override
    public void insertUserAsync(final CreditSInfo user) throws SQLException {
        // executeTransaction runs on the calling thread, commits when execute returns and cancels
        // if it throws.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CreditSInfo creditSInfo = realm.copyToRealm(user);
                creditSInfo.deleteFromRealm();
            }
        });
    }

    @Override
    public void deleteAll() throws SQLException {
        // Rows are removed only when record 1 exists; if the table holds rows but none with id 1,
        // nothing is deleted.
        CreditSInfo creditSInfo = findUser();
        if (creditSInfo != null) {
            mRealm.beginTransaction();
            RealmResults realmResults = mRealm.where(CreditSInfo.class).findAll();
            realmResults.deleteAllFromRealm();
            mRealm.commitTransaction();
        }
    }

    @Override
    public void closeRealm() {
        // Invalidates mRealm and every object returned earlier; later calls on this DAO fail since
        // the instance is not reopened.
        mRealm.close();
    }


}
