/*
 * Stores credit JSON payloads in Realm, one row per caller-supplied id, with a user name, data
 * string and creation and update times. All methods share the Realm instance fetched from
 * RealmUtils at construction, run writes inside transactions on it, and hand back live managed
 * objects valid until closeRealm.
 */
package com.seltador.andclient.db.daoimpl;

import android.content.Context;

import com.seltador.andclient.db.RealmUtils;
import com.seltador.andclient.db.bean.CreditJson;
import com.seltador.andclient.db.dao.CreditInfoDao;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.sql.SQLException;
import java.util.List;

public class CreditInfoDaoImpl implements CreditInfoDao {

    private Realm mRealm;
    private Context context;

    public CreditInfoDaoImpl() {
        mRealm = RealmUtils.getInstance().getRealm();
    }

    @Override
    public void insert(CreditJson user) throws SQLException {
        // copyToRealm does not merge: an id already stored makes the copy fail, so overwriting
        // goes through updateUser(CreditJson).
        mRealm.beginTransaction();
        CreditJson creditJson = mRealm.copyToRealm(user);
        mRealm.commitTransaction();
    }

    @Override
    public void insert(int id, String name, String data, long creatTime) throws SQLException {
        // Creation and update times both start at creatTime.
        mRealm.beginTransaction();
        CreditJson creditJson = new CreditJson();
        creditJson.setId(id);
        creditJson.setUserName(name);
        creditJson.setData(data);
        creditJson.setCreateTime(creatTime);
        creditJson.setUpdateTime(creatTime);
        creditJson = mRealm.copyToRealm(creditJson);
        mRealm.commitTransaction();
    }

    @Override
    public List<CreditJson> getAllData() throws SQLException {
        RealmResults<CreditJson> results = mRealm.where(CreditJson.class).findAll();
        // Descending by userName, returned as a live RealmResults view.
        results = results.sort("userName", Sort.DESCENDING);
        List<CreditJson> creditJsons = results;
        return creditJsons;
    }

    @Override
    public CreditJson updateUser(CreditJson user) throws SQLException {
        // Upsert by primary key, returning the managed copy rather than the passed object.
        mRealm.beginTransaction();
        CreditJson user1 = mRealm.copyToRealmOrUpdate(user);
        mRealm.commitTransaction();
        return user1;
    }


    @Override
    public CreditJson findUser(int id) throws SQLException {
        // Null when no row has that id.
        CreditJson creditJson = mRealm.where(CreditJson.class).equalTo("id", id).findFirst();
        return creditJson;
    }

    @Override
    public void updateUser(int id, String data) throws SQLException {
        // A missing id commits without creating a row; updateTime is left as it was.
        mRealm.beginTransaction();
        CreditJson creditJson = mRealm.where(CreditJson.class).equalTo("id", id).findFirst();
        if (creditJson != null) {
            creditJson.setData(data);
        }
        mRealm.commitTransaction();
    }

    @Override
    public void updateUser(int id, String name, String data) throws SQLException {
        // Like the data-only update, also renaming; updateTime still untouched.
        mRealm.beginTransaction();
        CreditJson creditJson = mRealm.where(CreditJson.class).equalTo("id", id).findFirst();
        if (creditJson != null) {
            creditJson.setUserName(name);
            creditJson.setData(data);
        }
        mRealm.commitTransaction();
    }


    @Override
    public void updateUser(int id, String name, String data, long updateTime) throws SQLException {
        // The caller supplies the update time rather than it being taken from the clock.
        mRealm.beginTransaction();
        CreditJson creditJson = mRealm.where(CreditJson.class).equalTo("id", id).findFirst();
        if (creditJson != null) {
            creditJson.setUserName(name);
            creditJson.setUpdateTime(updateTime);
            creditJson.setData(data);
        }
        mRealm.commitTransaction();
    }

    @Override
    public void deleteUser(int id) throws SQLException {
       // Reading needs no transaction, but the delete must happen inside one; a missing id commits
       // with no change.
       final CreditJson creditJson = mRealm.where(CreditJson.class).equalTo("id", id).findFirst();
        //步骤二：开启事务
        mRealm.beginTransaction();
        //步骤三：删除操作
        if (creditJson != null) {
            creditJson.deleteFromRealm();
        }
        //步骤四：提交事务
        mRealm.commitTransaction();
    }

    @Override
    public void insertUserAsync(final CreditJson user) throws SQLException {
        // Runs and commits on the calling thread; if the id already exists the copy throws and the
        // transaction is cancelled.
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CreditJson creditJson = realm.copyToRealm(user);
            }
        });
    }

    @Override
    public void deleteAll() throws SQLException {
        // Clears every row unconditionally, unlike the base-info DAO, which first requires record
        // 1.
        mRealm.beginTransaction();
        RealmResults realmResults = mRealm.where(CreditJson.class).findAll();
        realmResults.deleteAllFromRealm();
        mRealm.commitTransaction();
    }

    @Override
    public void closeRealm() {
        // After this, mRealm and all returned CreditJson objects are unusable.
        mRealm.close();
    }


}
