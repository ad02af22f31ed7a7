/*
 * Sends the trimmed feedback text, together with the "type" extra, to the backend's "feedback"
 * function. It closes with a confirming toast only when the server reports success. An empty field
 * is stopped before any request is sent. A failed network call shows an error toast and leaves the
 * screen open so the user can try again.
 */
package com.brarania.wushi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarania.wushi.R;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.network.ApiResponse;
import com.brarania.wushi.network.HttpRequester;
import com.brarania.wushi.network.RequestParams;
import com.brarania.wushi.network.ResponseCallback;
import com.brarania.wushi.utils.ToastUtils;

import java.util.Map;

/**
 * Sends a feedback text of the given "type" to the backend; an empty text is refused.
 */
public class FeedBackActivity extends BaseActivity implements ResponseCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.feedback_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so a field holding only spaces counts as
                // empty and is refused.
                String text = ((TextView) findViewById(R.id.feedback_text)).getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show(FeedBackActivity.this, getString(R.string.feedback_empty));
                    return;
                }
                Map<String, String> parameters = RequestParams.build("feedback");
                // Without a "type" extra the value put here is null, and the request body sends it
                // as the text "null".
                parameters.put("type", getIntent().getStringExtra("type"));
                parameters.put("content", text);
                // Request code 10040, one try with a five-second connect and read timeout; this
                // screen is the callback for both outcomes.
                HttpRequester.getInstance().request(FeedBackActivity.this, parameters, FeedBackActivity.this, 10040, 1, 5);
            }
        });
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // A reply with success false shows nothing and keeps the screen open, because only the
        // server's success flag triggers the toast and finish.
        if (response.success) {
            ToastUtils.show(this, getString(R.string.feedback_done));
            finish();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        ToastUtils.show(this, getString(R.string.network_error));
    }
}
