/*
 * Downloads an APK through the system DownloadManager and opens the package installer when the
 * download finishes. downloadApp first registers a completion receiver. It then enqueues the
 * request, remembers its id and registers a content observer on the downloads provider, handing it
 * mHandler. Messages reaching mHandler update the activity's progress text through showProgress.
 * The completion receiver removes that observer, looks up the local URI of the matching download
 * and passes it to installApp.
 */
package com.seltador.andclient.service;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.seltador.andclient.App;
import com.seltador.andclient.ui.BaseActivity;
import com.seltador.andclient.util.FileUtil;

import java.io.File;

public class DownloadApkService {
    private static final String TAG = "DownloadApkService";
    private Context mContext;
    private BaseActivity mActivity;
    /**
     * Stays -1 until downloadApp enqueues a request; the receiver compares each broadcast id
     * against it.
     */
    private long mDownloadId = -1;
    private DownloadObserver downloadObserver;
    String text;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only arg1 0 is handled, and its obj must be a String, which is stored in text before
            // showProgress reads it.
            switch (msg.arg1) {
                case 0:
                    text = (String) msg.obj;
                    mHandler.post(showProgress);
                    break;
                default:
                    break;
            }
        }
    };

    Runnable showProgress = new Runnable() {

        @Override
        public void run() {
            // Nothing is shown when the single-argument constructor was used, since mActivity then
            // stays null.
            if (mActivity != null) {
                mActivity.setMsg("下载中... " + text);
            }
        }
    };

    public DownloadApkService(Context context) {
        this.mContext = context;
    }

    public DownloadApkService(Context context, BaseActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    public void downloadApp(String httpPath, String apkName) {

        // The receiver is registered before the request is enqueued, so it is already listening
        // when this download's completion broadcast arrives.
        registerDownloadBroadcastReceiver();
        DownloadManager dowanloadmanager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(httpPath));
        Log.i(TAG, "down load path:" + FileUtil.getApkDownloadDir());
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();
        // The returned id is the only link between this request and the later completion
        // broadcast.
        mDownloadId = dowanloadmanager.enqueue(request);
        if (mActivity != null) {
            mActivity.startLoading("下载中...", false);
        }
        // The second argument true also watches every URI below the downloads root; mHandler is
        // the observer's route back to the progress text.
        downloadObserver = new DownloadObserver(mHandler, mContext, mDownloadId);
        mContext.getContentResolver()
                .registerContentObserver(Uri.parse("content://downloads/"),
                        true, downloadObserver);

    }

    private void registerDownloadBroadcastReceiver() {
        try {
            mContext.registerReceiver(new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE
                            .equalsIgnoreCase(action)) {

                        // The observer is removed on any completion broadcast, even one for a
                        // different download id.
                        mContext.getContentResolver()
                                .unregisterContentObserver(downloadObserver);
                        // Falls back to 0 if the extra is missing; non-matching ids are skipped
                        // and the receiver stays registered.
                        long downloadId = intent.getLongExtra(
                                DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                        if (mDownloadId == downloadId) {
                            DownloadManager.Query query = new DownloadManager.Query();
                            query.setFilterById(downloadId);

                            DownloadManager downloadManager = (DownloadManager) context
                                    .getSystemService(Context.DOWNLOAD_SERVICE);
                            Cursor cursor = downloadManager.query(query);
                            if (cursor.moveToFirst()) {

                                String uri = cursor
                                        .getString(cursor
                                                .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                installApp(uri);
                            }
                            cursor.close();
                            // Unregistering only after its own download completes means each
                            // receiver triggers at most one install.
                            context.unregisterReceiver(this);
                        }
                    }
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } catch (Exception e) {
            // A registration failure is only logged, and downloadApp still goes on to enqueue the
            // download.
            Log.e(TAG, e.getMessage());
        }
    }

    public void installApp(String localUri) {
        // A download with no local URI ends here without launching anything.
        if (localUri == null || localUri.isEmpty()) {
            Log.e(TAG, "localUri APK path is null");
            return;
        }


        Log.i(TAG, "download apk uri=" + localUri);
        File apkFile = new File(localUri);
        Log.i(TAG, "apkFile path =" + apkFile.getPath());
        Intent localIntent = new Intent();
        localIntent.setAction(Intent.ACTION_VIEW);
        localIntent.setDataAndType(
                Uri.parse(localUri),
                "application/vnd.android.package-archive");
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // installer open the URI.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(localIntent);
        // Runs only after startActivity returns, so the installer intent has already been sent.
        App.getInstance().onTerminate();
    }

}
