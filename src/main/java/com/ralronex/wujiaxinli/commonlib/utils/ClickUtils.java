package com.ralronex.wujiaxinli.commonlib.utils;

import android.os.SystemClock;

import java.util.Arrays;

/**
 * Provides click throttling and multi-tap detection through static state shared across the
 * process. isClickInMillis measures against the time of its previous call. isFitRequireClickTimes
 * keeps a sliding window of the latest hitTimes tap times and fires when they all fall within
 * hitDuration.
 */
public class ClickUtils {

    /**
     * 连续点击次数
     */
    private static final int DEFAULT_HIT_TIMES = 5;

    /**
     * 连续点击持续时间
     */
    private static final long DEFAULT_HIT_DURATION = 1000L;

    /**
     * 连续点击次数
     */
    private static int hitTimes = DEFAULT_HIT_TIMES;

    /**
     * 连续点击持续时间
     */
    private static long hitDuration = DEFAULT_HIT_DURATION;


    /**
     * Sized hitTimes; initClickConfig resizes it to the configured hitTimes.
     */
    private static long[] hits = new long[hitTimes];

    private static long lastClickTime = 0;

    /**
     * 指定某时间内算连续点击两次有效
     *
     * @param second 间隔时间 单位秒
     */
    public static boolean isClickInMillis(int second) {
        // The comparison uses whole seconds after integer division. With second 1, 999 ms since
        // the last call gives 0 < 1, true; 1500 ms gives 1 < 1, false. The first call measures
        // from 0, that is from boot uptime.
        long elapsedMillis = SystemClock.uptimeMillis() - lastClickTime;
        lastClickTime = SystemClock.uptimeMillis();
        return elapsedMillis / 1000 < second;
    }

    /**
     * 连续点击配置，默认连击点击5次有用，1000ms内会触发
     */
    public static void initClickConfig() {
        initClickConfig(DEFAULT_HIT_TIMES, DEFAULT_HIT_DURATION);
    }

    /**
     * 连续点击配置
     *
     * @param hitTimesTmp    点击次数
     * @param hitDurationTmp 多少ms算连击事件
     */
    public static void initClickConfig(int hitTimesTmp, long hitDurationTmp) {
        hitTimes = hitTimesTmp;
        hitDuration = hitDurationTmp;
        hits = new long[hitTimes];
    }

    /**
     * 是否达到连续点击事件
     *
     * @return
     */
    public static boolean isFitRequireClickTimes() {

        if (hits == null || hits.length <= 0) {
            throw new RuntimeException("hits array has not been initialized");
        }
        // Shifts out the oldest tap and appends the current time. With 5 taps at 10000, 10200,
        // 10400, 10600 and 10800 ms, hits[0] is 10000, which is greater than 10800 - 1000, so it
        // fires. The zero fill then makes the next detection need 5 new taps.
        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
        hits[hits.length - 1] = SystemClock.uptimeMillis();

        if (hits[0] > SystemClock.uptimeMillis() - hitDuration) {
            Arrays.fill(hits, 0);
            return true;
        }

        return false;
    }
}
