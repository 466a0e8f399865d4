/*
 * Narrows DateTimePicker to its year, month and day wheels by passing NONE as the time mode, and
 * adapts the five-method OnWheelListener to a three-method listener. Years run from the current
 * year to 20 years on, unless the parent's fields are changed.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;

/**
 * The year, month and day wheels of a DateTimePicker, with a listener for each.
 */
public class DatePicker extends DateTimePicker {

    public interface DateChangeListener {
        void onYearSelected(int index, String year);

        void onMonthSelected(int index, String month);

        void onDaySelected(int index, String day);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity, mode, NONE);
    }

    public void setSelectedDate(int year, int month, int day) {
        // Hour and minute are ignored. With 2025 in range, (2025, 2, 31) selects 28 February.
        setSelectedDateTime(year, month, day, 0, 0);
    }

    public void setDateChangeListener(final DateChangeListener listener) {
        // Replaces any earlier listener, and a null listener throws on the first turn. The year
        // arrives as plain digits; month and day arrive as two-digit texts.
        setOnWheelListener(new OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String item) {
                listener.onYearSelected(index, item);
            }

            @Override
            public void onMonthWheeled(int index, String item) {
                listener.onMonthSelected(index, item);
            }

            @Override
            public void onDayWheeled(int index, String item) {
                listener.onDaySelected(index, item);
            }

            @Override
            public void onHourWheeled(int index, String item) {
            }

            @Override
            public void onMinuteWheeled(int index, String item) {
            }
        });
    }
}
