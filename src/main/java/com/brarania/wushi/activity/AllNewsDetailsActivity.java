/*
 * Shows the web page whose address comes in the "news_detail" extra, loaded in the base class's
 * in-app web view.
 */
package com.brarania.wushi.activity;

import android.os.Bundle;

import com.brarania.wushi.base.BaseActivity;

/**
 * A news article page, loading "news_detail".
 */
public class AllNewsDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWeb(getIntent().getStringExtra("news_detail"));
    }
}
