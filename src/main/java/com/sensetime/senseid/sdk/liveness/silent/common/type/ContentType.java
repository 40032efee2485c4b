/*
 * Base for detection-result report payloads: each subclass turns a duration and a result code into
 * JSON, and may start from generateCommonContentJson, which builds a new object on each call
 * holding the device model, platform, SDK version, OS version and root status.
 */
package com.sensetime.senseid.sdk.liveness.silent.common.type;

import android.os.Build;

import com.sensetime.senseid.sdk.liveness.silent.common.util.DeviceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测结果上报内容基类
 */
public abstract class ContentType {
    protected static final String PARAM_RESULT = "result"; //检测结果字段
    protected static final String PARAM_DURATION = "duration"; //检测耗时字段

    public static final int RESULT_SUCCESS = 1; //检测成功
    public static final int RESULT_TIMEOUT = 2; //检测超时
    /**
     * Miss code; the valid result codes run from 1 to 3.
     */
    public static final int RESULT_MISS = 3;

    /**
     * 生成JSONObject
     * @param duration 检测耗时
     * @param result 检测结果 1 成功 2 超时 3 未命中
     * @return JSONObject包含类型详细信息
     */
    public abstract JSONObject generateContentJson(long duration, int result);

    /**
     * 生成公共部分的JSONObject
     * @return JSONObject包含公共部分的信息
     */
    protected JSONObject generateCommonContentJson() {
        JSONObject json = new JSONObject();
        try {
            //设备型号，URL_Encode UTF_8编码
            json.put("device", URLEncoder.encode(
                    Build.MANUFACTURER + "-" + Build.DEVICE
                    , "UTF-8"));
            json.put("platform", 1); //平台标识
            json.put("sdk_ver", "1.0"); //sdk_version
            json.put("sys_ver", Build.VERSION.RELEASE); //手机系统版本
            json.put("root", DeviceUtil.isRoot()); //是否已ROOT
        } catch (JSONException | UnsupportedEncodingException e) {
            // A failed put or encoding only prints the trace, and the object is still returned
            // with whatever keys were added before the failure.
            e.printStackTrace();
        }
        return json;
    }
}
