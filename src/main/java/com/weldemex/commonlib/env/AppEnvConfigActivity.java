/*
 * Lets a user pick which API environment the app talks to, and applies the choice by restarting
 * the app. initView shows the current environment from ApiUrls; tapping it opens a bottom sheet
 * that lists every Environment2 value. Choosing a row passes the parsed value through
 * DomainSelectListener into updateDomainText, which stores it in selectedDomain. Nothing is
 * applied until the save button calls restartApp. Each click handler reports the click to the two
 * tracking helpers, one before and one after its own work.
 */
package com.weldemex.commonlib.env;

import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.endpoint.ApiUrls;
import app.util.DensityUtil;
import env.Environment2;
import tracking.ClickTrackAspect;

import com.weldemex.commonlib.R;
import com.weldemex.commonlib.base.NewBaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Arrays;
import java.util.List;

public class AppEnvConfigActivity extends NewBaseActivity {

    public TextView domainText;
    /**
     * Starts as the current environment and changes only through updateDomainText, so saving
     * without picking reapplies the current one.
     */
    public Environment2 selectedDomain;

    @Override
    public int getLayoutId() {
        return R.layout.ktc_activity_env_config;
    }

    @Override
    public void initView() {
        domainText = findViewById(R.id.api_host_config);
        domainText.setOnClickListener(this::showDomainPicker);
        selectedDomain = ApiUrls.currentEnvironment();
        domainText.setText("域名配置:" + selectedDomain);
        findViewById(R.id.api_env_config_save).setOnClickListener(this::onSaveClick);
    }

    @Override
    public void initData() {

    }

    @SensorsDataInstrumented
    private void showDomainPicker(View view) {
        ClickTrackAspect.onViewClick(view);
        showOptionDialog("请选择域名", Arrays.asList(Environment2.values()), selectedDomain, this::updateDomainText);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void updateDomainText(Environment2 environment2) {
        selectedDomain = environment2;
        domainText.setText("域名配置:" + environment2);
    }

    /**
     * Builds one centred row, 45dp high, per item and draws green the row whose value is identical
     * to select. The padding values are raw pixels, while the row height goes through dp2px.
     */
    public final void showOptionDialog(String title, List<Environment2> items, Environment2 select, DomainSelectListener listener) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout rootLayout = new LinearLayout(this); // 最外层布局
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setPadding(0, 30, 0, 50);
        for (int i = 0; i < items.size(); i++) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setText(items.get(i).toString());
            if (select == items.get(i)) {
                textView.setTextColor(Color.GREEN);
            }
            // Each row's handler reads its own label back, so the label text is what identifies
            // the chosen value.
            textView.setOnClickListener((v)->onDomainOptionClick(dialog, listener, textView, v));

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp2px(this, 45));
            rootLayout.addView(textView, layoutParams);
        }
        dialog.setTitle(title);
        dialog.setContentView(rootLayout);
        dialog.show();
    }

    @SensorsDataInstrumented
    private void onSaveClick(View view) {
        ClickTrackAspect.onViewClick(view);
        restartApp();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onDomainOptionClick(BottomSheetDialog dialog, DomainSelectListener listener, TextView textView, View view) {
        ClickTrackAspect.onViewClick(view);
        dialog.dismiss();
        // The label came from toString on an Environment2, so fromName must accept that same text
        // for the right value to reach the listener.
        Environment2 domain = Environment2.fromName(textView.getText().toString());
        listener.onSelected(domain);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * setEnvironment must run before killProcess, since nothing after the kill is guaranteed to
     * execute. The launch intent targets the app's own entry activity, and because the current
     * process is killed afterwards, that activity comes up in a freshly started process.
     */
    private void restartApp() {
        ApiUrls.setEnvironment(selectedDomain);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public interface DomainSelectListener {
        void onSelected(Environment2 environment);
    }

}
