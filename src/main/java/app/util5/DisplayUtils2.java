package app.util5;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.DensityUtil;

/**
 * Display helpers of the counselling screens: sizes, the status bar's height, prices as shown,
 * the app's version (also sent with course requests), the developer entry switch and dialling
 * the service line.
 */
public class DisplayUtils2 {

    /** The status bar's height, for screens that draw a placeholder under it. */
    public static class StatusBarUtils {
        public static int getStatusBarHeight(Context context) {
            return app.util5.StatusBarUtils.getStatusBarHeight(context);
        }
    }

    /** The device's brand as the system reports it (e.g. "Redmi", "realme"). */
    public static String getBrand() {
        return Build.BRAND;
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /** A price as shown: two decimals, "" for none. */
    public static String formatPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        return FormatUtils.formatTwoDecimals(price);
    }

    public static String getVersionName(Context context) {
        return DensityUtil.getVersionName(context);
    }

    /** What the course endpoints are told about this client: its version. */
    public static String getDisplayInfo(Context context) {
        return getVersionName(context);
    }

    /** Developer features (the hidden developer entry) are on in debuggable builds only. */
    public static boolean isFeatureEnabled(Context context) {
        return context != null && DensityUtil.isDebug(context);
    }

    /** Opens the dialler with the number filled in; nothing for an empty number. */
    public static void callPhone(String phone, Activity activity) {
        if (TextUtils.isEmpty(phone) || activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
