/*
 * Shows the date picker form screen. onCreate inflates layout_date_picker_form, wires three items
 * that each hide themselves when clicked, runs the initDatePicker delegation chain, fills a
 * fourteen-field DatePickerFormStrings holder and shows a short toast. Clicks go to
 * ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it, and all touches
 * pass through ClickTrackAspect in dispatchTouchEvent. The chain methods share no state, and each
 * one ends in showDatePicker.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.DatePickerFormStrings;

public class DatePickerFormActivity extends Activity {


    public void setUpDatePicker() {
        loadDatePicker();
    }

    public void buildDatePicker() {
        createDatePicker();
    }

    public void loadDatePicker() {
        buildDatePicker();
    }

    public void prepareDatePicker() {
        setUpDatePicker();
    }

    /**
     * Entry used by onCreate. The chain runs init → prepare → setUp → load → build → create →
     * show: six hops, one DatePicker built per call, nothing returned.
     */
    public void initDatePicker() {
        prepareDatePicker();
    }

    public void createDatePicker() {
        showDatePicker();
    }

    /**
     * Each call makes a fresh DatePicker with this activity as context and holds it only in a
     * local variable; it is never added to the form layout.
     */
    public void showDatePicker() {
        DatePicker view = new DatePicker(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The layout must be set before the three findViewById lookups; otherwise they return null and
     * setOnClickListener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_date_picker_form);
        // Each of the three listeners captures its own local view, so a click hides only the item
        // that was clicked.
        View formItem1 = findViewById(R.id.date_picker_form_item_1);
        formItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // The item stays INVISIBLE, keeping its layout space, for the life of this
                // activity instance.
                formItem1.setVisibility(View.INVISIBLE);
                // Runs after the hide, so this tracker sees the item already invisible, unlike
                // ClickTrackAspect above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View formItem2 = findViewById(R.id.date_picker_form_item_2);
        formItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                formItem2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View formItem3 = findViewById(R.id.date_picker_form_item_3);
        formItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                formItem3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called only after the three listeners exist; the chain and the listeners share no
        // fields.
        initDatePicker();
        // The filled holder is not used afterwards.
        DatePickerFormStrings formStrings = new DatePickerFormStrings();
        formStrings.first = "4m8lOw08JZVuPs24FVBpZDeBuFsrcASnBTa6rQZg5bhQMJjZuU";
        formStrings.second = "TPZwfYDy8CPe";
        formStrings.third = "Z3W3dy7Z93fglCjQ1VJ3dIn7uBzs2cp7Fy5JqZp";
        formStrings.fourth = "7BZsThmj49OopUhntvHKZZMVEDDrwHjxSwS47buz";
        formStrings.fifth = "hzeppnmAi0RhR7wfOvzhyOEBzQ7BLWyyCZbUosHfCpLaZ9CZsR";
        formStrings.sixth = "DBN5bHlzf8ans3prrYO0vDT2Hsy5Hxm1D5Wip";
        formStrings.seventh = "rBqmnSKQwY2M3WPI0hD";
        formStrings.eighth = "hUAPat0pvwzZT6denYNVQHFdSmctI8w2srLDxexVJDgh1qPGy01iKyTswtW55bk5qxNfFKGmboCadOd2kKEvNAB2llKFvTnqYShLP";
        formStrings.ninth = "nIzJjicfbGEToDrEhsf3RhwmHfvgx1dYiwZuP";
        formStrings.tenth = "eGxsINsMdUj";
        formStrings.eleventh = "ka39LtJD0cTB2yNEUaQUz8nePyrgyiQtL4oVjuYz1u2iKwlrRbHSMFJP";
        formStrings.twelfth = "v9tAS5em1Ur8CcHaAMv4ptU8Bbf";
        formStrings.thirteenth = "ZARhKR7ZR1SCyZZRcZptge45gJuvNZa17ruUL";
        formStrings.fourteenth = "Ond1AsSnYmi2dI1JJIuMJZpxsSL42fipSI3dU9ZypynZxeiSDjYNAWefYCwi04T";
        // Runs on each onCreate, so a recreated activity shows the toast again.
        Toast.makeText(this, getString(R.string.date_picker_form_toast),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks each touch before dispatch and returns super's answer, so whether an event is
     * consumed does not change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Super handles the new intent first; then the push helper receives it together with this
     * activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
