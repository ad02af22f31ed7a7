/*
 * Shows a tab of four buttons. The first opens AboutActivity with no extras; the other three open
 * NewsDetailActivity with a fixed title and channel id.
 */
package com.brarania.wushi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarania.wushi.R;
import com.brarania.wushi.activity.AboutActivity;
import com.brarania.wushi.activity.NewsDetailActivity;
import com.brarania.wushi.base.BaseFragment;

public class FourFragment extends BaseFragment {

    @Override
    protected void loadData() {

    }

    /**
     * Binds the four buttons through the generated binder; no fields are kept.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_four,null);
        ButterKnife.bind(this,v);
        return v;
    }



    @OnClick({R.id.yjs_btn1, R.id.yjs_btn2, R.id.yjs_btn3, R.id.yjs_btn4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yjs_btn1:
                startActivity(new Intent(getActivity(),AboutActivity.class));
                break;
            case R.id.yjs_btn2:
                openNewsDetail("中小银行","5");
                break;
            case R.id.yjs_btn3:
                openNewsDetail("商业百科","8");
                break;
            case R.id.yjs_btn4:
                openNewsDetail("图说金融","21");
                break;
        }
    }

    /**
     * The channel id travels as a String extra, so the receiver must read it as one. For example,
     * yjs_btn3 sends titleName "商业百科" and channelId "8".
     */
    private void openNewsDetail(String titleName, String channelId) {
        startActivity(new Intent(getActivity(), NewsDetailActivity.class)
                .putExtra("titleName", titleName)
                .putExtra("channelId", channelId));
    }
}
