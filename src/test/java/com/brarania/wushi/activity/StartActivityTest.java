/*
 * Checks what the splash screen opens, based on the launch config it receives. Each test writes at
 * most one answer file into a temporary folder and serves it, so only that source answers:
 * app_config, the fallback function or cloud_config; with no file, every source is down. The
 * splash is opened with a MAIN intent, and pass(7) runs longer than the 5 the countdown label
 * starts at, so the choice is made before the top screen is checked.
 */
package com.brarania.wushi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brarania.wushi.R;
import com.brarania.wushi.Screens;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * TemporaryFolder gives each test an empty folder, so an answer written by one test never
     * reaches another.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private final Screens screens = new Screens(null);

    @After
    public void close() {
        screens.close();
    }

    /**
     * The Backend class answers a call for a function with the content of FUNCTION.json, wrapped
     * in success and data.
     */
    private void serve(String function, String json) throws Exception {
        Files.writeString(new File(data.getRoot(), function + ".json").toPath(), json);
        screens.serve(data.getRoot());
    }

    private void startAndWait() throws Exception {
        screens.open(startActivity.class, new Intent(Intent.ACTION_MAIN));
        screens.pass(7);
    }

    @Test
    public void showsTheCountdownAndOpensMainForStateOne() throws Exception {
        serve("app_config", "{\"manage_app_state\":\"1\"}");
        // open returns the opened activity, so the label is read before any time passes, while it
        // still shows its first value.
        TextView label = screens.open(startActivity.class, new Intent(Intent.ACTION_MAIN)).findViewById(R.id.start_tv);
        assertEquals("跳过 5 s", label.getText().toString());
        screens.pass(7);
        assertTrue(screens.top() instanceof MainActivity);
    }

    @Test
    public void leavingDuringTheCountdownOpensNothingLater() throws Exception {
        serve("app_config", "{\"manage_app_state\":\"1\"}");
        screens.open(startActivity.class, new Intent(Intent.ACTION_MAIN));
        screens.pass(1);
        // Going back after one step must cancel the pending jump, so nothing is on top once the
        // rest of the countdown has run.
        screens.back();
        screens.pass(7);
        assertNull(screens.top());
    }

    @Test
    public void fallbackFunctionAnswersWhenTheBackgroundOneIsDown() throws Exception {
        // State is 0 and manage_app_url1 is empty; the page that opens loads manage_app_url2, and
        // manage_app_share is the text the share button sends.
        serve("YOUR_FALLBACK_FUNCTION", "{\"manage_app_state\":\"0\",\"manage_app_url1\":\"\",\"manage_app_url2\":\"http://alt.example/\",\"manage_app_share\":\"看看\"}");
        startAndWait();
        assertTrue(screens.top() instanceof WebOpenActivity);
        WebView page = screens.top().findViewById(R.id.web_view);
        assertEquals("http://alt.example/", shadowOf(page).getLastLoadedUrl());
        screens.tap("web_share", 0);
        // screens.outside holds the intent that left the app; its EXTRA_INTENT is the inner share
        // intent, which carries the text.
        assertEquals("看看", ((Intent) screens.outside.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void cloudFunctionAnswersWhenBothHttpSourcesAreDownAndAnUnknownStateOnlyCloses() throws Exception {
        // State 7 is not a state the splash acts on, so it only finishes, leaving no screen on
        // top.
        serve("cloud_config", "{\"state\":7}");
        startAndWait();
        assertNull(screens.top());
    }

    @Test
    public void everySourceDownShowsTheToastAndTheSplashStays() throws Exception {
        startAndWait();
        assertEquals("网络好像有点问题,请检查！", ShadowToast.getTextOfLatestToast());
        // With no source answering, the splash stays on top and is not finishing.
        assertTrue(screens.top() instanceof startActivity);
        assertFalse(screens.top().isFinishing());
    }
}
