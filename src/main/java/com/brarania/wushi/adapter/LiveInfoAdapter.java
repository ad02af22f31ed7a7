/*
 * Shows live-feed entries in a RecyclerView using the item_live layout: the base adapter inflates
 * each row and calls fillData, which writes the entry's time and content into the row's two text
 * views.
 */
package com.brarania.wushi.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.brarania.wushi.R;
import com.brarania.wushi.bean.InformationLiveBean;

public class LiveInfoAdapter extends BGARecyclerViewAdapter<InformationLiveBean.LiveDetail> {
    /**
     * The RecyclerView is handed to the base adapter together with the row layout id.
     */
    public LiveInfoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_live);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, InformationLiveBean.LiveDetail model) {
        if (model.getTime().isEmpty()) {
            helper.getTextView(R.id.live_time).setText(model.getTime());
        }else {
            helper.getTextView(R.id.live_time).setText(model.getTime());
        }
        helper.getTextView(R.id.live_content).setText(model.getContent());
    }
}
