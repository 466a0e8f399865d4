/*
 * Turns DateTimePicker into a two-column time picker. The constructor passes -1 as the second
 * argument and the caller's type as the third. setOnTimeSelectedListener forwards hour and minute
 * wheel changes to a SecondCallback as its first and second column and drops year, month and day
 * events. The default setters preselect a column or a time.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;

public class TwoLevelPicker extends DateTimePicker {

    public TwoLevelPicker(Activity activity, final int type) {
        super(activity, -1, type);
    }

    public void setOnTimeSelectedListener(final SecondCallback callback) {
        // A null callback returns without calling setOnWheelListener, so any earlier listener is
        // kept.
        if (callback == null) {
            return;
        }
        super.setOnWheelListener(new OnWheelListener() {
            @Override
            public void onHourWheeled(int index, String item) {
                callback.onFirstSelected(index, item);
            }

            @Override
            public void onYearWheeled(int index, String item) {

            }

            @Override
            public void onMinuteWheeled(int index, String item) {
                callback.onSecondSelected(index, item);
            }

            @Override
            public void onMonthWheeled(int index, String item) {

            }

            @Override
            public void onDayWheeled(int index, String item) {

            }
        });
    }

    /**
     * Passes position and showCount unchanged to initFirstColumn, and setSecondDefault does the
     * same for the second column.
     */
    public void setFirstDefault(int position, int showCount) {
        super.initFirstColumn(position, showCount);
    }

    public void setSecondDefault(int position, int showCount) {
        super.initSecondColumn(position, showCount);
    }

    /**
     * 初始化时间
     * @param hour 设置默认显示的小时
     * @param minute 设置默认显示的分钟
     */
    public void setDefaultTime(int hour, int minute) {
        // The first two arguments are fixed at 0, and only hour and minute come from the caller.
        super.setSelectedTime(0, 0, hour, minute);
    }

    public interface SecondCallback {
        void onFirstSelected(int index, String item);
        void onSecondSelected(int index, String item);
    }
}
