package com.gensee.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the live-class provider's chat text view: shows a message's rich (HTML) form when
 * it has one; an empty rich text leaves the plain text set before.
 */
public class MyTextViewEx extends TextView {

    public MyTextViewEx(Context context) {
        super(context);
    }

    public MyTextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String richText) {
        if (richText == null || richText.length() == 0) {
            return;
        }
        setText(Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY));
    }
}
