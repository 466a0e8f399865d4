package app;

import android.content.Context;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide settings held in static fields; init must run before anything reads the context or
 * app type.
 */
public class AppConfig {

    public static String version;
    public static String appType;
    public static Context context;
    public static String hostUrl;
    public static String apiUrl;
    public static String imageUrl;
    public static String userToken;

    public static String getVersion() {
        return version;
    }

    public static String getAppType() {
        return appType;
    }

    public static Context getContext() {
        return context;
    }

    public static String getHostUrl() {
        // The URL and token getters return "" instead of null when the value is unset or empty.
        return TextUtils.isEmpty(hostUrl) ? "" : hostUrl;
    }

    public static String getApiUrl() {
        return TextUtils.isEmpty(apiUrl) ? "" : apiUrl;
    }

    public static String getUserToken() {
        return TextUtils.isEmpty(userToken) ? "" : userToken;
    }

    public static String getFlavor() {
        // Maps the app type to a flavor string: "yhj", "psy", "sykt" or "syxt"; any other type,
        // including null, gives null.
        return isYhj() ? "yuhangjia" : (isPsy() ? "qingban" : ((isSykt() || isSyxt()) ? "cu" : null));
    }

    public static String getImageUrl() {
        return TextUtils.isEmpty(imageUrl) ? "" : imageUrl;
    }

    public static void init(Context context, String appType, String version) {
        AppConfig.context = context;
        AppConfig.appType = appType;
        AppConfig.version = version;
    }

    public static void initDefault(@NotNull Context context) {
        // Defaults to the "psy" app type with version "0".
        AppConfig.init(context, "psy", "0");
    }

    public static boolean isSykt() {
        return TextUtils.equals(appType, "sykt");
    }

    public static boolean isPsy() {
        return TextUtils.equals(appType, "psy");
    }

    public static boolean isSyxt() {
        return TextUtils.equals(appType, "syxt");
    }

    public static boolean isYhj() {
        return TextUtils.equals(appType, "yhj");
    }

    public static void setUserToken(String token) {
        userToken = token;
    }

}
