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

import fillerdata.MeditationViewModel;

/**
 * Activity that inflates layout_time_picker, hides each of three views on tap, and shows a toast
 * once on creation.
 */
public class TimePickerActivity2 extends Activity {

    /**
     * Top of a four-step chain. It calls three, two and one in turn, and one calls showTimePicker.
     */
    public void relayFourToShowTimePicker() {
        relayThreeToShowTimePicker();
    }

    public void relayOneToShowTimePicker() {
        showTimePicker();
    }

    public void relayTwoToShowTimePicker() {
        relayOneToShowTimePicker();
    }

    /**
     * Creates a TimePicker tied to this activity and sets it VISIBLE. It is not added to any view
     * group.
     */
    public void showTimePicker() {
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }

    public void relayThreeToShowTimePicker() {
        relayTwoToShowTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_time_picker);
        // The id must exist in layout_time_picker, or findViewById returns null and the next line
        // throws.
        View firstView = findViewById(R.id.time_picker_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the view is hidden, and SensorsData runs after. The two
                // calls see different visibility states.
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.time_picker_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.time_picker_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs once per onCreate, after the listeners are set.
        relayFourToShowTimePicker();
        // Filled in but never read
        MeditationViewModel MeditationViewModel = new MeditationViewModel();
        MeditationViewModel.first = "D858K6UmwSNwBS5kETehleCNWY26eTgSrsGZVUdsDrSeGyVZguQNWziyhsu8dMJlnUZ6";
        MeditationViewModel.second = "Zp4UeNC";
        MeditationViewModel.third = "b0BIaNvTAg5b7U2uxGhRUHBjb8ZZm9RfUp2IzPew9kJPq40rNYJr1yrZGsgOLpHfzyFiLs1W0jvDZPyp";
        MeditationViewModel.fourth = "nV8usadan2Dw1gBRQzJSr8uoW4";
        MeditationViewModel.fifth = "8cJ4uvujieH0r3M4Vg0nH7mdJ7Y3hGsIU8NY4wdYV2DIqQD9fhenssU6Zd";
        MeditationViewModel.sixth = "rc";
        MeditationViewModel.seventh = "zgNoRgUsZZCoUo3vzjyqmALutTAUrRONnQfp1bF7VEgKu1itdmYRYJElDUd287";
        MeditationViewModel.eighth = "qoVhziqmUxwji1Tt0CaiRYSYVegqZzNkMsvkZhv4mDDy4SYxlfELQ";
        MeditationViewModel.ninth = "726az0C3AaMW4fLTP4t02DUyQ69sxlCzhmozT0Bgsq5Tk3gK92lMyk4bzvjZ6U5Qh57OSb8gN7MwB";
        MeditationViewModel.tenth = "NMRSLM8PrQ71rQE1DvTzR";
        MeditationViewModel.eleventh = "dVSkOA4LmoNEdDFkGT07VlZtNOxwYu5Stt";
        MeditationViewModel.twelfth = "Jk6xw2ULYKIG5gGhSN47o1MTiql5ij2ZOtZx6OxWG5HaRUy5O7s94efTZGapF";
        MeditationViewModel.thirteenth = "szbBrccOlqaIe2HkDFHBL0BaWlTDtmfZRz";
        MeditationViewModel.fourteenth = "M0rrU4dCdM9pOtGf8cx0F9TAttlV18KruoD2VQ1hNgyRima9xTGUjOOh7FZqgkvMNKO";
        MeditationViewModel.fifteenth = "4LQINlHApQOlnW3LGhfm86y4gHveZD7sYogp";
        MeditationViewModel.sixteenth = "C1SsGeFU9dowDVTgScwdLklqb4r0OkoC";
        MeditationViewModel.seventeenth = "VCVYZbullolID3VfluxDScnOhHnbgQnITj44UkM1U";
        MeditationViewModel.eighteenth = "BsxwWfhthM8fJI1W18IGwLHnABggxcsuSv6CVpLCSw07ueFD5HfVd";
        MeditationViewModel.nineteenth = "TjkotQexVNUZHultadVmGGfPjP5cjLHcdbKrGGeI";

        Toast.makeText(TimePickerActivity2.this, getString(R.string.time_picker_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported first, then handled normally. The super result is passed
        // through.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
