/*
 * Lets a logged-in user file an objection to one credit-record field and submit it as JSON. The
 * record's identity and current value come from the launching Intent and are shown read-only. The
 * user adds contact details, a corrected value, a description and optional attachments. An
 * attachment goes from the upload button through a permission check and the system file picker to
 * onActivityResult, which works out a file path and hands it to upLoad; the OkHttp callback then
 * passes the server's reply through handler back to the main thread, where it is appended to
 * recycleList. On submit, onViewClicked checks the form and sends the Intent values, form text and
 * every attachment in recycleList through XYJSHttpClient.
 */
package com.seltador.andclient.ui.querycredit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppeal;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealAttachment;
import com.seltador.andclient.bean.creditinfoconfirm.CreditAppealDetail;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableFileCheckActivity;
import com.seltador.andclient.ui.view.AbsXieYiDialogView;
import com.seltador.andclient.ui.view.appealview.AbsAppealBaseInfoView;
import com.seltador.andclient.ui.view.appealview.AbsAppealKeyInfoView;
import com.seltador.andclient.ui.view.recycleview.MyRecyclerView;
import com.seltador.andclient.ui.view.recycleview.RecyclerViewDivider;
import com.seltador.andclient.ui.view.recycleview.adapter.UploadFileAdapter;
import com.seltador.andclient.ui.view.recycleview.bean.FileBean;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 信用异议
 */
public class PerItemListAppealDetailActivity extends BackableFileCheckActivity {
    @BindView(R.id.et_define_base_info)
    AbsAppealBaseInfoView etDefineBaseInfo;
    @BindView(R.id.et_define_key_info)
    AbsAppealKeyInfoView etDefineKeyInfo;
    @BindView(R.id.btn_appeal)
    Button btnAppeal;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.remeber_pwd_toggle_btn)
    ToggleButton remeberPwdToggleBtn;
    @BindView(R.id.xieyi)
    TextView xieyi;

    /**
     * Filled from Intent extras in onResume; itemId, fieldId, itemName, name and value are copied
     * into the CreditAppealDetail on submit.
     */
    String baseName;
    String baseId;
    String name;
    String value;
    String itemName;
    long itemId;
    long fieldId;
    MyRecyclerView recycle;
    UploadFileAdapter recycleAdapter;
    /**
     * Attachments shared by the upload handler, the delete click and submit; each entry's
     * getAppealAttachment() is sent with the objection.
     */
    ArrayList<FileBean> recycleList;
    /**
     * Local path of the file most recently chosen in the picker, passed to upLoad.
     */
    String path;
    private boolean isAgreed = true; // 勾选同意异议申请反馈须知
    /**
     * Built in onCreate on the main thread, so the upload callback can post UI work to it from
     * OkHttp's background thread.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_detail);
        ButterKnife.bind(this);
        this.getTitleBar().setTitle("信用异议");
        // Reads the "data" string placed in the Bundle by upLoad; null or empty data, meaning the
        // server returned no usable attachment, adds nothing.
        handler = new Handler() {
            public void handleMessage(Message msg) {
                String data = msg.getData().getString("data");
                if (data != null && data.length() > 0) {
                    // Only the first element of the returned JSON array is used, so each upload
                    // adds at most one row.
                    CreditAppealAttachment appeal = JSONArray.parseArray(data, CreditAppealAttachment.class).get(0);
                    FileBean fileBean = new FileBean();
                    fileBean.setAppealAttachment(appeal);
                    fileBean.setName(appeal.getAttachmentName());
                    recycleList.add(fileBean);
                    recycleAdapter.updateList(recycleList);
                    // Shows the list again if this is the first attachment.
                    checkVisble(recycleList);
                }
            }
        };
        // The upload button only starts the permission check; the picker and upload follow from
        // there.
        etDefineKeyInfo.getBtnUplode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
            }
        });
        // isAgreed starts true and changes only when the toggle's checked state changes, so submit
        // is allowed until the box is unchecked.
        remeberPwdToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    isAgreed = true;
                } else {
                    isAgreed = false;
                }
            }
        });
        // Must run after ButterKnife.bind, because it takes the RecyclerView from etDefineKeyInfo.
        initUpload();
    }

    /**********
     * 上传
     **********/

    void initUpload() {
        // The null guards keep an existing list, adapter and view if this runs again, so
        // attachments already added are not lost.
        if (recycleList == null)
            recycleList = new ArrayList<>();
        if (recycleAdapter == null)
            recycleAdapter = new UploadFileAdapter(this, null);
        if (recycle == null)
            recycle = etDefineKeyInfo.getMyRecyclerView();
        recycle.setAdapter(recycleAdapter);
        recycleAdapter.setOnDKClickListener(new UploadFileAdapter.OnDKClickListener() {
            @Override
            public void onDKClick(View view, FileBean user, int position) {
                // Removes by adapter position, so the adapter must always hold the same list order
                // as recycleList.
                recycleList.remove(position);
                recycleAdapter.updateList(recycleList);
                checkVisble(recycleList);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setBackgroundColor(Color.TRANSPARENT);
        recycle.addItemDecoration(new RecyclerViewDivider(LinearLayoutManager.VERTICAL, Color.GRAY));
        recycle.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The list is still empty here, so the checkVisble call right after this hides the view
        // that the next line makes visible.
        recycleAdapter.updateList(recycleList);
        recycle.setVisibility(View.VISIBLE);
        checkVisble(recycleList);
    }

    /**
     * A null or empty list hides the attachment view; any entry shows it.
     */
    void checkVisble(ArrayList<FileBean> recycleList) {
        if (recycleList == null || recycleList.isEmpty()) {
            disableVisble();
        } else {
            enableVisble();
        }
    }


    void enableVisble() {
        // Only a GONE view is changed, so a view set to INVISIBLE elsewhere stays that way.
        if (recycle.getVisibility() == View.GONE) {
            recycle.setVisibility(View.VISIBLE);
        }
    }

    void disableVisble() {
        // Only a VISIBLE view is hidden, mirroring enableVisble.
        if (recycle.getVisibility() == View.VISIBLE) {
            recycle.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one entry named from the count, e.g. with 2 attachments the new entry is "文件3"; no
     * attachment is set on it here.
     */
    void addUpload() {
        for (int j = 0; j < 1; j++) {
            FileBean item = new FileBean();
            item.setName("文件" + (recycleList.size() + 1));
            recycleList.add(item);
        }
        recycleAdapter.updateList(recycleList);
        checkVisble(recycleList);
    }

    /**********
     * 功能实现
     **********/

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and overwrites the displayed fields; a missing long key reads as 0
        // and a missing string key as null.
        itemId = this.getIntent().getExtras().getLong("itemId");
        fieldId = this.getIntent().getExtras().getLong("fieldId");
        itemName = this.getIntent().getExtras().getString("itemName");
        baseName = this.getIntent().getExtras().getString("baseName");
        baseId = this.getIntent().getExtras().getString("baseId");
        name = this.getIntent().getExtras().getString("name");
        value = this.getIntent().getExtras().getString("value");
        etDefineBaseInfo.getEtEditSFZ().setText(baseId);
        etDefineBaseInfo.getEtEditXM().setText(baseName);
        etDefineKeyInfo.getEtEditXXX().setText(itemName);
        etDefineKeyInfo.getEtEditMC().setText(name);
        etDefineKeyInfo.getEtEditYYZ().setText(value);
    }

    @OnClick({R.id.xieyi, R.id.btn_appeal, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Opens the notice, submits or leaves, depending on which bound view was clicked.
        switch (view.getId()) {
            case R.id.xieyi:
                showSeriviceDialog();
                break;
            case R.id.btn_appeal:
                // 提交申请
                String phone = etDefineBaseInfo.getEtEditDH().getText().toString();
                if (!StringUtil.isPhoneNo(phone)) {
                    App.getInstance().showShortToast("请正确填写手机号！");
                    break;
                }
                String email = etDefineBaseInfo.getEtEditYX().getText().toString();
                if (email == null || email.isEmpty()) {
                    App.getInstance().showShortToast("邮箱不能为空！");
                    break;
                }
                String newValue = etDefineKeyInfo.getEtEditXGZ().getText().toString();
                // The new value must be 1 to 1000 characters long.
                if (newValue.isEmpty()
                        || newValue.length() > 1000) {
                    App.getInstance().showShortToast("修改值不能为空");
                    break;
                }
                String miaoshu = etDefineKeyInfo.getEtEditMS().getText().toString();
                // The description must be 25 to 2000 characters; e.g. 24 characters is rejected
                // and 25 accepted.
                if (miaoshu.isEmpty()
                        || miaoshu.length() < 25
                        || miaoshu.length() > 2000) {
                    App.getInstance().showShortToast("修改值描述必须大于25个字符");
                    break;
                }
                if (!isAgreed) {
                    App.getInstance().showShortToast("请阅读并同意异议申请反馈须知！");
                    break;
                }

                // Login is checked only after every field passes, so form errors are reported
                // first.
                if (App.getUserStatus() != U.UserStatus.SUCCESS_USER_LOGIN) {
                    App.showShortToast("您未登录或未实名认证!");
                    return;
                }
                CreditAppealDetail detail = new CreditAppealDetail();
                detail.setDataTypeId(itemId);
                detail.setDataTypeName(itemName);
                detail.setFieldId(fieldId);
                detail.setFieldName(name);
                // currentValue is the value from the Intent, not anything the user typed.
                detail.setCurrentValue(value);
                detail.setNewValue(newValue);
                List<CreditAppealDetail> listDetail = new ArrayList<>();
                listDetail.add(detail);
                List<CreditAppealAttachment> listAttach = new ArrayList<>();
                // With no attachments, a single attachment with empty name and path is sent, so
                // the attachment list is never empty.
                if (recycleList == null || recycleList.size() == 0) {
                    CreditAppealAttachment attachment = new CreditAppealAttachment();
                    attachment.setAttachmentName("");
                    attachment.setAttachmentPath("");
                    listAttach.add(attachment);
                } else {
                    for (int i = 0; i < recycleList.size(); i++) {
                        // Each entry carries the attachment the upload handler parsed from the
                        // server reply.
                        listAttach.add(recycleList.get(i).getAppealAttachment());
                    }
                }
                CreditAppeal appeal = new CreditAppeal();
                appeal.setDetailList(listDetail);
                appeal.setAttachments(listAttach);
                appeal.setEmail(email);
                appeal.setPhone(phone);
                appeal.setDescription(miaoshu);
                appeal.setStatus("1");
                List<CreditAppeal> listAppeal = new LinkedList<>();
                listAppeal.add(appeal);
                Map<String, Object> map = new HashMap<>();
                // The API gets one form field "data" holding a JSON array with this single appeal.
                map.put("data", JSON.toJSONString(listAppeal));
                Log.i("xyjs", JSON.toJSONString(listAppeal));
                XYJSHttpClient.shareInstance.getCreditInfoAppealAddAPI(new XYJSResponseHandler() {
                    @Override
                    public void onComplete(String resultCode, String message, Object object) {
                        // "0" means success: toast the server message and close; any other code
                        // toasts it and keeps the form for another try.
                        if ("0".equals(resultCode)) {
                            App.showShortToast(message);
                            finish();
                        } else {
                            App.showShortToast(message);
                        }
                    }
                }, map);
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    // 申请异议须知Dialog
    private void showSeriviceDialog() {
        AbsXieYiDialogView dialogView = new AbsXieYiDialogView(this);// 获取自定义的布局
        // The dialog only shows the notice; its single button closes it and does not change
        // isAgreed.
        dialogView.getTvContent().setText(R.string.tips_before_appeal);
        dialogView.setBackgroundColor(getResources().getColor(R.color.white));

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setPositiveButton("确定", null);
        alertDialogBuilder.setView(dialogView);// 设置自定义布局
        alertDialogBuilder.setTitle(R.string.tips_before_appeal_title);

        AlertDialog dialog = alertDialogBuilder.create();
        dialog.show();
    }

    /**************
     * 上传文件
     **************/
    private void requestPermission() {
        // Both branches open the same picker with request code 1, which onActivityResult matches.
        if (PermissionsUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 1);
        } else {
            PermissionsUtil.requestPermission(this, new PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, 1);
                }

                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    // On denial no picker opens and no attachment is added.
                    App.showShortToast("您拒绝了存储权限！");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and only RESULT_OK; a cancelled pick does
        // nothing.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null) {
                        Uri uri = data.getData();
                        // A file: URI already carries a path; content URIs are turned into a path
                        // by getPath on API levels above 19, while API 19 itself and lower use
                        // getRealPathFromURI.
                        if ("file".equalsIgnoreCase(uri.getScheme())) {
                            // 使用第三方应用打开
                            path = uri.getPath();
                        } else {
                            if (Build.VERSION.SDK_INT > 19) {
                                // 4.4以后
                                path = getPath(PerItemListAppealDetailActivity.this, uri);
                            } else {
                                // 4.4及之前
                                path = getRealPathFromURI(uri);
                            }
                        }
                        // The loading indicator started here is stopped in both upLoad callbacks,
                        // and in its catch block if enqueue throws.
                        startLoading();
                        upLoad(HttpUrls.getCreditInfoAppealUploadAPI(), path);
                    }
                    break;
            }

        }
    }

    /**
     * Builds a fresh OkHttpClient per call and enqueues the request, so this returns at once and
     * the callbacks run on an OkHttp background thread.
     */
    public void upLoad(String url, String path) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        File file = new File(path);
        // The stored token is sent as the appToken header.
        String strToken = PreferenceUtil.getString(App.getInstance(), "pref_token_info", "pref_key_token_info");
        if (strToken != null && !strToken.isEmpty()) {

        }
        // The whole file is streamed as octet-stream in the multipart form field "file", under the
        // file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();//创建RequestBody

        Request request = new Request.Builder()
                .url(url)
                .addHeader("appToken", strToken)
                .post(requestBody)
                .build();
        try {
            mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    stopLoading();
                    App.showShortToast("上传文件失败");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    stopLoading();
                    // The body can be read only once, so it is kept as a string before parsing.
                    String body = response.body().string();
                    String code, data = null;
                    try {
                        JSONObject obj = JSONObject.parseObject(body);
                        // A reply without "code" gets "88", which is not "0" and so counts as a
                        // failure.
                        code = obj.containsKey("code") ? obj.getString("code") : "88";
                        if (obj.containsKey("msg"))
                            obj.getString("msg");
                        // data is kept only if its text is longer than 4 characters; e.g. an empty
                        // array "[]" (2 characters) leaves data null, and the handler then adds
                        // nothing.
                        if (obj.containsKey("data") && obj.getString("data").length() > 4)
                            data = obj.getString("data");
                        // code is null when the key exists but its value is JSON null.
                        if (code == null) {
                            Log.e("xyjs", "文件上传失败");
                        } else if (code.equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("data", data);
                            Message msgHandler = new Message();
                            msgHandler.setData(bundle);
                            // Posts the attachment JSON to handler so recycleList and the adapter
                            // are changed only on the main thread.
                            handler.sendMessage(msgHandler);
                        } else {
                            Log.i("xyjs", "文件上传失败");
                        }
                    } catch (Exception e) {
                        // Malformed JSON or a missing body is logged here; no toast is shown and
                        // no attachment is added.
                        e.printStackTrace();
                        Log.e("xyjs", e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            stopLoading();
        }
    }

}
