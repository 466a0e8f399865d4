/*
 * Stand-in for the swipe-menu list library (see SwipeMenuRecyclerView): one menu button's look.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;

public class SwipeMenuItem {

    private final Context context;
    int width = -2;
    int height = -2;
    String text;
    int textSize = 16;
    int textColor = Color.WHITE;
    int backgroundColor = Color.TRANSPARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public SwipeMenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SwipeMenuItem setBackgroundColorResource(int colorRes) {
        this.backgroundColor = context.getResources().getColor(colorRes);
        return this;
    }
}
