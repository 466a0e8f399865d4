package org.jaltavia.sdk.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for the debug panel's statistics: as many lines as the text has. */
public class CustomMultiLineTextView extends AppCompatTextView {

    public CustomMultiLineTextView(Context context) {
        this(context, null);
    }

    public CustomMultiLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(false);
        setMaxLines(Integer.MAX_VALUE);
    }
}
