package com.seltador.andclient.net.okhttp3;

/**
 * 下载文件的进度
 */
public interface ProgressListener {
    /**
     * 下载进度
     * @param progress  已下载百分比
     * @param id   下载请求的id
     */
    void onProgress(int progress, long id);

    /**
     * 下载完成
     * @param id 下载请求的id
     */
    void onDone(long id);
}
