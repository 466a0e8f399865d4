package log;

import java.util.Arrays;

/** Turns what TraceLogger is given into the text of a log line (arrays element by element). */
public class LogFormatter {

    public static String format(Object object) {
        if (object instanceof Object[]) {
            return Arrays.deepToString((Object[]) object);
        }
        return String.valueOf(object);
    }
}
