package com.weldemex.kuozhi.cuour.view.picker.utils;

import androidx.annotation.NonNull;

import app.log2.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils extends android.text.format.DateUtils {

    /**
     * SOURCE retention means this annotation is dropped at compile time and cannot be seen by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DifferenceMode{}

    /**
     * Return the number of days in month
     *
     * @param year  the year
     * @param month the month, 1-12
     * @return the number of days in the month
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static int daysInMonth(int year, int month) {
        // Months are matched by their decimal text. Any value outside 1-12 falls through to the
        // February rule, so daysInMonth(2023, 13) returns 28.
        String[] days31 = {"1", "3", "5", "7", "8", "10", "12"};
        String[] dats30 = {"4", "6", "9", "11"};

        List month31 = Arrays.asList(days31);
        List month30 = Arrays.asList(dats30);
        if (month31.contains(String.valueOf(month)))
            return 31;
        if (month30.contains(String.valueOf(month)))
            return 30;
        // A zero or negative year always counts as a leap year here and gives 29.
        if (year <= 0)
            return 29;
        // Gregorian leap rule: 2024 gives 29, 1900 gives 28, 2000 gives 29.
        return ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28;
    }

    /**
     * pad 0 to the left of num if num is only one number
     *
     * @param num the num to pad
     * @return the string if num, like "00", "01", "02",...,"12"
     */
    @NonNull
    public static String padTwoDigits(int num) {
        // Only one zero is added. 7 gives "07", and 123 gives "123".
        return num < 10 ? "0" + num : "" + num;
    }

    /**
     * 获取两个日期之间的天数间隔
     */
    public static int daysBetween(String dateStr1, String dateStr2) {
        // A new formatter is built on every call and uses UTC, which has no daylight-saving shifts.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1;
        Date date2;
        try {
            date1 = sdf.parse(dateStr1);
            date2 = sdf.parse(dateStr2);
        } catch (ParseException e) {
            Logger.logError("DateUtils", "getDateStr 失败 dateStr1=" + dateStr1 + ", dateStr2=" + dateStr2, e);
            // A parse failure returns 0, the same result as two equal dates.
            return 0;
        }
        // Positive when dateStr1 is later, and the division truncates. "2024-03-10" against
        // "2024-03-08" gives 2.
        return (int) ((date1.getTime() - date2.getTime()) / (1000 * 60 * 60 * 24));
    }


    public static int parseDayNumber(@NonNull String day) {
        try {
            // Only one leading zero is stripped. "07" gives 7, and text that is not numeric is
            // logged and gives 0.
            return Integer.parseInt(day.startsWith("0") ? day.substring(1) : day);
        } catch (NumberFormatException e) {
            util.Logger.warn(e);
        }
        return 0;
    }

}
