/*
 * Runs the splash screen: a five-second countdown on the skip label while a launch config is
 * fetched, then a jump to the screen that config picks. The config comes first from the background
 * function over HTTP (request 10010). If that fails it comes from a fallback HTTP request (10011),
 * and if that also fails, from a Bmob cloud endpoint. Each success stores state, the two URLs and
 * the share text, and sets dataLoaded. The countdown handler and a tap on the label both end in
 * jumpToNext, which reads state to choose the next activity and then finishes this one.
 */
package com.brarania.wushi.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bmob.v3.AsyncCustomEndpoints;
import cn.bmob.v3.Bmob;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brarania.wushi.R;
import com.brarania.wushi.network.ApiResponse;
import com.brarania.wushi.network.HttpRequester;
import com.brarania.wushi.network.RequestParams;
import com.brarania.wushi.network.ResponseCallback;
import com.brarania.wushi.base.AppConfig;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.utils.AppUtils;
import com.brarania.wushi.utils.ToastUtils;

import java.util.Map;

public class startActivity extends BaseActivity implements ResponseCallback {

    @Bind(R.id.start_tv)
    TextView start_tv;
    /**
     * Seconds shown on the label; ticks lower it to 0 and then leave it there.
     */
    private int countdown = 5;
    private final int tickMessage = 1;
    /**
     * Screen choice read from the config: 1 opens MainActivity, 0 or 2 opens WebOpenActivity, and
     * any other value just closes the splash; the starting value 3 matches none of these.
     */
    private int state=3;

    String cloudFunction;
    String backgroundFunction;
    String adUrl;
    String alternateUrl;
    String shareContent;
    /**
     * Set by any successful config load; once true, the first tick after the countdown reaches 0
     * calls jumpToNext. If every source fails it stays false and the handler keeps re-posting a
     * tick each second.
     */
    private boolean dataLoaded = false;

    private CountdownHandler countdownHandler = null;

    @SuppressLint("HandlerLeak")
    private class CountdownHandler extends Handler {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only tickMessage drives the countdown; the delayed sends and removals below all use it.
            if (msg.what == tickMessage) {
                // From 5 the label shows 4, 3, 2, 1, 0, one step per second. Ticks after 0 take the
                // else branch, which waits a second at a time for the config.
                if (countdown != 0) {
                    countdown--;
                    start_tv.setText("跳过 " + countdown + " s");
                    if (countdownHandler != null) {
                        countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
                    }
                } else {
                    if (dataLoaded) {
                        jumpToNext();
                    } else {
                        if (countdownHandler != null) {
                            countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher sends MAIN again while this activity is not the root of its task, this
        // extra splash closes at once and nothing else in onCreate runs.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        setContentView(R.layout.start);
        ButterKnife.bind(this);
        start_tv.setText("跳过 " + countdown + " s");
        // Bmob must be set up before loadCloudConfig can be reached through the fallback chain,
        // and the meta-data names must be read before requestBackgroundConfig uses
        // backgroundFunction.
        Bmob.initialize(this, AppConfig.appKey);
        cloudFunction = AppUtils.getMetaData(getApplicationContext(), "CLOUD_FUNCTION");
        backgroundFunction = AppUtils.getMetaData(getApplicationContext(), "BACKGROUND_FUNCTION");
        requestBackgroundConfig();
        countdownHandler = new CountdownHandler();
        if (countdownHandler != null) {
            countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending tick would otherwise open the next screen after the user has left the splash.
        if (countdownHandler != null) {
            countdownHandler.removeMessages(tickMessage);
        }
    }

    /**
     * Second source, sent under request code 10011 only when the 10010 request fails; its result
     * comes back to this activity's onSuccess or onError.
     */
    private void requestCloudState() {
        Map<String,String> parameters = RequestParams.build("YOUR_FALLBACK_FUNCTION");
        HttpRequester.getInstance().request(this,parameters,this,10011,3,1);
    }

    /**
     * First source: asks the function named by the BACKGROUND_FUNCTION meta-data, under request
     * code 10010.
     */
    private void requestBackgroundConfig() {
        Map<String,String> parameters = RequestParams.build(backgroundFunction);
        HttpRequester.getInstance().request(this,parameters,this,10010,1,1);
    }

    /**
     * Last source, reached only when the 10011 request fails: calls the Bmob endpoint named by
     * CLOUD_FUNCTION and reads the plain keys state, url1, url2 and share instead of the
     * manage_app_ ones.
     */
    private void loadCloudConfig() {
        AsyncCustomEndpoints endpoints = new AsyncCustomEndpoints();
        endpoints.callEndpoint(cloudFunction, null, new CloudCodeListener() {
            @Override
            public void done(Object object, BmobException e) {
                if (e == null) {
                    dataLoaded = true;
                    JSONObject config = JSON.parseObject(object.toString());
                    // getInteger returns null for a missing state key, and unboxing that null into
                    // the int field throws.
                    state = config.getInteger("state");
                    adUrl = config.getString("url1");
                    alternateUrl = config.getString("url2");
                    shareContent = config.getString("share");
                    // Only after a successful load does tapping the label skip the rest of the
                    // countdown.
                    start_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpToNext();
                        }
                    });
                } else {
                    // On failure dataLoaded stays false and no further request is made, so the
                    // countdown waits at 0.
                    ToastUtils.show(getApplicationContext(), "网络好像有点问题,请检查！");
                }
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Both HTTP requests return the same manage_app_ fields, so one parser serves either code;
        // a response whose success flag is false changes nothing and does not start the fallback
        // chain.
        if (response.requestCode == 10010 || response.requestCode == 10011) {
            if (response.success) {
                JSONObject config = JSON.parseObject(response.data.toString());
                // state arrives as a string and is parsed; a missing or non-numeric value makes
                // parseInt throw before dataLoaded is set.
                state = Integer.parseInt(config.getString("manage_app_state"));
                dataLoaded = true;
                adUrl = config.getString("manage_app_url1");
                alternateUrl = config.getString("manage_app_url2");
                shareContent = config.getString("manage_app_share");
                start_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpToNext();
                    }
                });
            }
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // Each failure moves the chain one step: 10010 falls back to 10011, and 10011 falls back
        // to the Bmob endpoint; other codes are ignored.
        if (response.requestCode == 10010) {
            requestCloudState();
        } else if (response.requestCode == 10011 ) {
            loadCloudConfig();
        }
    }

    /**
     * Reached from the handler once data is loaded, or from a label tap; removing pending ticks
     * first stops a tick that is already queued from calling this a second time.
     */
    private void jumpToNext() {
        if (countdownHandler != null) {
            countdownHandler.removeMessages(tickMessage);
        }
        if (state == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            if (state == 0 || state == 2) {
                // Stores alternateUrl in the key-value store before WebOpenActivity starts, since the
                // intent carries only adUrl and shareContent.
                com.brarania.wushi.utils.AppConfig.getInstance().put(com.brarania.wushi.utils.AppConfig.ConfigKey.ALTERNATEURL, alternateUrl);
                Intent intent = new Intent(this, WebOpenActivity.class);
                intent.putExtra("adv_url", adUrl);
                intent.putExtra("shareContent", shareContent);
                startActivity(intent);
            }

        }
        // The splash always finishes, even when state matches no branch and no new screen is
        // started.
        finish();
    }
}
