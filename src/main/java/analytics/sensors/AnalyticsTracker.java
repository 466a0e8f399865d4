/*
 * Sets up two analytics SDKs that share environment and device properties, and sends events and
 * user identity to both. init saves the application context, starts SensorsData with
 * auto-tracking, fixed super properties and a per-session sequence counter, then starts AppLog
 * with A/B config and the same common properties as header info. The track methods build or take a
 * JSONObject, optionally add a page type, and hand the same object to both SDKs. setUserId and
 * logout update the static id and the user id held by each SDK together.
 */
package analytics.sensors;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppConfig;
import app.channel.ChannelProvider;
import app.common.HashUtils;
import env.Environment2;
import app.env.EnvironmentStore;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.InitConfig;

/**
 * Static analytics front. Each event goes both to SensorsDataAPI and to AppLog.onEventV3. Call init first,
 * because buildCommonProperties and trackInstall read appContext.
 */
public class AnalyticsTracker {
    /**
     * Set from context.getApplicationContext(), so the static field holds the application-wide
     * context rather than the component passed to init.
     */
    public static Context appContext;
    /**
     * The last id passed to setUserId, without any app-type prefix; logout sets it back to null.
     */
    public static String userId;

    /**
     * Adds pageType to props under psy_page_type, which changes the caller's object, then sends
     * that object to both SDKs. props must be non-null whenever pageType is. A JSONException on
     * the put is printed and the event is still sent.
     */
    public static void trackWithPage(@NotNull String name, String pageType, JSONObject props) {
        if (pageType != null) {
            try {
                props.putOpt("psy_page_type", pageType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SensorsDataAPI.sharedInstance().track(name, props);
        AppLog.onEventV3(name, props);
    }

    /**
     * Builds a fresh JSONObject keyed by first.toString(), skipping pairs whose second is null:
     * ("a", 1) and ("b", null) give {"a":1}. A JSONException from put is logged and then no event
     * is sent; a null first throws outside the catch.
     */
    public static void trackWithProps(@NotNull final String name, String pageType, Pair... items) {
        try {
            JSONObject props = new JSONObject();
            for (Pair i : items) {
                if (i.second != null) {
                    props.put(i.first.toString(), i.second);
                }
            }
            trackWithPage(name, pageType, props);
        } catch (JSONException ex) {
            Log.w("SensorsApi", ex);
        }
    }

    /**
     * Same dispatch as trackWithPage, but props is passed on unchanged and no page type is added.
     */
    public static void track2(@NotNull final String name, JSONObject props) {
        SensorsDataAPI.sharedInstance().track(name, props);
        AppLog.onEventV3(name, props);
    }

    public static void trackWithPairs(@NotNull final String name, Pair... items) {
        trackWithProps(name, null, items);
    }

    /**
     * AppLog gets defaultValue as its own fallback; a null answer becomes false whatever
     * defaultValue was.
     */
    public static boolean getBooleanConfig(String param, boolean defaultValue) {
        boolean bool = false;
        Boolean val = AppLog.getAbConfig(param, defaultValue);
        if (val != null) {
            bool = val.booleanValue();
        }
        return bool;
    }

    /**
     * Both SDKs receive a map built here, as Sensors super properties and as AppLog header info,
     * so env and device_type match across them.
     */
    public static HashMap<String, Object> buildCommonProperties() {
        HashMap<String, Object> commonProperties = new HashMap<>();
        Environment2 environment2 = EnvironmentStore.INSTANCE.getEnv();
        String env;
        // Only TEST maps to "test"; every other Environment2 value reports "prod". A null
        // environment throws in the switch.
        switch (environment2) {
            case TEST:
                env = "test";
                break;
            default:
                env = "prod";
                break;
        }
        String deviceType = isTablet(appContext) ? "androidpad" : "android";
        commonProperties.put("dev_project", AppConfig.getAppType());
        commonProperties.put("env", env);
        commonProperties.put("device_type", deviceType);
        commonProperties.put("platform", "app");
        return commonProperties;
    }

    public static void init(Context context, boolean debug) {
        // Must run before both SDK setups, since each calls buildCommonProperties, which passes
        // appContext to isTablet.
        appContext = context.getApplicationContext();
        initSensorsData(context, debug);
        initAbTest(context, debug);
    }

    public static void initSensorsData(Context context, boolean debug) {
        Environment2 environment2 = EnvironmentStore.INSTANCE.getEnv();
        String url = "https://analytics.example/sa?project=";
        String token = "&token=YOUR_SENSORS_TOKEN";
        // The project value follows the environment as in buildCommonProperties: TEST selects
        // default, every other value production.
        switch (environment2) {
            case TEST:
                url += "default" + token;
                break;
            default:
                url += "production" + token;
                break;
        }
        SAConfigOptions saConfigOptions = new SAConfigOptions(url)
                .setAutoTrackEventType(
                        SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                                SensorsAnalyticsAutoTrackEventType.APP_START |
                                SensorsAnalyticsAutoTrackEventType.APP_END |
                                SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN
                )
                .enableHeatMap(true)
                .enableVisualizedProperties(true)
                .enableAutoAddChannelCallbackEvent(true)
                .enableJavaScriptBridge(false)
                .enableAutoAddChannelCallbackEvent(true)
                .enableLog(debug)
        ;
        SensorsDataAPI.startWithConfigOptions(context.getApplicationContext(), saConfigOptions);
        SensorsDataAPI.sharedInstance().profileSetOnce("psy_first_login_os", isHarmonyOs() ? "HarmonyOS" : "Android");
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        // Under isPsy the anonymous id gets the app-type prefix once: type "x" and anonymous id
        // "abc" become "x_abc"; on later launches the id already starts with "x", so identify is
        // skipped.
        if (AppConfig.isPsy()) {
            String distinctId = SensorsDataAPI.sharedInstance().getAnonymousId();
            if (!TextUtils.isEmpty(distinctId) && !distinctId.startsWith(AppConfig.getAppType())) {
                SensorsDataAPI.sharedInstance().identify(AppConfig.getAppType() + "_" + distinctId);
            }
        }
        // Computed once here, so env and device_type in the super properties keep their init-time
        // values.
        HashMap<String, Object> commonProperties = buildCommonProperties();
        JSONObject commonPropsJson = new JSONObject(commonProperties);
        SensorsDataAPI.sharedInstance().registerSuperProperties(commonPropsJson);
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            // sessionId is a hash of a random UUID made once per registration and stays the same
            // for the rest of the process; sequence starts at 1.
            public String sessionId = HashUtils.hash(UUID.randomUUID().toString().getBytes());
            public int sequence = 1;

            @Override
            public JSONObject getDynamicSuperProperties() {
                try {
                    JSONObject sessionProps = new JSONObject();
                    sessionProps.put("session", sessionId);
                    // Post-increment: the first call reports 1, the next 2, and so on, one step
                    // per call.
                    sessionProps.put("sequence", sequence++);
                    return sessionProps;
                } catch (Exception ex) {
                    Log.w("SensorsApi", ex);
                    // Any failure is logged and null is returned instead of the properties object.
                    return null;
                }
            }
        });
    }

    public static boolean isHarmonyOs() {
        try {
            // Found by reflection so the check can run on any device; when the class or method is
            // absent the exception is caught and the result is false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildExClass.getDeclaredMethod("getOsBrand");
            getOsBrand.setAccessible(true);
            Object osBrand = getOsBrand.invoke(buildExClass);
            // A null brand throws in toString, which the catch also turns into false.
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isTablet(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // Pixels divided by dpi give inches per side. For example, 1200x1920 at 240 dpi is 5 by 8
        // inches, and sqrt(25 + 64) is about 9.43, so it counts as a tablet; 1080x2340 at 400 dpi
        // gives about 6.44 and does not.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        // The bound is inclusive, so a diagonal of exactly 7.0 inches counts as a tablet.
        return screenInches >= 7.0;
    }

    public static void initAbTest(Context context, boolean debug) {
        // The same channel is later sent by trackInstall under DownloadChannel.
        String channel = ChannelProvider.INSTANCE.getChannel(context);
        InitConfig config = new InitConfig(
                "YOUR_APP_ID", channel
        );
        config.setUriConfig(0);
        config.setAbEnable(true);
        config.setAutoTrackEnabled(true);
        config.setH5BridgeEnable(true);

        config.setAutoStart(true);

        config.setLogEnable(debug);

        AppLog.setEncryptAndCompress(true);

        config.setH5CollectEnable(true);

        AppLog.init(context, config);

        // Runs after AppLog.init and builds a new map instead of reusing the Sensors one, so
        // AppLog gets equal values in a separate map.
        AppLog.setHeaderInfo(buildCommonProperties());

        // Of the five callbacks, only the two remote-config ones do anything, and they only log
        // the JSON they receive.
        AppLog.addDataObserver(new IDataObserver() {

            @Override
            public void onIdLoaded(@NonNull String s, @NonNull String s1, @NonNull String s2) {

            }

            @Override
            public void onAbVidsChange(@NonNull String s, @NonNull String s1) {

            }

            @Override
            public void onRemoteAbConfigGet(boolean b, @NonNull JSONObject jsonObject) {
                Log.d("SensorsApi", "onRemoteAbConfigGet:" + jsonObject);
            }

            @Override
            public void onRemoteIdGet(boolean b, @Nullable String s, @NonNull String s1, @NonNull String s2, @NonNull String s3, @NonNull String s4, @NonNull String s5) {

            }

            @Override
            public void onRemoteConfigGet(boolean b, @Nullable JSONObject jsonObject) {
                Log.d("SensorsApi", "onRemoteConfigGet:" + jsonObject);
            }
        });
    }

    /**
     * Clears the id in the same three places that setUserId sets it.
     */
    public static void logout() {
        userId = null;
        SensorsDataAPI.sharedInstance().logout();
        AppLog.setUserUniqueID(null);
    }

    public static void showX5WebView(Object webView) {
        SensorsDataAPI.sharedInstance().showUpX5WebView(webView, true);
    }

    /**
     * Reads appContext for the channel; any exception while building or sending is logged and not
     * rethrown.
     */
    public static void trackInstall() {
        try {
            String channel = ChannelProvider.INSTANCE.getChannel(appContext);
            JSONObject installProperties = new JSONObject();
            installProperties.put("DownloadChannel", channel);
            SensorsDataAPI.sharedInstance().trackAppInstall(installProperties);
        } catch (Exception ex) {
            Log.w("SensorsApi", ex);
        }
    }

    /**
     * Under isPsy the id gets the same app-type prefix as the anonymous id in initSensorsData. For
     * example, app type "x" and id "42" log in as "x_42". AppLog.setUserUniqueID still receives the bare id.
     */
    public static void setUserId(String userId) {
        AnalyticsTracker.userId = userId;
        if (AppConfig.isPsy()) {
            SensorsDataAPI.sharedInstance().login(AppConfig.getAppType() + "_" + userId);
        } else {
            SensorsDataAPI.sharedInstance().login(userId);
        }
        AppLog.setUserUniqueID(userId);
    }
}
