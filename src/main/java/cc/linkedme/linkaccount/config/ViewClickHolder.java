/*
 * Pairs a custom view with the click listener meant for it. Both are plain public fields, and
 * setting the listener here does not attach it to the view.
 */
package cc.linkedme.linkaccount.config;

import android.view.View;

/**
 * 内容：<p>
 * 自定义View和其设置的监听保存的类
 */

public class ViewClickHolder {
    public View view;
    public View.OnClickListener clickListener;

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
