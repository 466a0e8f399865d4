/*
 * A screen with four buttons, each opening a system or vendor page where the user can change a
 * setting that affects running in the background: notification settings, the battery-optimization
 * exemption, an auto-start manager, and sending the app's task to the back. Every click listener
 * runs the first tracking call, then its action, then the second tracking call. The notification
 * and battery actions first show a toast with the current state, then open the matching settings
 * page. Settings intents are checked with canResolveIntent before launch, and the battery and
 * auto-start launches are wrapped in try/catch, so a failed launch is logged.
 */
package com.ralronex.wujiaxinli.module.dev;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import permission.FloatWindowPermission;
import device.util.DeviceUtils;

import app.util.ToastUtils;

import push.AliasManager;

import tracking.ClickTrackAspect;

public class PermissionRequestFragment extends NewBaseFragment {
    private static final String TAG = "PermissionRequestFragment";

    /**
     * The arguments bundle is empty and only gives the fragment a non-null getArguments().
     */
    public static PermissionRequestFragment newInstance() {

        Bundle args = new Bundle();

        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to whoever receives the returned view.
        return inflater.inflate(R.layout.fragment_permission_request, container, false);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Each of the four listeners puts its action between the same two tracking calls.
        findView(R.id.tv_request_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                requestNotificationPermission();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findView(R.id.tv_request_background_running).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                onBackgroundRunningClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findView(R.id.tv_request_running_auto).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                openAutoStartSettings();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findView(R.id.tv_request_task_fixed).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                moveToBackground();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void requestNotificationPermission() {
        // The toast shows isOpen=true or false as read before the settings page opens, so it
        // reflects the state before any change the user makes there.
        ToastUtils.showShortToast(getContext(),"isOpen="+ AliasManager.INSTANCE.areNotificationsEnabled2(getContext()));
        AliasManager.INSTANCE.openNotificationSettings(getActivity());
    }

    public void moveToBackground() {
        // moveTaskToBack(true) sends the whole task behind other apps without finishing it, even
        // when this activity is not the task's root; getActivity() must be non-null, so this works
        // only while the fragment is attached.
        getActivity().moveTaskToBack(true);
    }

    public void onBackgroundRunningClick() {
        // The toast shows the exemption state read before the request page opens, for example
        // isBackgroundRunning=false when the app is not yet exempt.
        ToastUtils.showShortToast(getContext(),"isBackgroundRunning="+isIgnoringBatteryOptimization());
        requestIgnoreBatteryOptimization();
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    public final boolean isIgnoringBatteryOptimization() {
        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // Returns false when the power service is unavailable, otherwise true only if this package
        // is on the system's battery-optimization exemption list.
        return powerManager == null ? false : powerManager.isIgnoringBatteryOptimizations(getContext().getPackageName());
    }

    /**
     * Tries the per-app request dialog first, using a package: URI that names this app, then the
     * general exemption list; if neither resolves it logs an error, and any exception is printed
     * and swallowed.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("BatteryLife")
    public void requestIgnoreBatteryOptimization() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));

            Intent settingIntent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);

            if (canResolveIntent(intent)) {
                startActivity(intent);
            } else if (canResolveIntent(settingIntent)) {
                startActivity(settingIntent);
            } else {
                Log.e(TAG, "请求电池优化页面失败！！！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean canResolveIntent(Intent intent) {
        // Both the Intent's own resolveActivity and PackageManager.resolveActivity with
        // MATCH_DEFAULT_ONLY must find a target; MATCH_DEFAULT_ONLY limits matches to activities
        // that accept CATEGORY_DEFAULT.
        ComponentName componentName = intent.resolveActivity(getContext().getPackageManager());
        ResolveInfo resolveInfo = getContext().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return componentName != null && resolveInfo != null;
    }

    // Opens the vendor-specific auto-start settings page, trying fallbacks per vendor
    public void openAutoStartSettings() {
        try {
            Intent intent = new Intent();
            // NEW_TASK is added because the launch goes through getContext() rather than through
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // comp stays null when no vendor check matches, and then nothing is started.
            ComponentName comp = null;
            // In this branch and the fourth, each earlier candidate is kept only if it resolves;
            // the last one is set without a check, so if it is absent too, startActivity throws
            // and the catch below takes over.
            if (DeviceUtils.isHuawei()) {
                comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");
                intent.setComponent(comp);
                if (!canResolveIntent(intent)) {
                    comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                    intent.setComponent(comp);
                    if (!canResolveIntent(intent)) {
                        comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        intent.setComponent(comp);
                    }
                }
            } else if (DeviceUtils.isXiaomi()) {
                comp = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                intent.setComponent(comp);
            } else if (DeviceUtils.isVivo()) {
                comp = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                intent.setComponent(comp);
            } else if (DeviceUtils.isOppo()) {
                comp = new ComponentName("com.coloros.phonemanager", "com.coloros.phonemanager.FakeActivity");
                intent.setComponent(comp);
                if (!canResolveIntent(intent)) {
                    comp = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    intent.setComponent(comp);
                    if (!canResolveIntent(intent)) {
                        comp = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                        intent.setComponent(comp);
                    }
                }
            }
            if (comp != null) {
                getContext().startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, including ActivityNotFoundException for an absent component, falls back
            // to FloatWindowPermission's permission settings page.
            Log.e(TAG, "请求自启动页面失败！！！");
            FloatWindowPermission.openPermissionSettings(getContext());
        }
    }
}
