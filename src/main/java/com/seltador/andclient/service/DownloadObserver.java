/*
 * Watches one DownloadManager entry and reports how far it has got. On each change it queries the
 * entry by id, works out the percent downloaded, and sends it as text such as "42%" to the handler
 * the observer was built with.
 */
package com.seltador.andclient.service;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class DownloadObserver extends ContentObserver {
    private Handler mHandler;
    private Context mContext;
    private long mDownloadId;

    public DownloadObserver(Handler handler, Context context, long downloadId) {
        super(handler);
        this.mHandler = handler;
        this.mContext = context;
        this.mDownloadId = downloadId;
    }

    @Override
    public void onChange(boolean selfChange) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(mDownloadId);
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = downloadManager.query(query);
        if (cursor == null) {
            return;
        }
        // The cursor is empty when no entry matches the id; nothing is sent then, but the cursor
        // is still closed.
        if (cursor.moveToFirst()) {
            long soFar = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            // Integer percent from bytes: 3,500,000 of 7,000,000 gives 50. The total can be -1 or
            // 0 before the size is known, and that case reports 0 instead of dividing by zero or
            // going negative.
            int progress = total > 0 ? (int) (soFar * 100 / total) : 0;
            Message msg = mHandler.obtainMessage();
            // arg1 is always 0 from this observer, and the receiver gets the percent text in obj.
            msg.arg1 = 0;
            msg.obj = progress + "%";
            mHandler.sendMessage(msg);
        }
        cursor.close();
    }
}
