// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
package com.sensetime.senseid.sdk.liveness.silent.common.camera;

import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

public interface OnCameraListener {
    void onCameraDataFetched(byte[] data, Size imageSize);

    void onError(CameraError error);
}
