/*
 * Screen titled 账号安全 that reuses the certification layout under the back-enabled title bar base.
 */
package com.seltador.andclient.ui.percenter;

import android.os.Bundle;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.BackableTitleBarActivity;

public class AccountSecurityActivity extends BackableTitleBarActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // The title is set only after setContentView has placed the layout.
        getTitleBar().setTitle("账号安全");
    }
}
