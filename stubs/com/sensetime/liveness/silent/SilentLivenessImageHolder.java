// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
// Holds the face picture of the last passed detection, as a Bitmap and as JPEG bytes.
package com.sensetime.liveness.silent;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class SilentLivenessImageHolder {
    private static Bitmap sImage = null;
    private static byte[] sImageBytes = null;

    private SilentLivenessImageHolder() {
    }

    public static void setImageData(Bitmap image) {
        sImage = image;
        sImageBytes = null;
        if (image != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            sImageBytes = out.toByteArray();
        }
    }

    public static Bitmap getImageData() {
        return sImage;
    }

    public static byte[] getImageDataByteArrays() {
        return sImageBytes;
    }
}
