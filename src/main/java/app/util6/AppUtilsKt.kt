/*
 * Context extensions that read the app label, open the system installer for an APK path, and
 * report whether the active network is Wi-Fi.
 */
package app.util6

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 获取应用名称.
 */
fun Context.getAppName(): String {
    val packageInfo: PackageInfo? =
        packageManager.getPackageInfo(packageName, 0)

    // If the package info or its applicationInfo is null, the safe-call chain yields null, and
    // toString turns it into the text "null" rather than an empty string.
    return packageInfo
        ?.applicationInfo
        ?.loadLabel(packageManager)
        .toString()
}

/**
 * 安装APK文件.
 * @param   apkPath 安装包位置
 */
fun Context.installApk(apkPath: String?) {
    if (apkPath.isNullOrEmpty()) {
        return
    }

    val installApkIntent = Intent("android.intent.action.VIEW")
    val apkFile = File(apkPath)
    // From Android N on, file URIs cannot be handed to other apps, so a FileProvider content URI
    // with a read grant is used there. The authority packageName plus ".fileprovider" has to match
    // a provider declared by the app, or getUriForFile throws.
    val requiresGrantFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    val uri = if (requiresGrantFlags) {
        installApkIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        FileProvider.getUriForFile(
            this,
            packageName + ".fileprovider",
            apkFile
        )
    } else {
        Uri.fromFile(apkFile)
    }

    installApkIntent.setDataAndType(uri, "application/vnd.android.package-archive")
    // Needed because the Context may not be an Activity.
    installApkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(installApkIntent)
}

/**
 * 检查当前网络是否为WiFi.
 */
fun Context.isWifiConnected(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE)
            as? ConnectivityManager ?: return false

    // With no active network, this is null and the function returns false.
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null &&
            networkInfo.type == ConnectivityManager.TYPE_WIFI
}
