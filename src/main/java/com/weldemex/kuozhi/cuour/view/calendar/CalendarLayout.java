package com.weldemex.kuozhi.cuour.view.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The pane that holds a screen's {@link CalendarView}: folded, it shows only what stands above the
 * calendar (the month header); expanded, the month calendar shows under it. It starts folded.
 */
public class CalendarLayout extends LinearLayout {

    private boolean expanded;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showCalendar(expanded);
    }

    public boolean isExpand() {
        return expanded;
    }

    /** Opens the month calendar. */
    public void expand() {
        expanded = true;
        showCalendar(true);
    }

    private void showCalendar(boolean show) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }
}
