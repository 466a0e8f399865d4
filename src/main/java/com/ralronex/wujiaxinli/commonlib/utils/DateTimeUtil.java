/*
 * Converts between Date objects, formatted strings and timestamps, and turns second counts into
 * clock-style durations. Timestamps passed as long or Long are in seconds and are multiplied by
 * 1000 before formatting, while Date works in milliseconds. Every method builds a new
 * SimpleDateFormat, so no formatter is shared between threads. Formatting uses the device's
 * default time zone and locale. The live-time methods compare yyyyMMdd strings to decide whether a
 * start falls on today's date.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 功能：日期格式化工具类
 */

public class DateTimeUtil {

    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_2 = "yyyy.MM.dd";
    public static final String FORMAT_DATE_3 = "yyyy年MM月dd日";
    public static final String FORMAT_MONTH_DAY = "MM月dd日";
    public static final String FORMAT_MONTH_DAY_ROUNDS = "MM.dd";
    public static final String FORMAT_DATE_TIME_1 = "yyyy/MM/dd";
    public static final String FORMAT_DATE_TIME = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_DATE_TIME_2 = "yyyy年MM月dd日 HH:mm";
    public static final String FORMAT_MONTH_DAY_TIME = "MM月dd日 HH:mm";
    public static final String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TIME = "HH:mm";
    /**
     * Seconds-based reference value read by dateCompare; it is a separate field from Const.TIME.
     */
    public static final String TIME = "1568736000";

    // 成功返回秒级的时间戳，否则为0
    public static long getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        // Integer division drops the milliseconds, e.g. 1999 ms gives 1; the round trip through a
        // String leaves the value unchanged.
        String timestamp = String.valueOf(date.getTime() / 1000);
        return Long.parseLong(timestamp);
    }

    public static String getFormatToday(String FormatDate) {
        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat(FormatDate);
        return formatter.format(currentTime);

    }

    /**
     * Returns null when the text does not parse; parse reads from the start of the string and may
     * leave trailing text unused.
     */
    public static Date stringToDate(String strDate, String FormatDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(FormatDate);
        try {
            return formatter.parse(strDate);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, String FormatDate) {
        SimpleDateFormat formatter = new SimpleDateFormat(FormatDate);
        return formatter.format(date);

    }

    /**
     * Time is in seconds and must not be null; the millisecond Long is passed to format, which
     * accepts a Number as milliseconds.
     */
    public static String longToString(Long Time, String FormatDate) {
        SimpleDateFormat format = new SimpleDateFormat(FormatDate);
        Long time = new Long(Time);
        return format.format(time * 1000);

    }

    /**
     * 比较时间大小
     */
    public static boolean dateCompare(String createTime) {
        if (createTime == null) return false;
        // Both sides are first reduced to a yyyy-MM-dd date in the default time zone, so only the
        // calendar day counts. The result is true only when createTime falls on a later day than
        // TIME, and false on the same day. createTime must be decimal seconds, or Long.valueOf
        // throws NumberFormatException.
        Date date1 = stringToDate(longToString(Long.valueOf(createTime), FORMAT_DATE), FORMAT_DATE);
        Date date2 = stringToDate(longToString(Long.valueOf(TIME), FORMAT_DATE), FORMAT_DATE);
        return date1.getTime() > date2.getTime();
    }

    public static String getMsgTime(boolean isTimeSignAtMonth, long timesamp) {
        long clearTime = timesamp * 1000; // 秒级时间戳转为毫秒
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(clearTime);
        int temp = Integer.parseInt(sdf.format(today)) - Integer.parseInt(sdf.format(otherDay));
        // The result comes from getTime alone: true gives year, month, day and time, and false
        // drops the year.
        return getTime(isTimeSignAtMonth, clearTime);
    }

    public static String getLiveTime(long timesamp) {
        long clearTime = timesamp * 1000; // 秒级时间戳转为毫秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(clearTime);
        // Reading yyyyMMdd as an integer makes the difference 0 exactly when both fall on the same
        // calendar date; any other value, past or future, takes the default branch.
        int temp = Integer.parseInt(sdf.format(today)) - Integer.parseInt(sdf.format(otherDay));
        String result;
        // 0 means the same calendar date as today.
        switch (temp) {
            case 0:
                result = "今日 " + getHourAndMin(clearTime);
                break;
            default:
                result = getTime(false, clearTime);
                break;
        }
        return result;
    }

    public static String getLiveTime(long timesamp, long endTime) {
        long start = timesamp * 1000; // 秒级时间戳转为毫秒
        long end = endTime * 1000;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(start);
        int temp = Integer.parseInt(sdf.format(today)) - Integer.parseInt(sdf.format(otherDay));
        String result;
        switch (temp) {
            case 0:
                result = "今日 " + getHourAndMin(start) + " - " + getHourAndMin(end);
                break;
            default:
                // Otherwise the day is shown as MM月dd日 without a year, followed by the start and
                // end clock times. The end's own date is never shown, so a range that crosses
                // midnight shows only the times.
                result = longToString(timesamp, FORMAT_MONTH_DAY) + " " + getHourAndMin(start) + " - " + getHourAndMin(end);
                break;
        }
        return result;
    }
    public static String getRoundsTime(long startTime, long endTime) {
        // If either timestamp is 0 the result is an empty string; otherwise it has the form
        // (MM.dd-MM.dd) built from the two dates.
        if(startTime==0||endTime==0){
            return "";
        }
        String start = longToString(startTime, FORMAT_MONTH_DAY_ROUNDS);
        String end = longToString(endTime, FORMAT_MONTH_DAY_ROUNDS);
        return "("+start+"-"+end+")";
    }

    private static String getTime(boolean hasYear, long time) {
        String FormatDate = FORMAT_DATE_TIME;
        if (!hasYear) {
            FormatDate = FORMAT_MONTH_DAY_TIME;
        }
        SimpleDateFormat format = new SimpleDateFormat(FormatDate);
        return format.format(new Date(time));
    }

    private static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_TIME);
        return format.format(new Date(time));
    }

    /**
     * 判断是星期几
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // from 0.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * 根据秒 生成余下时的时分秒
     */
    public static String convertSec2Hour(int duration) {
        if (duration <= 0) {
            return "00:00";
        } else if (duration < 3600) {
            // Under an hour only minutes and seconds are shown, e.g. 125 gives 02:05.
            int second = duration % 60;
            int minute = duration / 60;
            return String.format("%s:%s", unitFormat(minute), unitFormat(second));
        } else {
            // From an hour up, e.g. 3725: hour 1, minute (3725-3600)/60 = 2, second 5, giving
            // 01:02:05; hours are not wrapped at 24.
            int hour = duration / 3600;
            int minute = (duration - hour * 3600) / 60;
            int second = duration % 60;
            return String.format("%s:%s:%s", unitFormat(hour), unitFormat(minute), unitFormat(second));
        }
    }


    /**
     * 根据秒 生成余下时的分秒
     */
    public static String convertSecV2(int duration) {
        if (duration <= 0) {
            return "00:00";
        } else {
            // Minutes are never split into hours, so 3725 gives 62:05.
            int second = duration % 60;
            int minute = duration / 60;
            return unitFormat(minute) + ":" + unitFormat(second);
        }
    }

    /**
     * Same split as convertSec2Hour but with Chinese unit markers, e.g. 3725 gives 01时02分05秒 and
     * 125 gives 02分05秒.
     */
    public static String convertSec(int duration) {
        if (duration <= 0) {
            return "00:00";
        } else if (duration < 3600) {
            int second = duration % 60;
            int minute = duration / 60;
            return unitFormat(minute) + "分" + unitFormat(second) + "秒";
        } else {
            int hour = duration / 3600;
            int minute = (duration - hour * 3600) / 60;
            int second = duration % 60;
            return unitFormat(hour) + "时" + unitFormat(minute) + "分" + unitFormat(second) + "秒";
        }
    }

    private static String unitFormat(int duration) {

        String retStr = null;
        // Pads 0 to 9 to two digits; larger values and negatives are printed as they are.
        if (duration >= 0 && duration < 10) {
            retStr = "0" + Integer.toString(duration);
        } else {
            retStr = "" + duration;
        }
        return retStr;
    }

}
