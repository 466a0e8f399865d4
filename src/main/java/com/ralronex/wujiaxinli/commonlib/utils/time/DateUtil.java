package com.ralronex.wujiaxinli.commonlib.utils.time;

/**
 * Date texts as the pages show them.
 */
public class DateUtil {

    /** A server time "yyyy-MM-dd HH:mm:ss" as its date "yyyy-MM-dd"; other texts as they are, null as "". */
    public static String convertStrTime(String time) {
        if (time == null) {
            return "";
        }
        return time.length() > 10 && time.charAt(4) == '-' ? time.substring(0, 10) : time;
    }
}
