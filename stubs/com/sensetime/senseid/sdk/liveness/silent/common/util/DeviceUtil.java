// Stand-in for the SenseTime liveness SDK, a native library and a device camera that cannot be had here.
package com.sensetime.senseid.sdk.liveness.silent.common.util;

import java.io.File;

public final class DeviceUtil {
    private static final String[] SU_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"};

    private DeviceUtil() {
    }

    // Rooted when an su binary is found.
    public static boolean isRoot() {
        for (String dir : SU_DIRS) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
