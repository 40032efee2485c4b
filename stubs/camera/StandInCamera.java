// Stand-in for the device camera, which cannot be had here.
// Hands over as its picture the Bitmap that a test or a caller put in front of it (null: nothing in view).
package camera;

import android.graphics.Bitmap;

public final class StandInCamera {
    private static Bitmap sPicture = null;

    private StandInCamera() {
    }

    public static void setPicture(Bitmap picture) {
        sPicture = picture;
    }

    public static Bitmap takePicture() {
        return sPicture;
    }
}
