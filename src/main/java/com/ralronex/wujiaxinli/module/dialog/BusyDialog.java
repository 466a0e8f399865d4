/*
 * Shows a single app-wide busy dialog. showFor closes whatever instance the static current field
 * holds, then creates and shows a new one bound to the given activity. dismissCurrent and the
 * overridden dismiss share that field. dismiss only closes the window while current is set and
 * showing and LifecycleUtils reports the activity alive. Tapping the window's decor view closes
 * the dialog through dismissCurrent.
 */
package com.ralronex.wujiaxinli.module.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import tracking.ClickTrackAspect;

import com.ralronex.wujiaxinli.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util5.LifecycleUtils;

public class BusyDialog extends Dialog {

    public Context context;
    /**
     * At most one instance is tracked here; showFor replaces it and dismissCurrent clears it after
     * closing it.
     */
    public static BusyDialog current;
    public Activity activity;

    public static void dismissCurrent() {
        if (current != null) {
            current.dismiss();
            // Cleared only after dismiss, because dismiss checks this field and returns early once
            // it is null.
            current = null;
        }
    }

    public BusyDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BusyDialog(Context context, Activity activity, int theme) {
        super(context, theme);
        this.context = context;
        this.activity = activity;
    }

    public static void showFor(Context context, Activity activity) {
        dismissCurrent();
        current = new BusyDialog(context, activity, R.style.BusyDialogStyle);
        current.show();
    }

    @Override
    public void dismiss() {
        if (current != null) {
            if (current.isShowing()) {
                //Activity 确定存活的情况下可以关闭
                if (LifecycleUtils.isActivityAlive(activity)) {
                    super.dismiss();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_busy);
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置点击时dialog消失
        getWindow().getDecorView().setOnClickListener(this::onDecorClick);
    }

    @SensorsDataInstrumented
    public final void onDecorClick(android.view.View view) {
        ClickTrackAspect.onViewClick(view);
        dismissCurrent();
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
