/*
 * Tells whether a file is at most 40 or 10 MiB; a null file fails, while a missing file has length
 * 0 and passes.
 */
package app.util5;

import java.io.File;

public class FileSizeUtils {
    public static final long MaxFileSize = 40 * 1024 * 1024;//40MB

    public static boolean isWithin40Mb(File file) {
        if (file == null) return false;
        return MaxFileSize >= file.length();
    }

    public static boolean isWithin10Mb(File file) {
        if (file == null) return false;
        return 10 * 1024 * 1024 >= file.length();
    }
}
