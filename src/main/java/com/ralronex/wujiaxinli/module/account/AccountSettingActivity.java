/*
 * Shows the account settings screen with the stored user's id and mobile number, a row that opens
 * the password screen and a log-off row that raises a confirmation dialog. initData builds that
 * dialog once, and initView binds the views and registers this activity as their click listener.
 * onClick shows the same dialog instance on every log-off tap. Both dialog buttons dismiss it, and
 * confirming also shows a toast.
 */
package com.ralronex.wujiaxinli.module.account;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.weldemex.commonlib.view.dialog.BaseDialogFragment;
import com.ralronex.wujiaxinli.module.dialog.LogOffDialog;
import com.ralronex.wujiaxinli.module.login.bean.UserBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

import app.util.ToastUtils;
import app.util5.UserPrefs;

@Route(path = "/wujia/mine/accountSetting")
public class AccountSettingActivity extends BaseToolbarActivity implements View.OnClickListener {

    public TextView updatePwdView;

    /**
     * Created once in initData and shown from onClick, so it stays null until initData has run.
     */
    public LogOffDialog logOffDialog;


    @Override
    public void initData() {
        logOffDialog = LogOffDialog.newInstance();
        logOffDialog.setCallback(new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onCancel() {
                dismissLogOffDialog();
            }

            @Override
            public void onConfirm() {
                dismissLogOffDialog();
                ToastUtils.showShortToast(mContext, getString(R.string.account_log_off_toast));
            }
        });
    }

    /**
     * dismissAllowingStateLoss does not throw if the activity state has already been saved. The
     * null check covers calls made before initData.
     */
    public final void dismissLogOffDialog(){
        if (logOffDialog!=null){
            logOffDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_setting;
    }

    @Override
    public void initView() {

        setToolbarTitle("账号设置");
        updatePwdView = findViewById(R.id.tv_update_pwd);
        updatePwdView.setOnClickListener(this);

        findViewById(R.id.tv_logoff).setOnClickListener(this);


        TextView userIdTV = findViewById(R.id.userIdTv);
        TextView phoneNumTv = findViewById(R.id.phoneNumTv);

        // String.valueOf converts both values to text, so a null mobile appears as "null".
        UserBean user = UserPrefs.loadUser(mContext);
        userIdTV.setText(String.valueOf(user.getUserId()));
        phoneNumTv.setText(String.valueOf(user.getMobile()));
    }

    @Override
    public void onNavigationClick() {
        finishActivity();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Tracking is recorded on entry and again on exit, so both tracking calls run for every
        // click, including ids that trigger no action.
        ClickTrackAspect.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_update_pwd) {
            ARouter.getInstance().build("/wujia/mine/accountPwd").navigation(mContext);
        } else if (id == R.id.tv_logoff) {
            // Only views registered in initView reach here. Any other id has no action.
            logOffDialog.show(getSupportFragmentManager(), LogOffDialog.class.getSimpleName());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
