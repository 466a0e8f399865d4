/*
 * Developer screen for switching the API environment. initView shows the current AppEnvironment
 * value and wires three clicks: the host row opens a one-column wheel picker listing every
 * Environment2 value, the save button applies the chosen one and relaunches the app, and the user
 * row opens a DevConfigDialog. The choice travels as the toString text of an Environment2 in
 * currentHost, set by initView or onHostSelected and read by restartApp, which turns it back into
 * a value with Environment2.fromName.
 */
package com.ralronex.wujiaxinli.commonlib.env;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import env.Environment2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.module.dialog.DevConfigDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import picker.OnMultiItemPickedListener;
import picker.PickerDialogs;
import picker.PickerOptions;

import app.endpoint.ApiUrls;
import env.AppEnvironment;

import tracking.ClickTrackAspect;

@Route(path = "/wujia/main/mine/dev/switchnetwork")
public class AppEnvConfigActivity extends BaseToolbarActivity {
    public TextView hostConfigView;

    /**
     * toString text of the chosen Environment2, at first the one in effect; it changes the running
     * environment only when restartApp reads it.
     */
    public String currentHost;


    /**
     * Shared picker style; showHostPicker adds the title, colors and text sizes on top of it.
     */
    public final PickerOptions.PickerStyleBuilder createPickerBuilder(Context context) {
        return PickerOptions.createDefaultStyle(context)
                                    .setCancelColor(0xFF1233DD)
                                    .setButtonColor(0xFF1233DD)
                                    .setTextColor(0xFF333333)
                                    .setLineColor(0xFFDDDDDD)
                                    .setCancelText("取消")
                                    .setConfirmText("确定");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_env_config;
    }

    @Override
    public void initView() {
        hostConfigView = findViewById(R.id.api_host_config);
        hostConfigView.setOnClickListener(this::onHostConfigClick);

        // The local shadows the field; its text both labels the row and seeds the field used to
        // preselect the picker.
        Environment2 currentHost = AppEnvironment.getEnvironment();
        hostConfigView.setText("域名配置:" + currentHost.toString());
        this.currentHost = currentHost.toString();

        findViewById(R.id.api_env_config_save).setOnClickListener(this::onSaveClick);
        findViewById(R.id.user_env_config).setOnClickListener(this::onUserConfigClick);
    }

    @Override
    public void initData() {

    }

    /**
     * The picker has a single column, so only the first picked item matters; headers and options
     * are not read.
     */
    public final void onHostSelected(List headers, List childs, List options) {
        currentHost = childs.get(0).toString();
        hostConfigView.setText("域名配置:" + childs.get(0));
    }

    @SensorsDataInstrumented
    public final void onHostConfigClick(View view) {
        ClickTrackAspect.onViewClicked(view);
        List<String> hosts = new ArrayList<>();
        // One entry per Environment2 value in declaration order, forming the picker's only column.
        for (Environment2 environment : Environment2.values()) {
            hosts.add(environment.toString());
        }

        List<List<?>> pickers = new ArrayList<>();
        pickers.add(hosts);
        List<Integer> position = new ArrayList<>();
        // Preselects the current environment; indexOf gives -1 when the text matches no value.
        position.add(hosts.indexOf(currentHost));
        showHostPicker("请选择域名", pickers, position, this::onHostSelected);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onSaveClick(View view) {
        ClickTrackAspect.onViewClicked(view);
        restartApp();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onUserConfigClick(View view) {
        ClickTrackAspect.onViewClicked(view);
        DevConfigDialog userConfigDialog = DevConfigDialog.newInstance(false);
        // Restart is turned off on this dialog, so on this screen only the save button relaunches
        // the app.
        userConfigDialog.setRestartEnabled(false);
        userConfigDialog.show(getSupportFragmentManager(), DevConfigDialog.class.getSimpleName());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void showHostPicker(String title, List<List<?>> datas, List<Integer> positions,
                                OnMultiItemPickedListener listener) {
        PickerOptions builder = createPickerBuilder(context).setTitle(title)
                                                                       .setTitleColor(0xFF323C32)
                                                                       .setHeaderColor(0xFFf9f9f9)
                                                                       .setTitleSize(context.getResources().getDimensionPixelSize(com.wheelpicker.R.dimen
                                                                                                                       .font_32px))
                                                                       .setTextSize(context.getResources().getDimensionPixelSize(com.wheelpicker.R.dimen
                                                                                                                       .px36))
                                                                       .build();
        // positions and datas must line up column by column; here each holds a single column.
        PickerDialogs.showMultiplePicker(this, positions, datas, builder, listener);

    }

    public final void restartApp() {
        // The environment is applied first, since the process is killed a few lines below.
        ApiUrls.setEnvironment(Environment2.fromName(currentHost));

        // The launcher intent starts the app's entry activity in a new task, clearing activities
        // above it; killing this process right after makes the relaunch run in a new process.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());
    }

}
