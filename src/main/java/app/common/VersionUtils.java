package app.common;

/**
 * Compares dotted version names ("3.10.2") part by part as numbers.
 */
public class VersionUtils {

    /**
     * Greater than 0 when target is newer than current, 0 when they are equal, less than 0 when
     * target is older: compareVersion("3.9.0", "3.10") > 0. Missing parts count as 0 and a part
     * that is not a number counts as 0; a null version is "0".
     */
    public static int compareVersion(String current, String target) {
        String[] a = current == null ? new String[0] : current.trim().split("\\.");
        String[] b = target == null ? new String[0] : target.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? part(a[i]) : 0;
            int y = i < b.length ? part(b[i]) : 0;
            if (x != y) {
                return Integer.compare(y, x);
            }
        }
        return 0;
    }

    private static int part(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
