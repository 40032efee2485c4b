/*
 * A shared facade over XYJSHttpClient.shareInstance for account and credit-query calls. Each
 * method first rejects a null handler and returns before any request is made. Otherwise it passes
 * its map or single argument to the matching client call along with its own anonymous
 * XYJSResponseHandler. The inner callbacks either do nothing or show the result code in a short
 * toast, and some also log code and data.
 */
package com.seltador.andclient.net.volley;

import android.util.Log;

import com.seltador.andclient.App;

import java.util.Map;

public class XYJSRequest {
    private static final String TAG = XYJSRequest.class.getSimpleName();
    /**
     * Created eagerly at class load and public, so callers share this one instance; the class
     * keeps no per-call state.
     */
    public static XYJSRequest mInstance = new XYJSRequest();

    /**
     * register
     *
     * @param handler
     */
    public void postRegister(final XYJSResponseHandler<String> handler, Map map) {
        // A null handler is logged, and the request is skipped entirely.
        if (handler == null) {
            Log.e(TAG, "postRegister:handler is null");
            return;
        }

        XYJSHttpClient.shareInstance.getRegistAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {

            }
        }, map);
    }

    /**
     * 登录
     *
     * @param handler
     */
    public void postLogin(final XYJSResponseHandler<String> handler, Map map) {
        // postLogin mirrors postRegister: the map is handed to getLoginAPI and the inner callback
        // is empty, so completion has no visible effect here.
        if (handler == null) {
            Log.e(TAG, "postLogin  is null");
            return;
        }

        XYJSHttpClient.shareInstance.getLoginAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {

            }
        }, map);
    }

    /**
     * 发送验证码
     *
     * @param handler
     */
    public void postSendSMS(final XYJSResponseHandler<String> handler, final String phoneNum) {
        if (handler == null) {
            Log.e(TAG, "postSendSMS:handler is null");
            return;
        }

        XYJSHttpClient.shareInstance.getSendSMSAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {
                // Only the result code is shown; msg and data are dropped.
                App.showShortToast("code=" + code);
            }
        }, phoneNum);
    }

    /**
     * 校验验证码
     *
     * @param handler
     */
    public void postCheckSMS(final XYJSResponseHandler<String> handler, Map map) {
        if ( handler == null) {
            Log.e(TAG, " postCheckSMS : handler is null");
            return;
        }

        // The map goes through getLoginAPI, the same client entry point postLogin uses, and the
        // callback joins code, msg and data into one toast.
        XYJSHttpClient.shareInstance.getLoginAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {
                App.showShortToast("code=" + code + "msg=" + msg + "data=" + data);
            }
        }, map);

    }

    /**
     * 信用查询
     *
     * @param handler
     */
    public void getPerQuery(final XYJSResponseHandler<String> handler, final String cardID) {
        if (handler == null) {
            Log.e(TAG, "postSendSMS:handler is null");
            return;
        }

        // cardID is passed straight to getPerQueryAPI without checks, so null or empty values
        // reach the client unchanged.
        XYJSHttpClient.shareInstance.getPerQueryAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {
                App.showShortToast("code=" + code);
                // The code is toasted, and both code and data go to the error log under the tags
                // "code" and "data".
                Log.e("code", code);
                Log.e("data", data);
            }
        }, cardID);
    }

    /**
     * 获取个人信息详情
     *
     * @param handler
     */
    public void getPerDetailQuery(final XYJSResponseHandler<String> handler, final String detailId) {
        if (handler == null) {
            Log.e(TAG, "postSendSMS:handler is null");
            return;
        }

        XYJSHttpClient.shareInstance.getPerDetailQueryAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {
                App.showShortToast("code=" + code);
                Log.e("code", code);
                Log.e("data", data);
            }
        }, detailId);
    }

    /**
     * 获取用户信用信息列表
     *
     * @param handler
     */
    public void getSelfCreditInfoQuery(final XYJSResponseHandler<String> handler, final String phoneNum) {
        // Unlike the other methods, a null handler returns here without logging.
        if (handler == null) {
            return;
        }

        XYJSHttpClient.shareInstance.getSelfCreditInfoQueryAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {

            }
        });

    }

    /**
     * 企业法人信息查询
     *
     * @param handler
     */
    public void getCorQuery(final XYJSResponseHandler<String> handler, final String cardID) {
        if (handler == null) {
            Log.e(TAG, "postSendSMS:handler is null");
            return;
        }

        // Only the code is toasted, with no logging, unlike getCorDetailQuery.
        XYJSHttpClient.shareInstance.getCorQueryAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {
                App.showShortToast("code=" + code);
            }
        }, cardID);
    }

    /**
     * 获取企业法人信息详情
     *
     * @param handler
     */
    public void getCorDetailQuery(final XYJSResponseHandler<String> handler, final String detailId) {
        if (handler == null) {
            Log.e(TAG, "postSendSMS:handler is null");
            return;
        }

        XYJSHttpClient.shareInstance.getCorDetailQueryAPI(new XYJSResponseHandler<String>() {

            @Override
            public void onComplete(String code, String msg, String data) {
                App.showShortToast("code=" + code);
                Log.e("code", code);
                Log.e("data", data);
            }
        }, detailId);
    }
}
