// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// The SDK's detection screen. With no camera and no native library it returns at once: RESULT_OK with
// the face in SilentLivenessImageHolder, or the CameraActivity.RESULT_CODE_* a test or run told it to fail with.
package com.sensetime.liveness.silent;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.sensetime.senseid.sdk.liveness.silent.LivenessActivity;

public class SilentLivenessActivity extends LivenessActivity {
    /**
     * Not reset here, so a set code holds for later launches.
     */
    public static int nextResultCode = RESULT_OK;
    public static Bitmap nextFace = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int resultCode = nextResultCode;
        if (resultCode == RESULT_OK) {
            Bitmap face = nextFace;
            if (face == null) {
                face = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                face.eraseColor(Color.LTGRAY);
            }
            SilentLivenessImageHolder.setImageData(face);
        }
        setResult(resultCode);
        finish();
    }
}
