package com.sensetime.senseid.sdk.liveness.silent.common.app;

import com.sensetime.senseid.sdk.liveness.silent.common.camera.CameraError;
import com.sensetime.senseid.sdk.liveness.silent.common.camera.OnCameraListener;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

final class PreviewCameraListener implements OnCameraListener {
    private CameraActivity activity;

    PreviewCameraListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCameraDataFetched(byte[] data, Size imageSize) {
        synchronized (activity.frameLock) {
            if (data != null && data.length > 0) {
                if (activity.previewBuffer == null) {
                    activity.previewBuffer = new byte[imageSize.getWidth() * imageSize.getHeight() * 3 / 2];
                }
                if (!activity.hasNewFrame) {
                    System.arraycopy(data, 0, activity.previewBuffer, 0, data.length);
                    activity.hasNewFrame = true;
                }
            }
        }
    }

    @Override
    public final void onError(CameraError error) {
        // 相机出错时返回摄像头错误并关闭页面
        activity.setResult(CameraActivity.RESULT_CODE_CAMERA_ERROR);
        activity.finish();
    }
}
