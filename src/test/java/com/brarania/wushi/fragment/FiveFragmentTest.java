/*
 * Drives the account tab, the third page of MainActivity opened before each test, and the screens
 * it leads to: sign-in, feedback, settings, the company pages and the QQ contact. Tests that reach
 * the backend serve an empty temporary folder. That is enough because the Backend class answers
 * login and feedback without data files and appends feedback to feedback.log in that folder, where
 * the test reads it back. Sign-in state is checked through the LOGINSTATE and USERTOKEN keys of
 * utils.AppConfig, which logout resets.
 */
package com.brarania.wushi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.brarania.wushi.Screens;
import com.brarania.wushi.activity.AboutActivity;
import com.brarania.wushi.activity.FeedBackActivity;
import com.brarania.wushi.activity.LoginActivity;
import com.brarania.wushi.activity.MainActivity;
import com.brarania.wushi.utils.AppConfig;
import com.brarania.wushi.utils.AppConfig.ConfigKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FiveFragmentTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private final Screens screens = new Screens(null);

    @Before
    public void openTheAccountTab() throws Exception {
        screens.open(MainActivity.class, null);
        // tab(2) selects the third tab, the 我的 page whose title MainActivityTest checks.
        screens.tab(2);
    }

    @After
    public void close() {
        screens.close();
    }

    /**
     * me_name shows 登录 until someone signs in, and the user name after that.
     */
    private String name() {
        return ((TextView) screens.find("me_name", 0)).getText().toString();
    }

    private void type(String idName, String text) {
        ((TextView) screens.find(idName, 0)).setText(text);
    }

    @Test
    public void signsInAndTheTabShowsTheName() throws Exception {
        // The Backend class accepts any non-empty user name and password, so no data file is
        // needed.
        screens.serve(data.getRoot());
        assertEquals("登录", name());
        screens.tap("me_name", 0);
        type("login_name", "alice");
        type("login_password", "secret");
        screens.tap("login_btn", 0);
        // One step lets the login answer arrive and the login screen close, which brings
        // MainActivity back on top.
        screens.pass(1);
        assertTrue(screens.top() instanceof MainActivity);
        assertEquals("alice", name());
        // The stored state is the string true, not a boolean.
        assertEquals("true", AppConfig.getInstance().get(ConfigKey.LOGINSTATE, ""));
    }

    @Test
    public void emptyInputsAreRefusedAndFeedbackIsRecorded() throws Exception {
        // Nothing is served yet: a missing password must be refused before any call, with a toast,
        // and LoginActivity must stay on top.
        screens.tap("me_name", 0);
        type("login_name", "alice");
        screens.tap("login_btn", 0);
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.top() instanceof LoginActivity);
        screens.back();
        // Serving starts only now, after the empty-input checks.
        screens.serve(data.getRoot());
        screens.tap("me_yjfk", 0);
        screens.tap("feedback_btn", 0);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.top() instanceof FeedBackActivity);
        type("feedback_text", "很好");
        screens.tap("feedback_btn", 0);
        screens.pass(1);
        assertTrue(screens.top() instanceof MainActivity);
        // feedback.log gets one line per feedback: the type, a tab, the content and a newline; the
        // type sent here is 1.
        assertEquals("1\t很好\n", Files.readString(new File(data.getRoot(), "feedback.log").toPath()));
    }

    @Test
    public void logoutFromSettingsClearsTheSessionAndOpensLogin() throws Exception {
        // A signed-in session is stored directly, so logout has something to clear.
        AppConfig.getInstance().put(ConfigKey.LOGINSTATE, "true");
        AppConfig.getInstance().put(ConfigKey.USERTOKEN, "token");
        screens.tap("me_setting", 0);
        screens.tap("setting_logout", 0);
        assertTrue(screens.top() instanceof LoginActivity);
        assertEquals("false", AppConfig.getInstance().get(ConfigKey.LOGINSTATE, ""));
        // Logout removes the token, so the null default comes back, while LOGINSTATE is set to
        // false rather than removed.
        assertNull(AppConfig.getInstance().get(ConfigKey.USERTOKEN, null));
        screens.back();
        // After going back, the tab shows 登录 again.
        assertEquals("登录", name());
    }

    @Test
    public void companyPagesShowTheirTextOrImage() throws Exception {
        screens.tap("me_qytd", 0);
        assertEquals("企业团队", screens.top().getTitle().toString());
        // The team page fills about_content with text; the WeChat page, also an AboutActivity,
        // shows about_img instead.
        assertTrue(((TextView) screens.find("about_content", 0)).getText().toString().startsWith("公司董事长"));
        screens.back();
        screens.tap("me_wxgz", 0);
        assertTrue(screens.top() instanceof AboutActivity);
        assertEquals(View.VISIBLE, screens.find("about_img", 0).getVisibility());
    }

    @Test
    public void contactOpensTheQQChatOnlyWhenQQIsInstalled() throws Exception {
        // Without QQ installed, only the toast appears and no intent leaves the app, so outside is
        // still null.
        screens.tap("me_lxkf", 0);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertNull(screens.outside);
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing a package named com.tencent.mobileqq in the shadow package manager is enough
        // for the second tap to send a VIEW intent with the mqqwpa scheme.
        shadowOf(screens.top().getPackageManager()).installPackage(qq);
        screens.tap("me_lxkf", 0);
        assertEquals(Intent.ACTION_VIEW, screens.outside.getAction());
        assertEquals("mqqwpa", screens.outside.getData().getScheme());
    }
}
