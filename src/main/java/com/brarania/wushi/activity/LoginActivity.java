/*
 * Checks that a user name and password were entered and sends them to the backend's "login"
 * function. On a successful answer it stores the login flag and the user's name, token and id in
 * AppConfig, then closes. Other screens read that stored state later, for example
 * AppUtils.isLogin, which tests for the exact string "true".
 */
package com.brarania.wushi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.brarania.wushi.R;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.network.ApiResponse;
import com.brarania.wushi.network.HttpRequester;
import com.brarania.wushi.network.RequestParams;
import com.brarania.wushi.network.ResponseCallback;
import com.brarania.wushi.utils.AppConfig;
import com.brarania.wushi.utils.AppConfig.ConfigKey;
import com.brarania.wushi.utils.ToastUtils;

import java.util.Map;

/**
 * Signs in with a user name and password and stores the session; both are required.
 */
public class LoginActivity extends BaseActivity implements ResponseCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = ((TextView) findViewById(R.id.login_name)).getText().toString().trim();
                // The password is not trimmed, unlike the name, so leading or trailing spaces are
                // sent as typed.
                String password = ((TextView) findViewById(R.id.login_password)).getText().toString();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                    ToastUtils.show(LoginActivity.this, getString(R.string.login_empty));
                    return;
                }
                Map<String, String> parameters = RequestParams.build("login");
                parameters.put("username", name);
                parameters.put("password", password);
                // Request code 10030, one try, five-second timeout; the answer comes back on the
                // main thread to onSuccess or onError below.
                HttpRequester.getInstance().request(LoginActivity.this, parameters, LoginActivity.this, 10030, 1, 5);
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.success) {
            // The cast expects the server's data to be a JSON object carrying name, token and id;
            // a missing key stores null for that setting.
            JSONObject user = (JSONObject) response.data;
            // Every value is stored as a string; the state is written as "true" so that
            // AppUtils.isLogin, which compares against that exact text, sees the user as signed
            // in.
            AppConfig.getInstance().put(ConfigKey.LOGINSTATE, "true");
            AppConfig.getInstance().put(ConfigKey.USERNAME, user.getString("name"));
            AppConfig.getInstance().put(ConfigKey.USERTOKEN, user.getString("token"));
            AppConfig.getInstance().put(ConfigKey.USERID, user.getString("id"));
            finish();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // Only a call that got no answer reaches here; a reply with success false instead lands in
        // onSuccess and leaves the screen open with no message.
        ToastUtils.show(this, getString(R.string.network_error));
    }
}
