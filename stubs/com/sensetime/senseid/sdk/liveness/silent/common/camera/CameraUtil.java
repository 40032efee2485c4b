// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// No camera can be opened, so a listener is told at once that opening failed and gets no frames.
package com.sensetime.senseid.sdk.liveness.silent.common.camera;

import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

public class CameraUtil {
    private Size previewSize = null;
    private int displayRotation = 0;

    public void setPreviewView(CameraPreviewView view, boolean refused, Size displaySize, Size previewSize, int displayRotation) {
        this.previewSize = previewSize;
        this.displayRotation = displayRotation;
    }

    public void setOnCameraListener(OnCameraListener listener) {
        if (listener != null) {
            listener.onError(CameraError.OPEN_CAMERA);
        }
    }

    // Display rotation (Surface.ROTATION_*) in degrees; there is no camera sensor orientation to add.
    public int getCameraOrientation() {
        return displayRotation * 90;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public boolean isUsingFrontCamera() {
        return false;
    }
}
