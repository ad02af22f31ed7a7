/*
 * Requests the backend's "news" list for the "channelId" extra as soon as the screen is created.
 * When the server reports success, it turns the answer's "list" array into NewsBean objects and
 * hands them, with the answer's "type" string, to NewsDetailAdapter. Until then the list stays
 * empty, and it also stays empty on a reply with success false.
 */
package com.brarania.wushi.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.brarania.wushi.R;
import com.brarania.wushi.adapter.NewsDetailAdapter;
import com.brarania.wushi.base.BaseActivity;
import com.brarania.wushi.bean.NewsBean;
import com.brarania.wushi.network.ApiResponse;
import com.brarania.wushi.network.HttpRequester;
import com.brarania.wushi.network.RequestParams;
import com.brarania.wushi.network.ResponseCallback;
import com.brarania.wushi.utils.ToastUtils;

import java.util.Map;

/**
 * A research news list: titled by "titleName", filled with the backend's news of "channelId" in
 * the row type that comes with them.
 */
public class NewsDetailActivity extends BaseActivity implements ResponseCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        setTitle(getIntent().getStringExtra("titleName"));
        Map<String, String> parameters = RequestParams.build("news");
        parameters.put("channelId", getIntent().getStringExtra("channelId"));
        // Sent from onCreate, so each time the screen is created it fetches again; request code
        // 10020, one try, five-second timeout.
        HttpRequester.getInstance().request(this, parameters, this, 10020, 1, 5);
    }

    @Override
    public void onSuccess(ApiResponse response) {
        if (response.success) {
            JSONObject data = (JSONObject) response.data;
            RecyclerView list = findViewById(R.id.news_list);
            // Expects data to hold a "list" array and a "type" string; toJavaList maps each
            // element's keys onto NewsBean's public fields.
            list.setAdapter(new NewsDetailAdapter(this,
                    data.getJSONArray("list").toJavaList(NewsBean.class), data.getString("type")));
        }
    }

    @Override
    public void onError(ApiResponse response) {
        // Only a call that got no usable answer reaches here; the list stays empty.
        ToastUtils.show(this, getString(R.string.network_error));
    }
}
