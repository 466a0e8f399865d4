/*
 * Android permission names for runtime requests: both external-storage permissions together as an
 * array, and the camera permission alone.
 */
package com.ralronex.wujiaxinli.commonlib.constant;

public class PermissionDefinitions {
    public static String[] READ_WRITE_STORAGE_ARRAY = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static String CAMERA = android.Manifest.permission.CAMERA;
}
