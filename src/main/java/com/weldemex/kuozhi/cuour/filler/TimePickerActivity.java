/*
 * Sets up a time picker screen whose three layout views each turn invisible on tap, with click
 * tracking before and after the change. onCreate then calls normalizeTime, which starts a
 * twenty-method chain of one-line delegations ending in showTimePicker, and afterwards shows a
 * toast. Touches and new intents go through the same tracking helpers as the other screens.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TimeConfig;

/**
 * Screen whose views hide themselves when tapped.
 */
public class TimePickerActivity extends Activity {

    /**
     * Final link of the chain: builds a TimePicker in this activity's Context and sets it to
     * VISIBLE.
     */
    public void showTimePicker() {
        final TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }

    public void revealTimePicker() {
        openTimePicker();
    }

    public void triggerReveal() {
        revealTimePicker();
    }

    public void pickTime() {
        confirmTime();
    }

    public void selectHour() {
        setHour();
    }

    public void pickMinute() {
        updateTime();
    }

    public void chooseDate() {
        pickMinute();
    }

    /**
     * Despite its name, it only hands off: roundTime, adjustTime, selectTime and so on run until
     * showTimePicker, twelve calls below it.
     */
    public void setTimeZone() {
        roundTime();
    }

    public void updateTime() {
        syncTime();
    }

    public void adjustTime() {
        selectTime();
    }

    public void confirmTime() {
        applyTime();
    }

    public void selectTime() {
        pickTime();
    }

    public void openTimePicker() {
        showTimePicker();
    }

    public void applyTime() {
        scheduleTime();
    }

    public void setHour() {
        chooseDate();
    }

    public void resetTime() {
        triggerReveal();
    }

    public void syncTime() {
        setTimeZone();
    }

    public void scheduleTime() {
        resetTime();
    }

    public void roundTime() {
        adjustTime();
    }

    /**
     * Inflates layout_time_picker, wires three hide-on-tap listeners, runs the chain, then shows
     * the toast; all of it repeats whenever the activity is recreated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the time_picker_* lookups; a missing id yields null and a
        // NullPointerException on setOnClickListener.
        setContentView(R.layout.layout_time_picker);
        View firstView = findViewById(R.id.time_picker_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is reported while the view is still VISIBLE; it is then hidden with
                // its layout space kept, and the auto-track helper is told last.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same pattern as the first block, with a time_picker_second id and its own captured
        // local.
        View secondView = findViewById(R.id.time_picker_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View thirdView = findViewById(R.id.time_picker_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after the listeners are set; the chain goes normalizeTime, selectHour, setHour,
        // chooseDate, pickMinute, updateTime and syncTime, then onward to showTimePicker.
        normalizeTime();
        TimeConfig bean = new TimeConfig();
        bean.first = "KwG5UALOInAFcLrlt6LG5H8mOmvGjfFQbfiuaJGjl3igK5iLEutz2bk53tBpj";
        bean.second = "DzMEdtl93YJgMMKsJIJh3aOLJ4JBmF02";
        bean.third = "QJoYPiyl1oe5SsrQn7VnsdNCvPI3czF4TjkYwibaRQL3Z8aU69D7RgwUZ00bPFbpZpM";
        bean.fourth = "GjTmReyFgpsm8PqH1QTaqjUZzjOSsaLvCzVMa6Txom7YwlZmC8HAI7Rtti1Z1YsvqhMK79C0v";
        bean.fifth = "ZFGy5fPE5fCDeAU9ccRZGD5J9Ct432dfALY9SsxUdYHCmkm5elqNn78Pt9d8";
        bean.sixth = "LzLCE488nQun0n5KRP0oMYf5LltcCEHV9bU";
        bean.seventh = "dsinuTBZy8uHucPOMAT";
        bean.eighth = "2lVRDbxC0YBDsfltjFTLdZry4Z3qTKr1Yqzs7VlaZyaq5MSQCbnz0yThZF6";
        bean.ninth = "UZHWePn80JL7RfTySjWd64DMfiZhJSbiQkyUiVRlqqiWty06lkchr0u";
        bean.tenth = "Yl7czkdHEOSFestZMyOn8BZwgHZiS1HtMhSYmg";
        bean.eleventh = "Dn2dTHHaTIh065eEmQuCc4GU7ki4ZOFjhmA4ThDU4aQfHVtkW0HR";
        bean.twelfth = "dOc6QLmLgkUS1kZW41mWLPqGO3v44oZYkAIh";
        bean.thirteenth = "8k55MfC1ZWJe6OHPp5UKBYuDGqDg35bLDZ5Zv1uh8TAZ0vIp7CrbQGcByLeT";
        bean.fourteenth = "yTrgnGgIbkDwqvICQuTF";
        bean.fifteenth = "5mqQlLh7o9AwStfjvwB4iosRuTzugThVBqb";
        bean.sixteenth = "g6NrFqwQMxFAV7HJnZxooLN6thHh8NlPTxxuAQY9Qxeh8lO6TyFy";
        bean.seventeenth = "6sk5JYI4rmsiljqgIT0frU4giZhWHnhiSaTOg4";
        bean.eighteenth = "GiWf68moixOqspUfOrAqDc2IqcbEzpuwU12RiJ6wrsMZIOZFAYhjetKD1kubNn3lyPve11K4";
        bean.nineteenth = "Z25ccmbh7CrJAUsQZqb2496V";
        Toast.makeText(this, getString(R.string.time_picker_toast), Toast.LENGTH_SHORT).show();
    }

    public void normalizeTime() {
        selectHour();
    }

    /**
     * Every touch is reported to trackTouch before normal dispatch; the super result is returned
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super runs first, then the push helper receives the new intent; getIntent() is not updated
     * here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
