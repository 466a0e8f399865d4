/*
 * Static toast helpers that do nothing for a null context; one shows the toast at the default
 * position, the other centred.
 */
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** Toasts that skip a null context. */
public class ToastCompat {
    private ToastCompat() {
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        if (context == null) return;
        Toast.makeText(context, text, duration).show();
    }

    public static void showToastCenter(Context context, CharSequence text, int duration) {
        if (context == null) return;
        Toast toast = Toast.makeText(context, text, duration);
        // Gravity.CENTER with zero offsets puts the toast in the middle of the screen.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
