// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// The SDK's public facade; the app only asks it for the version, which the library reports.
package com.sensetime.senseid.sdk.liveness.silent;

import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.type.FaceDistance;
import com.sensetime.senseid.sdk.liveness.silent.type.FaceState;

public final class SilentLivenessApi {
    // No detection runs without the native library, so nothing reaches these callbacks.
    private static final SilentLivenessLibrary LIBRARY = new SilentLivenessLibrary() {
        @Override
        protected void processDetectResult(DetectResult result, long realTimeCost, Rect detectRect) {
        }

        @Override
        protected void onStatusUpdate(FaceState faceState, FaceDistance faceDistance) {
        }
    };

    private SilentLivenessApi() {
    }

    public static String getVersion() {
        return LIBRARY.getVersionName();
    }
}
