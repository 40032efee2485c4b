/*
 * Adjusts the orientation that the base camera activity reports, mirroring it when the front
 * camera is in use.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import com.sensetime.senseid.sdk.liveness.silent.common.app.CameraActivity;

public class LivenessActivity extends CameraActivity {

    @Override
    protected int getCameraOrientation() {
        int orientation = super.getCameraOrientation();

        // Invert the orientation for the front camera.
        if (isUsingFrontCamera()) {
            // Example: a base value of 90 becomes 270.
            orientation = 360 - orientation;
        }

        return orientation;
    }
}
