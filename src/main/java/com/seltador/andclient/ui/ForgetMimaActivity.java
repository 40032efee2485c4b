/*
 * Shows a screen titled 重置密码 under a back-enabled title bar. Its forget button opens
 * ForgetUserNameActivity and waits for a result from it.
 */
package com.seltador.andclient.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.util.ContextUtil;

public class ForgetMimaActivity extends BackableTitleBarActivity {
    private static final String EXTRA_IS_LOGIN_EXPIRE = "extra_is_login_expire";
    public static final int REQUEST_CODE_REGISTER = 1;
    public static final int REQUEST_CODE_FOUND_USERNAME = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_mima);
        // Runs after setContentView because binding looks up views in the layout that call
        // inflated.
        ButterKnife.bind(this);

        getTitleBar().setTitle("重置密码");

        getIntent().getExtras();
    }

    /**
     * 忘记密码按钮点击事件
     */
    public void onForgetBtnClick(View v) {
        // Tags the returned result with REQUEST_CODE_FOUND_USERNAME (3), so it differs from
        // REQUEST_CODE_REGISTER (1).
        ContextUtil.startActivityForResult(this, ForgetUserNameActivity.class, REQUEST_CODE_FOUND_USERNAME);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
