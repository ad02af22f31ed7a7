/*
 * Checks three list adapters by setting each on a RecyclerView that fills a plain activity. The
 * RecyclerView under stubs builds one row per item as soon as the adapter is set or its data
 * changes, so rows can be read right away by child index. Each test uses two items and reads the
 * second. It then taps a view in that row and checks what follows: a started-activity intent for
 * the news adapter, or a full-screen player added to the window for the video adapter.
 */
package com.brarania.wushi.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarania.wushi.R;
import com.brarania.wushi.bean.InformationLiveBean;
import com.brarania.wushi.bean.NewsBean;
import com.brarania.wushi.bean.VideoNewBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    private Activity activity;
    private RecyclerView list;

    /**
     * Each test gets a fresh activity and list; the list is the content view, so its rows sit in
     * the window.
     */
    @Before
    public void showAList() {
        activity = Robolectric.setupActivity(Activity.class);
        list = new RecyclerView(activity);
        activity.setContentView(list);
    }

    /**
     * row is the child index in the list, and id is the view inside that row.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void liveInfoAdapterShowsARowPerDetail() {
        InformationLiveBean.LiveDetail first = new InformationLiveBean.LiveDetail();
        first.time = "09:30";
        first.content = "开盘";
        InformationLiveBean.LiveDetail second = new InformationLiveBean.LiveDetail();
        second.time = "15:00";
        second.content = "收盘";
        LiveInfoAdapter adapter = new LiveInfoAdapter(list);
        list.setAdapter(adapter);
        // setData comes after setAdapter, so the list must rebuild when the data changes for both
        // details to show as rows.
        adapter.setData(Arrays.asList(first, second));
        assertEquals(2, list.getChildCount());
        assertEquals("15:00", text(1, R.id.live_time));
        assertEquals("收盘", text(1, R.id.live_content));
    }

    @Test
    public void thirdAdapterTitleOpensTheArticle() {
        // The first item's id and time are left unset; only the second row's values are checked.
        NewsBean first = new NewsBean();
        first.title = "甲";
        NewsBean second = new NewsBean();
        second.id = "7";
        second.title = "乙";
        second.time = "2026-12-01";
        list.setAdapter(new ThirdAdapter(Arrays.asList(first, second), activity));
        assertEquals(2, list.getChildCount());
        assertEquals("2026-12-01", text(1, R.id.item_three_time));
        list.getChildAt(1).findViewById(R.id.item_three_tv).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // The article address ends with the item's id, 7 here, and travels as the news_detail
        // extra together with type 1.
        assertEquals("http://news.example/api/yunxinyong/art?id=7", opened.getStringExtra("news_detail"));
        assertEquals("1", opened.getStringExtra("type"));
    }

    @Test
    public void videoAdapterTapPlaysTheVideoFullscreen() {
        VideoNewBean first = new VideoNewBean();
        first.title = "早盘解读";
        VideoNewBean second = new VideoNewBean();
        second.title = "午盘解读";
        second.video_url = "http://video.company.example/2.mp4";
        list.setAdapter(new VideoAdapter(Arrays.asList(first, second), activity, "1"));
        assertEquals(2, list.getChildCount());
        assertEquals("午盘解读", text(1, R.id.video_item_title));
        list.getChildAt(1).findViewById(R.id.sp_item).performClick();
        // The full-screen player is expected as the last child of the window's decor view, so the
        // test takes it from there.
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        JzvdStd player = (JzvdStd) window.getChildAt(window.getChildCount() - 1);
        // The player's data source must hold the tapped row's video_url.
        assertEquals("http://video.company.example/2.mp4", player.jzDataSource.getCurrentUrl());
    }
}
