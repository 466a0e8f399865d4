/*
 * Narrows DateTimePicker to its hour and minute wheels by passing NONE as the date mode, and
 * adapts the five-method OnWheelListener to a two-method listener. The setters write the parent's
 * public fields and call no refresh. The cyclic flags and text size are read only when
 * createRootView builds the wheels, so set them first. setEndTime floors the end hour at the
 * current start hour, so call setStartTime before it.
 */
package com.weldemex.kuozhi.cuour.view.picker.picker;

import android.app.Activity;
import android.view.View;

/**
 * The hour and minute wheels of a DateTimePicker between a start and an end time, each wheel
 * wrapping around or not.
 */
public class CircleType extends DateTimePicker {

    public interface TimeChangeListener {
        void onHourSelected(int index, String hour);

        void onMinuteSelected(int index, String minute);
    }

    /**
     * The mode becomes the time mode.
     */
    public CircleType(Activity activity, int mode) {
        super(activity, NONE, mode);
    }

    public void setHourCyclic(boolean cyclic) {
        hourCyclic = cyclic;
    }

    public void setMinuteCyclic(boolean cyclic) {
        minuteCyclic = cyclic;
    }

    public void setStartTime(int hour, int minute) {
        startHour = clamp(hour, 0, 23);
        startMinute = clamp(minute, 0, 59);
    }

    public void setEndTime(int hour, int minute) {
        // With a start hour of 9, setEndTime(8, 0) gives an end hour of 9.
        endHour = clamp(hour, startHour, 23);
        endMinute = clamp(minute, 0, 59);
    }

    public void setSelectedTime(int hour, int minute) {
        // The zero date values are ignored because the date mode is NONE; the hour is clamped to
        // start..end and the minute to that hour's range.
        setSelectedDateTime(0, 0, 0, hour, minute);
    }

    /** In pixels. */
    public void setTextSize(int px) {
        // Applied only to wheels built after this call.
        textSizePx = px;
    }

    public void setOnTimeChangedListener(final TimeChangeListener listener) {
        // Replaces any listener set before. A null listener throws when a wheel is turned.
        setOnWheelListener(new OnWheelListener() {
            @Override
            public void onHourWheeled(int index, String item) {
                listener.onHourSelected(index, item);
            }

            @Override
            public void onMinuteWheeled(int index, String item) {
                listener.onMinuteSelected(index, item);
            }

            @Override
            public void onYearWheeled(int index, String item) {
            }

            @Override
            public void onMonthWheeled(int index, String item) {
            }

            @Override
            public void onDayWheeled(int index, String item) {
            }
        });
    }

    public View getView() {
        return getRootView();
    }
}
