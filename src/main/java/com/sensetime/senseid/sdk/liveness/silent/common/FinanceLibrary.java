package com.sensetime.senseid.sdk.liveness.silent.common;

import android.text.TextUtils;

import com.sensetime.senseid.sdk.liveness.silent.common.network.HttpResult;
import com.sensetime.senseid.sdk.liveness.silent.common.network.HttpUtils;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ContentType;
import com.sensetime.senseid.sdk.liveness.silent.common.type.LibraryStatus;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;

/**
 *
 * 金融安全功能基类
 */
public abstract class FinanceLibrary {
    protected boolean mAbortRequest = false;
    // SDK 接口错误码定义
    // 成功
    protected static final int CV_OK = 0;
    // 无效参数
    protected static final int CV_E_INVALIDARG = -1;
    // 无效句柄
    protected static final int CV_E_HANDLE = -2;
    // 内存不足
    protected static final int CV_E_OUTOFMEMORY = -3;
    // 未知错误
    protected static final int CV_E_FAIL = -4;
    protected static final int CV_E_DELNOTFOUND = -5;
    // 像素格式错误
    protected static final int CV_E_INVALID_PIXEL_FORMAT = -6;
    // 文件不存在
    protected static final int CV_E_FILE_NOT_FOUND = -7;
    //无效的文件格式
    protected static final int CV_E_INVALID_FILE_FORMAT = -8;
    //文件过期
    protected static final int CV_E_FILE_EXPIRE = -9;

    //不合法的授权
    protected static final int CV_E_INVALID_AUTH = -13;
    //无效的AppID
    protected static final int CV_E_INVALID_APPID = -14;
    //授权过期
    protected static final int CV_E_AUTH_EXPIRE = -15;
    //uuid不匹配
    protected static final int CV_E_UUID_MISMATCH = -16;
    //在线鉴权连接失败
    protected static final int CV_E_ONLINE_AUTH_CONNECT_FAIL = -17;
    //在线鉴权超时
    protected static final int CV_E_ONLINE_AUTH_TIMEOUT = -18;
    //在线鉴权数据非法
    protected static final int CV_E_ONLINE_AUTH_INVALID = -19;
    //license不可激活
    protected static final int CV_E_LICENSE_IS_NOT_ACTIVABLE = -20;
    //激活失败
    protected static final int CV_E_ACTIVE_FAIL = -21;
    //激活码无效
    protected static final int CV_E_ACTIVE_CODE_INVALID = -22;
    //SDK版本与License不匹配
    protected static final int CV_E_VERSION_MISMATCH = -23;
    //平台不支持
    protected static final int CV_E_PLATFORM_NOTSUPPORTED = -24;

    //功能未支持
    protected static final int CV_E_UNSUPPORTED = -1000;

    protected String mApiKey = null;
    protected String mApiSecret = null;

    protected abstract HttpUtils getHttpUtils();

    protected abstract LibraryStatus getLibraryState();

    protected abstract void changeLibraryStatus(LibraryStatus status);

    protected abstract void notifyNetworkBegin();

    protected abstract void onNetworkFinished(HttpResult httpResult, ContentType contentType);

    protected abstract void releaseReferences();

    protected abstract int initLicense(String licenseFile);

    protected abstract int createHandleMethod(String modelFilePath);


    protected ResultCode checkLicense(String licenseFile) {
        /**
         * 1. 如果 License 文件为空，返回 license 不存在异常
         * 2. 如果状态不是初始状态返回异常
         * 3. 根据返回结果设置相关状态
         */
        if (TextUtils.isEmpty(licenseFile)) {
            return ResultCode.ERROR_LICENSE_FILE_NOT_FOUND;
        }
        if (getLibraryState() != LibraryStatus.IDLE) {
            return ResultCode.ERROR_WRONG_STATE;
        }
        int nativeCode = initLicense(licenseFile);
        switch (nativeCode) {
            case CV_OK:
                changeLibraryStatus(LibraryStatus.INITIALIZED);
                return ResultCode.OK;
            case CV_E_FILE_NOT_FOUND:
                return ResultCode.ERROR_LICENSE_FILE_NOT_FOUND;
            case CV_E_AUTH_EXPIRE:
                return ResultCode.ERROR_LICENSE_EXPIRE;
            case CV_E_INVALID_APPID:
                return ResultCode.ERROR_LICENSE_PACKAGE_NAME_MISMATCH;
            case CV_E_VERSION_MISMATCH:
                return ResultCode.ERROR_VERSION_MISMATCH;
            case CV_E_PLATFORM_NOTSUPPORTED:
                return ResultCode.ERROR_PLATFORM_NOTSUPPORTED;
            case -2067791875:
                // 该返回值同样视为成功
                changeLibraryStatus(LibraryStatus.INITIALIZED);
                return ResultCode.OK;
            default:
                return ResultCode.ERROR_CHECK_LICENSE_FAIL;
        }
    }

    protected ResultCode createHandle(String modelFilePath) {
        /**
         * 1. 如果 Model 文件为空，返回 model 不存在异常
         * 2. 如果状态不是 INITIALIZED 返回异常
         * 3. 根据返回结果设置相关状态
         */
        if (TextUtils.isEmpty(modelFilePath)) {
            return ResultCode.ERROR_MODEL_FILE_NOT_FOUND;
        }

        if (getLibraryState() != LibraryStatus.INITIALIZED) {
            return ResultCode.ERROR_WRONG_STATE;
        }

        int nativeCode = createHandleMethod(modelFilePath);
        switch (nativeCode) {
            case CV_OK:
                changeLibraryStatus(LibraryStatus.PREPARED);
                return ResultCode.OK;
            case CV_E_FILE_NOT_FOUND:
                changeLibraryStatus(LibraryStatus.IDLE);
                return ResultCode.ERROR_MODEL_FILE_NOT_FOUND;
            default:
                changeLibraryStatus(LibraryStatus.IDLE); // 需要重新刷回 IDLE 状态
                return ResultCode.ERROR_CHECK_MODEL_FAIL;
        }
    }

    protected void doNetworkCheck(ContentType contentType, long traceId, int code, String... inputs){
        // code 为 1 时同步请求，其余异步请求
        if(code != 1){
            getHttpUtils().requestAsync(mApiKey, mApiSecret, contentType.generateContentJson(traceId, code).toString(), inputs);
        }else{
            mAbortRequest = false;
            notifyNetworkBegin();
            String postJson = contentType.generateContentJson(traceId, code).toString();
            HttpResult httpResult = getHttpUtils().requestSync(mApiKey, mApiSecret, postJson, inputs);
            if(!mAbortRequest){
                onNetworkFinished(httpResult, contentType);
            }
        }
    }

}
