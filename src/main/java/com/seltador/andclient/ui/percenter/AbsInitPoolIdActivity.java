/*
 * Reads the user's stored credit record from the DAO, parses it, and makes sure the list of pool
 * detail ids for each populated section is cached in preferences under that pool's id. A missing
 * cache entry is fetched from the server. initPoolId is the entry point: it reads one record,
 * closes the DAO, parses it, and runs the section initializers. Each initializer calls initPoolKey
 * once per non-empty sub-list. The shared list field holds the titles of requests still in flight.
 * The loading indicator starts with each request and stops only when that list is empty again.
 */
package com.seltador.andclient.ui.percenter;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.bean.creditinfobean.CreditInfo;
import com.seltador.andclient.bean.mycardsbean.PoolScopDetail;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.List;

public class AbsInitPoolIdActivity extends BackableTitleBarActivity {
    CreditInfo detailInfo;
    protected CreditInfoDao infoDao = null;
    /**
     * Titles of outstanding pool requests. Duplicates are each added, and each completion removes
     * one occurrence, so the count stays balanced.
     */
    List<String> list = new ArrayList<>();

    public void initPoolKey(final int key, final String title) {
        // The int key is stored as text, for example pool 12 becomes "12". Any non-empty cached
        // value skips the network call entirely.
        String data = PreferenceUtil.getString(App.getInstance(), "pref_pool_detail_type_info", key + "");
        if (data == null || data.isEmpty()) {
            list.add(title);
            startLoading();
            XYJSHttpClient.shareInstance.getScopDetailAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String code, String msg, Object data) {
                    // The title is removed before the result code is checked, so failed responses
                    // also release the loading indicator.
                    list.remove(title);
                    if (list.size() == 0) {
                        stopLoading();
                    }
                    // Only "0" writes the cache. On any other code nothing is stored, and a later
                    // call for the same key requests it again.
                    if (code.equals("0")) {
                        // The payload is parsed as a JSON array of PoolScopDetail. Each id is
                        // converted with Integer.valueOf and stored as a JSON int array, for
                        // example ids "3" and "7" become [3,7].
                        List<PoolScopDetail> lists = JSON.parseArray((String) data, PoolScopDetail.class);
                        List<Integer> listIDS = new ArrayList<Integer>();
                        if (lists != null) {
                            for (int i = 0; i < lists.size(); i++) {
                                listIDS.add(Integer.valueOf(lists.get(i).getId()));
                            }
                            PreferenceUtil.putString(App.getInstance(), "pref_pool_detail_type_info", key + "", JSON.toJSONString(listIDS));
                        }
                    }
                }
            }, key);
        }
    }

    void initPoolId() {
        infoDao = new CreditInfoDaoImpl();
        String creditdata = null;
        // If findUser throws or returns null, the resulting exception is caught here. creditdata
        // then stays null and no section is processed.
        try {
            creditdata = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The DAO is closed right after the single read, whether or not it succeeded, and before
        // any parsing.
        infoDao.closeRealm();
        if (creditdata != null && !creditdata.isEmpty()) {
            detailInfo = SelfInfoUtil.parseCreditInfoData(creditdata);
            // A record that fails to parse to a non-null CreditInfo triggers no pool requests.
            if (detailInfo != null) {
                initBaseInfo();
                initOtherInfo();
                initCreditialInfo();
                initDisHonorInfo();
                initHonorInfo();
            }
        }
    }

    void initBaseInfo() {
        // A sub-section is only requested when its parent section is non-empty and its own list
        // has entries.
        if (!detailInfo.getBaseInfo().isEmpty()) {
            if (detailInfo.getBaseInfo().getNaturalInfo().getList().size() > 0) {
                initPoolKey(detailInfo.getBaseInfo().getNaturalInfo().getPoolId(), detailInfo.getBaseInfo().getNaturalInfo().getPoolTitle());
            }
            if (detailInfo.getBaseInfo().getEducationInfo().getList().size() > 0) {
                initPoolKey(detailInfo.getBaseInfo().getEducationInfo().getPoolID(), detailInfo.getBaseInfo().getEducationInfo().getPoolTitle());
            }
        }
    }

    void initCreditialInfo() {
        if (!detailInfo.getImportantJobInfo().isEmpty()) {
            if (detailInfo.getImportantJobInfo().getList().size() > 0) {
                initPoolKey(detailInfo.getImportantJobInfo().getPoolID(), detailInfo.getImportantJobInfo().getPoolTitle());
            }
        }
    }

    void initOtherInfo() {
        if (detailInfo.getOtherInfo().isEmpty()) {

        }
    }

    void initDisHonorInfo() {
        if (!detailInfo.getDishonisteInfoInfo().isEmpty()) {
            // The four sub-lists are checked independently, so this section can start up to four
            // requests.
            if (detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getLists().size() > 0) {
                initPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolId(), detailInfo.getDishonisteInfoInfo().getDisonistSYQFInfo().getPoolTitle());
            }
            if (detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getLists().size() > 0) {
                initPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolId(), detailInfo.getDishonisteInfoInfo().getDisonistSXBZXRInfo().getPoolTitle());
            }
            if (detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getLists().size() > 0) {
                initPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolId(), detailInfo.getDishonisteInfoInfo().getDisonistGRXZCFInfo().getPoolTitle());
            }
            if (detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getLists().size() > 0) {
                initPoolKey(detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolId(), detailInfo.getDishonisteInfoInfo().getDisonistZRRYZSXHMDInfo().getPoolTitle());
            }
        }
    }

    void initHonorInfo() {
        if (!detailInfo.getHonorInfo().isEmpty()) {
            // Each of the two sub-lists starts its own request when it has entries.
            if (detailInfo.getHonorInfo().getHonorOtherInfo().getLists().size() > 0) {
                initPoolKey(detailInfo.getHonorInfo().getHonorOtherInfo().getPoolId(), detailInfo.getHonorInfo().getHonorOtherInfo().getPoolTitle());
            }
            if (detailInfo.getHonorInfo().getHonorRedMDInfo().getLists().size() > 0) {
                initPoolKey(detailInfo.getHonorInfo().getHonorRedMDInfo().getPoolId(), detailInfo.getHonorInfo().getHonorRedMDInfo().getPoolTitle());
            }
        }
    }
}
