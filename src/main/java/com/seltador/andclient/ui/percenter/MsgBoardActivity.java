/*
 * Runs a feedback form. A spinner picks the category and an image captcha from CodeUtils must be
 * matched before any other field is checked. A valid form is packed into a one-element list of
 * maps, serialized to JSON under "data", and submitted only after the user confirms in a dialog.
 * On success initView clears the form and draws a new captcha. On failure the server's message is
 * shown. Tapping the captcha image redraws it.
 */
package com.seltador.andclient.ui.percenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.BackableTitleBarActivity;
import com.seltador.andclient.ui.view.msgboardview.AbsMsgBoardBaseInfoView;
import com.seltador.andclient.util.CodeUtils;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.U;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgBoardActivity extends BackableTitleBarActivity{
    @BindView(R.id.msg_content)
    AbsMsgBoardBaseInfoView msgContent;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private CodeUtils codeUtils;

    String [] mItems;
    /**
     * Holds the selected spinner position plus one, so the first category is sent as ctgId 1. It
     * stays 0 until a selection callback runs.
     */
    int postion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_board);
        ButterKnife.bind(this);
        getTitleBar().setTitle("意见与建议");
        // The category labels come from the msg_board_type string array.
        String [] mItems=getResources().getStringArray(R.array.msg_board_type);
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        msgContent.getSpinnerType().setAdapter(adapter);
        msgContent.getSpinnerType().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              postion=position+1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // initView uses the bound views and creates codeUtils, which the click handler needs. It
        // must therefore run after ButterKnife.bind.
        initView();
    }

    @OnClick({R.id.image, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.image:
               // Draws a fresh captcha image. Submission later compares the typed text against
               // codeUtils.getCode().
               Bitmap bitmap=codeUtils.createBitmap();
               image.setImageBitmap(bitmap);
           break;
        case R.id.btn_submit:
            // The checks run in order: captcha (ignoring case), phone, title, content. The first
            // failure shows a toast and stops. The email and QQ fields are not checked and may be
            // sent empty.
            if(!etCode.getText().toString().equalsIgnoreCase(codeUtils.getCode())){
                App.showShortToast("请正确填写随机图片里的4位验证码");
               break;
            }
            String phone=msgContent.getEtEditDH().getText().toString();
            if (!StringUtil.isPhoneNo(phone)) {
                App.showShortToast("请正确填写手机号");
                break;
            }
            String title=msgContent.getEtEditBT().getText().toString();
            if (title.isEmpty()) {
                App.showShortToast("标题不能为空！");
                break;
            }
            String content=msgContent.getEtEditNR().getText().toString();
            if (content.isEmpty()) {
                App.showShortToast("内容不能为空");
                break;
            }

            String email=msgContent.getEtEditSFZ().getText().toString();
            String qq=msgContent.getEtEditXM().getText().toString();
            // The keys are the form fields the submit request sends. ctgId carries the 1-based
            // category and siteId comes from U.
            Map data=new HashMap();
            data.put("title",title);
            data.put("content",content);
            data.put("phone",phone);
            data.put("qq",qq);
            data.put("email",email);
            data.put("ctgId",postion);
            data.put("siteId",U.getSITE_ID());
            // The body is a JSON array holding one object, for example
            // [{"title":"...","ctgId":1,...}], stored under the key "data".
            List<Map> list=new ArrayList<>();
            list.add(data);
            // Declared final so the dialog's click listener can capture it.
            final Map map=new HashMap();
            map.put("data",JSON.toJSONString(list));
            new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher).setTitle("提示").setMessage("你确定要提交吗？").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The loading indicator appears only after confirmation, and every response
                    // stops it, whatever the code.
                    startLoading();
                    XYJSHttpClient.shareInstance.getBookGuestSubmitAPI(new XYJSResponseHandler() {
                        @Override
                        public void onComplete(String code, String msg, Object data) {
                            stopLoading();
                          // The constant-first comparison avoids a NullPointerException when code
                          // is null.
                          if("0".equals(code)){
                              initView();
                              App.showShortToast("留言成功");
                          }else {
                              App.showShortToast(msg);
                          }

                        }
                    },map);
                }
            }).show();
           break;
        default:
           break;
        }
    }

    /**
     * Gets a CodeUtils instance and draws a new captcha, resets the spinner to its first item, and
     * clears the captcha field and all five form fields. Both onCreate and a successful submit
     * reset the screen through this method.
     */
    void initView(){
        codeUtils=CodeUtils.getInstance();
        Bitmap bitmap=codeUtils.createBitmap();
        image.setImageBitmap(bitmap);
        msgContent.getSpinnerType().setSelection(0);
        etCode.setText("");
        msgContent.getEtEditDH().setText("");
        msgContent.getEtEditSFZ().setText("");
        msgContent.getEtEditBT().setText("");
        msgContent.getEtEditNR().setText("");
        msgContent.getEtEditXM().setText("");
    }
}
