/*
 * Shows eight entries that each open AdvOpenActivity with a title and a URL. The click handler
 * maps the view id to a title and a URL constant, and openAdvOpen builds the intent from them.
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
import com.brarania.wushi.activity.AdvOpenActivity;
import com.brarania.wushi.base.AppConfig;
import com.brarania.wushi.base.BaseFragment;

public class ThirdFragment extends BaseFragment {

    @Override
    protected void loadData() {

    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_three, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @OnClick({R.id.three_xzgl, R.id.three_scjc, R.id.three_jrjy, R.id.three_zxxy, R.id.three_qyxy, R.id
            .three_qyxybg, R.id.three_shhcxt, R.id.three_qyglcx})
    public void onViewClicked(View view) {
        // The URLs come from com.brarania.wushi.base.AppConfig static fields, not from the utils
        // AppConfig store used by FiveFragment.
        switch (view.getId()) {
            case R.id.three_xzgl://行政管理数据
                openAdvOpen("行政管理数据", AppConfig.urlXzgl);
                break;
            case R.id.three_scjc://商业决策数据
                openAdvOpen("商业决策数据", AppConfig.urlSyjc);
                break;
            case R.id.three_jrjy://金融交易数据
                openAdvOpen("金融交易数据", AppConfig.urlJrjy);
                break;
            case R.id.three_zxxy://在线信用风险评测系统
                openAdvOpen("在线信用风险评测系统", AppConfig.urlXyfxpc);
                break;
            case R.id.three_qyxy://企业信用综合监测系统
                openAdvOpen("企业信用综合监测系统", AppConfig.urlXyzhjc);
                break;
            case R.id.three_qyxybg://企业信用报告
                openAdvOpen("企业信用报告", AppConfig.urlXybg);
                break;
            case R.id.three_shhcxt://商户核查系统
                openAdvOpen("商户核查系统", AppConfig.urlShhc);
                break;
            case R.id.three_qyglcx://企业关联查询系统
                openAdvOpen("企业关联查询系统", AppConfig.urlSlcx);
                break;
        }
    }

    /**
     * Always sends type as the String "5", the title under "Content" with a capital C, and the URL
     * under "adv_url". For example, three_qyxybg sends Content "企业信用报告" with AppConfig.urlXybg.
     */
    private void openAdvOpen(String title, String url) {
        startActivity(new Intent(getActivity(), AdvOpenActivity.class)
                .putExtra("Content", title)
                .putExtra("type", "5")
                .putExtra("adv_url", url));
    }
}
