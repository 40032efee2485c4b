// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// The camera preview surface; no frames are drawn, as no camera opens.
package com.sensetime.senseid.sdk.liveness.silent.common.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CameraPreviewView extends View {
    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
