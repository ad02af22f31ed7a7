/*
 * Logs out by posting a RefreshBean with source "loginOut" on the default EventBus and then
 * closing. Clearing the session is left to whichever subscribers receive the event.
 */
package com.brarania.wushi.activity;

import android.os.Bundle;
import android.view.View;

import com.brarania.wushi.R;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.bean.RefreshBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a signed-in user: logging out tells the account tab, which clears the session.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.setting_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish, so subscribers receive it while this screen
                // is still open.
                EventBus.getDefault().post(new RefreshBean("loginOut"));
                finish();
            }
        });
    }
}
