// Stand-in for com.github.dfqin:grantor 2.5 PermissionsUtil (the served aar needs appcompat, which is not served).
// Checks the permissions with Context.checkSelfPermission; it shows no request dialog.
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionsUtil {

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
        } else {
            // Denied at once; grantor asks the user first.
            listener.permissionDenied(permissions);
        }
    }
}
