/*
 * Gives title-bar screens a helper that opens LoginActivity for a result under REQUEST_LOGIN_CODE,
 * so the caller's onActivityResult can match that code.
 */
package com.seltador.andclient.ui;

import android.app.Activity;

import com.seltador.andclient.util.ContextUtil;
import com.seltador.andclient.util.U;

public class AbsLoginBackCheckSimpleTileBar extends SimpleTitleBarActivity {

    public void startLogin(Activity activity) {
        ContextUtil.startActivityForResult(activity, LoginActivity.class, U.RequestCode.REQUEST_LOGIN_CODE);
    }
}
