/*
 * Top-level Android helpers for UI state, text formatting, masking, system services and network
 * checks, used as standalone functions or extensions. Nothing is shared between them: each call
 * reads the Context, View or value it is given and returns a result. Most helpers that take a
 * nullable Context or View return false, null or do nothing when it is null. The network helpers
 * query the ConnectivityManager of the application context and treat missing capabilities as
 * false.
 */
package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.baijiayun.bjyutils.reactivex.RxUtils

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * False when the fragment has no activity, or its activity is finishing or destroyed.
 */
fun Fragment.canShowDialog(): Boolean {
    return activity?.let {
        it.isFinishing.not() && !it.isDestroyed
    } ?: false
}

/**
 * 检查当前线程是否是UI线程,不是则回调 onError
 */
fun checkMainThread(observer: Observer<*>): Boolean {
    // On failure the observer is only sent onError, so the caller must stop and emit nothing when
    // this returns false.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException("Expected to be called on the main thread but was ${Thread.currentThread().name}"))
        return false
    }
    return true
}

/**
 * View 的点击扩展函数
 */
fun View.clicks(): Observable<Int> {
    return RxUtils.clicks(this)
}

/**
 * Each branch uses a strict greater-than, so exactly 10000 prints as "10000". For example, 12345
 * gives "1.23w", 150000 gives "15.0w", and 2500000 uses integer division to give "250w".
 * String.format uses the default locale, so the decimal separator can vary.
 */
fun Int.convertLikeCount(): String {
    return when {
        this > 1000000000 -> "${this / 100000000}亿"
        this > 100000000 -> "${String.format("%.1f", this * 1f / 100000000)}亿"
        this > 10000000 -> "${String.format("%.1f", this * 1f / 10000000)}kw"
        this > 1000000 -> "${this / 10000}w"
        this > 100000 -> "${String.format("%.1f", this * 1f / 10000)}w"
        this > 10000 -> String.format("%.2f", this * 1f / 10000) + "w"
        else -> this.toString()
    }
}

/**
 * Any exception while reaching the clipboard or setting the clip gives false instead of
 * propagating.
 */
fun copy(context: Context, copyStr: String): Boolean {
    try {
        val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
        return true

    } catch (e: Exception) {
        return false
    }
}

/**
 * Removes the one char just before the selection start; at position 0 nothing happens. With a
 * selected range, the selection itself stays.
 */
fun deleteLastChar(editText: EditText) {
    val index = editText.selectionStart
    if (index > 0) {
        editText.text.delete(index - 1, index)
    }
}

fun filterEmoji(source: String, to: String?): String {
    return if (source.isNotBlank()) {
        // In a Java regex, the pair range covers every code point above the Basic Multilingual
        // Plane, and the lone-surrogate range catches unpaired halves. Each match is replaced by
        // `to`, which must be non-null whenever source is not blank.
        Regex("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]").replace(source, to!!)
    } else {
        source
    }
}

/**
 * Uses the system display metrics, not an app context; for example, 10f at density 3.0 gives 30f.
 */
fun Float.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
}

/**
 * For example, "abc" gives "a***". Only the first UTF-16 char is kept; null or empty gives "".
 */
fun getEncodeName(realName: String?) =
    if (TextUtils.isEmpty(realName)) "" else "${realName!!.substring(0, 1)}***"

fun getEncodePhoneNumber(phoneNumber: String?): String {
    return phoneNumber?.let {
        if (it.isMobileNumber()) {
            // Only an exact 11-digit number is rewritten, for example "13812345678" to
            // "138****5678". Other formats accepted by isMobileNumber, such as dashed numbers,
            // come back unchanged.
            it.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2")
        } else {
            it
        }
    } ?: ""
}

/**
 * For example, 3725 seconds gives "01:02:05". Hours do not wrap at 24, so 90000 gives "25:00:00".
 */
fun getFormatterTime(duration: Int): String {
    val hour = String.format("%02d", duration / 3600)
    val min = String.format("%02d", duration / 60 % 60)
    val sec = String.format("%02d", duration % 60)
    return "$hour:$min:$sec"
}

/**
 * Empty gives 0; any other non-numeric text throws NumberFormatException from toLong, and the same
 * holds for getInt.
 */
fun String.getLong() = if (TextUtils.isEmpty(this)) 0L else toLong()

fun String.getInt() = if (TextUtils.isEmpty(this)) 0 else toInt()

fun getParentViewGroup(view: View?): ViewGroup? {
    return view?.parent?.let {
        if (it is ViewGroup) {
            it
        } else {
            null
        }
    }
}

fun getTotalMemory(context: Context): Long {
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).let {
        ActivityManager.MemoryInfo().let { mi ->
            it.getMemoryInfo(mi)
            // The non-local return exits with the total memory in bytes that getMemoryInfo filled
            // in.
            return mi.totalMem
        }
    }
}

fun immersiveStatusBar(window: Window) {
    // The translucent flag is cleared so that the transparent statusBarColor set below is used.
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(0x80000000.toInt())
    window.statusBarColor = Color.TRANSPARENT
    // The whole visibility value is replaced, so any flags set before are dropped.
    window.decorView.systemUiVisibility = 1024
}

fun isAppForeground(context: Context?): Boolean {
    return (context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)
        ?.runningAppProcesses
        ?.let {
            if (it.isEmpty()) return false
            // The app counts as foreground only if one of its processes, matched by package name,
            // has foreground importance. The return inside forEach exits the whole function.
            it.forEach { processInfo ->
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && processInfo.processName == context?.packageName
                ) {
                    return true
                }
            }
            false
        } ?: false
}

fun isBluetoothEnable(context: Context?): Boolean {
    // A null context returns false.
    return (context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)
        ?.let {
            val mBluetoothAdapter = it.adapter
            mBluetoothAdapter != null && mBluetoothAdapter.isEnabled
        } ?: false
}

fun <V> isEmptyList(list: List<V>?) = list?.isEmpty() ?: true

fun <V> isEmptySet(set: Set<V>?) = set?.isEmpty() ?: true

fun isFocus(context: Context?): Boolean {
    return if (context is Activity) {
        // From Android N on, an activity in multi-window mode is reported as not focused, even
        // when it is in the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.isInMultiWindowMode) {
            false
        } else {
            isAppForeground(context)
        }
    } else {
        isAppForeground(context)
    }
}

//是否是移动数据
fun isMobileData(context: Context?): Boolean {
    context ?: return false
    val connectivityManager = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    return connectivityManager
        .getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        ?: false
}

/**
 * matches() needs the whole string to fit: 11 bare digits, 7 or 8 digits, or a 3- or 4-digit
 * prefix with a dash, optionally with a dashed extension of 1 to 4 digits. Null gives false.
 */
fun String?.isMobileNumber(): Boolean {
    val pattern =
        "((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))\$)"
            .toPattern()
    val matcher = this?.let { pattern.matcher(it) }
    return matcher?.matches() ?: false
}

fun isNetworkAvailable(context: Context?): Boolean {
    context ?: return false
    val connectivityManager = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    return connectivityManager
        .getNetworkCapabilities(network)?.let {
            // `or` is a plain boolean call, so all three transports are checked; any one of them
            // is enough.
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                .or(it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                .or(it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } ?: false
}

/**
 * A blank input is returned unchanged by filterEmoji, so "" gives true but "   " gives false.
 */
fun isOnlyEmojis(source: String) = filterEmoji(source, "").isEmpty()

fun isOrientationLandscape(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun isWifiConnected(context: Context?): Boolean {
    context ?: return false
    val connectivityManager = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork
    return connectivityManager
        .getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        ?: false
}

fun playAudio(context: Context, resource: Int): SoundPool {
    val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // This holds the current music stream volume, not its maximum, and it is passed as both the
    // left and right volume.
    val streamVolumeMax = am.getStreamVolume(AudioManager.STREAM_MUSIC)
    val soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    // Loading is asynchronous, so playback starts in the load-complete listener and not here. The
    // caller owns the returned pool and is responsible for releasing it.
    val sound = soundPool.load(context, resource, 1)
    soundPool.setOnLoadCompleteListener { _, _, _ ->
        soundPool.play(sound, streamVolumeMax.toFloat(), streamVolumeMax.toFloat(), 0, 0, 1F)
    }
    return soundPool
}

fun removeViewFromParent(view: View?) {
    view?.parent?.let {
        if (it is ViewGroup) {
            it.removeView(view)
        }
    }
}

fun setStatusBarWithTheme(activity: Activity?, color: Int) {
    if (activity != null) {
        activity.window.let {
            it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.addFlags(0x80000000.toInt())
            it.statusBarColor = color
            // The light status bar flag draws dark icons, and assigning this value replaces any
            // visibility flags set before.
            it.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }
}

fun Int.sp(context: Context): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // Adding 0.5 rounds positive values to the nearest integer; for example, 14 at scaledDensity
    // 2.0 gives 28.5, which becomes 28.
    return (this * fontScale + 0.5f).toInt()
}

fun startActivityByUrl(context: Context?, url1: String) {
    context ?: return
    if (!TextUtils.isEmpty(url1)) {
        val useUrl =
            if (url1.startsWith("http://") || url1.startsWith("https://") || TextUtils.isEmpty(url1)) url1 else "http://$url1"
        try {
            Intent().apply {
                action = "android.intent.action.VIEW"
                data = Uri.parse(useUrl)
            }.let {
                context.startActivity(it)
            }
        } catch (e: Exception) {
            // A failed launch, for example when no activity can handle the URI, is only logged.
            e.printStackTrace()
        }
    }
}

/**
 * The float result is truncated, not rounded; for example, 3 at density 2.625 gives 7.875, which
 * becomes 7.
 */
fun Int.getDp(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Float.getTwo(): Float {
    // Truncates toward zero instead of rounding; for example, 3.149 gives 3.14 and -1.239 gives
    // -1.23.
    val value = (this * 100).toInt()
    return (value / 100f)
}
