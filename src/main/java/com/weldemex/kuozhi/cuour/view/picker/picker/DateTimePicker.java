/*
 * The selected* fields hold the chosen values, and the wheels only display them. refresh rebuilds
 * each wheel's item list from these fields and maps each value to an index as value minus the
 * range start. A turned wheel writes its field, then refreshes when other lists depend on it: the
 * day list on year and month, the minute list on the hour. Before createRootView runs, setters
 * change only the fields.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weldemex.kuozhi.cuour.view.picker.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.picker.BasePicker;

/**
 * Wheels for a date (year, month, day) and/or a time (hour, minute), built in code for a screen or
 * a dialog to add. dateMode or timeMode -1 leaves those wheels out. Months, days, hours and
 * minutes are two-digit texts ("03"); the day wheel follows the chosen month's length. Turning a
 * wheel reports to the OnWheelListener; setting a value in code reports nothing.
 */
public class DateTimePicker extends BasePicker {

    public static final int NONE = -1;

    public final int dateMode;
    public final int timeMode;
    public int startYear;
    public int endYear;
    public int startHour = 0;
    public int startMinute = 0;
    public int endHour = 23;
    public int endMinute = 59;
    public boolean hourCyclic = true;
    public boolean minuteCyclic = true;
    /** Text size in pixels, when a screen sets one. */
    public int textSizePx;

    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedHour;
    public int selectedMinute;

    public WheelView yearView;
    public WheelView monthView;
    public WheelView dayView;
    public WheelView hourView;
    public WheelView minuteView;
    public OnWheelListener onWheelListener;

    /**
     * The selection starts at the present moment, and startYear is the current year, so the
     * selected year is in range.
     */
    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        startYear = now.get(Calendar.YEAR);
        endYear = startYear + 20;
        selectedYear = startYear;
        selectedMonth = now.get(Calendar.MONTH) + 1;
        selectedDay = now.get(Calendar.DAY_OF_MONTH);
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    public static String two(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    /**
     * Both ends are included, and from greater than to gives an empty list.
     */
    public static List<String> range(int from, int to, boolean pad) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(pad ? two(i) : String.valueOf(i));
        }
        return list;
    }

    public static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /**
     * month is one-based. clear() drops the time fields, so only year and month decide the result:
     * (2024, 2) gives 29.
     */
    public int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day is clamped after year and month, so 31 in April becomes 30. The minute range follows
     * the clamped hour: with 9:30 to 17:15, (9, 10) becomes 9:30 and (17, 40) becomes 17:15.
     */
    public void setSelectedDateTime(int year, int month, int day, int hour, int minute) {
        if (dateMode != NONE) {
            selectedYear = clamp(year, startYear, endYear);
            selectedMonth = clamp(month, 1, 12);
            selectedDay = clamp(day, 1, daysOf(selectedYear, selectedMonth));
        }
        if (timeMode != NONE) {
            selectedHour = clamp(hour, startHour, endHour);
            selectedMinute = clamp(minute, selectedHour == startHour ? startMinute : 0, selectedHour == endHour ? endMinute : 59);
        }
        refresh();
    }

    /** The date wheels keep their day; year and month are set when they are above 0. */
    public void setSelectedTime(int year, int month, int hour, int minute) {
        // The current day is kept, and refresh or the clamp trims it to the new month's length.
        setSelectedDateTime(year > 0 ? year : selectedYear, month > 0 ? month : selectedMonth, selectedDay, hour, minute);
    }

    /** The first shown wheel starts at item position, showing showCount rows. */
    public void initFirstColumn(int position, int showCount) {
        initColumn(0, position, showCount);
    }

    public void initSecondColumn(int position, int showCount) {
        initColumn(1, position, showCount);
    }

    /**
     * showCount 5 sets offset 2. A time-only picker maps column 0 to the hour and 1 to the minute;
     * otherwise column 0 is the year and 1 the month. position counts from the start of that
     * column's range and is clamped to it.
     */
    private void initColumn(int column, int position, int showCount) {
        if (showCount > 0) {
            offset = Math.max(1, showCount / 2);
        }
        if (timeMode != NONE && dateMode == NONE) {
            if (column == 0) {
                selectedHour = clamp(startHour + position, startHour, endHour);
            } else {
                // The upper bound here is 59; refresh then clamps the minute to the end of that
                // hour's range.
                selectedMinute = clamp(minuteFrom() + position, 0, 59);
            }
        } else if (column == 0) {
            selectedYear = clamp(startYear + position, startYear, endYear);
        } else {
            selectedMonth = clamp(position + 1, 1, 12);
            // The day is kept within the new month: 31 becomes 30 for April.
            selectedDay = Math.min(selectedDay, daysOf(selectedYear, selectedMonth));
        }
        refresh();
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return two(selectedMonth);
    }

    public String getSelectedDay() {
        return two(selectedDay);
    }

    public String getSelectedHour() {
        return two(selectedHour);
    }

    public String getSelectedMinute() {
        return two(selectedMinute);
    }

    /**
     * Width 0 with weight 1 makes every wheel take an equal share of the row. A pixel size goes
     * straight onto the paint, without the sp conversion that setTextSize applies. The label is
     * added after its wheel.
     */
    private WheelView wheel(LinearLayout root, String label) {
        WheelView wheel = createWheelView();
        if (textSizePx > 0) {
            wheel.textPaint.setTextSize(textSizePx);
        }
        wheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(wheel);
        if (label != null) {
            TextView tv = createLabel();
            tv.setText(label);
            root.addView(tv);
        }
        return wheel;
    }

    @NonNull
    @Override
    public View createRootView() {
        // The wheels go in the order year, month, day, hour, minute, with a colon between hour and
        // minute.
        LinearLayout root = new LinearLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        if (dateMode != NONE) {
            yearView = wheel(root, "年");
            monthView = wheel(root, "月");
            dayView = wheel(root, "日");
            yearView.setOnItemSelectListener(index -> {
                // Index maps back as startYear + index. The day is trimmed for the new year, and
                // refresh rebuilds the day wheel.
                selectedYear = startYear + index;
                selectedDay = Math.min(selectedDay, daysOf(selectedYear, selectedMonth));
                refresh();
                if (onWheelListener != null) {
                    onWheelListener.onYearWheeled(index, getSelectedYear());
                }
            });
            monthView.setOnItemSelectListener(index -> {
                selectedMonth = index + 1;
                selectedDay = Math.min(selectedDay, daysOf(selectedYear, selectedMonth));
                refresh();
                if (onWheelListener != null) {
                    onWheelListener.onMonthWheeled(index, getSelectedMonth());
                }
            });
            dayView.setOnItemSelectListener(index -> {
                // No other wheel depends on the day, so nothing is refreshed here.
                selectedDay = index + 1;
                if (onWheelListener != null) {
                    onWheelListener.onDayWheeled(index, getSelectedDay());
                }
            });
        }
        if (timeMode != NONE) {
            hourView = wheel(root, ":");
            minuteView = wheel(root, null);
            hourView.setCycleDisable(!hourCyclic);
            minuteView.setCycleDisable(!minuteCyclic);
            hourView.setOnItemSelectListener(index -> {
                // refresh rebuilds the minute list for the new hour and may clamp the minute. With
                // a start of 10:30, moving to hour 10 turns minute 15 into 30, but only the hour
                // is reported.
                selectedHour = startHour + index;
                refresh();
                if (onWheelListener != null) {
                    onWheelListener.onHourWheeled(index, getSelectedHour());
                }
            });
            minuteView.setOnItemSelectListener(index -> {
                // At the start hour, index 0 is startMinute, not 00.
                selectedMinute = minuteFrom() + index;
                if (onWheelListener != null) {
                    onWheelListener.onMinuteWheeled(index, getSelectedMinute());
                }
            });
        }
        rootView = root;
        // The wheels exist now, so this fills them.
        refresh();
        return root;
    }

    private int minuteFrom() {
        return selectedHour == startHour ? startMinute : 0;
    }

    /** Puts the selected values on the wheels, once they exist. */
    public void refresh() {
        // The three date wheels are created together, so a non-null year wheel means the month and
        // day wheels exist too.
        if (yearView != null) {
            yearView.setItems(range(startYear, endYear, false), selectedYear - startYear);
            monthView.setItems(range(1, 12, true), selectedMonth - 1);
            dayView.setItems(range(1, daysOf(selectedYear, selectedMonth), true), selectedDay - 1);
        }
        if (hourView != null) {
            hourView.setItems(range(startHour, endHour, true), selectedHour - startHour);
            // With 9:30 to 17:15, hour 9 offers 30..59, hour 17 offers 00..15 and other hours
            // offer 00..59. The clamp keeps the minute's index inside that list.
            int to = selectedHour == endHour ? endMinute : 59;
            selectedMinute = clamp(selectedMinute, minuteFrom(), to);
            minuteView.setItems(range(minuteFrom(), to, true), selectedMinute - minuteFrom());
        }
    }
}
