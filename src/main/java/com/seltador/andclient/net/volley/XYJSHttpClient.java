/*
 * Sends the app's HTTP calls through a Volley queue backed by OkHttpStack and turns each outcome
 * into a handler.onComplete(code, msg, data) call. Each public method builds its URL with HttpUrls
 * and routes through get or post into execute. That method wraps the call in an XYJSHttpRequest,
 * sets a 15 s timeout with one retry and enqueues it. The success listener unpacks the JSON
 * envelope's code, msg and data, saving any token to preferences; unreadable JSON yields code 88
 * and a Volley error yields 99. executeRedirect is a separate path with its own envelope and 302
 * handling.
 */
package com.seltador.andclient.net.volley;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.seltador.andclient.App;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.util.PreferenceUtil;

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XYJSHttpClient {

    private static final String TAG = XYJSHttpClient.class.getSimpleName();

    /**
     * Built during class initialization, so App.getInstance() must already return a context the
     * first time this class is used; callers use this shared client or construct another that owns
     * a separate queue.
     */
    public static XYJSHttpClient shareInstance = new XYJSHttpClient();

    public static String BASE_URL = "";

    /**
     * Started by Volley.newRequestQueue with its own worker threads and shared by every request
     * this instance sends.
     */
    RequestQueue mQueue ;

    public XYJSHttpClient()
    {
        mQueue = Volley.newRequestQueue(App.getInstance(), new OkHttpStack());
    }

    public void getShouYeNews(XYJSResponseHandler handler) {
        String url = HttpUrls.getShouYeNewsUrl();
        this.get(url, handler);
    }

    /**
     * The raw Map is handed to post, which declares Map<String,String>, so its keys and values are
     * expected to be strings; the same applies to every Map-taking method below.
     */
    public void getRegistAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getRegisterUrl();
        this.post(url, map, handler);
    }

    /**
     * A reply carrying a token goes through execute's token branch: the token is saved and this
     * handler receives dataArgs in place of data.
     */
    public void getLoginAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getLoginUrl();
        this.post(url, map, handler);
    }

    public void getCheckSessionAPI(XYJSResponseHandler handler){
        String url = HttpUrls.getCheckSessionUrl();
        this.get(url, handler);
    }

    public void getCheckSMSAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getCheckSMSUrl();
        this.post(url, map, handler);
    }

    public void getVersionAPI(XYJSResponseHandler handler){
        String url = HttpUrls.getVersion();
        this.get(url, handler);
    }

    public void getSendSMSAPI(XYJSResponseHandler handler, String phone){
        String url = HttpUrls.getSendSMSUrl(phone);
        this.get(url, handler);
    }

    public void getPerQueryAPI(XYJSResponseHandler handler, String key){
        String url = HttpUrls.getPerQueryUrl(key);
        this.get(url, handler);
    }

    public void getPerDetailQueryAPI(XYJSResponseHandler handler, String key){
        String url = HttpUrls.getPerDetailQueryUrl(key);
        this.get(url, handler);
    }

    public void getSelfCreditInfoQueryAPI(XYJSResponseHandler handler){
        String url = HttpUrls.getSelfCreditInfoQueryUrl();
        this.get(url, handler);
    }

    public void getCorQueryAPI(XYJSResponseHandler handler, String key){
        String url = HttpUrls.getCorQueryUrl(key);
        this.get(url, handler);
    }

    public void getCorDetailQueryAPI(XYJSResponseHandler handler, String key){
        String url = HttpUrls.getCorDetailQueryUrl(key);
        this.get(url, handler);
    }

    /**
     * Sent as a POST with the map as form fields; the get prefix on these public methods does not
     * indicate the HTTP method.
     */
    public void getAuthorityCodeQueryAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getAuthorityQueryByCodeUrl();
        this.post(url, map, handler);
    }

    public void getAuthorityCodeDetailQueryAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getAuthorityDetailQueryByCodeUrl();
        this.post(url, map, handler);
    }

    public void getMyCardsAPI(XYJSResponseHandler handler){
        String url = HttpUrls.getMyCardsUrl();
        this.get(url, handler);
    }

    public void getDisabledCardsAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getDisableCardUrl();
        this.post(url, map, handler);
    }

    public void getEnabledCardsAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getEnableCardUrl();
        this.post(url, map, handler);
    }

    public void getDeleteCardsAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getDeleteCardUrl();
        this.post(url, map, handler);
    }

    public void getCreateCardsAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getCreateCardUrl();
        this.post(url, map, handler);
    }

    public void getUpdateCardsAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getEditCardUrl();
        this.post(url, map, handler);
    }

    public void getScopDetailAPI(XYJSResponseHandler handler, long poolid){
        String url = HttpUrls.getScopDetailUrl(poolid);
        this.get(url, handler);
    }

    public void getAllLicenseCode(XYJSResponseHandler handler){
        String url = HttpUrls.getAllLicensCodeUrl();
        this.get(url, handler);
    }

    public void getPreLoadAuthCode(XYJSResponseHandler handler){
        String url = HttpUrls.getPreLoad();
        this.get(url, handler);
    }

    public void getSubmitPreLoadAuthCode(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getCreateLicensCodeUrl();
        this.post(url, map, handler);
    }

    public void getEditAuthCode(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getEditAuthCodeKeyUrl();
        this.post(url, map, handler);
    }

    public void getDeleteAuthCode(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getDeleteAuthCodeKeyUrl();
        this.post(url, map, handler);
    }

    public void getCreditInfoConfirmAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getCreditInfoConfirmAPI();
        this.post(url, map, handler);
    }

    public void getCreditInfoAppealAddAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getCreditInfoAppealAddAPI();
        this.post(url, map, handler);
    }

    public void getBookGuestSubmitAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getBookGuestSubmitAPI();
        this.post(url, map, handler);
    }

    public void getReserveReportAddAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getReportPrintAddAPI();
        this.post(url, map, handler);
    }

    /**
     * page and size pass through unchecked, e.g. (2, 10) requests curPage=2&pageSize=10.
     */
    public void getReserveReporthisoryAPI(XYJSResponseHandler handler, int page, int size){
        String url = HttpUrls.getReportPrintHistoryAPI(page, size);
        this.get(url, handler);
    }

    public void getReserveReporthisoryDetailAPI(XYJSResponseHandler handler, long id){
        String url = HttpUrls.getReportPrintDetailAPI(id);
        this.get(url, handler);
    }

    public void geAppealhisoryAPI(XYJSResponseHandler handler, int page, int size){
        String url = HttpUrls.getAppealHistoryAPI(page, size);
        this.get(url, handler);
    }

    public void getAppealhisoryDetailAPI(XYJSResponseHandler handler, long id){
        String url = HttpUrls.getAppealDetailAPI(id);
        this.get(url, handler);
    }

    public void getVerificationSearchAPI(XYJSResponseHandler handler, String key){
        String url = HttpUrls.getPerUrl(key);
        this.get(url, handler);
    }

    public void getZDRQSearchAPI(XYJSResponseHandler handler, String key, String kc){
        String url = HttpUrls.getZDRQPerUrl(key, kc);
        this.get(url, handler);
    }

    public void getZDRQSearchDetailAPI(XYJSResponseHandler handler, String uk){
        String url = HttpUrls.getZDRQPerDetailUrl(uk);
        this.get(url, handler);
    }

    public void getSMRZAPI(XYJSResponseHandler handler, Map map){
        String url = HttpUrls.getSMRZUrl();
        this.post(url, map, handler);
    }

    /**
     * Targets HOLIDAY_URL's host yet uses the same envelope parsing, so a reply without code, msg
     * or data keys reaches the handler as three empty strings.
     */
    public void getHolidayAPI(XYJSResponseHandler handler, String date){
        String url = HttpUrls.getHolidayResult(date);
        this.get(url, handler);
    }

    /**
     * Thin wrappers that fix the HTTP method: GET and DELETE pass a null parameter map, and the
     * overloads with a tag argument route to the execute that sets a request tag.
     */
    private void get(String url,XYJSResponseHandler handler)
    {
        this.execute(Request.Method.GET, url, null, handler);
    }

    private void get(String url,Map map, XYJSResponseHandler handler)
    {
        this.execute(Request.Method.GET, url, map, handler);
    }

    private void delete(String url,XYJSResponseHandler handler)
    {
        this.execute(Request.Method.DELETE, url, null, handler);
    }

    private void post(String url,Map<String,String> map, XYJSResponseHandler handler)
    {
        this.execute(Request.Method.POST, url, map, handler);
    }

    private void put(String url, Map map, XYJSResponseHandler handler)
    {
        this.execute(Request.Method.PUT, url, map, handler);
    }

    private void get(String url,XYJSResponseHandler handler, String tag)
    {
        this.execute(Request.Method.GET, url, null, handler, tag);
    }

    private void delete(String url,XYJSResponseHandler handler, String tag)
    {
        this.execute(Request.Method.DELETE, url, null, handler, tag);
    }

    private void post(String url,Map<String,String> map, XYJSResponseHandler handler, String tag)
    {
        this.execute(Request.Method.POST, url, map, handler, tag);
    }

    private void put(String url, Map map, XYJSResponseHandler handler, String tag)
    {
        this.execute(Request.Method.PUT, url, map, handler, tag);
    }

    /**
     * Builds and enqueues one request. For a queue from Volley.newRequestQueue the listeners run
     * on the main thread, so handler code may update UI; with a null handler the reply is still
     * parsed and a token still saved, but nothing is reported.
     */
    private void execute(int method, String url, Map<String,String> mapParam, final XYJSResponseHandler handler)
    {
        XYJSHttpRequest request = new XYJSHttpRequest(method,url,mapParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Absent keys keep these empty defaults, e.g. {"code":"0"} reaches the
                        // handler as ("0", "", "").
                        String code = "";
                        String msg = "";
                        String data = "";
                        try {
                            if (response.has("code"))
                                code = response.getString("code");
                            if (response.has("msg"))
                                msg = response.getString("msg");
                            // Android's getString coerces non-string values, so a numeric code 200
                            // arrives as "200" and a nested object or array in data arrives as its
                            // JSON text for the handler to parse.
                            if (response.has("data"))
                                data = response.getString("data");

                            // A token switches to the login path: the token is stored under
                            // pref_key_token_info and the third argument becomes dataArgs, or null
                            // if absent, e.g. {"code":"0","token":"t","data":"y","dataArgs":"x"}
                            // reports ("0", "", "x") and "y" is never passed on.
                            if (response.has("token")) {
                                String token = response.getString("token");
                                if (token != null)
                                {
                                    PreferenceUtil.putString(App.getInstance(), "pref_token_info",
                                            "pref_key_token_info", token);
                                }
                                String userCategory = null;
                                if (response.has("dataArgs"))
                                    userCategory = response.getString("dataArgs");
                                if (handler != null) {
                                    handler.onComplete(code, msg, userCategory);
                                    // Returning here keeps the final onComplete below from
                                    // reporting the same reply a second time; with a null handler
                                    // control falls through and that final call is skipped as
                                    // well.
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            // On a parse failure code becomes 88 with a fixed format-error
                            // message, while data keeps whatever was read before the failure; if
                            // the failure happens in the token branch, the token may already be
                            // stored and the handler gets data, not dataArgs.
                            code = "88";
                            msg = "服务器返回数据格式错误";
                            Log.e(TAG, e.toString());
                        }

                        if (handler != null)
                            handler.onComplete(code,msg,data);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached once the retry policy is used up; every failure reports code 99
                        // with an empty msg and null data, and the error itself is only logged, so
                        // callers see the same code for timeouts and HTTP error statuses alike.
                        if(handler!=null){
                            error.toString();
                            if (error != null && error.networkResponse != null
                                    && error.networkResponse.data != null) {
                                byte[] htmlBodyBytes = error.networkResponse.data;
                                if (htmlBodyBytes.length > 0) {
                                }
                            }
                            Log.e("seltador", "" + error);
                            handler.onComplete("99","",null);
                        }
                    }
                });
        // Volley's DefaultRetryPolicy adds timeout × multiplier after each failed try, so the
        // single retry waits 15000 + 15000 × 1.2 = 33000 ms, about 48 s in all when both attempts
        // time out.
        int time_out = 15000; //超时时间
        int time_retries = 1; //重试次数
        float backoff_mul = 1.2f; // 超时乘数
        request.setRetryPolicy(new DefaultRetryPolicy(time_out, time_retries, backoff_mul));

        mQueue.add(request);

    }

    /**
     * Same flow as the four-argument execute plus an optional tag; the listener bodies are copies,
     * so a change to envelope parsing has to be made in both.
     */
    private void execute(int method, String url, Map<String,String> mapParam, final XYJSResponseHandler handler, String tag)
    {
        XYJSHttpRequest request = new XYJSHttpRequest(method,url,mapParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String code = "";
                        String msg = "";
                        String data = "";
                        try {
                            if (response.has("code"))
                                code = response.getString("code");
                            if (response.has("msg"))
                                msg = response.getString("msg");
                            if (response.has("data"))
                                data = response.getString("data");

                            if (response.has("token")) {
                                String token = response.getString("token");
                                if (token != null)
                                {
                                    PreferenceUtil.putString(App.getInstance(), "pref_token_info",
                                            "pref_key_token_info", token);
                                }
                                String userCategory = null;
                                if (response.has("dataArgs"))
                                    userCategory = response.getString("dataArgs");
                                if (handler != null) {
                                    handler.onComplete(code, msg, userCategory);
                                    return;
                                }
                            }
                        } catch (JSONException e) {
                            code = "88";
                            msg = "服务器返回数据格式错误";
                            Log.e(TAG, e.toString());
                        }

                        if (handler != null)
                            handler.onComplete(code,msg,data);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if(handler!=null){
                            error.toString();
                            if (error != null && error.networkResponse != null
                                    && error.networkResponse.data != null) {
                                byte[] htmlBodyBytes = error.networkResponse.data;
                                if (htmlBodyBytes.length > 0) {
                                }
                            }
                            Log.e("seltador", "" + error);
                            handler.onComplete("99","",null);
                        }
                    }
                });
        int time_out = 15000; //超时时间
        int time_retries = 1; //重试次数
        float backoff_mul = 1.2f; // 超时乘数
        request.setRetryPolicy(new DefaultRetryPolicy(time_out, time_retries, backoff_mul));

        // A null or empty tag leaves the request untagged, so it cannot later be picked out by tag
        // on the queue.
        if (tag != null && !tag.isEmpty())
            request.setTag(tag);
        mQueue.add(request);
    }

    /**
     * Separate path for endpoints with a different reply shape: it logs the URL and parameters,
     * reads res_no instead of code, stores no token, and reports a 302 failure as a result
     * carrying the redirect target.
     */
    private void executeRedirect(int method, String url, Map<String,String> mapParam, final XYJSResponseHandler handler)
    {
        Log.d(TAG, url);
        if (mapParam != null){
            Log.d(TAG, mapParam.toString());
        }
        XYJSHttpRequest request = new XYJSHttpRequest(method,url,mapParam,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, response.toString());
                        // code starts at 88, so a reply without res_no reports 88 just like a
                        // parse failure; data starts as null rather than an empty string.
                        String code = "88";
                        String msg = "";
                        String data = null;
                        try {
                            if (response.has("res_no"))
                                code = response.getString("res_no");
                            if(response.has("msg"))
                                msg = response.getString("msg");
                            // data is kept only when its text is longer than five characters, e.g.
                            // "[]", "{}" or "null" leave it null while "[1,2,3]" (seven
                            // characters) is passed on.
                            if(response.has("data") && response.getString("data").length()>5)
                                data = response.getString("data");
                        } catch (JSONException e) {
                            code = "88";
                            msg = "服务器返回数据格式错误";

                        }


                        if (handler != null)
                            handler.onComplete(code,msg,data);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failure with a 302 status gives ("302", Location header value, null);
                        // any other failure gives ("99", "error", null).
                        if(error.networkResponse != null
                                && error.networkResponse.statusCode == HttpURLConnection.HTTP_MOVED_TEMP){
                            if (handler != null) {
                                handler.onComplete("302", error.networkResponse.headers.get("Location"), null);
                            }
                        } else {
                            if (handler != null)
                                handler.onComplete("99", "error", null);
                        }

                    }
                });

        // No retries: a single 15000 ms attempt, so a timeout is reported at once and a redirect
        // answer is never requested twice.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1));
        mQueue.add(request);

    }

}
