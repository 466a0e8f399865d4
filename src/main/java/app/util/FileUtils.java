package app.util;

import java.io.File;

/**
 * File helpers of the download screens.
 */
public class FileUtils {

    /** Deletes a file or a folder with everything in it; true when nothing is left. */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteDir(String path) {
        return path != null && deleteRecursively(new File(path));
    }
}
