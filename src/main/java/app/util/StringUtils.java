package app.util;

import java.util.Locale;

/**
 * Text helpers of the file download list.
 */
public class StringUtils {

    /** "notes.pdf" -> "notes"; a name without an extension stays as it is. */
    public static String stripExtension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** A byte count as B, KB, MB or GB with one decimal, e.g. 1536 -> "1.5KB". */
    public static String formatFileSize(long size) {
        if (size < 1024) {
            return Math.max(size, 0) + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f%s", value, units[unit]);
    }
}
