/*
 * Bridge object whose jump2AuthorizationPage method is callable from page JavaScript. It reads a
 * permission type from a JSON string, opens the matching system settings screen and returns a JSON
 * result string. Each type string is mapped first to an integer code and then to an action, so
 * both switches must be extended together. Device-specific screens are chosen through DeviceUtils
 * checks: explicit activity components are tried in order, and when launching throws, the bridge
 * falls back to FloatWindowPermission.openPermissionSettings.
 */
package jsbridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import device.util.DeviceUtils;
import permission.FloatWindowPermission;
import push.AliasManager;

public class AutoStartBridge {
    public final String tag = AutoStartBridge.class.getSimpleName();
    public FragmentActivity activity;
    public WebView webView;
    public BridgeListener callback;
    public String lastMessage = "";
    /**
     * One object is reused by every call; each path writes both code and data, so the values from
     * the previous call are replaced.
     */
    public JSONObject result = new JSONObject();
    public boolean requested = false;

    public AutoStartBridge(FragmentActivity activity, WebView webView, BridgeListener callback) {
        this.activity = activity;
        this.webView = webView;
        this.callback = callback;
    }

    /**
     * 判断是否在电池白名单
     */
    @RequiresApi
    public final boolean isBatteryOptimizationIgnored() {
        // Returns false when the power service is unavailable, so the caller behaves as if the app
        // were not exempt.
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(activity.getPackageName());
        }
        return false;
    }

    /**
     * A component counts as launchable only if both the intent's own resolution and a
     * MATCH_DEFAULT_ONLY query find an activity.
     */
    public final boolean canResolve(Intent intent) {
        ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
        ResolveInfo resolveInfo = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return componentName != null && resolveInfo != null;
    }

    /**
     * 华为设置页面打开
     */
    public void openHuaweiSettings() {
        // The exemption request is launched first, but the following screen opens only if the app
        // is already exempt at the moment of the check and the DeviceUtils check passes; otherwise
        // the method does nothing more.
        requestIgnoreBatteryOptimization();
        if (isBatteryOptimizationIgnored() && DeviceUtils.isHuawei()) {
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");//华为自启动
                intent.setComponent(comp);
                // Three system-manager activities are tried in order. The last one is set without
                // a resolve check, so if none exist, startActivity throws and the catch block
                // opens the generic permission settings instead.
                if (!canResolve(intent)) {
                    comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");//华为自启动
                    intent.setComponent(comp);
                    if (!canResolve(intent)) {
                        comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        intent.setComponent(comp);
                    }
                }
                activity.startActivity(intent);
            } catch (Exception e) {//抛出异常就直接打开设置页面
                FloatWindowPermission.openPermissionSettings(activity);
            }
        }
    }

    /**
     * 华为,小米，oppo，vivo等熄屏启动白名单
     */
    public void openAutoStartSettings() {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp;
            // Each DeviceUtils branch sets its own component. A branch that sets a single
            // component does not check it, so a missing activity throws and reaches the catch
            // fallback.
            if (DeviceUtils.isHuawei()) {
                comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.mainscreen.MainScreenActivity");//华为自启动
                intent.setComponent(comp);
                if (!canResolve(intent)) {
                    comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");//华为自启动
                    intent.setComponent(comp);
                    if (!canResolve(intent)) {
                        comp = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        intent.setComponent(comp);
                    }
                }
            } else if (DeviceUtils.isXiaomi()) {
                comp = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");//小米自启动
                intent.setComponent(comp);
            } else if (DeviceUtils.isVivo()) {
                comp = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");//vivo
                intent.setComponent(comp);
            } else if (DeviceUtils.isOppo()) {
                // Tried in order: a phone-manager activity, then a startup list, then a power
                // usage screen, which is used unchecked if the first two do not resolve.
                comp = new ComponentName("com.coloros.phonemanager", "com.coloros.phonemanager.FakeActivity");
                intent.setComponent(comp);
                if (!canResolve(intent)) {
                    comp = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                    intent.setComponent(comp);
                    if (!canResolve(intent)) {//oppo 打开耗电量设置页面
                        comp = new ComponentName("com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity");
                        intent.setComponent(comp);
                    }
                }
            } else {
                // An unrecognized device leaves comp null, so no screen is opened and no fallback
                // runs.
                comp = null;
            }

            if (comp != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {//抛出异常就直接打开设置页面
            Log.e(tag, "请求自启动页面失败！！！");
            FloatWindowPermission.openPermissionSettings(activity);
        }
    }

    /**
     * 小米,华为等电池白名单
     */
    @RequiresApi
    public void requestIgnoreBatteryOptimization() {
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            // The per-package request screen needs a URI such as "package:" plus this app's
            // package name. If that screen is missing, the general optimization list is tried, and
            // if both are missing only an error is logged.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            Intent settingsIntent = new Intent(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            if (canResolve(intent)) {
                activity.startActivity(intent);
            } else if (canResolve(settingsIntent)) {
                activity.startActivity(settingsIntent);
            } else {
                Log.e(tag, "请求电池优化页面失败！！！");
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so callers continue as if the request succeeded.
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public String jump2AuthorizationPage(String in) {
        // Example: in = {"type":"type_running_auto"} maps to code 3, opens the auto-start screen
        // and returns {"code":"200","data":{}}.
        Log.e(tag, "jump2AuthorizationPage() called in=" + in);

        String type;
        int typeCode = -1;

        try {
            JSONObject data = new JSONObject();
            // 200 is written before parsing and is overwritten to 404 for an unknown type or to
            // 500 on any exception.
            result.put("code", "200");

            JSONObject json = new JSONObject(in);
            type = json.getString("type");
            // A type not listed here leaves typeCode at -1, so the second switch reaches default
            // and reports 404 with an empty data object.
            switch (type) {
                case "type_notification": {//通知权限
                    typeCode = 0;
                    break;
                }
                case "type_suspension_window": {//悬浮窗权限
                    typeCode = 1;
                    break;
                }
                case "type_running_background": {//后台运行
                    typeCode = 2;
                    break;
                }
                case "type_running_auto": {//自启动
                    typeCode = 3;
                    break;
                }
                case "type_bg_start_pop_view": {//后台弹出界面
                    typeCode = 4;
                    break;
                }
            }
            switch (typeCode) {
                case 0: {
                    AliasManager.INSTANCE.openNotificationSettings(activity);
                    break;
                }
                case 1: {
                    FloatWindowPermission.request(activity);
                    break;
                }
                case 2: {
                    // Code 2 runs the battery exemption request followed by the conditional
                    // system-manager screen.
                    openHuaweiSettings();
                    break;
                }
                case 3: {
                    openAutoStartSettings();
                    break;
                }
                case 4: {
                    FloatWindowPermission.openPermissionSettings(activity);
                    break;
                }
                default: {
                    result.put("code", "404");
                }
            }
            result.put("data", data);
        } catch (Exception e) {
            try {
                result.put("code", "500");
                result.put("data", e + "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        return result.toString();
    }


}
