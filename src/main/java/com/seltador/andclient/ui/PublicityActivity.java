/*
 * Lists six publicity categories and opens the chosen one in ShouYeWebViewActivity, passing its
 * url and title in a bundle.
 */
package com.seltador.andclient.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltador.andclient.R;
import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.ui.webview.ShouYeWebViewActivity;
import com.seltador.andclient.util.ContextUtil;

public class PublicityActivity extends SimpleTitleBarActivity {

    /**
     * Kept in the same order as the urls array built in onCreate; the click position indexes both,
     * so a new entry has to go into both at the same place.
     */
    private static String[] mTitles = {"行政许可公示", "行政处罚公示", "限制乘坐火车名单", "失信被执行人名单", "部门动态", "地市动态"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity);
        getTitleBar().setTitle("公示");
        // Urls are read from HttpUrls each time the screen is created.
        final String[] urls = {HttpUrls.getXZGSUrl(), HttpUrls.getXZCFUrl(), HttpUrls.getSHTieLuUrl(),
                HttpUrls.getSXBZXRUrl(), HttpUrls.getBumenUrl(), HttpUrls.getDishiUrl()};
        ListView list = (ListView) findViewById(R.id.publicity_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mTitles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The page is sent under the keys url and title.
                Bundle b = new Bundle();
                b.putString("url", urls[position]);
                b.putString("title", mTitles[position]);
                ContextUtil.startActivity(PublicityActivity.this, ShouYeWebViewActivity.class, b);
            }
        });
    }
}
