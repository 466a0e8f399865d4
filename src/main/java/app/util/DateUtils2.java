package app.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils2 {
    // 00:05
    public static String formatDuration(int duration) {
        // Zero and negative durations both show "00:00". Minutes are not wrapped into hours: 3725
        // seconds gives "62:05".
        if (duration <= 0) return "00:00";
        else {
            int minute = duration / 60;
            int second = duration % 60;
            return padTwoDigits(minute) + ":" + padTwoDigits(second);
        }
    }

    /**
     * Returns null if src does not match fromPattern, since parseDate then yields null before
     * formatting.
     */
    public static String reformatDate(String src, String fromPattern, String toPattern) {
        Date date = parseDate(src, fromPattern);
        return date == null ? null : formatDate(date, toPattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }

    public static int secondsUntilTomorrow() {
        Calendar c = Calendar.getInstance();
        // Day-of-month plus one is rolled over by the lenient calendar, so the 31st moves to the
        // 1st of the next month at midnight.
        Calendar tomorrow = new GregorianCalendar(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE) + 1, 0, 0, 0);
        // The cast binds before the division, so the millisecond difference is cut to int first. A
        // day is at most 86,400,000 ms, which fits in an int.
        return (int) (tomorrow.getTimeInMillis() - c.getTimeInMillis()) / 1000;
    }

    /**
     * Compares calendar days in the default time zone, not a 24-hour window.
     */
    public static boolean isToday(Date date) {
        Date today = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        String todayStr = formatter.format(today);

        String createdAtStr = formatter.format(date);

        return createdAtStr.equals(todayStr);
    }

    /**
     * Returns null on a parse failure instead of throwing, so callers must check the result.
     */
    public static Date parseDate(String datetime, String pattern) {
        DateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Only 0 to 9 get a leading zero. Negatives print as-is, so -5 gives "-5".
     */
    public static String padTwoDigits(int num) {
        if (num >= 0 && num < 10) {
            return "0" + Integer.toString(num);
        } else {
            return num + "";
        }
    }
    /** Epoch seconds in the pattern, e.g. (1700000000, "HH:mm"). */
    public static String formatSecondsWithPattern(long seconds, String pattern) {
        return formatDate(new Date(seconds * 1000L), pattern);
    }

    public static String format(long seconds, String pattern) {
        return formatSecondsWithPattern(seconds, pattern);
    }

    /** A full date and time; inSeconds says whether time is in epoch seconds (else milliseconds). */
    public static String formatDate(boolean inSeconds, long time) {
        return formatDate(new Date(inSeconds ? time * 1000L : time), "yyyy-MM-dd HH:mm");
    }

    /** Month, day and time without the year; inSeconds as in formatDate. */
    public static String formatDateTimeSimple(boolean inSeconds, long time) {
        return formatDate(new Date(inSeconds ? time * 1000L : time), "MM-dd HH:mm");
    }

    /** Epoch milliseconds as "HH:mm". */
    public static String formatTime(long millis) {
        return formatDate(new Date(millis), "HH:mm");
    }

    /** A start and end in epoch seconds: the start's date and time, then the end's time. */
    public static String formatTimeRange(long startSeconds, long endSeconds) {
        return formatDate(true, startSeconds) + "~" + formatSecondsWithPattern(endSeconds, "HH:mm");
    }

    /** Two days in epoch seconds as "(MM.dd-MM.dd)". */
    public static String formatDateRangeParen(long beginSeconds, long endSeconds) {
        return "(" + formatSecondsWithPattern(beginSeconds, "MM.dd") + "-" + formatSecondsWithPattern(endSeconds, "MM.dd") + ")";
    }

    /** A count of seconds as a clock: "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String ms = padTwoDigits((int) m) + ":" + padTwoDigits((int) s);
        return h > 0 ? padTwoDigits((int) h) + ":" + ms : ms;
    }

    /** Whether the moment (epoch milliseconds) has passed less than hours ago. */
    public static boolean isWithinHours(long millis, int hours) {
        long passed = System.currentTimeMillis() - millis;
        return passed >= 0 && passed < hours * 3600_000L;
    }

    public static boolean isWithinPeriod(long millis, int hours) {
        return isWithinHours(millis, hours);
    }

    public static long toSeconds(Date date) {
        return date.getTime() / 1000L;
    }
}
