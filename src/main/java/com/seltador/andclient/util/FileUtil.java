/*
 * Gives the absolute path of the shared public Downloads directory on external storage.
 */
package com.seltador.andclient.util;

import android.os.Environment;

public class FileUtil {

    public static String getApkDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
