/*
 * Static helpers for Android runtime permissions: requests go through an Activity, support
 * Fragment or platform Fragment, and a check confirms every listed permission is granted, treating
 * devices below API 23 as already granted.
 */
package com.ralronex.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * 权限处理工具类
 */
public class PermissionManager {

  /**
   * Default request code (4096) used by the two-argument overload; result callbacks should compare
   * against it unless an explicit code was passed.
   */
  public static final int mRequestPermissionCode = 0x1000;

  public static boolean isAndroidM() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public static void executeRequestPermission(Object target, String[] permissions) {
    executeRequestPermission(target, permissions, mRequestPermissionCode);
  }

  public static void executeRequestPermission(Object target, String[] permissions, int requestCode) {
    if (target == null) return;
    if (target instanceof Activity) {
      ActivityCompat.requestPermissions((Activity) target, permissions, requestCode);
    } else if (target instanceof Fragment) {
      ((Fragment) target).requestPermissions(permissions, requestCode);
    } else if (target instanceof android.app.Fragment) {
      // Platform Fragment.requestPermissions exists only from API 23, so on older devices no
      // request is made and no callback follows.
      if (isAndroidM())
        ((android.app.Fragment) target).requestPermissions(permissions, requestCode);
    }
  }

  public static boolean hasPermission(Context context, String... permissions) {
    if (!isAndroidM())
      return true;
    boolean hasPermission = true;
    // Stops at the first denied permission; with no permissions given the result stays true.
    for (String permission : permissions) {
      hasPermission = ContextCompat.checkSelfPermission(context, permission)
          == PackageManager.PERMISSION_GRANTED;
      if (!hasPermission)
        break;
    }
    return hasPermission;
  }
}
