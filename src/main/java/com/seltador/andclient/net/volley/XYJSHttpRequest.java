/*
 * A Volley request that sends a caller-supplied map as form parameters, adds a stored login token
 * as a header, and turns the response body into a JSONObject for a success listener. Volley calls
 * getHeaders and getParams while sending and parseNetworkResponse on a worker thread, then passes
 * the parsed object to deliverResponse; parse failures go to the error listener given to the
 * constructor.
 */
package com.seltador.andclient.net.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.seltador.andclient.App;
import com.seltador.andclient.util.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义请求
 */

public class XYJSHttpRequest extends Request<JSONObject> {
    protected static final String PROTOCOL_CHARSET = "UTF-8";
    private Response.Listener mListener;
    private Map mMap;


    /**
     * 自定义Reqeust 支持Map传参
     */
    public XYJSHttpRequest(int method, String url,
                           Map map, Response.Listener listener,
                           Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mMap = map;
        this.mListener = listener;
    }


    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Volley encodes this map into the body only for methods that carry one, such as POST; the
        // raw Map is returned as is, so its keys and values must be strings.
        return mMap;
    }
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> params = new LinkedHashMap<String, String>();

        // The token is read fresh on every send; when it is missing or empty no appToken header is
        // added.
        String strToken = PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info");
        if (strToken != null && !strToken.isEmpty()) {
            params.put("appToken", strToken);
        }
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> volleyResponse = null;
        try {
            // The charset comes from the Content-Type header, falling back to UTF-8 when none is
            // given.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            JSONObject jsonObject = new JSONObject(jsonString);
            volleyResponse = Response.success(jsonObject, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            volleyResponse = Response.error(new ParseError(e));
        } catch (JSONException je) {
            volleyResponse = Response.error(new ParseError(je));
        } catch (Exception e) {
            // Any other failure, such as a null body, also becomes a ParseError, so the error
            // listener gets it instead of the dispatcher seeing an exception.
            volleyResponse = Response.error(new ParseError(e));
        }
        return volleyResponse;
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (mListener != null)
            mListener.onResponse(response);

    }

    @Override
    public int compareTo(Request<JSONObject> another) {
        return super.compareTo(another);
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Dropping the listener once Volley finishes the request lets its owner be collected; the
        // null check in deliverResponse covers a delivery after this.
        mListener = null;
    }
}
