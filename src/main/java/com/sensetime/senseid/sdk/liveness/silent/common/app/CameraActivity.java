package com.sensetime.senseid.sdk.liveness.silent.common.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import com.sensetime.senseid.sdk.liveness.silent.common.camera.CameraPreviewView;
import com.sensetime.senseid.sdk.liveness.silent.common.camera.CameraUtil;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

public abstract class CameraActivity extends Activity {

    // ----------------------------------- Result Code Begin -------------------------------------
    // 没有权限
    public static final int RESULT_CODE_NO_PERMISSIONS = 2;
    // 摄像头打开失败
    public static final int RESULT_CODE_CAMERA_ERROR = 3;
    // license 文件不存在.
    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = 4;
    // 错误状态
    public static final int RESULT_CODE_WRONG_STATE = 5;
    // license 过期
    public static final int RESULT_CODE_LICENSE_EXPIRE = 6;
    // license packageName 不一致
    public static final int RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH = 7;
    // 检测 license 时失败
    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = 8;
    // 超时
    public static final int RESULT_CODE_TIMEOUT = 9;
    // 检测 model 时失败
    public static final int RESULT_CODE_CHECK_MODEL_FAIL = 10;
    // model 文件没找到
    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = 11;
    // ERROR_API_KEY_SECRET
    public static final int RESULT_CODE_ERROR_API_KEY_SECRET = 12;
    // 没有设置监听器
    public static final int RESULT_CODE_NO_LISTENER_SET = 13;

    // 服务器返回错误
    public static final int RESULT_CODE_SERVER = 14;
    //检测失败,请重新检测
    public static final int RESULT_CODE_DETECT_FAIL = 15;
    //请保证人脸在视频中
    public static final int RESULT_CODE_FACE_STATE = 16;
    // ----------------------------------- Result Code End ---------------------------------------
    // SDK与License版本不匹配
    public static final int RESULT_CODE_SDK_VERSION_MISMATCH = 17;
    //平台不支持
    public static final int RESULT_CODE_PLATFORM_NOTSUPPORTED = 18;

    boolean hasNewFrame = false;
    byte[] previewBuffer = null;
    final Object frameLock = new Object();
    private CameraUtil cameraUtil = null;

    protected boolean checkPermission(String... permissions) {
        boolean hasPermission = true;
        if (permissions != null && permissions.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : permissions) {
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        hasPermission = false;
                        break;
                    }
                }
            }
        }
        return hasPermission;
    }

    protected int convertResultCode(ResultCode resultCode) {
        int resultCodeInt = -1;
        switch (resultCode) {
            case ERROR_LICENSE_FILE_NOT_FOUND:
                resultCodeInt = RESULT_CODE_LICENSE_FILE_NOT_FOUND;
                break;
            case ERROR_WRONG_STATE:
                resultCodeInt = RESULT_CODE_WRONG_STATE;
                break;
            case ERROR_LICENSE_EXPIRE:
                resultCodeInt = RESULT_CODE_LICENSE_EXPIRE;
                break;
            case ERROR_VERSION_MISMATCH:
                resultCodeInt = RESULT_CODE_SDK_VERSION_MISMATCH;
                break;
            case ERROR_PLATFORM_NOTSUPPORTED:
                resultCodeInt = RESULT_CODE_PLATFORM_NOTSUPPORTED;
                break;
            case ERROR_LICENSE_PACKAGE_NAME_MISMATCH:
                resultCodeInt = RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH;
                break;
            case ERROR_CHECK_LICENSE_FAIL:
                resultCodeInt = RESULT_CODE_CHECK_LICENSE_FAIL;
                break;
            case ERROR_CHECK_MODEL_FAIL:
                resultCodeInt = RESULT_CODE_CHECK_MODEL_FAIL;
                break;
            case ERROR_MODEL_FILE_NOT_FOUND:
                resultCodeInt = RESULT_CODE_MODEL_FILE_NOT_FOUND;
                break;
            case ERROR_API_KEY_SECRET:
                resultCodeInt = RESULT_CODE_ERROR_API_KEY_SECRET;
                break;
            case ERROR_NO_LISTENER_SET:
                resultCodeInt = RESULT_CODE_NO_LISTENER_SET;
                break;
            case ERROR_TIMEOUT:
                resultCodeInt = RESULT_CODE_TIMEOUT;
                break;
            case ERROR_SERVER:
                resultCodeInt = RESULT_CODE_SERVER;
                break;
            case ERROR_DETECT_FAIL:
                resultCodeInt = RESULT_CODE_DETECT_FAIL;
                break;
            case ERROR_FACE_STATE:
                resultCodeInt = RESULT_CODE_FACE_STATE;
                break;
            case ERROR_CHECK_CONFIG_FAIL:
                resultCodeInt = RESULT_CODE_DETECT_FAIL;
                break;
        }

        return resultCodeInt;
    }

    protected int getCameraOrientation() {
        return cameraUtil == null ? 0 : cameraUtil.getCameraOrientation();
    }

    protected byte[] getPreviewData() {
        synchronized (frameLock) {
            if (previewBuffer == null || !hasNewFrame) {
                return null;
            }
            byte[] copy = new byte[previewBuffer.length];
            if (hasNewFrame) {
                System.arraycopy(previewBuffer, 0, copy, 0, previewBuffer.length);
                hasNewFrame = false;
            } else {
                copy = null;
            }
            return copy;
        }
    }

    protected Size getPreviewSize() {
        return cameraUtil == null ? null : cameraUtil.getPreviewSize();
    }

    protected void initCameraView(int viewId, boolean refused, Size displaySize, Size previewSize) {
        cameraUtil = new CameraUtil();
        CameraPreviewView cameraPreviewView = (CameraPreviewView) findViewById(viewId);
        cameraUtil.setPreviewView(cameraPreviewView, refused, displaySize, previewSize,
                getWindowManager().getDefaultDisplay().getRotation());
        cameraUtil.setOnCameraListener(new PreviewCameraListener(this));
    }

    protected boolean isUsingFrontCamera() {
        return cameraUtil != null && cameraUtil.isUsingFrontCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraUtil != null) {
            cameraUtil.setOnCameraListener(null);
        }
    }
}
