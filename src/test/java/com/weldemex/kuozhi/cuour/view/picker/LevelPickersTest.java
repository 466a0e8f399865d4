package com.weldemex.kuozhi.cuour.view.picker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.weldemex.kuozhi.cuour.view.picker.picker.ThreeLevelPicker;
import com.weldemex.kuozhi.cuour.view.picker.picker.TwoLevelPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The two- and three-level pickers: the next wheel follows the one turned, and the choice is reported. */
@RunWith(RobolectricTestRunner.class)
public class LevelPickersTest {

    /** Drags the wheel up by one row (the next item comes to the middle) and lets go. */
    private static void turnOne(WheelView wheel) {
        turn(wheel, 1);
    }

    /** Drags the wheel by rows (up brings later items, negative rows earlier ones) and lets go. */
    private static void turn(WheelView wheel, int rows) {
        long t = SystemClock.uptimeMillis();
        float y = 500, h = wheel.itemHeight() * rows;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y - h, 0));
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theThreeLevelPickerFitsTheDaysToTheMonthAndReportsTheDate() {
        ThreeLevelPicker picker = new ThreeLevelPicker(activity(), 0);
        List<String> chosen = new ArrayList<>();
        picker.setOnDateSelectedListener(new ThreeLevelPicker.FirstCallback() {
            public void onFirstSelected(int index, String item) { chosen.add("y" + item); }
            public void onSecondSelected(int index, String item) { chosen.add("m" + item); }
            public void onThirdSelected(int index, String item) { chosen.add("d" + item); }
        });
        picker.createRootView();
        int leap = picker.startYear + (4 - picker.startYear % 4) % 4;
        picker.setDefaultDate(leap, 1, 31);

        turnOne(picker.monthView);
        // February of a leap year: 29 days, and the 31st becomes the 29th
        assertEquals(29, picker.dayView.items.size());
        assertEquals("29", picker.dayView.items.get(picker.dayView.getSelectedIndex()));
        turnOne(picker.yearView);
        assertEquals(28, picker.dayView.items.size());
        assertEquals("28", picker.getSelectedDay());
        turn(picker.dayView, -1);
        assertEquals(List.of("m02", "y" + (leap + 1), "d27"), chosen);
        assertEquals((leap + 1) + "-02-27", picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
    }

    @Test
    public void theTwoLevelPickerLimitsTheMinutesOfTheFirstHourAndReportsTheTime() {
        TwoLevelPicker picker = new TwoLevelPicker(activity(), 0);
        List<String> chosen = new ArrayList<>();
        picker.setOnTimeSelectedListener(new TwoLevelPicker.SecondCallback() {
            public void onFirstSelected(int index, String item) { chosen.add("h" + item); }
            public void onSecondSelected(int index, String item) { chosen.add("m" + item); }
        });
        picker.startHour = 8;
        picker.startMinute = 30;
        picker.createRootView();
        picker.setDefaultTime(8, 40);
        // the first hour starts at :30
        assertEquals("30", picker.minuteView.items.get(0));
        assertEquals("40", picker.minuteView.items.get(picker.minuteView.getSelectedIndex()));

        turnOne(picker.hourView);
        // a later hour has all sixty minutes
        assertEquals(60, picker.minuteView.items.size());
        turnOne(picker.minuteView);
        assertEquals(List.of("h09", "m41"), chosen);
        assertEquals("09:41", picker.getSelectedHour() + ":" + picker.getSelectedMinute());
    }
}
