/*
 * Screen for looking up an authorization code. A toggle keeps an agreement flag, and the query
 * button runs a chain of checks before any request is made: agreement, then network, then login
 * state, then code format. Only when every check passes is the code sent to the authority-code
 * API. The callback stops the loading indicator and branches on the result code. On success it
 * opens AuthorizationQueryListActivity with the first returned record. A separate link opens a
 * read-only dialog with the agreement text.
 */
package com.seltador.andclient.ui.querycredit;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.seltador.andclient.App;
import com.seltador.andclient.R;
import com.seltador.andclient.bean.authoritycodebean.AuthorityCodeQuery;
import com.seltador.andclient.net.volley.XYJSHttpClient;
import com.seltador.andclient.net.volley.XYJSResponseHandler;
import com.seltador.andclient.ui.AbsLoginBackCheckActivity;
import com.seltador.andclient.ui.view.AbsXieYiDialogView;
import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.StringUtil;
import com.seltador.andclient.util.SystemUtil;
import com.seltador.andclient.util.U;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthorizationQueryActivity extends AbsLoginBackCheckActivity {

    @BindView(R.id.name_editText)
    EditText nameEditText;

    @BindView(R.id.xieyi)
    TextView xieyi;

    @BindView(R.id.query_btn)
    Button queryBtn;

    @BindView(R.id.remeber_pwd_toggle_btn)
    ToggleButton remeberPwdToggleBtn;

    /**
     * Starts true, so a query is allowed before the toggle is ever touched. Only the toggle
     * listener changes it afterwards.
     */
    private boolean isAgreed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authority_code_query);
        // Binding has to follow setContentView, because the annotated views are looked up in the
        // inflated layout. Until then the bound fields stay null.
        ButterKnife.bind(this);
        getTitleBar().setTitle("授权查询");
        // Copies the toggle's checked state into isAgreed, so the flag always matches what the
        // user last selected.
        remeberPwdToggleBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    isAgreed =true;
                }else{
                    isAgreed =false;
                }
            }
        });
    }


    /**
     * One handler serves both bound views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.xieyi, R.id.query_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                showSeriviceDialog();
                break;
            case R.id.query_btn:
                // Each failed check shows a toast or a dialog and returns without sending a
                // request. The order decides which message the user sees first when several checks
                // fail.
                if(!isAgreed){
                    App.getInstance().showShortToast("请同意授权码查询协议！");
                }else {
                    if (SystemUtil.isNetworkConnected(this)) {
                        if (App.getUserStatus() == U.UserStatus.SUCCESS_USER_LOGIN) {
                            String code = nameEditText.getText().toString();
                            // Only a code accepted by StringUtil.isAuthrityCode is sent, under the
                            // parameter key _LICENSE_KEY.
                            if (StringUtil.isAuthrityCode(code)) {
                                Map<String, String> params = new HashMap<>();
                                params.put("_LICENSE_KEY", code);
                                // The indicator is shown before the asynchronous call. onComplete
                                // stops it before any branching, so it closes whatever result code
                                // comes back.
                                startDefaultLoading("正在加载...", false);
                                XYJSHttpClient.shareInstance.getAuthorityCodeQueryAPI(new XYJSResponseHandler() {
                                    @Override
                                    public void onComplete(String code, String msg, Object response) {
                                        stopLoading();
                                        if (code != null) {
                                            Log.e("code", code);
                                        }
                                        if (response != null) {
                                            Log.e("data", (String) response);
                                        }
                                        // Result codes map as follows: "0" is success, "-11" shows
                                        // the server's own message, and "99" reports a lost
                                        // network. Any other code falls back to the invalid-code
                                        // message.
                                        if (code.equals("0")) {
                                            // On success the response string is parsed as a JSON
                                            // array of AuthorityCodeQuery. Only element 0 is read,
                                            // and its six fields are copied into the Bundle under
                                            // the keys passed to the list screen.
                                            List<AuthorityCodeQuery> list = JSON.parseArray((String) response, AuthorityCodeQuery.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("name", list.get(0).authorityName);
                                            bundle.putString("validTime", list.get(0).authorityValidTime);
                                            bundle.putString("firstTime", list.get(0).authorityFirtQueryTime);
                                            bundle.putString("status", list.get(0).status);
                                            bundle.putString("code", list.get(0).authorityCode);
                                            bundle.putString("userType",list.get(0).userType);
                                            ContextUtil.startActivity(AuthorizationQueryActivity.this, AuthorizationQueryListActivity.class, bundle);
                                        } else if (code.equals("-11")) {
                                            App.showShortToast(msg);
                                        } else if (code.equals("99")) {
                                            App.showShortToast("网络断开");
                                        } else {
                                            App.showShortToast("请正确填写授权码");
                                        }
                                    }
                                }, params);
                            }else{
                                App.showShortToast("请正确填写授权码");
                            }
                        } else {
                            // When the user is not logged in, a dialog offers to start the login
                            // flow. "取消" has a null listener, so it only dismisses the dialog.
                            new AlertDialog.Builder(AuthorizationQueryActivity.this).setIcon(R.drawable.ic_launcher).setTitle("提示")
                                    .setMessage("请先登录!").setNegativeButton("取消", null)
                                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            startLogin(AuthorizationQueryActivity.this);
                                        }
                                    }).show();
                        }
                    } else {
                        App.showShortToast("网络断开");
                    }
                }
                break;
        }
    }

    private void showSeriviceDialog(){
        // Fills the custom view with the agreement text resource and gives it a white background.
        // It is then shown inside an AlertDialog whose single button has a null listener, so
        // pressing it just closes the dialog.
        AbsXieYiDialogView view = new AbsXieYiDialogView(this);
        view.getTvContent().setText(R.string.resgister_ad_clause_title);
        view.setBackgroundColor(getResources().getColor(R.color.white));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setPositiveButton("确定", null);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setTitle(R.string.tips_auth_code_title);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
