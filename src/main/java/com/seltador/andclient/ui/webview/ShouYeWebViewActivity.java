/*
 * An activity that fills its screen with a JavaScript-enabled WebView, loads the intent's url
 * extra, and titles the bar from the title extra, falling back to HttpUrls.BASE_URL and a default
 * title when either extra is missing. The back key steps through the page history before closing
 * the activity.
 */
package com.seltador.andclient.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.seltador.andclient.net.okhttp3.HttpUrls;
import com.seltador.andclient.ui.BackableTitleBarActivity;

public class ShouYeWebViewActivity extends BackableTitleBarActivity {

    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A WebViewClient makes link taps load inside this WebView instead of leaving for an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        getTitleBar().setTitle(title == null ? "资讯" : title);
        webView.loadUrl(url == null ? HttpUrls.BASE_URL : url);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous page while there is one; only on the first page does it close
        // the activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
