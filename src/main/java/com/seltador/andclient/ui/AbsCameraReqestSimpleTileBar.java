/*
 * Base activity that adds QR scanning, permission prompts, a session check and local caching of
 * self credit info to SimpleTitleBarActivity. requestCemera launches ScanIMEICodeActivity for a
 * result once camera permission is held or granted. onActivityResult opens the scanned link in
 * ShouYeWebViewActivity only when isUnderBaseUrl accepts it. CheckSession needs a stored token
 * plus a locally stored user name and password before it asks the server whether the session is
 * still valid, then updates App's login state from the reply. getCreditInfo fetches the user's own
 * credit info and upserts it into the local repository.
 */
package com.seltador.andclient.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.bean.NptAppLoginBeanData;
import com.seltador.andclient.db.bean.CreditSInfo;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.util.List;

public class AbsCameraReqestSimpleTileBar extends SimpleTitleBarActivity{

    /**
     * Null until a successful getCreditInfo reply, which replaces it with a new CreditInfoDaoImpl;
     * CheckSession uses its own local DAO of a different type instead.
     */
    public CreditInfoDao infoDao = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled at all, so other request codes reach super only when
        // they succeeded.
        if(resultCode == RESULT_OK) {
            if (requestCode == U.ACTION.REQUEST_CODE_SCAN_IMEI) {
                if (data != null && data.hasExtra("extra_scan_result_str")) {
                    String mScanResultStr = data.getStringExtra("extra_scan_result_str");
                    if(mScanResultStr != null && !mScanResultStr.isEmpty()) {
                        Log.i(TAG, "扫描结果：" + mScanResultStr);
                        // A scan is opened only if it starts with "http" and lies under
                        // HttpUrls.BASE_URL; any other non-empty text just shows a toast.
                        if(mScanResultStr.startsWith("http") && isUnderBaseUrl(mScanResultStr)){
                            Bundle bundle = new Bundle();
                            bundle.putString("url", mScanResultStr);
                            // The activity is started from the application context, which is why
                            // FLAG_ACTIVITY_NEW_TASK is passed.
                            ContextUtil.startActivity(App.getInstance(), ShouYeWebViewActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
                        }else {
                            App.showShortToast("该二维码不属于信用名片");
                        }
                    }else{
                        Log.i(TAG, "扫描结果为空");
                    }
                }
            }
            else{
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private static boolean isUnderBaseUrl(String url) {
        String base = HttpUrls.BASE_URL;
        if (base == null || base.isEmpty()) {
            return false;
        }
        String rest = url;
        // A base without a scheme is compared against the URL text after "://"; a URL with no
        // "://" is rejected.
        if (!base.startsWith("http")) {
            int idx = url.indexOf("://");
            if (idx < 0) {
                return false;
            }
            rest = url.substring(idx + 3);
        }
        if (!rest.startsWith(base)) {
            return false;
        }
        // A base ending in '/' already marks a boundary, and an exact match needs no following
        // character.
        if (base.endsWith("/") || rest.length() == base.length()) {
            return true;
        }
        char next = rest.charAt(base.length());
        return next == '/' || next == '?' || next == '#';
    }

    /**
     * The scan result returns to onActivityResult under REQUEST_CODE_SCAN_IMEI, whether the
     * scanner starts at once or after the permission dialog; a denial only shows a toast.
     */
    public void requestCemera(final Bundle b) {
        if (PermissionsUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            ContextUtil.startActivityForResult(mActivity, ScanIMEICodeActivity.class, U.ACTION.REQUEST_CODE_SCAN_IMEI);
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                    ContextUtil.startActivityForResult(mActivity, ScanIMEICodeActivity.class, U.ACTION.REQUEST_CODE_SCAN_IMEI);
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    App.showShortToast("您拒绝了摄像头权限！");
                }
            }, Manifest.permission.CAMERA);
        }
    }

    /**
     * Prompts only when the permission is missing; granting triggers nothing further.
     */
    protected void requestStorage() {
        if (!PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permission) {
                }

                @Override
                public void permissionDenied(@NonNull String[] permission) {
                    App.showShortToast("您拒绝了存储权限！");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * The local user lookup feeds only the precondition check; the server call itself takes no
     * credentials from here.
     */
    void CheckSession(){
        String strToken = PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info");

        CreditSInfo user;
        CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
        String mUserName = null;
        String mUserPwd = null;
        // A DAO failure is printed and leaves name and password null, which ends in the "请登录"
        // toast below.
        try {
            user = infoDao.findUser();
            if(user != null){
                mUserName = user.getUserName();
                mUserPwd = user.getUserPWD();
            }
            infoDao.closeRealm();
        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Token, user name and password must all be non-empty, otherwise no network request is
        // made.
        if(strToken != null && !strToken.isEmpty() && mUserName != null && !mUserName.isEmpty() && mUserPwd != null && !mUserPwd.isEmpty()){
            //检查回话是否过期
            XYJSHttpClient.shareInstance.getCheckSessionAPI(new XYJSResponseHandler() {
                @Override
                public void onComplete(String result, String msg, Object args) {
                    // Result codes "1" and "6" are both treated as a live session; args is
                    // expected to be a JSON array string, and only its first element is read.
                    if(result.equals("1") || result.equals("6")){
                        if(args != null && !((String) args).isEmpty()){
                            List<NptAppLoginBeanData> users = JSON.parseArray((String) args, NptAppLoginBeanData.class);
                            NptAppLoginBeanData userinfo = users.get(0);
                            // Only the NUC_PERSONAL category is logged in; any other category
                            // clears the user name and sets status -1.
                            if(userinfo != null && "NUC_PERSONAL".equals(userinfo.getUserCategory())) {
                                App.setUserLoginInfo(userinfo);
                                // check if exist user credit infos in local repository
                                CreditSInfo user;
                                CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
                                try {
                                    user = infoDao.findUser();
                                    if(user != null){
                                        App.setUserName(user.getUserName());
                                        // The status stored is the numeric reply code, so 1 or 6,
                                        // and only when a local user record exists.
                                        App.setUserStatus(Integer.parseInt(result));
                                    }
                                    infoDao.closeRealm();
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            else {
                                App.setUserName("");
                                App.setUserStatus(-1);
                                App.showShortToast("企业用户请登录信用江苏网站！");
                            }
                        }
                    }
                    else{
                        // "99" is reported as a lost network; other failures show the server
                        // message only when it is non-empty.
                        if(result.equals("99")){
                            App.showShortToast("网络断开");
                        }
                        else if(msg != null && msg.length() > 0){
                            App.showShortToast(msg);
                        }
                    }
                }
            });
        }else {
            App.showShortToast("请登录");
        }
    }

    public void getCreditInfo(){
        startDefaultLoading("正在加载...", false);
        XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String result, String msg, Object args) {
                // 停止动画
                stopLoading();
                if(result.equals("0")){
                    infoDao = null;
                    infoDao = new CreditInfoDaoImpl();
                    try {
                        // Upsert keyed by U.PREF_SELF_CREDIT_INFO: an existing record is updated,
                        // otherwise one is inserted, each with the current user name, the raw args
                        // string and the current time in milliseconds.
                        if(infoDao.findUser(U.PREF_SELF_CREDIT_INFO) != null){
                            infoDao.updateUser(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) args, System.currentTimeMillis());
                        }
                        else {
                            infoDao.insert(U.PREF_SELF_CREDIT_INFO, App.getUserName(), (String) args, System.currentTimeMillis());
                        }
                        infoDao.closeRealm();
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else if(result.equals("99")){
                    App.showShortToast("网络断开");
                }
                else {
                    // Any other result code shows the server message as given.
                    App.showShortToast(msg);
                }
            }
        });
    }
}
