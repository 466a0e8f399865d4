/*
 * Settings screen of the profile area. Every row click goes through one onClick, which opens
 * another route, a web page, the app market or a confirmation dialog. initView binds every view,
 * shows the current cache size and builds two SureTitleDialog instances that are reused each time
 * they are opened. Confirming cache clearing deletes the cache and refreshes the size, while
 * confirming logout calls presenter.fetchConfig. The ConfigView callback onSignOutSuccess, also
 * reached from onSignOutError, clears the local session, broadcasts event 21 and closes the
 * screen. Account rows are hidden for a logged-out user, and an EventBus message with code 20 also
 * closes the screen.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import analytics.sensors.AnalyticsTracker;
import org.greenrobot.eventbus.EventBus;
import contract.ConfigView;
import event.EventMessage;
import presenter.ConfigPresenter;
import app.session.UserSession;
import app.proxy.UserSyncManager;
import app.util2.CacheCleaner;
import app.log2.Logger;
import tracking.ClickTrackAspect;
import app.AppConfig;
import app.util.DensityUtil;
import app.util.ToastUtils;
import app.common.JsBridgeSwitch;
import app.common.WebViewLauncher;
import app.nps.LoadingDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.common.dialog.SettingPwdDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Date;

/**
 * description : 设置
 */
@Route(path = "/weldemex/mine_set")
public class MineSetActivity extends BaseToolbarActivity<ConfigPresenter> implements View.OnClickListener, ConfigView {

    private LinearLayout editInfoLayout;
    private LinearLayout editPhoneLayout;
    private LinearLayout resetPwdLayout;
    private LinearLayout cleanCacheLayout;
    private LinearLayout versionNameLayout;
    private LinearLayout offlineSetLayout;
    private LinearLayout infoPushLayout;
    private LinearLayout givePraiseLayout;
    private LinearLayout privacyProtocolLayout;
    private LinearLayout userProtocolLayout;
    private LinearLayout feedbackLayout;
    private LinearLayout permissionSettingLayout;
    private TextView logoutText;
    private TextView versionText;
    private TextView cacheCountText;
    private ImageView toolbarBackImage;
    private View lineView;
    private TextView setText;
    private View destroyAccountView;

    private LoadingDialog loadingDialog;
    private SureTitleDialog logoutDialog;
    private SureTitleDialog clearCacheDialog;

    /**
     * Wall-clock time in milliseconds of the previous tap on the title text. Starting at 0 makes
     * the first tap always reset the counter to 1.
     */
    private Long    lastClickTime = 0L;
    /**
     * Number of consecutive title taps, each within one second of the tap before it. It is capped
     * at 5 once the hidden dialog opens.
     */
    private int     clickCount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    @Override
    public ConfigPresenter createPresenter() {
        return new ConfigPresenter(this);
    }

    @Override
    public void initView() {
        editInfoLayout = findViewById(R.id.ll_editInfo);
        editPhoneLayout = findViewById(R.id.ll_editphone);
        resetPwdLayout = findViewById(R.id.ll_reset_pwd);
        cleanCacheLayout = findViewById(R.id.ll_clean_cache);
        versionNameLayout = findViewById(R.id.ll_version_name);
        offlineSetLayout = findViewById(R.id.ll_offline_set);
        infoPushLayout = findViewById(R.id.ll_info_push);
        givePraiseLayout = findViewById(R.id.ll_give_praise);
        privacyProtocolLayout = findViewById(R.id.ll_privacy_protocol);
        userProtocolLayout = findViewById(R.id.ll_user_protocol);
        feedbackLayout = findViewById(R.id.ll_feedback);
        permissionSettingLayout = findViewById(R.id.ll_permission_setting);

        destroyAccountView = findViewById(R.id.destroy_account);
        logoutText = findViewById(R.id.tv_logout);
        versionText = findViewById(R.id.tv_version);
        cacheCountText = findViewById(R.id.tv_cache_count);
        toolbarBackImage = findViewById(R.id.toolbar_back);
        lineView = findViewById(R.id.view_line);
        setText = findViewById(R.id.text_set);

        // Created before showCacheSize and the listeners are set up, so the loading overrides
        // always have a dialog to show or dismiss.
        loadingDialog = LoadingDialog.create(activity);
        
        // 显示缓存大小
        showCacheSize();

        editInfoLayout.setOnClickListener(this);
        editPhoneLayout.setOnClickListener(this);
        resetPwdLayout.setOnClickListener(this);
        cleanCacheLayout.setOnClickListener(this);
        versionNameLayout.setOnClickListener(this);
        offlineSetLayout.setOnClickListener(this);
        infoPushLayout.setOnClickListener(this);
        givePraiseLayout.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        toolbarBackImage.setOnClickListener(this);
        cacheCountText.setOnClickListener(this);
        privacyProtocolLayout.setOnClickListener(this);
        userProtocolLayout.setOnClickListener(this);
        setText.setOnClickListener(this);
        destroyAccountView.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        permissionSettingLayout.setOnClickListener(this);

        // The app_version string is a format pattern, and its placeholder is filled with the
        // installed version name read through DensityUtil.
        versionText.setText(String.format(getString(R.string.app_version), DensityUtil.getAppVersionName(activity)));

        // Built once and reused by every tap on the logout text. Confirming dismisses the dialog
        // first and then calls presenter.fetchConfig.
        logoutDialog = new SureTitleDialog().setTitleText(getString(R.string.confirm_exit)).setContent(getString(R.string.Confirm_exit_study)).setListener(new SureTitleDialog.ButtonListener() {
            @Override
            public void onSure(SureTitleDialog dialog, View view) {
                dialog.dismissFragment(getSupportFragmentManager());
                presenter.fetchConfig();
            }

            @Override
            public void onCancel(SureTitleDialog dialog, View view) {
                dialog.dismissFragment(getSupportFragmentManager());
            }
        });

        // Confirming clears the cache through CacheCleaner and then calls showCacheSize again, so
        // the row is re-read after clearing.
        clearCacheDialog = new SureTitleDialog().setTitleText(getString(R.string.clear_cache)).setSureText("确认清除").setContent(getString(R.string.clear_cache_content)).setListener(new SureTitleDialog.ButtonListener() {
            @Override
            public void onSure(SureTitleDialog dialog, View view) {
                dialog.dismissFragment(getSupportFragmentManager());
                CacheCleaner.clearCache(MineSetActivity.this);
                showCacheSize();
            }
            @Override
            public void onCancel(SureTitleDialog dialog, View view) {
                dialog.dismissFragment(getSupportFragmentManager());
            }
        });

        // All four account views follow the login state read once here. It is not read again in
        // this class, so they keep this visibility while the screen stays open.
        if (!UserSession.INSTANCE.isLoggedIn()) {
            destroyAccountView.setVisibility(View.GONE);
            resetPwdLayout.setVisibility(View.GONE);
            logoutText.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            destroyAccountView.setVisibility(View.VISIBLE);
            resetPwdLayout.setVisibility(View.VISIBLE);
            logoutText.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }

        // The JsBridge row is made visible and given a listener only when the switch is on.
        // Otherwise it keeps the layout's visibility and has no listener, so its onClick branch is
        // never taken.
        View jsBridgeLayout = findViewById(R.id.ll_js_bridge);
        if (JsBridgeSwitch.isEnabled(this)) {
            jsBridgeLayout.setVisibility(View.VISIBLE);
            jsBridgeLayout.setOnClickListener(this);
        }

        // When AppConfig.isYhj() returns true, the phone-change row is hidden whatever the login
        // state.
        if (AppConfig.isYhj() ) {
            editPhoneLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clicks go to ClickTrackAspect before dispatch and to the Sensors helper after it. Both
        // trackers see every click, including ids that match no branch.
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.ll_permission_setting) {
            ARouter.getInstance()
                    .build("/weldemex/permission_set")
                    .navigation(activity);
        } else if (id == R.id.ll_feedback) {
            WebViewLauncher.builder()
                    .setContext(context)
                    .build()
                    .openChat("YOUR_FEEDBACK_APP_ID");
        } else if (id == R.id.ll_editInfo) {
            ARouter.getInstance().build("/weldemex/mine_info").navigation(activity);
        } else if (id == R.id.ll_editphone) {
            ARouter.getInstance().build("/weldemex/mine_set/check_phone").navigation(activity);
        } else if (id == R.id.ll_reset_pwd) {
            ARouter.getInstance().build("/weldemex/mine_set/revise_pwd").navigation(activity);
        } else if (id == R.id.ll_clean_cache) {
            // Opens the prebuilt dialog. Nothing is cleared until the user confirms in it.
            clearCacheDialog.showFragment(getSupportFragmentManager());
        } else if (id == R.id.ll_version_name) {
            // 点击版本号不做处理
        } else if (id == R.id.ll_offline_set) {
            ARouter.getInstance().build("/weldemex/mine_set/offline_set").navigation(activity);
        } else if (id == R.id.ll_info_push) {
            ARouter.getInstance().build("/weldemex/mine_set/msg_push").navigation(activity);
        } else if (id == R.id.ll_give_praise) {
            openMarket();
        } else if (id == R.id.tv_logout) {
            logoutDialog.showFragment(getSupportFragmentManager());
        } else if (id == R.id.ll_privacy_protocol) {
            String url = AppConfig.AgreementUrls.privacyUrl();
            // Both agreement rows open the shared webview route, passing a fixed title and a URL
            // taken from AppConfig.AgreementUrls.
            ARouter.getInstance().build("/weldemex/webview")
                    .withString("title", "隐私协议")
                    .withString("url", url)
                    .navigation(context);
        } else if (id == R.id.ll_user_protocol) {
            String url = AppConfig.AgreementUrls.agreementUrl();
            ARouter.getInstance().build("/weldemex/webview")
                    .withString("title", "用户协议")
                    .withString("url", url)
                    .navigation(context);
        } else if (id == R.id.ll_js_bridge) {
            String url = "file:///android_asset/test.html";
            ARouter.getInstance().build("/weldemex/webview")
                    .withString("title", "JsBridge测试")
                    .withString("url", url)
                    .navigation(context);
        } else if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.text_set) {
            // 1 秒内连续点击 5 次打开设置密码弹窗
            Long nowDate = (new Date()).getTime();
            // The gap is measured between consecutive taps, not over a fixed window. Taps at 0,
            // 0.6, 1.2, 1.8 and 2.4 seconds each fall within 1000 ms of the one before, so the
            // count goes 1, 2, 3, 4, 5 and the dialog opens on the fifth tap.
            if(nowDate - lastClickTime < 1000) {
                clickCount++;
            } else {
                clickCount = 1;
            }
            // Updated on every tap, so a pause of 1000 ms or more restarts the count at 1 on the
            // next tap.
            lastClickTime = nowDate;
            if (clickCount >= 5) {
                // Clamping keeps the counter from growing. A sixth quick tap counts to 6, is reset
                // to 5 and opens another dialog.
                clickCount = 5;
                BaseDialogFragment settingPwdDialog = new SettingPwdDialog();
                // Tapping outside and the back key are both disabled, so the dialog closes only
                // through its own controls.
                settingPwdDialog.setTouchOutsideCancelable(false);
                settingPwdDialog.setBackCancelable(false);
                settingPwdDialog.showFragment(getSupportFragmentManager());
            }
        } else if (id == R.id.destroy_account) {
            ARouter.getInstance().build("/weldemex/mine_set/destroyaccount").navigation(context);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void showLoading(String msg) {
        // Both loading overrides keep the base class behaviour and also drive this screen's own
        // LoadingDialog.
        super.showLoading(msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading(String msg) {
        super.hideLoading(msg);
        loadingDialog.dismiss();
    }


    @Override
    public void onReceiveMessage(EventMessage msg) {
        super.onReceiveMessage(msg);
        // Code 20 from any EventBus sender closes the settings screen. Other codes are left to the
        // base class.
        if (msg.getCode() == 20) {
            finish();
        }
    }

    /**
     * The msg argument is passed on, but onSignOutSuccess never shows it. The user always sees the
     * fixed success text.
     */
    @Override
    public void onSignOutError(String msg) {
        // 同样执行本地退出
        onSignOutSuccess(msg);
    }

    @Override
    public void onSignOutSuccess(String msg) {
        // Local sign-out runs in this order: toast, analytics logout, clearing the stored user,
        // sync manager logout, then event 21 on the EventBus before this screen finishes.
        ToastUtils.showLongToast(activity, getString(R.string.sign_out_success));
        AnalyticsTracker.logout();
        UserSession.INSTANCE.clearUser();
        UserSyncManager.INSTANCE.logout();
        EventBus.getDefault().post(new EventMessage<>(21));
        finish();
    }

    private void showCacheSize() {
        try {
            // Any exception while reading the size is logged and swallowed, and the text view
            // keeps its previous content. A failed read therefore does not break initView or the
            // clear-cache dialog.
            String cacheSize = CacheCleaner.getCacheSize(this);
            cacheCountText.setText(cacheSize);
        } catch (Exception e) {
            Logger.logError("MineSetActivity", "获取缓存大小失败", e);
        }
    }

    /**
     * 跳转到应用市场中本应用的详情页
     */
    public void openMarket() {
        // The market URI targets this app's own package name. It is launched only when
        // DensityUtil.canHandleUri reports a handler; otherwise a toast is shown instead of
        // calling startActivity.
        Uri uri = Uri.parse(String.format("market://details?id=%s", getPackageName()));
        if (DensityUtil.canHandleUri(this, uri)) {   // 应用市场
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtils.showLongToast(this, "无法打开应用市场");
        }
    }

}
