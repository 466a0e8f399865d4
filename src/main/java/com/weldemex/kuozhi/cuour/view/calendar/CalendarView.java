/*
 * The shown month lives in year and month (1-based) and its days in 42 TextViews, six rows of
 * seven, built once in the constructor and reused. Changes of month, range, schemes, selection and
 * the intercept listener end in draw, which rewrites every cell and tags each in-month cell with
 * its date or its scheme. A tap reads that tag, passes the range check, then the intercept
 * listener, and only then goes to range mode, if a range listener is set, or to single selection.
 * Month moves go through show, which refuses months outside min and max and reports only real
 * changes.
 */
package com.weldemex.kuozhi.cuour.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import calendar.CalendarDate;

/**
 * A month calendar: a row of weekday names and six rows of days (Sunday first). The screen moves it
 * month by month (scrollToPre/Next/Current/Calendar) within a range, marks days with schemes
 * (a coloured day), and hears of a picked day (single selection) or of a picked range (the first
 * tap starts it, the second ends it). A listener may intercept days, which then can't be picked.
 */
public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarDate calendar);

        void onCalendarSelect(CalendarDate calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarOutOfRange(CalendarDate calendar);

        void onSelectOutOfRange(CalendarDate calendar, boolean isOutOfMinRange);

        /** isEnd: false for the range's first day, true for its last. */
        void onCalendarRangeSelect(CalendarDate calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        /** true: the day can't be picked. */
        boolean onCalendarIntercept(CalendarDate calendar);

        void onDateInterceptClick(CalendarDate calendar, boolean isClick);
    }

    /**
     * Sunday first, matching draw, which places day 1 at the column given by DAY_OF_WEEK - 1.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Fixed when the view is built; Calendar months run from 0, hence the + 1, while every month
     * in this class runs from 1.
     */
    private final CalendarDate today;
    private CalendarDate min = new CalendarDate(1971, 1, 1);
    private CalendarDate max = new CalendarDate(2055, 12, 31);
    private int year;
    private int month;
    /**
     * Keyed by the day's CalendarDate.toString, as looked up in draw.
     */
    private Map<String, CalendarDate> schemes = new HashMap<>();
    private CalendarDate selected;
    private CalendarDate rangeStart;
    private CalendarDate rangeEnd;
    /**
     * 6 rows of 7 cover any month: even a 31-day month starting on Saturday ends at cell 36.
     */
    private final TextView[] cells = new TextView[42];

    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = Calendar.getInstance();
        today = new CalendarDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        addView(row(WEEK.length, true));
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row(7, false);
            for (int c = 0; c < 7; c++) {
                cells[r * 7 + c] = (TextView) row.getChildAt(c);
            }
            addView(row);
        }
        draw();
    }

    /**
     * Width 0 with weight 1 splits each row evenly into n columns; only day cells listen for taps,
     * header cells carry the weekday label.
     */
    private LinearLayout row(int n, boolean header) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < n; i++) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 12, 0, 12);
            if (header) {
                cell.setText(WEEK[i]);
                cell.setTextColor(0xFF999999);
            } else {
                cell.setOnClickListener(this::onDayClick);
            }
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    /**
     * Returns today's year, not the shown one; getCurMonth likewise returns today's month.
     */
    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public CalendarDate getMinRangeCalendar() {
        return min;
    }

    public CalendarDate getMaxRangeCalendar() {
        return max;
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = new CalendarDate(minYear, minMonth, minDay);
        max = new CalendarDate(maxYear, maxMonth, maxDay);
        // Months are compared as year * 12 + month: with March 2024 shown (24291) and a minimum of
        // May 2024 (24293), the view moves to May. min and max are set first so that show accepts
        // the new month.
        int shown = year * 12 + month;
        if (shown < minYear * 12 + minMonth) {
            show(minYear, minMonth);
        } else if (shown > maxYear * 12 + maxMonth) {
            show(maxYear, maxMonth);
        } else {
            draw();
        }
    }

    /**
     * Stores the caller's map itself, so its later changes appear at the next draw; null becomes
     * an empty map.
     */
    public void setSchemeDate(Map<String, CalendarDate> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        draw();
    }

    public void clearSchemeDate() {
        schemes = new HashMap<>();
        draw();
    }

    /**
     * Leaves the single selection as it is.
     */
    public void clearSelectRange() {
        rangeStart = null;
        rangeEnd = null;
        draw();
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), false, true);
    }

    public void scrollToPre(boolean smoothScroll) {
        // year * 12 + month - 1 is a zero-based month count, and one less gives the previous
        // month: January 2024 gives 24287, that is year 2023 and month 11 + 1 = 12. show ignores
        // months beyond min and max, so paging stops at the bounds.
        int m = year * 12 + month - 2;
        show(m / 12, m % 12 + 1);
    }

    public void scrollToNext(boolean smoothScroll) {
        // One more than the zero-based count: December 2024 gives 24300, that is year 2025 and
        // month 0 + 1 = 1.
        int m = year * 12 + month;
        show(m / 12, m % 12 + 1);
    }

    /** Shows the day's month and, when it can be picked, selects the day (telling the listener if invokeListener). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        CalendarDate date = new CalendarDate(year, month, day);
        // A day outside min and max changes nothing, not even the shown month.
        if (outOfRange(date)) {
            return;
        }
        show(year, month);
        // Without a select listener, or when the day is intercepted, only the month moves; the
        // listener hears isClick false, unlike a tap.
        if (selectListener != null && !intercepted(date)) {
            selected = date;
            draw();
            if (invokeListener) {
                selectListener.onCalendarSelect(date, false);
            }
        }
    }

    private void show(int y, int m) {
        if (y * 12 + m < min.getYear() * 12 + min.getMonth() || y * 12 + m > max.getYear() * 12 + max.getMonth()) {
            return;
        }
        // The month listener hears only a real change, though the cells are redrawn either way.
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        draw();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(y, m);
        }
    }

    private boolean outOfRange(CalendarDate date) {
        // Both bounds are inclusive.
        return date.compareTo(min) < 0 || date.compareTo(max) > 0;
    }

    private boolean intercepted(CalendarDate date) {
        return interceptListener != null && interceptListener.onCalendarIntercept(date);
    }

    private void onDayClick(View cell) {
        Object tag = cell.getTag();
        // Blank cells carry a null tag, so taps on them are ignored; the tag may be the scheme
        // object rather than a plain date, and that object is what the listeners receive.
        if (!(tag instanceof CalendarDate)) {
            return;
        }
        CalendarDate date = (CalendarDate) tag;
        if (outOfRange(date)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(date);
            }
            if (rangeSelectListener != null) {
                rangeSelectListener.onCalendarOutOfRange(date);
            }
            return;
        }
        // interceptListener is non-null here, since intercepted returns true only through it.
        if (intercepted(date)) {
            interceptListener.onDateInterceptClick(date, true);
            return;
        }
        if (rangeSelectListener != null) {
            // A tap starts a new range when none is open, when the last one is complete, or when
            // it falls before the start; otherwise it ends the range, the start day included.
            // Example: taps on the 10th, 5th, 12th and 20th give start 10, start 5, range 5 to 12,
            // then a new start on the 20th.
            if (rangeStart == null || rangeEnd != null || date.compareTo(rangeStart) < 0) {
                rangeStart = date;
                rangeEnd = null;
                draw();
                rangeSelectListener.onCalendarRangeSelect(date, false);
            } else {
                rangeEnd = date;
                draw();
                rangeSelectListener.onCalendarRangeSelect(date, true);
            }
        } else {
            selected = date;
            draw();
            if (selectListener != null) {
                selectListener.onCalendarSelect(date, true);
            }
        }
    }

    private boolean inSelection(CalendarDate date) {
        if (rangeStart != null) {
            // While only the start is set, just that day is highlighted; a started range takes
            // precedence over the single selection.
            CalendarDate end = rangeEnd == null ? rangeStart : rangeEnd;
            return date.compareTo(rangeStart) >= 0 && date.compareTo(end) <= 0;
        }
        return date.equals(selected);
    }

    private void draw() {
        Calendar c = Calendar.getInstance();
        // clear drops the time fields so only year, month and day count; month - 1 converts to
        // Calendar's zero-based months.
        c.clear();
        c.set(year, month - 1, 1);
        // 0 for Sunday to 6 for Saturday, the number of blank cells before day 1: a month starting
        // on Wednesday gives 3, so cell 3 shows day 1.
        int first = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - first + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                // The null tag is what makes onDayClick ignore this cell.
                cell.setTag(null);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            CalendarDate date = new CalendarDate(year, month, day);
            CalendarDate scheme = schemes.get(date.toString());
            cell.setTag(scheme != null ? scheme : date);
            cell.setText(String.valueOf(day));
            // Runs the intercept listener once per shown day on each draw.
            boolean usable = !outOfRange(date) && !intercepted(date);
            cell.setTextColor(usable ? 0xFF323C32 : 0xFFCCCCCC);
            cell.setTypeface(date.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Selection colours win over a scheme colour.
            if (inSelection(date)) {
                cell.setBackgroundColor(0xFF0DD280);
                cell.setTextColor(Color.WHITE);
            } else if (scheme != null) {
                // Keeps the scheme's RGB and sets alpha to 0x40, so 0xFFFF0000 becomes 0x40FF0000;
                // a scheme colour of 0 falls back to the selection green at the same alpha.
                cell.setBackgroundColor(scheme.getSchemeColor() != 0 ? (scheme.getSchemeColor() & 0x00FFFFFF) | 0x40000000 : 0x400DD280);
            } else {
                cell.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        // Redrawn at once so newly intercepted days turn grey; the other listener setters do not
        // redraw.
        draw();
    }
}
