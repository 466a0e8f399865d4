/*
 * Shows a toast with a custom layout, and silently drops it for empty text, a null context, a
 * finishing or destroyed Activity, or a repeat of the last shown text within minIntervalMillis.
 * The static lastText and lastShowTime are shared by all callers in the process. The toast is
 * built on the main thread, posted there when the caller is on another thread.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralronex.wujiaxinli.R;

public class ToastUtils {

    /**
     * Window for suppressing a repeat of the same text; it applies to the whole process, not per
     * screen.
     */
    public static long minIntervalMillis = 1000;
    public static long lastShowTime;
    public static String lastText = "";

    //显示长时间Toast
    public static void showLongToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    //显示短时间Toast
    public static void showShortToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }


    public static void show(Context context, String text) {
        showShortToast(context, text);
    }

    //显示Toast
    public static void showToast(Context context, String text, int duration) {
        //isEmpty会判断text是不是null 或 ""
        if (TextUtils.isEmpty(text)) return;
        if (context == null) return;
        // A toast from an Activity that is finishing or destroyed is skipped rather than attached
        // to a closing window.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        // With a 1000 ms window, the text shown at t=0 is dropped at t=800 (diff 800 <= 1000) but
        // shown at t=1500. A dropped call leaves lastShowTime alone, so the window counts from the
        // last toast actually shown.
        if (TextUtils.equals(lastText, text)) {
            long diff = System.currentTimeMillis() - lastShowTime;
            if (diff <= minIntervalMillis) {
                return;
            } else {
                lastText = text;
                lastShowTime = System.currentTimeMillis();
            }
        } else {
            lastText = text;
            lastShowTime = System.currentTimeMillis();
        }

        //非UI线程
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            // The toast is built and shown on the main thread, so a background caller goes on at once.
            new Handler(Looper.getMainLooper()).post(() -> {
                Toast toast = new Toast(context);
                // Anchored at the bottom centre, 200 pixels up from the edge.
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
                toast.setDuration(duration);
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated without a parent because the Toast owns the view.
                View toastView = inflater.inflate(R.layout.toast_layout, null);
                TextView tvToast = toastView.findViewById(R.id.tv_toast);
                tvToast.setText(text);
                toast.setView(toastView);
                toast.show();
            });
        } else {
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 200);
            toast.setDuration(duration);
            LayoutInflater inflater = LayoutInflater.from(context);
            View toastView = inflater.inflate(R.layout.toast_layout, null);
            TextView tvToast = toastView.findViewById(R.id.tv_toast);
            tvToast.setText(text);
            toast.setView(toastView);
            toast.show();
        }
    }

    // the values the item screen FuwjhaincmnActivity fills in on start
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;
}
