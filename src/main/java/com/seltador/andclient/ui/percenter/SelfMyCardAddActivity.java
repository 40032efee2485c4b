/*
 * Lets the user fill in a new credit card record and submit it to the server. On create, saved
 * self credit data is read through the local DAO and, if it parses, fills the visible-item picker;
 * onResume calls initPoolId only in that case. Tapping the head icon picks an image, asking for
 * storage permission first if needed, and uploads its file path as a multipart post; a successful
 * reply stores the returned name on the icon view through the handler. The create button checks
 * the inputs, builds an EditCardInfo that includes that image name, and posts it after a confirm
 * dialog.
 */
package com.seltador.andclient.ui.percenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.mycardsbean.EditCardAttr;
import com.seltador.andclient.bean.mycardsbean.EditCardInfo;
import com.seltador.andclient.bean.util.SelfInfoUtil;
import com.seltador.andclient.db.daoimpl.CreditInfoDaoImpl;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.view.mycard.AbsDefineEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsShowItemView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextTailView;
import com.seltador.andclient.ui.view.mycard.AbsTitleEditTextView;
import com.seltador.andclient.ui.view.mycard.AbsUploadHead3IconView;
import com.seltador.andclient.util.PreferenceUtil;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SelfMyCardAddActivity extends AbsInitPoolIdActivity {


    @BindView(R.id.iv_upload_icon)
    AbsUploadHead3IconView ivUploadIcon;
    @BindView(R.id.et_define_info)
    AbsDefineEditTextView etDefineInfo;
    @BindView(R.id.iv_show_item)
    AbsShowItemView ivShowItem;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.et_gs_name)
    AbsTitleEditTextView etGsName;
    @BindView(R.id.et_valid_day)
    AbsTitleEditTextTailView etValidDay;

    Activity mActivity;
    Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mycredit);
        ButterKnife.bind(this);
        mActivity = this;
        mContext = this;
        getTitleBar().setTitle("创建信用名片");
        ivUploadIcon.getIvHeadIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCemera();
            }
        });
        infoDao = null;
        // infoDao and detailInfo are not declared here, so they come from AbsInitPoolIdActivity;
        // detailInfo stays unset when nothing is stored or parsing fails.
        infoDao = new CreditInfoDaoImpl();
        String creditdata = null;
        try {
            // Any exception from the lookup, including a missing record, is printed and leaves
            // creditdata null, so the screen still opens with an empty picker.
            creditdata = infoDao.findUser(U.PREF_SELF_CREDIT_INFO).getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Realm is closed whether or not the lookup threw, because the read has already
        // finished by this point.
        infoDao.closeRealm();
        if (creditdata != null && !creditdata.isEmpty()) {
            detailInfo = SelfInfoUtil.parseCreditInfoData(creditdata);
            if (detailInfo != null) {
                ivShowItem.initDefinedItem(detailInfo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // initPoolId runs on every resume, but only when onCreate parsed detailInfo successfully.
        if (detailInfo != null) {
            initPoolId();
        }
    }

    @OnClick(R.id.btn_create)
    public void onViewClicked(View view) {
        String cardName = etGsName.getEtEdit().getText().toString();
        if (cardName==null || !cardName.matches("[\u4e00-\u9fa5]+")){
            App.showShortToast("名片名称不能为空，必须为1~8位中文");
            return;
        }
        String cardValidDay = etValidDay.getEtEdit().getText().toString();
        // The validity text must pass StringUtil.isIntNumber before the Integer.parseInt call
        // further down; for example "30" passes and becomes setValidDays(30).
        if (!StringUtil.isIntNumber(cardValidDay)){
            App.showShortToast("名片有效期只能为数字");
            return;
        }

        // The three checkbox checks require at least one visible item to be selected.
        if (!ivShowItem.getCbEducation().isChecked() && !ivShowItem.getCbNatural().isChecked() && !ivShowItem.getCbImportantjob().isChecked()){
            App.showShortToast("查看项目至少选一个");
            return;
        }

        // The card is final so the dialog's click listener can capture it; it is built before the
        // dialog opens, so the values sent are the ones read at tap time.
        final EditCardInfo card = new EditCardInfo();
        EditCardAttr attr = new EditCardAttr();
        attr.setYx(etDefineInfo.getEtEditYX().getText().toString());
        attr.setSsgs(etDefineInfo.getEtEditGS().getText().toString());
        attr.setZw(etDefineInfo.getEtEditZW().getText().toString());
        attr.setDz(etDefineInfo.getEtEditDZ().getText().toString());
        attr.setDh(etDefineInfo.getEtEditDH().getText().toString());
        card.setAttrJson(JSON.toJSONString(attr));
        card.setCardTitle(cardName);
        card.setCreateTime(System.currentTimeMillis());
        // getImgName is only set after a successful upload, so a card made without one gets an
        // empty image path instead of null.
        card.setImgPath(ivUploadIcon.getImgName()==null ? "":ivUploadIcon.getImgName());
        card.setLastModifyTime(System.currentTimeMillis());
        // The scope is the picker's pool map, serialized as JSON.
        card.setScopeJson(JSON.toJSONString(ivShowItem.getPoolMap()));
        card.setValidDays(Integer.parseInt(cardValidDay));
        card.setStatus(1); //创建

        // Only btn_create is bound to this method, so the switch has a single case.
        switch (view.getId()){
            case R.id.btn_create:

                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_launcher)
                        .setTitle("提示")
                        .setMessage("你确定要创建吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            // The request body sends a one-element list of cards as a JSON string
                            // under the key "data".
                            public void onClick(DialogInterface dialog, int which) {
                                Map<String ,String > map = new HashMap<>();
                                List<EditCardInfo> list = new ArrayList<>();
                                list.add(card);
                                map.put("data", JSON.toJSONString(list));
                                XYJSHttpClient.shareInstance.getCreateCardsAPI(new XYJSResponseHandler() {
                                                                     @Override
                                                                     public void onComplete(String code, String msg, Object data) {
                                                                         // "0" means success and closes the screen; "99"
                                                                         // shows a network-down toast; any other code shows a
                                                                         // failure toast with the code and message, and the
                                                                         // screen stays open so the user can retry.
                                                                         if (code.equals("0")) {
                                                                             App.showShortToast("创建成功");
                                                                             finish();
                                                                         } else if (code.equals("99")) {
                                                                             App.showShortToast("网络断开");
                                                                         } else {
                                                                             App.showShortToast("创建失败" + code +msg);
                                                                         }
                                                                     }
                                                                 }
                                        , map);

                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * With storage permission already held, it opens an ACTION_PICK chooser; otherwise it asks
     * first and, once granted, opens ACTION_GET_CONTENT. Both use request code 1, the code
     * onActivityResult checks.
     */
    private void requestCemera() {
        if (PermissionsUtil.hasPermission(SelfMyCardAddActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_PICK);
            startActivityForResult(intent, 1);
        } else {
            PermissionsUtil.requestPermission(SelfMyCardAddActivity.this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permissions) {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permissions) {
                            App.showShortToast("您拒绝了存储权限！");
                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Receives the upload result as a Bundle string "data" and stores it as the icon's image name,
     * which onViewClicked later reads. A null or empty value leaves the previous name in place.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            String data = msg.getData().getString("data");
            if (data != null && data.length() > 0) {
                ivUploadIcon.setImgName(data);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1 with RESULT_OK and an intent are handled; a cancelled
        // pick does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = { MediaStore.Images.Media.DATA };
            Cursor cursor = getContentResolver().query(selectedImage,
                    filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // The path is read only when the cursor has a row and the DATA column exists;
                // otherwise picturePath stays null and the toast below is shown.
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            if (picturePath == null) {
                App.showShortToast("上传图片失败");
                return;
            }
            ivUploadIcon.getIvHeadIcon().setImageURI(Uri.parse(picturePath));
            // Loading starts only after a path has been found, so the early return above needs no
            // stopLoading.
            startDefaultLoading("正在加载...", false);
            upLoadFile(HttpUrls.getUploadPicUrl() , picturePath);
        }
    }

    /**
     * Posts the image file as a multipart form part named "file", with the appToken header read
     * from preferences. The call runs asynchronously, and the result is handled in the callbacks
     * below.
     */
    public void upLoadFile(final String url, String picturePath) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        File file = new File(picturePath);
        String strToken = PreferenceUtil.getString(App.getInstance(),
                "pref_token_info", "pref_key_token_info");
        if (strToken == null || strToken.isEmpty() == true) {
        }
        // The part is sent as image/png whatever the picked file's real format is.
        RequestBody fileBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody).build();

        Request request = new Request.Builder()
                .url(url)
                .addHeader("appToken", strToken)
                .post(requestBody).build();

        try {
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call failedCall, IOException e) {
                    // Both callbacks stop the loading indicator first, so it is dismissed whether
                    // the request fails or succeeds.
                    stopLoading();
                    App.showShortToast("上传图片失败");
                }

                @Override
                public void onResponse(Call responseCall, Response response)
                        throws IOException {
                    stopLoading();
                    String s = response.body().string();
                    // "88" is the fallback when the reply has no code key, so a reply without one
                    // is treated as a failure.
                    String code = "88";
                    String msg = null;
                    String data = null;
                    try {
                        JSONObject obj = JSONObject.parseObject(s);
                        if (obj.containsKey("code")) {
                            code = obj.getString("code");
                        }
                        if (obj.containsKey("msg")) {
                            msg = obj.getString("msg");
                        }
                        if (obj.containsKey("data")) {
                            // The data string is kept only when it is longer than four characters;
                            // for example "a.png" (5) is kept, while "" or "null" (4) leaves data
                            // null, and the handler then ignores it.
                            if (obj.getString("data").length() > 4) {
                                data = obj.getString("data");
                            }
                        }
                        if (code == null) {
                            Log.e("xyjs", "头像上传失败");
                        } else if (code.equals("0")) {
                            Bundle b = new Bundle();
                            b.putString("data", data);
                            Message msgHandler = new Message();
                            msgHandler.setData(b);
                            // handleMessage is called directly here instead of sending the message
                            // through the handler's queue.
                            handler.handleMessage(msgHandler);

                        } else {
                            Log.e("xyjs", "头像上传失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("xyjs", e.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
