/*
 * Opens Android and vendor system screens from a WebView page so the user can grant notification,
 * overlay, battery-optimization and auto-start permissions. The bridge method
 * jump2AuthorizationPage maps the request's type to one of these actions and returns a JSON reply
 * held in the shared resultJson field. The background and auto-start handlers pick explicit
 * activities by ROM, probing candidates with isIntentCanStart and falling back to the next one.
 * When starting fails, they open the app's settings page. Starting a screen only hands control to
 * the system, so none of these calls report whether the user granted anything.
 */
package com.ralronex.wujiaxinli.module.web.interfaces;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.igexin.sdk.PushManager;

import ezy.assist.compat.RomUtil;
import ezy.assist.compat.SettingsCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class NavPermissionJavaScriptInterface {
    protected final String TAG = NavPermissionJavaScriptInterface.class.getSimpleName();
    private FragmentActivity mActivity;
    private WebView webView;
    private HybridListener hybridListener;
    private String cb = "";
    private JSONObject resultJson = new JSONObject();
    private boolean checkAge = false;

    public NavPermissionJavaScriptInterface(FragmentActivity activity, WebView handler, HybridListener listener) {
        this.mActivity = activity;
        this.webView = handler;
        this.hybridListener = listener;
    }


    /**
     * 跳转到权限设置页面
     * {"type":"type_notification"}
     */
    @JavascriptInterface
    public String jump2AuthorizationPage(String in) {
        Log.e(TAG, "jump2AuthorizationPage() called in=" + in);
        try {
            // Empty object sent as data on every normal path, so both 200 and 404 replies carry
            // {}.
            JSONObject result = new JSONObject();
            // 200 is written before parsing, and only the default branch replaces it with 404; a
            // missing type or bad JSON throws and gives 500.
            resultJson.put("code", "200");
            JSONObject jsonObject = new JSONObject(in);
//            type_notification 开启消息权限资源
//            type_suspension_window 开启悬浮框权限资源
//            type_running_background 开启后台运行权限资源
//            type_running_auto 开启自动启动权限资源
            String type = jsonObject.getString("type");
            switch (type) {
                case PermissionOpenPageType.TYPE_NOTIFICATION:// 开启消息权限资源
                    PushManager.getInstance().openNotification(mActivity);
                    break;
                case PermissionOpenPageType.TYPE_SUSPENSION_WINDOW:// 开启悬浮框权限资源
                    SettingsCompat.manageDrawOverlays(mActivity);
                    break;
                case PermissionOpenPageType.TYPE_RUNNING_BACKGROUND:// 开启后台运行权限资源
                    this.onRequestBackgroundRunningClick();
                    break;
                case PermissionOpenPageType.TYPE_RUNNING_AUTO:// 开启自动启动权限资源
                    this.onRequestRunningAutoClick();
                    break;
                // This type opens the app's settings page; the ROM checks in
                // onRequestBgStartPopClick are not run for it.
                case PermissionOpenPageType.TYPE_BG_START_POP_VIEW:// 打开app设置页面
                    SettingsCompat.openApplicationSetting(mActivity);
                    break;
                default:
                    resultJson.put("code", "404");
                    break;
            }
            resultJson.put("data", result);
        } catch (Exception e) {
            try {
                resultJson.put("code", "500");
                resultJson.put("data", "" + e);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return resultJson.toString();
    }

    private void onRequestBgStartPopClick() {
        // Asks whether MIUI, Vivo or OPPO allow starting screens from the background; on other
        // ROMs the value stays false, and the result is only logged.
        Boolean isCanBgPop = false;
        if (RomUtil.isMiui()) {
            //获取小米后台弹出界面权限，这个是MIUI系统特有的
            isCanBgPop = SettingsCompat.isXiaomiBgStartPermissionAllowed(mActivity);
        } else if (RomUtil.isVivo()) {// 检测VIVO设备是否有后台弹出界面权限。
            isCanBgPop = SettingsCompat.hasViVoBgStartActivityPermission(mActivity);
        } else if (RomUtil.isOppo()) {// 获取OPPO设备后台弹出授权状态。
            isCanBgPop = SettingsCompat.isOppoBgStartPermissionAllowed(mActivity);
        }
        Log.e(TAG, "@@@ isCanPop=" + isCanBgPop);
    }

    // 申请忽略电池优化，已忽略时在华为设备上打开后台管理页面
    public void onRequestBackgroundRunningClick() {
        ComponentName componentName = null;
        Intent intent = null;
        // The request screen is started first, but startActivity returns at once, so the check
        // below reads the state from before the user acts there. The EMUI page therefore opens
        // only when the exemption was already in place.
        requestIgnoreBatteryOptimizations();
        boolean isIgnoreDevice = isIgnoringBatteryOptimizations();
        // On ROMs other than EMUI, or when the app is not yet exempt, nothing more happens after
        // the request screen.
        if (isIgnoreDevice) {
            if (RomUtil.isEmui()) {
                try {
                    // 对Emui后台管理的兼容性处理
                    intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // unflattenFromString reads "package/class", where a leading dot makes the
                    // class relative to the package, so this names
                    // com.huawei.systemmanager.mainscreen.MainScreenActivity.
                    componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity");
                    intent.setComponent(componentName);
                    // 检测当前Intent能否启动
                    boolean intentcan = isIntentCanStart(intent);
                    if (!intentcan) {
                        componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity");
                        intent.setComponent(componentName);
                        intentcan = isIntentCanStart(intent);
                        if (!intentcan) {
                            componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                            intent.setComponent(componentName);
                        }
                    }
                    mActivity.startActivity(intent);
                } catch (Exception e) {
                    SettingsCompat.openApplicationSetting(mActivity);
                }
            }
        }
    }

    // 返回Boolean，标识应用是否加入了电池优化白名单;
    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        // Returns false when the PowerManager service is unavailable.
        PowerManager powerManager = (PowerManager) mActivity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(mActivity.getPackageName());
        }
        return isIgnoring;
    }

    // 开启系统设置页，申请忽略电池优化.
    public void requestIgnoreBatteryOptimizations() {
        Intent intent = null;
        Intent intent11 = null;
        try {
            // The per-app request screen needs the package: URI. When it cannot be resolved, the
            // general optimization settings list is tried, and if neither resolves, only a log
            // line is written.
            intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
            intent11 = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            if (isIntentCanStart(intent)) {
                mActivity.startActivity(intent);
            } else if (isIntentCanStart(intent11)) {
                mActivity.startActivity(intent11);
            } else {
                Log.e(TAG, "请求电池优化页面失败！！！");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 检测当前intent是否能够被唤起
    private boolean isIntentCanStart(Intent intent) {
        // Both lookups must find an activity; the second limits matches with MATCH_DEFAULT_ONLY,
        // so an intent passes only when both agree.
        ComponentName componentName = intent.resolveActivity(mActivity.getPackageManager());
        ResolveInfo resolveInfo = mActivity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (componentName != null && resolveInfo != null) {
            return true;
        } else {
            return false;
        }
    }

    // 打开各厂商的自启动管理页面
    public void onRequestRunningAutoClick() {
        ComponentName componentName = null;
        try {
            Intent intent = new Intent();
            // NEW_TASK makes the vendor screen start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // EMUI and OPPO try three components each, checking all but the last; MIUI and Vivo
            // use one unchecked component.
            if (RomUtil.isEmui()) {
                componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.mainscreen.MainScreenActivity");
                intent.setComponent(componentName);
                boolean intentcan = isIntentCanStart(intent);
                if (!intentcan) {
                    componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.optimize.process.ProtectActivity");
                    intent.setComponent(componentName);
                    intentcan = isIntentCanStart(intent);
                    if (!intentcan) {
                        componentName = ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity");
                        intent.setComponent(componentName);
                    }
                }
            } else if (RomUtil.isMiui()) {
                componentName = ComponentName.unflattenFromString("com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity");
                intent.setComponent(componentName);
            } else if (RomUtil.isVivo()) {
                componentName = ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity.BgStartUpManagerActivity");
                intent.setComponent(componentName);
            } else if (RomUtil.isOppo()) {
                componentName = ComponentName.unflattenFromString("com.coloros.phonemanager/.FakeActivity");
                intent.setComponent(componentName);
                boolean intentcan = isIntentCanStart(intent);
                if (!intentcan) {
                    componentName = ComponentName.unflattenFromString("com.coloros.safecenter/.permission.startup.StartupAppListActivity");
                    intent.setComponent(componentName);
                    intentcan = isIntentCanStart(intent);
                    if (!intentcan) {
                        componentName = ComponentName.unflattenFromString("com.coloros.oppoguardelf/com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                        intent.setComponent(componentName);
                    }
                }
            }
            // On ROMs matched by none of the branches, componentName stays null, so nothing starts
            // and no settings fallback runs.
            if (componentName != null) {
                mActivity.startActivity(intent);
            }
        } catch (Exception e) {
            // An unchecked last candidate that cannot start throws into this catch, which leads to
            // the app settings page.
            Log.e(TAG, "请求自启动页面失败！！！");
            SettingsCompat.openApplicationSetting(mActivity);
        }
    }
}
