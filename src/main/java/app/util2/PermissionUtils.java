package app.util2;

import android.Manifest;
import android.os.Build;

/** The runtime permissions the app asks for, by use. */
public final class PermissionUtils {

    public static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    public static final String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};

    private PermissionUtils() {
    }

    /** Reading pictures and videos: the media permissions from Android 13, storage before. */
    public static String[] getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
