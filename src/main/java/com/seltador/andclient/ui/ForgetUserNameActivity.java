/*
 * Shows the activity_forget_username layout under a back-enabled title bar titled 重置密码;
 * ForgetMimaActivity starts this screen for a result.
 */
package com.seltador.andclient.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.seltador.andclient.R;

public class ForgetUserNameActivity extends BackableTitleBarActivity {
    private static final String EXTRA_IS_LOGIN_EXPIRE = "extra_is_login_expire";
    public static final int REQUEST_CODE_REGISTER = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_username);
        // Must follow setContentView so the views to bind already exist in the layout.
        ButterKnife.bind(this);

        getTitleBar().setTitle("重置密码");

        getIntent().getExtras();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
