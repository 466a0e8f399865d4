/*
 * Shows a switch bound to the offline flag stored under AppConfig.offlineType in the config
 * preferences, which is off when nothing is stored. Each toggle writes the new value straight back
 * to the same preferences.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.AppConfig;
import app.util.PrefsManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tracking.ClickTrackAspect;

@Route(path = "/weldemex/mine_set/offline_set")
public class SetOfflineSetActivity extends BaseToolbarActivity {

    public SwitchCompat offlineSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_offline_set;
    }

    @Override
    public void initView() {
        updateTitle(getResources().getString(R.string.offline_set));
        offlineSwitch = findViewById(R.id.switch_view);
        // The stored value is applied before the listener is attached, so restoring it neither
        // writes back nor records a tracking event.
        offlineSwitch.setChecked(PrefsManager.getInstance(activity)
                .getPrefs(PrefsManager.configPrefsName)
                .getBoolean(AppConfig.offlineType, false));
        offlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickTrackAspect.beforeCheckedChanged(buttonView, isChecked);
                // Reaches the outer activity's context because this code runs inside an anonymous
                // listener.
                PrefsManager.getInstance(SetOfflineSetActivity.this.context)
                        .getPrefs(PrefsManager.configPrefsName)
                        .putBoolean(AppConfig.offlineType, isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    public void initData() {

    }
}
