/*
 * Downloads a URL over HttpURLConnection into a file under the app's external files directory, and
 * reports the result as 0 or -1 instead of throwing. The connection and both streams are held in
 * locals declared before the try, so the finally block closes whatever got opened in each case:
 * success, a non-200 reply or an IOException.
 */
package com.seltador.andclient.util;

import com.seltador.andclient.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoaderUtil {

    /**
     * downloads urlStr into the file dir/fileName under the app's external files dir
     * @return 0 OK, -1 failure
     */
    public int downlaodFile(String urlStr, String dir, String fileName) {
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(urlStr).openConnection();
            // Any status other than 200, such as 404 or 206, returns -1 before a folder or file is
            // made.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            File folder = new File(App.getInstance().getExternalFilesDir(null), dir);
            // The result of mkdirs is ignored. If the folder still does not exist, the
            // FileOutputStream below throws and the method returns -1.
            folder.mkdirs();
            in = conn.getInputStream();
            // An existing file with this name is overwritten.
            out = new FileOutputStream(new File(folder, fileName));
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // An IOException partway through the copy returns -1 but leaves the bytes written so
            // far in the file.
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            // There is no return in finally, so an error while closing is only printed and does
            // not change the value already returned.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
