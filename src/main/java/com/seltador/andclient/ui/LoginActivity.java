/*
 * Signs a user in. On create it copies a locally stored user into the two fields and wires the
 * login, register and forgot-password taps. login() checks the fields, posts them through the
 * shared Volley client and reads the reply. On an accepted code it requires a personal account,
 * upserts the credentials in the local store, publishes name, status and login data on App and
 * returns RESULT_OK to the caller.
 */
package com.seltador.andclient.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.NptAppLoginBeanData;
import com.seltador.andclient.db.bean.CreditSInfo;
import com.seltador.andclient.db.dao.CreditBaseInfoDao;
import com.seltador.andclient.db.daoimpl.CreditBaseInfoDaoImpl;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.U;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BackableTitleBarActivity {

    private EditText mUserNameEdit, mPasswordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getTitleBar().setTitle("登录");
        mUserNameEdit = (EditText) findViewById(R.id.userName_editText);
        mPasswordEdit = (EditText) findViewById(R.id.pwd_editText);

        // Prefill is best effort: the user must be non-null and flagged stored before its name and
        // password are copied, and any exception from the store is printed while the form stays
        // empty.
        CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
        try {
            CreditSInfo user = infoDao.findUser();
            if (user != null && user.isStored()) {
                mUserNameEdit.setText(user.getUserName());
                mPasswordEdit.setText(user.getUserPWD());
            }
            infoDao.closeRealm();
        } catch (Exception e) {
            e.printStackTrace();
        }

        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        findViewById(R.id.register_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextUtil.startActivity(mContext, Register2Activity.class);
            }
        });
        findViewById(R.id.forget_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextUtil.startActivity(mContext, ForgetMimaActivity.class);
            }
        });
    }

    private void login() {
        final String name = getText(mUserNameEdit);
        final String pwd = getText(mPasswordEdit);
        if (name.isEmpty() || pwd.isEmpty()) {
            App.showShortToast("用户名和密码不能为空");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", name);
        map.put("password", pwd);
        // The dialog opened here is closed first thing in the callback, whatever code comes back.
        startDefaultLoading("正在登录...", false);
        XYJSHttpClient.shareInstance.getLoginAPI(new XYJSResponseHandler() {
            @Override
            public void onComplete(String code, String msg, Object data) {
                stopLoading();
                // Codes 1 and 6 are both handled as a successful sign-in, and the code itself
                // later becomes the user status.
                if (code.equals("1") || code.equals("6")) {
                    NptAppLoginBeanData userinfo = null;
                    // data is parsed as a JSON array string and only its first element is used;
                    // null, an empty string or an empty array leave userinfo null.
                    if (data != null && !((String) data).isEmpty()) {
                        List<NptAppLoginBeanData> users = JSON.parseArray((String) data, NptAppLoginBeanData.class);
                        if (users != null && !users.isEmpty()) {
                            userinfo = users.get(0);
                        }
                    }
                    // The account is accepted only when its category equals U.USERTYPE.PERSON; a
                    // missing record or any other category shows the company-user toast and
                    // returns before anything is saved or published.
                    if (userinfo == null || !U.USERTYPE.PERSON.equals(userinfo.getUserCategory())) {
                        App.showShortToast("企业用户请登录信用江苏网站！");
                        return;
                    }
                    CreditBaseInfoDao infoDao = new CreditBaseInfoDaoImpl();
                    try {
                        // Upsert keyed by name: an existing row gets the new password, otherwise a
                        // row is inserted with the current time in milliseconds.
                        if (infoDao.findUser(name) != null) {
                            infoDao.updateUser(name, pwd, true);
                        } else {
                            infoDao.insert(name, pwd, System.currentTimeMillis(), true);
                        }
                        infoDao.closeRealm();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The parse cannot fail here because code is "1" or "6", giving status 1 or 6.
                    int status = Integer.parseInt(code);
                    App.setUserName(name);
                    App.setUserStatus(status);
                    App.setUserLoginInfo(userinfo);
                    // The caller gets the same status back in the "code" extra of the result
                    // intent.
                    setResult(RESULT_OK, new Intent().putExtra("code", status));
                    finish();
                } else if (code.equals("99")) {
                    App.showShortToast("网络断开");
                } else {
                    App.showShortToast(msg);
                }
            }
        }, map);
    }
}
