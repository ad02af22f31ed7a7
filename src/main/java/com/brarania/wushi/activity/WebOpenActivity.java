/*
 * Opens the "adv_url" page in the in-app web view, or the ALTERNATEURL stored in AppConfig when
 * that extra is missing or empty. It also shows a share button that sends the "shareContent" extra
 * as plain text through the system chooser.
 */
package com.brarania.wushi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brarania.wushi.R;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.utils.AppConfig;

/**
 * The page the launch config names: adv_url, or the stored alternate URL when adv_url is empty.
 * The share button sends shareContent.
 */
public class WebOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("adv_url");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either case
        // falls back to the stored alternate URL.
        if (TextUtils.isEmpty(url)) {
            url = AppConfig.getInstance().get(AppConfig.ConfigKey.ALTERNATEURL, "");
        }
        showWeb(url);
        // Looked up after showWeb, because showWeb sets the web layout that holds this button.
        View share = findViewById(R.id.web_share);
        share.setVisibility(View.VISIBLE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser intent names no component, so it leaves the app; a missing
                // "shareContent" extra sends null text.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("shareContent"));
                startActivity(Intent.createChooser(send, getString(R.string.share)));
            }
        });
    }
}
