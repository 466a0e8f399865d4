/*
 * Sets an activity window's status bar to a color given as a resource id.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Activity;
import android.view.Window;

public class StatuesBarUtils {
    /**
     * 根据传入的颜色id设置状态栏颜色
     */
    public static void setStatuesBarColor(Activity activity, int color){
        Window window = activity.getWindow();
        // color must be a color resource id, not an ARGB value, since it is resolved through
        // getColor first.
        window.setStatusBarColor(activity.getResources().getColor(color));
    }
}
