/*
 * Runs the splash screen: it shows a static image and asks the server for the current app version.
 * With flag "0", the installed version is compared with the first entry returned. A mismatch leads
 * to the upgrade dialog, behind the storage permission, and the splash never moves on to
 * MainActivity. A match, or any other flag, starts two background news fetches that cache their
 * responses in preferences. A worker thread then waits two seconds and messages the main-thread
 * handler, which opens MainActivity and closes the splash.
 */
package com.seltador.andclient.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.version.AppVersion;
import com.seltador.andclient.net.okhttp3.BaseCallBack;
import com.seltador.andclient.net.okhttp3.BaseOkHttpClient;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.SystemUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class StartActivity extends BaseActivity {

    /**
     * Holds this activity for the handler's Intent; it is set at the start of onCreate.
     */
    private StartActivity mInstance;
    private ImageView start_image;
    private ProgressDialog dialog;
    private ImageLoader instance;
    private DisplayImageOptions options;
    private String imageurl;
    @BindView(R.id.start_image)
    ImageView startImage;
    private boolean boo;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInstance = this;
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The splash image is set before the version request, so it shows while the request is
        // pending.
        startImage.setImageResource(R.drawable.ic_splash);
        XYJSHttpClient.shareInstance.getVersionAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String flag, String message, Object data) {

                if(flag.equals("0"))
                {
                    // The data string is parsed as a JSON array of AppVersion and only the first
                    // element is used, so the array must be non-empty.
                    List<AppVersion> versions = JSON.parseArray((String) data, AppVersion.class);
                    AppVersion version = versions.get(0);
                // Compares the strings for equality, not order, so any difference counts:
                // installed "1.0.1" against server "1.0.0" still triggers the upgrade path.
                if(!SystemUtil.getAppVersion(mActivity).equals(version.getVersion()))
                {
                    // Nothing on this path schedules the move to MainActivity.
                    requestStorage(version);
                }else {
                    // Both fetches are asynchronous and not awaited; the two-second delay starts
                    // at once, whether or not they have finished.
                    getNewsUrl();
                    getLabaNewsUrl();
                    new Thread() {
                        public void run() {
                            try {
                                // The sleep runs on its own thread, so the main thread keeps
                                // drawing while the splash stays up.
                                Thread.sleep(2000);
                                handler.sendEmptyMessage(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            super.run();
                        }

                    }.start();
                }

            }
            else {
                    // Any flag other than "0", including failures, takes the same path as a
                    // matching version.
                    getNewsUrl();
                    getLabaNewsUrl();
                    new Thread() {
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                handler.sendEmptyMessage(0);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            super.run();
                        }

                    }.start();
                }
            }
        });

    }

    /**
     * Created during construction with the no-argument constructor, so it is bound to the main
     * looper. Every message, whatever its content, opens MainActivity and finishes the splash.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            startActivity(new Intent(mInstance, MainActivity.class));
            finish();
        }
    };


    /**
     * 安装apk
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // A file Uri with the APK MIME type lets the system pick the package installer for the
        // downloaded file.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);

    }


    void getNewsUrl() {

        // A GET to the home-news URL. On success the raw response, cast to String, is stored under
        // "pref_news_info"/"pref_key_news_info". Errors and failures do nothing, so any value
        // already stored stays.
        BaseOkHttpClient.newBuilder()
                .get()
                .url(HttpUrls.getShouYeNewsUrl())
                .build()
                .enqueue(new BaseCallBack() {

                    @Override
                    public void onSuccess(Object o) {

                        PreferenceUtil.putString(App.getInstance(), "pref_news_info", "pref_key_news_info", (String) o);

                    }


                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }


    void getLabaNewsUrl() {

        // Works like getNewsUrl, but uses the second home-news URL and its own preference names.
        BaseOkHttpClient.newBuilder()
                .get()
                .url(HttpUrls.getShouYeLaBaNewsUrl())
                .build()
                .enqueue(new BaseCallBack() {

                    @Override
                    public void onSuccess(Object o) {

                        PreferenceUtil.putString(App.getInstance(), "pref_laba_news_info", "pref_key_laba_news_info", (String) o);

                    }


                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }


    private void requestStorage(final AppVersion version) {
        // If storage write permission is already held, the upgrade dialog opens at once. Otherwise
        // the permission is requested, and the dialog opens only when it is granted.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            // The keys "msg", "url" and "version" are the ones UpgradeDialogActivity reads back in
            // onCreate.
            Bundle bundle = new Bundle();
            bundle.putString("msg", "检测到新版本，请升级！");
            bundle.putString("url", version.getURL());
            bundle.putString("version", version.getVersion());
            ContextUtil.startActivity(mContext, UpgradeDialogActivity.class, bundle);
        } else {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {

                Bundle bundle = new Bundle();
                bundle.putString("msg", "检测到新版本，请升级！");
                bundle.putString("url", version.getURL());
                bundle.putString("version", version.getVersion());
                ContextUtil.startActivity(mContext, UpgradeDialogActivity.class, bundle);

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                // On denial there is only a toast, and the splash stays where it is.
                App.showShortToast("您拒绝了存储权限！");
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
    }
}
