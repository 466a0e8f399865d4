package com.tencent.qcloud.tuikit.tuichat.util;

/**
 * What the open chat knows of its listener, for the message rows: the listener's IM id and whether
 * the user's first order with them would be free (the first-order coupon card acts on it).
 */
public class TUIChatCacheUtils {
    public static String currentTalkTeacherId = "";
    public static boolean isFirstOrder = false;
}
