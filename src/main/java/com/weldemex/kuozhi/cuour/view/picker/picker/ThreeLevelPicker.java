/*
 * Turns DateTimePicker into a three-column date picker. The constructor passes the caller's mode
 * with a fixed -1 as the third argument. setOnDateSelectedListener forwards year, month and day
 * wheel changes to a FirstCallback as its first, second and third column, and setDefaultDate
 * preselects a date.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;

public class ThreeLevelPicker extends DateTimePicker {
    public ThreeLevelPicker(Activity activity, final int mode) {
        super(activity, mode, -1);
    }

    public void setOnDateSelectedListener(final FirstCallback callback) {
        // A null callback returns before setOnWheelListener is called, so any listener set earlier
        // stays in place.
        if (callback == null) {
            return;
        }
        super.setOnWheelListener(new OnWheelListener() {
            @Override
            public void onHourWheeled(int index, String item) {

            }

            @Override
            public void onYearWheeled(int index, String item) {
                callback.onFirstSelected(index, item);
            }

            @Override
            public void onMinuteWheeled(int index, String item) {

            }

            @Override
            public void onMonthWheeled(int index, String item) {
                callback.onSecondSelected(index, item);
            }

            @Override
            public void onDayWheeled(int index, String item) {
                callback.onThirdSelected(index, item);
            }
        });
    }

    /**
     * 初始化日期
     *
     * @param year         设置默认显示的年份
     * @param month        设置默认显示的月份
     * @param dayOfMonth   设置默认显示的天
     */
    public void setDefaultDate(int year, int month, int dayOfMonth) {
        // Hour and minute are always passed as 0, and only year, month and day come from the
        // caller.
        super.setSelectedDateTime(year, month, dayOfMonth, 0, 0);
    }

    public interface FirstCallback {
        void onFirstSelected(int index, String item);
        void onSecondSelected(int index, String item);
        void onThirdSelected(int index, String item);
    }
}
