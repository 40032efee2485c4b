/*
 * Downloads an image synchronously through one shared OkHttp client and decodes it into a Bitmap;
 * execute blocks, so callers must stay off the main thread.
 */
package com.seltador.andclient.net.okhttp3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步请求，需在子线程调用
 */
public class OkHttpSvr {

    private static OkHttpClient mOkHttpClient = new OkHttpClient();

    /**
     * 下载图片
     */
    public static Bitmap getPic(String url) {
        Request request = new Request.Builder().url(url).build();
        // Returns null for a network error or a non-2xx status, and decodeByteArray also gives
        // null when the bytes aren't a decodable image; the finally block closes the response on
        // every path.
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            try {
                if (!response.isSuccessful()) {
                    return null;
                }
                byte[] bytes = response.body().bytes();
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } finally {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
