/*
 * Provides null-tolerant liveness checks to run before touching an Activity, Fragment, Dialog or
 * PopupWindow, plus a foreground test for an activity class. A Context counts as usable unless it
 * is null or an Activity that is finishing or destroyed. Fragments are judged the same way by
 * their host activity. Dialogs and popups count as usable only while showing. Each inValid method
 * returns the negation of its valid counterpart.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * 活动
 */
public class ActivityUtil {
    /**
     * 验证 Context 是否可用
     *
     * @param context
     * @return
     */
    public static boolean validContext(Context context) {
        if (context == null) {
            return false;
        }

        if (context instanceof Activity) {
            return validActivity((Activity) context);
        }

        // A non-Activity context, such as the application context, has no finishing state, so any
        // non-null one is accepted.
        return true;
    }

    /**
     * 判断 Context 是否不可用
     */
    public static boolean inValidContext(Context context) {
        return !validContext(context);
    }

    /**
     * 验证 Activity 是否可用
     *
     * @param activity 要验证的{@link Activity}
     * @return true 表示可用，false 表示不可用
     */
    public static boolean validActivity(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices rely on
        // isFinishing alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return false;
        }

        return true;
    }

    /**
     * 判断 Activity 是否不可用
     */
    public static boolean inValidActivity(Activity activity) {
        return !validActivity(activity);
    }

    /**
     * Dialog 是否可用
     *
     * @return
     */
    public static boolean validDialog(Dialog dialog) {
        if (dialog == null) {
            return false;
        }

        // A dialog that exists but is not showing returns false.
        return dialog.isShowing();
    }

    /**
     * PopuWindow 是否可用
     *
     * @param popupWindow
     * @return
     */
    public static boolean validPopuWindow(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return false;
        }

        return popupWindow.isShowing();
    }

    /**
     * androidx.fragment.app.Fragment 是否可用
     */
    public static boolean validFragment(Fragment fragment) {
        // A detached fragment returns null from getActivity, and that case is rejected before the
        // finishing and destroyed checks.
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return false;
        }

        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && fragment.getActivity().isDestroyed());
    }

    /**
     * android.app.Fragment 是否可用
     */
    public static boolean validFragment(android.app.Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return false;
        }

        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && fragment.getActivity().isDestroyed());
    }

    // 方式一：判断当前Activity是否在前台
    public static boolean isForeground(Activity context) {
        // Compares this activity's own class name with the top activity of the most recent task.
        return isForeground(context, context.getClass().getName());
    }

    /**
     * 判断当前Activity(指定)是否在前台
     *
     * @param context
     * @param className class Activity名称
     */
    public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;

        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Requests at most one task, so only one top activity is compared. A null or empty list
        // yields false.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (className.equals(cpn.getClassName()))
                return true;
        }

        return false;
    }
}
