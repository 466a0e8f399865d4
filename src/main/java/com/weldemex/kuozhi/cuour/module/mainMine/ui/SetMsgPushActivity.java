/*
 * Shows whether the app may post notifications and, when the push row is tapped, sends the user to
 * the system notification settings. The switch only mirrors the current permission; onResume
 * refreshes it so it reflects any change made in settings once the user returns.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import push.AliasManager;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/mine_set/msg_push")
public class SetMsgPushActivity extends BaseToolbarActivity {

    public SwitchCompat pushSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_msg_push;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.msg_push));
        pushSwitch = findViewById(R.id.switch_push);
        // The whole row handles the tap; the switch has no listener of its own.
        findViewById(R.id.ll_push).setOnClickListener(view -> onPushClick(view));
    }

    @SensorsDataInstrumented
    private void onPushClick(View v) {
        ClickTrackAspect.beforeClick(v);
        AliasManager.INSTANCE.openNotificationSettings(SetMsgPushActivity.this);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (AliasManager.INSTANCE.areNotificationsEnabled2(this)) {
            pushSwitch.setChecked(true);
        } else {
            pushSwitch.setChecked(false);
        }
    }
}
