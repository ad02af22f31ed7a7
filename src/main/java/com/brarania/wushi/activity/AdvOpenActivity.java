package com.brarania.wushi.activity;

import android.os.Bundle;

import com.brarania.wushi.base.BaseActivity;

/**
 * A data service page: titled by "Content", loading "adv_url".
 */
public class AdvOpenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title and page come only from the extras; showWeb sets the whole layout.
        setTitle(getIntent().getStringExtra("Content"));
        showWeb(getIntent().getStringExtra("adv_url"));
    }
}
