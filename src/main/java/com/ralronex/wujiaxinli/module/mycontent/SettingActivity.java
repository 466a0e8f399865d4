/*
 * Settings screen that routes taps by view id. initView registers this activity as the click
 * listener on five views and prepares one LogOutDialog. The back icon finishes the screen, and the
 * logout text opens the dialog. Three rows open other screens through ARouter paths, and a hidden
 * view opens DevConfigDialog when TapFrequencyGuard detects a burst of taps. Confirming the dialog
 * runs logoutAndStopServices, which stops five call services, logs out through UserPrefs and
 * closes the screen.
 */
package com.ralronex.wujiaxinli.module.mycontent;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.DevConfigDialog;
import com.ralronex.wujiaxinli.module.dialog.LogOutDialog;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCalledService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCallerService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.home.message.MessageView;
import app.presenter3.ChatMessagePresenter;
import app.util5.TapFrequencyGuard;
import app.util5.UserPrefs;
import tracking.ClickTrackAspect;

@Route(path = "/wujia/mycontent/setting")
public class SettingActivity extends BaseToolbarActivity<ChatMessagePresenter> implements View.OnClickListener, MessageView {

    /**
     * Created once in initView and reused for every logout tap. Both listener callbacks dismiss
     * it.
     */
    public LogOutDialog logOutDialog;

    @Override
    public ChatMessagePresenter createPresenter() {
        return new ChatMessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setToolbarTitle("设置");
        findViewById(R.id.tv_logout).setOnClickListener(this);
        findViewById(R.id.accountSettingLyt).setOnClickListener(this);
        findViewById(R.id.feedbackLyt).setOnClickListener(this);
        findViewById(R.id.aboutUsLyt).setOnClickListener(this);
        findViewById(R.id.view_hidden).setOnClickListener(this);
        // The null check keeps any existing dialog, so running initView again does not replace it.
        if (logOutDialog == null) {
            logOutDialog = LogOutDialog.newInstance();
        }
        logOutDialog.setOnDialogClickListener(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onCancel() {
                // dismissAllowingStateLoss does not throw if the activity has already saved its
                // state.
                logOutDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                logOutDialog.dismissAllowingStateLoss();
                // The dialog is dismissed first, so it is gone before the services stop and the
                // screen finishes.
                logoutAndStopServices();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void showMessageList(MessageListResponse data) {

    }

    @Override
    public void showErrorMessage(String error) {

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ClickTrackAspect.onViewClick(v);
        int id = v.getId();
        if (id == R.id.iv_toolbar_back) {
            finish();
        } else if (id == R.id.tv_logout) {
            // Shown under its simple class name as the fragment tag.
            if (logOutDialog != null)
                logOutDialog.show(getSupportFragmentManager(), LogOutDialog.class.getSimpleName());
        } else if (id == R.id.aboutUsLyt) {
            // This row and the two after it only navigate by route path and leave this screen
            // open.
            ARouter.getInstance().build("/wujia/mine/aboutOur").navigation(mContext);
        } else if (id == R.id.accountSettingLyt) {
            ARouter.getInstance().build("/wujia/mine/accountSetting").navigation(mContext);
        } else if (id == R.id.feedbackLyt) {
            ARouter.getInstance().build("/wujia/mine/feedback").navigation(mContext);
        } else if (R.id.view_hidden == id) {
            // The dev dialog opens only when the guard reports a burst, so a single tap on the
            // hidden view does nothing.
            if (TapFrequencyGuard.isBurstDetected()){
                DevConfigDialog.newInstance(true).show(getSupportFragmentManager(), DevConfigDialog.class.getSimpleName());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initImmersionBar() {
        setDefaultStatusBar();
    }

    public final void logoutAndStopServices() {
        // Each of the five services is stopped by an explicit Intent. Stopping a service that is
        // not running just returns false.
        stopService(new Intent(mContext, SupervisonCalledService.class));
        stopService(new Intent(mContext, ListenerCalledService.class));
        stopService(new Intent(mContext, ConfiderCallerService.class));
        stopService(new Intent(mContext, ListenerCallerService.class));
        stopService(new Intent(mContext, SupervisonCallerService.class));
        // Logout happens after the services have stopped, and the two false flags are passed
        // through as given.
        UserPrefs.logoutAndNavigate(false, false);
        // Closes the settings screen once the logout call returns.
        finish();
    }
}
