/*
 * Shows whether storage, camera and microphone access is granted and lets the user change it.
 * onResume re-checks each group through hasPermissions and colours its status text green or grey.
 * Tapping a granted group opens the system app settings, while tapping a missing group starts its
 * ActivityResult launcher; a denied result then also opens the app settings. The launchers are
 * created in initData and must exist before any status text is tapped.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.ui;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import app.permission.PermissionSettingsUtils;
import presenter.ConfigPresenter;
import app.util2.PermissionUtils;
import tracking.ClickTrackAspect;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@Route(path = "/weldemex/permission_set")
public class PermissionsSettingActivity extends BaseToolbarActivity implements View.OnClickListener {
    /**
     * Each status text also serves as the button for its permission group.
     */
    private TextView storageStatusText;
    private TextView cameraStatusText;
    private TextView micStatusText;
    
    private ActivityResultLauncher<String[]> storagePermissionLauncher;
    private ActivityResultLauncher<String> cameraPermissionLauncher;
    private ActivityResultLauncher<String> micPermissionLauncher;
    
    @Override
    public void onResume() {
        super.onResume();
        // Checking again on every resume picks up changes made in the system settings screen or
        // the permission dialog, because returning from either resumes this activity.
        refreshPermissionStatus();
    }

    private void registerPermissionLaunchers() {
        storagePermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Settings open only when no storage permission was granted, so a partial
                    // grant counts as success. An empty result map, which a cancelled request
                    // returns, also leads to the settings page.
                    if (!result.containsValue(true)) {
                        PermissionSettingsUtils.openAppSettings(PermissionsSettingActivity.this);
                    }
                });
        
        cameraPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // A denial opens app settings, where the user can still grant the permission
                    // by hand. This also covers a permanently denied permission, for which the
                    // system dialog no longer appears.
                    if (!isGranted) {
                        PermissionSettingsUtils.openAppSettings(PermissionsSettingActivity.this);
                    }
                });
        
        micPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (!isGranted) {
                        PermissionSettingsUtils.openAppSettings(PermissionsSettingActivity.this);
                    }
                });
    }

    /**
     * Each group is judged the same way: it counts as granted only if every permission in its
     * array is granted.
     */
    private void refreshPermissionStatus() {
        // 存储权限
        boolean hasStoragePermission = hasPermissions(PermissionUtils.getStoragePermissions());
        TextView storageBtnText = storageStatusText;
        if (hasStoragePermission) {
            setStatusText(storageBtnText, true);
        } else {
            setStatusText(storageBtnText, false);
        }
        
        // 相机权限
        boolean hasCameraPermission = hasPermissions(PermissionUtils.cameraPermissions);
        TextView cameraBtnText = cameraStatusText;
        if (hasCameraPermission) {
            setStatusText(cameraBtnText, true);
        } else {
            setStatusText(cameraBtnText, false);
        }
        
        // 麦克风权限
        boolean hasMicPermission = hasPermissions(PermissionUtils.audioPermissions);
        TextView micBtnText = micStatusText;
        if (hasMicPermission) {
            setStatusText(micBtnText, true);
        } else {
            setStatusText(micBtnText, false);
        }
    }

    /**
     * Returns false at the first permission that is not granted. An empty array returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) 
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ConfigPresenter createPresenter() {
        // This screen uses no presenter and returns null.
        return null;
    }

    @Override
    public void initView() {
        storageStatusText = findViewById(R.id.tv_storage_btn);
        cameraStatusText = findViewById(R.id.tv_camera_btn);
        micStatusText = findViewById(R.id.tv_mic_btn);

        // The back arrow is looked up and wired without being stored in a field.
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        storageStatusText.setOnClickListener(this);
        cameraStatusText.setOnClickListener(this);
        micStatusText.setOnClickListener(this);
    }

    /**
     * The three launchers are created here. onClick calls launch on them, so it relies on this
     * having run first.
     */
    @Override
    public void initData() {
        // 注册权限
        registerPermissionLaunchers();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_permission_setting;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ClickTrackAspect.trackClick(view);
        int id = view.getId();
        if (id == R.id.tv_storage_btn) {
            // The tap checks the permission again instead of trusting the displayed status, which
            // may be stale until the next resume.
            boolean hasPermission = hasPermissions(PermissionUtils.getStoragePermissions());
            if (hasPermission) {
                // 有权限 -> 跳转应用设置页
                PermissionSettingsUtils.openAppSettings(this);
            } else {
                // 没权限 -> 申请
                storagePermissionLauncher.launch(PermissionUtils.getStoragePermissions());
            }
        } else if (id == R.id.tv_camera_btn) {
            // Only the first camera permission is requested, while the check covers the whole
            // array. The microphone branch works the same way.
            boolean hasPermission = hasPermissions(PermissionUtils.cameraPermissions);
            if (hasPermission) {
                // 有权限 -> 跳转应用设置页
                PermissionSettingsUtils.openAppSettings(this);
            } else {
                // 没权限 -> 申请
                cameraPermissionLauncher.launch(PermissionUtils.cameraPermissions[0]);
            }
        } else if (id == R.id.tv_mic_btn) {
            boolean hasPermission = hasPermissions(PermissionUtils.audioPermissions);
            if (hasPermission) {
                // 有权限 -> 跳转应用设置页
                PermissionSettingsUtils.openAppSettings(this);
            } else {
                // 没权限 -> 申请
                micPermissionLauncher.launch(PermissionUtils.audioPermissions[0]);
            }
        } else if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.destroy_account) {
            ARouter.getInstance().build("/weldemex/mine_set/destroyaccount").navigation(context);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * A granted group shows the has_been_opened text in green. Otherwise it shows go_to_set in
     * grey, matching what a tap does in onClick.
     */
    private void setStatusText(TextView view, boolean hasPermission) {
        if (hasPermission) {
            view.setText(R.string.has_been_opened);
            view.setTextColor(getColor(R.color.es_green));
        } else {
            view.setText(R.string.go_to_set);
            view.setTextColor(getColor(R.color.color_898D89));
        }
    }
}
