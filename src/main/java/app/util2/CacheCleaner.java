/*
 * Sums and empties the internal and external cache folders. Both methods walk the folders
 * recursively and treat a missing folder as empty.
 */
package app.util2;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/** The app's cache: the internal and external cache folders, their size and their clearing. */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    /** The size of both cache folders, e.g. "0.0B", "12.3KB", "4.5MB". */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /** Deletes what both cache folders hold (the folders stay). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps the dot as decimal separator; 1536 gives "1.5KB". Above GB the value is
        // left in GB.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the folder cannot be read, so it adds nothing.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The child's own contents go first, so a folder is already empty when its delete
            // runs.
            deleteContents(child);
            child.delete();
        }
    }
}
