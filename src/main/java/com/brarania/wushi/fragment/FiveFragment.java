/*
 * Shows the profile tab: the user's name or a login prompt, plus entries that open settings, about
 * pages, feedback and a QQ chat. Login state comes from AppConfig on each onResume, and
 * isFirstLoad forces a name refresh on first display and after any path that sends the user to
 * LoginActivity. A RefreshBean with source "loginOut" arriving over EventBus runs logout, which
 * marks the user logged out and removes the stored credential keys. The binder wires all seven
 * clickable views to onViewClicked.
 */
package com.brarania.wushi.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarania.wushi.R;
import com.brarania.wushi.activity.AboutActivity;
import com.brarania.wushi.activity.FeedBackActivity;
import com.brarania.wushi.activity.LoginActivity;
import com.brarania.wushi.activity.SettingActivity;
import com.brarania.wushi.base.BaseFragment;
import com.brarania.wushi.bean.RefreshBean;
import com.brarania.wushi.utils.AppConfig;
import com.brarania.wushi.utils.AppConfig.ConfigKey;
import com.brarania.wushi.utils.AppUtils;
import com.brarania.wushi.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {

    @Bind(R.id.me_name)
    TextView me_name;
    // set when the login screen is opened, so the name is refreshed on return
    boolean isFirstLoad = true;
    /**
     * Copy of LOGINSTATE taken in onResume; updateUserName compares it with "true", so it must be
     * read before that call.
     */
    String loginState;
    /**
     * The hosting Activity captured in createView and used to build the click intents; it is null
     * until createView has run.
     */
    private Context context;

    @Override
    protected void loadData() {
        // Registered here and unregistered in onDestroy(); these two calls must stay paired or events
        // reach a dead fragment or a second register fails.
        EventBus.getDefault().register(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_me, null);
        ButterKnife.bind(this, v);
        context = getActivity();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every call to onResume() because the login screen may have changed it while this tab
        // was hidden.
        loginState = AppConfig.getInstance().get(ConfigKey.LOGINSTATE, "");

        // Example: on first resume with no stored state, loginState is "", isFirstLoad is true, so
        // the text becomes "登录". On later resumes while logged out nothing is updated; once the
        // state is "true", the name is refreshed on every resume.
        if (isFirstLoad || "true".equals(loginState)) {
            updateUserName();
        }

        // Cleared after the check so that later resumes update the text only when logged in or
        // after a login screen was opened.
        isFirstLoad = false;
    }

    private void updateUserName() {
        // Any value other than "true", including the "" default for a missing key, shows the login
        // prompt.
        if ("true".equals(loginState)) {
            // An absent USERNAME key yields an empty name.
            me_name.setText(AppConfig.getInstance().get(ConfigKey.USERNAME, ""));
        } else {
            me_name.setText("登录");
        }
    }

    /**
     * Sets isFirstLoad before opening the login screen so onResume() refreshes the name on return. The
     * state is written as "false" and the token, id and count keys are removed, so later reads see
     * a logged-out user.
     */
    private void logout() {
        isFirstLoad = true;
        AppConfig.getInstance().put(ConfigKey.LOGINSTATE, "false");
        startActivity(new Intent(getActivity(), LoginActivity.class));
        me_name.setText("登录");
        AppConfig.getInstance().remove(ConfigKey.USERTOKEN);
        AppConfig.getInstance().remove(ConfigKey.USERID);
        AppConfig.getInstance().remove(ConfigKey.SCNUM);
        AppConfig.getInstance().remove(ConfigKey.FBNUM);
    }

    /**
     * Delivered on the main thread, so logout can safely change me_name; events with any other
     * source are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBean msg) {
        // Calling equals on the literal keeps a null source from throwing.
        if ("loginOut".equals(msg.getSource())) {
            logout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Every message first dismisses the loading dialog; only what values 1 and 2 also show a
     * toast, and other values only dismiss the dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            if (msg.what == 1) {
                ToastUtils.show(getActivity(), "已是最新版本！");
            } else if (msg.what == 2) {
                ToastUtils.show(getActivity(), "已清除缓存！");
            }
        }
    };

    @OnClick({R.id.me_name, R.id.me_setting, R.id.me_gsjj, R.id.me_qytd, R.id.me_wxgz, R.id.me_yjfk, R.id.me_lxkf})
    public void onViewClicked(View view) {
        // Handles all seven ids wired by the binder.
        switch (view.getId()) {
            case R.id.me_name:
                // When the user is already logged in, tapping the name does nothing.
                if (!AppUtils.isLogin()) {
                    isFirstLoad = true;// 登录跳转
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.me_setting:
                if (!AppUtils.isLogin()) {
                    isFirstLoad = true;// 登录跳转
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                }
                break;

            case R.id.me_gsjj:
                // AboutActivity gets a type, a title and a content string; these two entries pass
                // fixed text with type 2, while the WeChat entry passes an image URL with type 3.
                startActivity(new Intent(context, AboutActivity.class).putExtra("type", 2).putExtra("title", "公司简介").putExtra
                        ("content", "示例数据集团创建于2014年4月，由中国人民大学校友联合创办，是致力于大数据、人工智能风控技术的金融科技企业。公司拥有大数据挖掘、数据清洗、企业数据采集、金融数据建模、可视化技术方面的能力，可为政府、商业银行、投资机构、互联网金融公司等提供产品和服务"));
                break;
            case R.id.me_qytd:
                startActivity(new Intent(context, AboutActivity.class).putExtra("type", 2).putExtra("title", "企业团队").putExtra
                        ("content", "公司董事长赵一具有二十多年商业银行信贷工作经验和互联网金融投资经验，投资了多家优秀企业；创始人钱二具有中央银行、地方政府和海外教育科研经验；首席金融学家孙三系人民大学商学院副教授，多年研究企业价值评估并致力于研究成果产业化；风险管理顾问人民大学李四教授是国内顶尖的金融风险管理专家；特别顾问加大伯克利哈斯商学院周五教授是国际知名的企业金融专家。"));
                break;
            case R.id.me_wxgz:
                startActivity(new Intent(context, AboutActivity.class).putExtra("type", 3).putExtra("title", "微信关注").putExtra
                        ("content", "http://www.company.example/images/qrcode.jpg"));
                break;
            case R.id.me_yjfk:
                // Here the type extra is the String "1", unlike the int types passed to
                // AboutActivity.
                startActivity(new Intent(context, FeedBackActivity.class).putExtra("type", "1"));
                break;
            case R.id.me_lxkf:
                // Checked first because startActivity throws ActivityNotFoundException when no
                // installed app handles the mqqwpa scheme.
                if (AppUtils.isQQInstalled(context)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1")));
                } else {
                    Toast.makeText(context, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
