/*
 * Flags taps that come within 900 ms of the previous one, using one shared instance so every
 * caller shares a single last-click time.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import app.util.PrefsManager;

public class OnClickUtils {
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 900;
    private static OnClickUtils instance = null;

    public static OnClickUtils getInstance(){
        if (instance == null){
            synchronized (PrefsManager.class){
                if (instance == null){
                    instance = new OnClickUtils();
                }
            }
        }
        return instance;
    }

    private OnClickUtils(){}

    public boolean isFastClick(){
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) <= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The time is stored even for a fast click, so tapping every 500 ms keeps returning true;
        // clicks at 1000 and 1800 give a gap of 800, which is at most 900, so true.
        lastClickTime = curClickTime;
        return flag;
    }
}
