/*
 * Builds a GET request through a small builder, runs it asynchronously on one shared OkHttp
 * client, and posts every outcome back to the main thread. A transport failure goes to onFailure
 * and a non-2xx status goes to onError with its code. A 2xx body goes to onSuccess, either as the
 * raw string or, when the callback names a target type, as an object parsed by Gson.
 */
package com.seltador.andclient.net.okhttp3;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp请求封装，回调在主线程执行
 */
public class BaseOkHttpClient {

    /**
     * One client is shared by every instance, so connections and threads are pooled across
     * requests.
     */
    private static OkHttpClient mOkHttpClient = new OkHttpClient();

    private Request mRequest;

    private BaseOkHttpClient(Request request) {
        this.mRequest = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(final BaseCallBack callBack) {
        // OkHttp runs its Callback on its own worker threads, so a handler on the main looper
        // carries each result to the thread where views may be touched.
        final Handler handler = new Handler(Looper.getMainLooper());
        mOkHttpClient.newCall(mRequest).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(call, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int code = response.code();
                if (!response.isSuccessful()) {
                    // The body is never read on this path, so closing the response here releases
                    // its connection.
                    response.close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError(code);
                        }
                    });
                    return;
                }
                final String body;
                try {
                    // The body is read on the worker thread, off the main thread; a read failure
                    // is routed through onFailure so the caller sees it like a network failure.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null type or String.class means the caller wants raw text; otherwise
                        // Gson parses into mType, and malformed JSON reaches onFailure, wrapped in
                        // an IOException, instead of onSuccess.
                        if (callBack.mType == null || callBack.mType == String.class) {
                            callBack.onSuccess(body);
                        } else {
                            Object result;
                            try {
                                result = new Gson().fromJson(body, callBack.mType);
                            } catch (JsonParseException e) {
                                callBack.onFailure(call, new IOException(e));
                                return;
                            }
                            callBack.onSuccess(result);
                        }
                    }
                });
            }
        });
    }

    public static class Builder {
        /**
         * Request.Builder defaults to GET, so calling get() is optional, but url must be set
         * before build or OkHttp throws.
         */
        private Request.Builder mBuilder = new Request.Builder();

        public Builder get() {
            mBuilder.get();
            return this;
        }

        public Builder url(String url) {
            mBuilder.url(url);
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient(mBuilder.build());
        }
    }
}
