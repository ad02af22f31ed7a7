/*
 * Drives MainActivity through Screens, which opens it fresh before each test and closes it after,
 * and checks its tabs and the pages its entries and research buttons lead to. The research tests
 * serve the stubs/backend/data folder, tap a button, call pass(1) and then read views by id name
 * and index. The last test serves nothing, so the list must stay empty and the network toast must
 * show.
 */
package com.brarania.wushi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarania.wushi.R;
import com.brarania.wushi.Screens;
import com.brarania.wushi.base.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own Screens.
     */
    private final Screens screens = new Screens(null);

    @Before
    public void openMain() {
        screens.open(MainActivity.class, null);
    }

    @After
    public void close() {
        screens.close();
    }

    /**
     * Reads the view that Screens.find returns for this id name and index; the cast throws
     * ClassCastException if that view is not a TextView.
     */
    private String text(String idName, int index) {
        return ((TextView) screens.find(idName, index)).getText().toString();
    }

    @Test
    public void showsTheThreeTitledTabs() {
        // The pager sits on the top activity and its adapter holds the tabs; only the first and
        // last titles are checked.
        PagerAdapter tabs = ((ViewPager) screens.top().findViewById(R.id.main_pager)).getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("数据服务", tabs.getPageTitle(0));
        assertEquals("我的", tabs.getPageTitle(2));
    }

    @Test
    public void dataServiceEntryOpensItsPageWithItsTitle() throws Exception {
        screens.tap("three_qyglcx", 0);
        assertTrue(screens.top() instanceof AdvOpenActivity);
        assertEquals("企业关联查询系统", screens.top().getTitle().toString());
        // The opened page's WebView must have last loaded the address held in AppConfig.urlSlcx,
        // so the test follows that constant rather than a literal.
        assertEquals(AppConfig.urlSlcx, shadowOf((WebView) screens.find("web_view", 0)).getLastLoadedUrl());
    }

    @Test
    public void researchButtonsOpenTheInstituteTextAndTheChannelListsInTheirRowType() throws Exception {
        // Answers come from the JSON files in this folder, which is also the Backend class's
        // default data folder.
        screens.serve(new File("stubs/backend/data"));
        screens.tap("yjs_btn1", 0);
        assertEquals("研究院简介", screens.top().getTitle().toString());
        screens.back();
        screens.tap("yjs_btn2", 0);
        // pass(1) runs after each tap and before any row is read, because the list is filled from
        // the backend's answer.
        screens.pass(1);
        assertEquals("中小银行", screens.top().getTitle().toString());
        // Index 1 reads the second view with this id, so each served channel list needs at least
        // two rows.
        assertEquals("农商行数字化转型", text("comment_item_title", 1));
        // The btn2 channel shows its rows in the comment layout, so item_rl2 in the same row stays
        // GONE; btn3 uses item_rl2 and btn4 uses item_rl3.
        assertEquals(View.GONE, screens.find("item_rl2", 1).getVisibility());
        screens.back();
        screens.tap("yjs_btn3", 0);
        screens.pass(1);
        assertEquals("证券代码：600002", text("item_rl2_dm", 1));
        screens.back();
        screens.tap("yjs_btn4", 0);
        screens.pass(1);
        assertEquals("一图读懂征信报告", text("item_rl3_title", 1));
        screens.tap("item_rl3", 1);
        assertTrue(screens.top() instanceof AllNewsDetailsActivity);
        // The detail page's WebView must load the article address for the tapped second row.
        assertEquals("http://news.example/api/mixed/art?id=2102", shadowOf((WebView) screens.find("web_view", 0)).getLastLoadedUrl());
    }

    @Test
    public void researchListWithoutAnAnswerSaysSo() throws Exception {
        // Nothing is served here, so no source answers; after one step the toast shows and
        // news_list has no children.
        screens.tap("yjs_btn4", 0);
        screens.pass(1);
        assertEquals("网络好像有点问题,请检查！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((android.view.ViewGroup) screens.find("news_list", 0)).getChildCount());
    }
}
