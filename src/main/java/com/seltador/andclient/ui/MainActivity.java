/*
 * Hosts the app's four tabs inside one ActivityGroup. onCreate builds a text tab for each entry of
 * the parallel class, label and icon arrays and then shows tab 0. Each tab click calls
 * switchActivity, which marks that tab selected and embeds its activity's window in the content
 * frame. The static instance field gives access to the most recently created MainActivity.
 */
package com.seltador.andclient.ui;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltador.andclient.R;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;

public class MainActivity extends ActivityGroup {

    public static MainActivity instance;

    /**
     * The four arrays are read with the same index, so they must keep the same length and order;
     * the loop takes its length from mTabClassAry.
     */
    public static Class[] mTabClassAry = {HomeActivity.class, ShouYeWebViewActivity.class, PublicityActivity.class, UserActivity.class};
    public static String[] mTabTxtAry = {"首页", "资讯", "公示", "我的"};

    public static int[] mTabImgAry = {
            R.drawable.ic_launcher, R.drawable.ic_launcher,
            R.drawable.ic_launcher, R.drawable.ic_launcher};

    private FrameLayout mContainer;
    private LinearLayout mTabBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        instance = this;
        mContainer = (FrameLayout) findViewById(R.id.tab_content);
        mTabBar = (LinearLayout) findViewById(R.id.tab_bar);
        for (int i = 0; i < mTabClassAry.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(mTabTxtAry[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            tab.setCompoundDrawablesWithIntrinsicBounds(0, mTabImgAry[i], 0, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchActivity(index);
                }
            });
            // Zero width with weight 1 gives each tab an equal share of the bar.
            mTabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        switchActivity(0);
    }

    public void switchActivity(int index) {
        // An out-of-range index is ignored and the current tab stays shown.
        if (index < 0 || index >= mTabClassAry.length) {
            return;
        }
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            // Exactly one child ends up selected, which the tab_text colour state list can react
            // to.
            mTabBar.getChildAt(i).setSelected(i == index);
        }
        Intent intent = new Intent(this, mTabClassAry[index]).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mContainer.removeAllViews();
        // The tab label serves as the LocalActivityManager id, so each tab keeps one embedded
        // activity; its decor view fills the frame once the previous view has been removed.
        mContainer.addView(getLocalActivityManager().startActivity(mTabTxtAry[index], intent).getDecorView(),
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
