package com.seltador.andclient.net.volley;

public interface XYJSResponseHandler<T> {
    /**
     * 返回结果
     *
     * @param resultCode 0代表成功...
     * @param message
     * @param result
     */
    public void onComplete(String resultCode, String message, T result);
}
