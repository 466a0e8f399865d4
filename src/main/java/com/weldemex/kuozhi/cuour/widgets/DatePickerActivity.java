/*
 * Shows the date picker screen. onCreate inflates layout_date_picker and gives each of seven items
 * a click listener that hides that item. It then runs the initDatePicker delegation chain, fills
 * an eleven-field DatePickerStrings holder and shows a short toast. Each click goes to
 * ClickTrackAspect before the item is hidden and to SensorsDataAutoTrackHelper after it, and every
 * touch reaching the window also passes through ClickTrackAspect in dispatchTouchEvent. The helper
 * methods hold no state, so they can be called in any order, and each one ends in showDatePicker.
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

import model.DatePickerStrings;

public class DatePickerActivity extends Activity {


    /**
     * Head of the chain initDatePicker → prepareDatePicker → setUpDatePicker → loadDatePicker →
     * createDatePicker → showDatePicker: five hops with no branching, so its only effect is the
     * single showDatePicker call at the end.
     */
    public void initDatePicker() {
        prepareDatePicker();
    }

    public void setUpDatePicker() {
        loadDatePicker();
    }

    /**
     * Builds a new DatePicker with this activity as context each time it runs and keeps it only in
     * a local variable, so repeated calls create separate pickers and none is placed in the
     * content view set by onCreate.
     */
    public void showDatePicker() {
        DatePicker view = new DatePicker(this);
        view.setVisibility(View.VISIBLE);
    }

    public void loadDatePicker() {
        createDatePicker();
    }

    public void createDatePicker() {
        showDatePicker();
    }

    public void prepareDatePicker() {
        setUpDatePicker();
    }

    /**
     * setContentView must come before the findViewById calls; an id absent from layout_date_picker
     * makes findViewById return null, and the setOnClickListener right after it throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_date_picker);
        // All seven items get the same listener shape, and each listener captures its own local
        // view, so clicking item 3 hides only item 3.
        View datePickerItem1 = findViewById(R.id.date_picker_item_1);
        datePickerItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the item's space in the layout, so the other items do not shift;
                // nothing in this class makes an item visible again, so it stays hidden until the
                // activity is recreated.
                datePickerItem1.setVisibility(View.INVISIBLE);
                // Runs after the hide, so this tracker sees the view already invisible, while
                // ClickTrackAspect above saw it still visible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePickerItem2 = findViewById(R.id.date_picker_item_2);
        datePickerItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                datePickerItem2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePickerItem3 = findViewById(R.id.date_picker_item_3);
        datePickerItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                datePickerItem3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePickerItem4 = findViewById(R.id.date_picker_item_4);
        datePickerItem4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                datePickerItem4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePickerItem5 = findViewById(R.id.date_picker_item_5);
        datePickerItem5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                datePickerItem5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePickerItem6 = findViewById(R.id.date_picker_item_6);
        datePickerItem6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                datePickerItem6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View datePickerItem7 = findViewById(R.id.date_picker_item_7);
        datePickerItem7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                datePickerItem7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all seven listeners are attached; the chain reads none of the items.
        initDatePicker();
        // The filled holder is not used afterwards.
        DatePickerStrings datePickerStrings = new DatePickerStrings();
        datePickerStrings.first = "Mqifuu6Pk60Vxsv8EKxk";
        datePickerStrings.second = "yAz";
        datePickerStrings.third = "kKVuv5rGGzGZdb8x2F3Nw3wlGSjTN48jqhCizIyaQjz";
        datePickerStrings.fourth = "zYsJejCDJed1V8q2YAzTLpnKhO5CuJGLgOKm6";
        datePickerStrings.fifth = "IPAfWITO068ZMP0a2Foft2Clrd";
        datePickerStrings.sixth = "pFCcUQ6Fp6Gw5BRvOiVVNdZ2908qplHOkRgfzS0NQu2dlQSTT6SH";
        datePickerStrings.seventh = "aE17s18nvvVTRsts0Oir7oAx3bzq";
        datePickerStrings.eighth = "2IqUxJrMr3QFF6RISicJIIg2zrs6RRR6nq7bgRtVhl44hnt";
        datePickerStrings.ninth = "ks8aO8csBxoJLobbkzo8WVtMkkyyE22xNmnWn4Owva3PnCSvwyWptiJmZC";
        datePickerStrings.tenth = "cdEUjr1NN0CG3bydme50PT3S7Gl8EZ";
        datePickerStrings.eleventh = "MLQMMzgMZFG9PiuiBQZtaeWnDxHMGabZzub1VOw";
        // Shown on every onCreate, so it appears again whenever the system recreates the activity,
        // for example after a rotation.
        Toast.makeText(this, getString(R.string.date_picker_toast),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports every touch, including touches outside the seven items, before normal dispatch, and
     * returns super's result unchanged, so tracking never decides whether the event is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called when a running instance receives a new intent; super handles it first, then the
     * intent is passed to the push tracking helper together with this activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
