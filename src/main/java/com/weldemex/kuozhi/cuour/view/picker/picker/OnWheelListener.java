package com.weldemex.kuozhi.cuour.view.picker.picker;

/**
 * A wheel of a DateTimePicker was turned: the new index and its text.
 */
public interface OnWheelListener {

    void onYearWheeled(int index, String item);

    void onMonthWheeled(int index, String item);

    void onDayWheeled(int index, String item);

    void onHourWheeled(int index, String item);

    void onMinuteWheeled(int index, String item);
}
