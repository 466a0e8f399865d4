/*
 * Reports whether an app with a given package name is installed on the device, with shortcuts for
 * three fixed package names.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    public static boolean isWechatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return isPackageInstalled(context, "com.eg.android.AlipayGphone");
    }

    public static boolean isUnionPayInstalled(Context context) {
        return isPackageInstalled(context, "com.unionpay");
    }

    public static boolean isPackageInstalled(Context context, String packageName){
        PackageManager pm = context.getPackageManager();
        boolean status = false;
        try {
            // A missing package throws NameNotFoundException, which is printed and leaves status
            // false; a normal return yields true.
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            status = info != null ? true : false;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return status;
    }
}
