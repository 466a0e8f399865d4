package log;

/**
 * Turns what TraceLogger is given into the text of its log line.
 */
public class LogFormatter {

    public static String format(Object object) {
        return String.valueOf(object);
    }
}
