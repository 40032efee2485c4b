/*
 * Collects the registration form and sends it to the server. The phone number and SMS code arrive
 * prefilled from the intent extras. The send-SMS button asks for a new code and, when the server
 * confirms, starts a 60-second countdown that locks the button. The next-step button checks the
 * fields in a fixed order and posts them to the register API. On success it saves the username and
 * password locally, either updating an existing record or inserting a new one, then opens
 * LoginActivity and closes this screen. The timer is shared by the SMS callback, its own tick
 * handlers and onDestroy.
 */
package com.seltador.andclient.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterDetailActivity extends BackableTitleBarActivity {

    @BindView(R.id.sfz_editText)
    EditText sfzEditText;
    @BindView(R.id.userName_editText)
    EditText userNameEditText;
    @BindView(R.id.mima_editText)
    EditText mimaEditText;
    @BindView(R.id.mima_confirm_editText)
    EditText mimaConfirmEditText;
    @BindView(R.id.phoneNo_editText)
    EditText phoneNoEditText;
    @BindView(R.id.pwd_editText)
    EditText pwdEditText;
    @BindView(R.id.send_sms_btn)
    Button sendSmsBtn;
    @BindView(R.id.next_step_btn)
    Button nextStepBtn;
    /**
     * Marks whether the countdown is running: set on every tick and cleared in onFinish.
     */
    private boolean isStart = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_register_detail);
        // Binding has to follow setContentView so the annotated views exist; until it runs, every
        // @BindView field is null.
        ButterKnife.bind(this);
        getTitleBar().setTitle("用户注册详情");
        // Values handed over by the previous screen; a missing extra gives null, which an EditText
        // shows as empty.
        phoneNoEditText.setText(getIntent().getStringExtra("phone"));
        pwdEditText.setText(getIntent().getStringExtra("smsCode"));
        sendSmsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone =phoneNoEditText.getText().toString();
                // An invalid number only shows a toast, and no request is sent.
                if (!StringUtil.isPhone(phone)) {
                    App.showShortToast("请正确填写手机号");
                }
                else{
                    // The server flag picks the message: "10" means sent and starts the countdown,
                    // "99" means the network is down, "-3" means the number is already registered,
                    // and anything else counts as failure.
                    XYJSHttpClient.shareInstance.getSendSMSAPI(new XYJSResponseHandler() {
                        @Override
                        public void onComplete(String flag, String message, Object data) {
                            if(flag.equals("10")){
                                App.showShortToast("验证码已经发送");
                                timer.start();
                            }
                            else if(flag.equals("99")){
                                App.showShortToast("网络断开");
                            }
                            else if(flag.equals("-3")){
                                App.showShortToast("该手机号已经注册！");
                            }
                            else{
                                App.showShortToast("验证码发送失败！");
                            }

                        }
                    },phone);
                }
            }
        });
    }
    /**
     计时器
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Runs about once a second. Integer division shows the whole seconds left, so 59,600
            // ms remaining displays as "59s…".
            isStart = true;
            sendSmsBtn.setEnabled(false);
            sendSmsBtn.setText(String.format("%ds重新发送", millisUntilFinished / 1000));
        }
        @Override
        public void onFinish() {
            // Ends the lock: the button is re-enabled and its label restored so another code can
            // be requested.
            sendSmsBtn.setEnabled(true);
            sendSmsBtn.setText("发送验证码");
            isStart = false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer change the button after the activity is destroyed.
        timer.cancel();
    }


    @OnClick(R.id.next_step_btn)
    public void onViewClicked() {
        // The checks run in order (password match, ID card, username, SMS code, phone); the first
        // one that fails shows a toast and stops the submit.
        String key = mimaEditText.getText().toString();
        String keyConfirm = mimaConfirmEditText.getText().toString();

        if(key==null||keyConfirm==null||!key.equals(keyConfirm)){
            App.showShortToast("密码不一致");
            return ;
        }


        String idcard = sfzEditText.getText().toString();
        // Only a minimum length is checked, so a 14-character entry fails while 15 or 18
        // characters pass.
        if(idcard==null||idcard.length()<15){
            App.showShortToast("身份证错误");
            return ;
        }

        String name = userNameEditText.getText().toString();
        // Username length must be 6 to 15 inclusive; for example 5 fails and 15 passes.
        if(name==null||name.length()<6||name.length()>15)
        {
            App.showShortToast("用户名错误或用户名小于6位或大于15位");
            return ;
        }

        String smsCode = pwdEditText.getText().toString();
        if(smsCode==null||smsCode.isEmpty()){
            App.showShortToast("手机验证码不能为空！,请返回重新设置");
            return ;
        }

        String phone = phoneNoEditText.getText().toString();
        if(phone==null||phone.isEmpty()){
            App.showShortToast("手机号不能为空，,请返回重新设置");
            return ;
        }
        // These key names are the fields the register API receives.
        Map<String,Object> jsonParams = new HashMap<>();
        jsonParams.put("username",name);
        jsonParams.put("userphone",phone);
        jsonParams.put("userpassword",key);
        jsonParams.put("useridcard",idcard);
        jsonParams.put("smscode",smsCode);
        JSONObject json = new JSONObject(jsonParams);
        XYJSHttpClient.shareInstance.getRegistAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String flag, String message, Object data) {
                             // Flag "0" is success; only this branch stores credentials and leaves
                             // the screen.
                             if(flag.equals("0")){
                                App.showShortToast("注册成功");
                                 Bundle b = new Bundle();
                                 b.putInt("code",8);

                                 CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
                                 try {
                                     // The fields are read again at callback time. A stored user
                                     // with this name is updated; otherwise a new record is
                                     // inserted with the current time in milliseconds.
                                     if (infoDao.findUser(userNameEditText.getText().toString()) != null) {
                                         infoDao.updateUser(userNameEditText.getText().toString(), mimaEditText.getText().toString(), true);
                                     } else {
                                         infoDao.insert(userNameEditText.getText().toString(), mimaEditText.getText().toString(), System.currentTimeMillis(),true);
                                     }
                                 }catch (Exception e){
                                     e.printStackTrace();
                                 }finally {
                                     // Sits in finally, so the DAO is closed even when find,
                                     // update or insert throws.
                                     infoDao.closeRealm();
                                 }



                                 // Code 8 is passed to LoginActivity in the bundle; finish takes
                                 // this screen off the back stack.
                                 ContextUtil.startActivity(RegisterDetailActivity.this, LoginActivity.class, b);
                                 RegisterDetailActivity.this.finish();
                            }
                             else if(flag.equals("2")){
                                App.showShortToast("注册失败,插入用户时出错");
                            }

                             else if(flag.equals("-2")){
                                App.showShortToast("短信验证码或手机号错误");
                            }
                             else if(flag.equals("-4")){
                                 App.showShortToast("身份证已注册");
                             }
                             else if(flag.equals("-6")){
                                 App.showShortToast("用户名已存在");
                             }
            }
        },jsonParams);
    }
}
