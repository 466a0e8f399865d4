package app.util2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Time checks over the "yyyy-MM-dd HH:mm:ss" stamps the screens keep in their preferences. */
public class TimeUtils {

    /**
     * Whether a stored stamp lies on an earlier day than today (a once-a-day prompt is due again);
     * false for a stamp of today. A stamp that can't be read counts as old.
     */
    public static boolean shouldShowAbsoluteDate(String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return true;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return date.before(today.getTime());
    }
}
