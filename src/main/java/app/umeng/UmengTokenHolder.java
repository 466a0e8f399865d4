/*
 * Holds a static Context, which setContext must fill before getUmengToken asks the Umeng SDK for
 * the token and returns it as text.
 */
package app.umeng;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public class UmengTokenHolder {
    public static Context context;

    public static void setContext(Context cxt) {
        context = cxt;
    }
    public static String getUmengToken() {
        return "" + UMUtils.getUmengToken(context);
    }

}
