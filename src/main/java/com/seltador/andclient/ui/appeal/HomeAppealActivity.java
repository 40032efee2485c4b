/*
 * Hosts the credit appeal screen. A container swaps between an appeal-adding fragment and a
 * history fragment, and two buttons are recoloured to mark which one is showing. Each resume reads
 * the stored self credit record, parses it and pushes it into the adding fragment when that
 * fragment is current. requestPermission opens a system file picker; the chosen file comes back
 * through onActivityResult, is uploaded as multipart form data with the stored token, and a
 * successful reply is relayed through a Handler to the adding fragment as its attachment. After
 * either button is clicked, exactly one of addFragment and historyFragment is non-null, and that
 * one marks the live tab.
 */
package com.seltador.andclient.ui.appeal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfobean.CreditInfo;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.dao.CreditInfoDao;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.ui.BackableFileCheckActivity;
import com.seltador.andclient.ui.appeal.fragment.AppealAddFragment;
import com.seltador.andclient.ui.appeal.fragment.AppealHistoryFragment;
import com.seltador.andclient.ui.fragment.BackHandledInterface;
import com.seltador.andclient.ui.fragment.BaseFragment;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.U;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @description: 信用异议的入口页面
 */
public class HomeAppealActivity extends BackableFileCheckActivity implements BackHandledInterface {


    @BindView(R.id.btn_bmdt)
    Button btnBmdt;
    @BindView(R.id.btn_dszx)
    Button btnDszx;
    @BindView(R.id.container)
    FrameLayout container;
    Activity mActivity;
    /**
     * The adding fragment while it is shown, otherwise null; onResume and the upload handler push
     * data into it only when it is non-null.
     */
    private AppealAddFragment addFragment;
    /**
     * Records the fragment passed to setSelectedFragment through BackHandledInterface.
     */
    private BaseFragment mBackHandedFragment;
    /**
     * Credit record parsed in the latest onResume; it stays null until stored data has been found
     * and parsed.
     */
    protected CreditInfo perDetailInfo;
    /**
     * A new DAO is created in each onResume and closed right after its single read.
     */
    protected CreditInfoDao infoDao = null;
    private boolean hadIntercept;
    private AppealHistoryFragment historyFragment;
    /**
     * Local path of the file last picked, set in onActivityResult; it stays null when the URI
     * cannot be resolved, and upLoad treats that as a failure.
     */
    String path;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_home);
        ButterKnife.bind(this);
        mActivity = this;

        getTitleBar().setTitle("信用异议");

        // Both fragments are built up front, so historyFragment is non-null until the first button
        // click, but only addFragment is attached to the container.
        addFragment = new AppealAddFragment();
        historyFragment = new AppealHistoryFragment();
        // commitAllowingStateLoss lets the replace go through even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, addFragment).commitAllowingStateLoss();
        // Highlights the add button to match the fragment attached above.
        btnBmdt.setTextColor(ContextCompat.getColor(this, R.color.hole_login_bg));


    }


    /**
     * Each click builds a fresh fragment, so switching tabs drops whatever was entered in the
     * previous one; the other field is nulled so later code knows which tab is live.
     */
    @OnClick({R.id.btn_bmdt, R.id.btn_dszx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bmdt://新增异议

                addFragment = new AppealAddFragment();
                historyFragment = null;
                btnBmdt.setTextColor(ContextCompat.getColor(this, R.color.hole_login_bg));
                btnDszx.setTextColor(ContextCompat.getColor(this, R.color.gray));

                getSupportFragmentManager().beginTransaction().replace(R.id.container, addFragment).commitAllowingStateLoss();
                break;
            case R.id.btn_dszx://点击查看历史记录

                addFragment = null;
                historyFragment = new AppealHistoryFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.container, historyFragment).commitAllowingStateLoss();

                btnDszx.setTextColor(ContextCompat.getColor(this, R.color.hole_login_bg));
                btnBmdt.setTextColor(ContextCompat.getColor(this, R.color.gray));
                break;
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment selectedFragment) {
        mBackHandedFragment = selectedFragment;
    }

    @Override
    public void startLoadingFragent() {

    }

    @Override
    public void stoptLoadingFragent() {

    }

    /**
     * Lets hosted fragments read the record parsed in the last onResume; it returns null before
     * the first successful parse.
     */
    public CreditInfo getInfo() {
        return perDetailInfo;
    }

    @Override
    public void onResume() {
        // The record is re-read on every resume, so data stored elsewhere reaches the form when
        // the user returns to this screen.
        super.onResume();
        infoDao = new CreditInfoDaoImpl();

        String data = null;
        try {

            // Any exception from the lookup or from getData is caught and leaves data null, which
            // leads to the re-login toast below.
            data = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closed after the try block, so the Realm is released whether or not the lookup threw.
        infoDao.closeRealm();

        // An absent or empty record is treated as a lost session and prompts the user to log in
        // again.
        if (data != null && !data.isEmpty()) {
            perDetailInfo = SelfInfoUtil.parseCreditInfoData(data);
            // Only the adding fragment receives the record; while the history tab is showing,
            // nothing is pushed.
            if (addFragment != null) {
                addFragment.updataInfo(perDetailInfo);
            } else if (historyFragment != null) {

            }

        } else {
            App.showShortToast("请重新登录！");
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        System.out.println("按下了back键   onBackPressed()");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Opens a picker for any openable file under request code 1, which onActivityResult matches.
     * If storage write permission is missing, it asks first and opens the picker only once
     * permission is granted; a refusal shows a toast instead.
     */
    public void requestPermission() {

        if (PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//"android.intent.action.GET_CONTENT"
            intent.setType("*/*");//设置类型
            // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);

        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);//"android.intent.action.GET_CONTENT"
                    intent.setType("*/*");//设置类型
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1);

                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    App.showShortToast("您拒绝了存储权限！");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }

    }

    //上传文件
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 ties this result to the picker from requestPermission; cancelled or empty
        // results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            //获得文件真实路径

            Uri uri = data.getData();
            // file: URIs already carry a filesystem path. Other URIs are resolved with getPath
            // above KitKat (API 19) and with getRealPathFromURI on older releases, both helpers
            // from the parent activity.
            if ("file".equalsIgnoreCase(uri.getScheme())) {//使用第三方应用打开
                path = uri.getPath();
            }else{
                if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT)
                    path=getPath(this,uri);
                else
                    path=getRealPathFromURI(uri);
            }
            // upLoad stops this loading indicator on every outcome: a null path, a request
            // failure, a response, or an exception while enqueuing.
            startLoading();
            upLoad( HttpUrls.getCreditInfoAppealUploadAPI(),path);

        }
    }

    /**
     * Posts the file asynchronously as a multipart form part named file, with a generic
     * octet-stream type. The token saved in preferences is sent in an appToken header.
     */
    public void upLoad(String url, String path) {
        if (path == null) {
            Log.e("HomeAppealActivity", "附件路径不存在");
            stopLoading();
        } else {
            OkHttpClient mOkHttpClient = new OkHttpClient();
            File file = new File(path);
            String strToken= PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info");
            if(strToken!=null&&!strToken.isEmpty()){

            }

            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), fileBody)
                    .build();

            final Request request = new Request.Builder()
                    .url(url)
                    .addHeader("appToken",strToken)
                    .post(requestBody)
                    .build();
            try {
                // enqueue runs the call off the main thread, and its callbacks arrive on an OkHttp
                // worker thread; for that reason a successful result is handed to handler instead
                // of touching the fragment here.
                mOkHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        stopLoading();
                        App.showShortToast("上传文件失败");

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        stopLoading();
                        String s = response.body().string();
                        JSONObject obj = JSONObject.parseObject(s);
                        // Defaults to 88, so a reply without a code key takes the failure branch;
                        // only code 0 counts as success.
                        String code = "88";
                        String data=null;
                        try {
                            if (obj.containsKey("code"))
                                code = obj.getString("code");
                            if (obj.containsKey("msg"))
                                obj.getString("msg");
                            // data is kept only when its string is longer than four characters.
                            // For example, an empty JSON array [] has two characters, so data
                            // stays null and the handler skips it.
                            if (obj.containsKey("data"))
                                if(obj.getString("data").length()>4)
                                    data = obj.getString("data");


                            // code is null only when the reply has a code key whose value is null.
                            if (code == null) {
                                Log.e("xyjs", "文件上传失败");
                            } else if (code.equals("0")) {
                                // data may still be null at this point; handleMessage checks for
                                // that before parsing.
                                Bundle b = new Bundle();
                                b.putString("data", data);
                                Message msgHandler = new Message();
                                msgHandler.setData(b);
                                handler.sendMessage(msgHandler);
                            } else {
                                Log.i("xyjs", "文件上传失败");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("xyjs", e.getMessage());
                        }
                    }
                });
            } catch (Exception e1) {
                e1.printStackTrace();
                stopLoading();
            }
        }
    }


    /**
     * Built as the activity is constructed on the main thread, so handleMessage runs on the UI
     * thread. It parses the upload reply as a JSON array of attachments and hands the first one to
     * the adding fragment; the attachment is dropped if the history tab is showing.
     */
    private Handler handler = new Handler() { //创建消息处理器对象
        @Override
        //  handler类接收数据
        public void handleMessage(Message msg) {
            String data = msg.getData().getString("data");// 得到消息中的数据
            if (data != null && data.length() > 0) {
                List<CreditAppealAttachment> attachments = JSONArray.parseArray(data, CreditAppealAttachment.class);
                // Only the first attachment is used, since each upLoad call sends a single file.
                final CreditAppealAttachment attachment = attachments.get(0);
                if (addFragment != null) {
                    addFragment.setAttachments(attachment);

                }
            }
            // 把消息和他的数据显示在界面上

        }
    };
}
