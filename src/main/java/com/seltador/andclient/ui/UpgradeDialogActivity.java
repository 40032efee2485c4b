/*
 * Shows a modal upgrade prompt built from the message, URL and version it was started with. OK
 * hands the URL and a version-based file name to DownloadApkService. Quit calls the application's
 * onTerminate. Across recreation the same extras are restored from saved state. The handler turns
 * a message with arg1 0 into a posted progress update.
 */
package com.seltador.andclient.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.service.DownloadApkService;

public class UpgradeDialogActivity extends BaseActivity {

    private final static String TAG = "UpgradeDialogActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //取消标题
        findViewById(android.R.id.title).setVisibility(View.GONE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_no);
        String url;
        final String version;
        String msg;
        // On recreation, the saved bundle holds the launch extras copied in onSaveInstanceState,
        // so the dialog is rebuilt with the same values.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString("url");
            version = savedInstanceState.getString("version");
            msg = savedInstanceState.getString("msg");
        } else {
            // Expects to be started with extras, as StartActivity does; otherwise getExtras
            // returns null.
            Bundle budle = getIntent().getExtras();
            url = budle.getString("url");
            version = budle.getString("version");
            msg = budle.getString("msg");
        }
        dialogDownload(msg, mActivity, url, version);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //重建时仍用启动时的 url、version、msg
        outState.putAll(getIntent().getExtras());
    }

    /**
     * Only arg1 == 0 is handled, by posting runnableUI; other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 0:
                    mHandler.post(runnableUI);
                    break;
            }
        }
    };
    /**
     * Percentage shown by runnableUI whenever it runs.
     */
    int progress = 0;
    Runnable runnableUI = new Runnable() {
        @Override
        public void run() {
            setMsg("下载中... " + progress + "%");
        }
    };

    public void dialogDownload(String message, Activity ctx, final String url, final String version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setTitle(ctx.getString(R.string.btn_warning));
        // The dialog can't be dismissed with back or an outside touch, so the user has to choose
        // OK or quit.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(ctx.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The service gets the application context and this activity.
                DownloadApkService download = new DownloadApkService(App.getInstance(), UpgradeDialogActivity.this);
                download.downloadApp(url, getDownloadApkName(version));
            }
        });
        builder.setNegativeButton(ctx.getString(R.string.action_quit), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                App.getInstance().onTerminate();
            }
        });


        AlertDialog dialog = builder.create();

        dialog.show();


    }

    /**
     * 获取下载的软件名称
     */
    public static String getDownloadApkName(String version) {
        // The file name is the version wrapped in a fixed prefix and suffix; for example, version
        // "2.1" gives "xyjs2.1.apk".
        return "xyjs" + version + ".apk";
    }


}
