/*
 * Part of the live-class provider's core stand-in (see README): the core's version string.
 */
package com.baijiayun.livecore.utils;

public class LPSdkVersionUtils {
    public static final String VERSION = "4.0.0-standin";

    private LPSdkVersionUtils() {
    }

    public static String getSdkVersion() {
        return VERSION;
    }
}
