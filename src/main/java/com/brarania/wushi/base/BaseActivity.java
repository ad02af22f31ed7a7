package com.brarania.wushi.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarania.wushi.R;

/**
 * Base of every screen: opens the key-value store before the screen reads it.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the store instance on every screen creation; it must stay after super.onCreate
        // and before a subclass reads AppConfig.
        com.brarania.wushi.utils.AppConfig.init(getApplicationContext());
    }

    /**
     * Shows the web layout and loads url inside the app, not in an outside browser.
     */
    protected void showWeb(String url) {
        // Replaces any layout set before, so subclasses call this instead of setContentView.
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
