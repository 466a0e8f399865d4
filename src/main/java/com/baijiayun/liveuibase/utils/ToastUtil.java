/*
 * Builds a centred toast fluently: each setter returns the same builder so calls chain. show makes
 * a new Toast from the stored text and duration each time it is called.
 */
package com.baijiayun.liveuibase.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/** A short toast in the middle of the screen: new ToastUtil(context).setText(text).show(). */
public class ToastUtil {
    private final Context context;
    private CharSequence text = "";
    private int duration = Toast.LENGTH_SHORT;

    public ToastUtil(Context context) {
        this.context = context;
    }

    public ToastUtil setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public ToastUtil setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        // A builder made with a null context shows nothing.
        if (context == null) return;
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
