package com.ralronex.wujiaxinli.commonlib.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/** View helpers of the order screens. */
public class ViewUtils {

    /** Lets a small view (a delete badge) take the taps on the whole of its parent. */
    public static void addToParentArea(final View view) {
        if (!(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        parent.post(() -> parent.setTouchDelegate(
                new TouchDelegate(new Rect(0, 0, parent.getWidth(), parent.getHeight()), view)));
    }
}
