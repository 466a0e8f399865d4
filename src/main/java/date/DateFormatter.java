package date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times: a date as the server writes it (yyyy-MM-dd HH:mm:ss), a date from one pattern to
 * another, and a list's short form of a time (the clock today, "昨天" yesterday, month and day this
 * year, else the date). Order times come as epoch milliseconds (0 for none): format shows the date
 * and time, formatDate the date alone.
 */
public class DateFormatter {

    public static String format(Date date) {
        return new SimpleDateFormat(DateFormat2.YYYY_MM_DD_HH_MM_SS, Locale.getDefault()).format(date);
    }

    public static String format(long millis) {
        return millis <= 0 ? "" : format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return millis <= 0 ? "" : new SimpleDateFormat(DateFormat2.YYYY_MM_DD, Locale.getDefault()).format(new Date(millis));
    }

    /** A list row's short form of an order time (see formatTime(String)). */
    public static String formatTime(long millis) {
        return millis <= 0 ? "" : formatTime(format(millis));
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** date read with fromPattern and written with toPattern; the input as it is when unreadable. */
    public static String format(String date, String fromPattern, String toPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatTime(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Date d;
        try {
            d = new SimpleDateFormat(DateFormat2.YYYY_MM_DD_HH_MM_SS, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            return date;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(then, now)) {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(d);
        } else if (sameDay(then, yesterday)) {
            return "昨天";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(d);
        }
        return new SimpleDateFormat(DateFormat2.YYYY_MM_DD, Locale.getDefault()).format(d);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
