// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
package com.sensetime.senseid.sdk.liveness.silent.type;

public enum FaceDistance {
    CLOSE,
    FAR
}
