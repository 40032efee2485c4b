/*
 * Sets up the key-group query screen by inflating its layout, running ButterKnife binding against
 * the activity and putting the title text in the bar inherited from BackableTitleBarActivity.
 */
package com.seltador.andclient.ui;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.view.AbsConstantDivTitleView;

public class KeyPerQueryCreditActivity extends BackableTitleBarActivity {

    AbsConstantDivTitleView div1;
    GridView centerTab;
    AbsConstantDivTitleView div2;
    GridView centerTab2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_per_query_credit);
        ButterKnife.bind(this);
        getTitleBar().setTitle("重点人群查询");
    }
}
