// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// One frame's detection result; the native library fills these fields by name.
package com.sensetime.senseid.sdk.liveness.silent;

import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceState;

import java.util.List;

final class DetectResult {
    boolean passed;
    FaceState faceState;
    FaceDistance faceDistance;
    int left;
    int top;
    int right;
    int bottom;
    List images;
    byte[] protobuf;
}
