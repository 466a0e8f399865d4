/*
 * Builds a screen from a layout resource and wires six of its views so that a tap reports the
 * click to two tracking helpers and then makes that view invisible. After the wiring, onCreate
 * calls reloadLayout, which starts a single linear chain of one-line methods ending in
 * showTimePicker. Every helper method in the class lies on that chain, so calling any of them runs
 * the rest of it in a fixed order. onCreate then fills sixteen string fields on a local
 * PreferenceStore and shows a short toast. Every touch is reported before normal dispatch, and
 * each new intent goes to the push tracking helper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import holders.PreferenceStore;

public class ConcealPickerActivity extends Activity {

    public void syncTimePicker() {
        bindTimePicker();
    }

    public void refreshLayout() {
        prepareDisplay();
    }

    public void updateDisplay() {
        loadLayout();
    }

    public void resetDisplay() {
        redrawView();
    }

    public void loadLayout() {
        showTimePicker();
    }

    /**
     * Entry point used by onCreate. The call runs thirteen further forwards with no branch, state
     * or return value: refreshLayout, prepareDisplay, prepareLayout, applyDisplay, resetDisplay,
     * redrawView, renderDisplay, syncTimePicker, bindTimePicker, bindPicker, updateDisplay,
     * loadLayout and showTimePicker.
     */
    public void reloadLayout() {
        refreshLayout();
    }

    public void redrawView() {
        renderDisplay();
    }

    public void renderDisplay() {
        syncTimePicker();
    }

    public void prepareLayout() {
        applyDisplay();
    }

    public void bindPicker() {
        updateDisplay();
    }

    public void showTimePicker() {
        // Creates a TimePicker with this activity as its context and marks it VISIBLE. It is not
        // added to any parent here, so the reference is dropped when the method returns.
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    public void bindTimePicker() {
        bindPicker();
    }

    public void applyDisplay() {
        resetDisplay();
    }

    public void prepareDisplay() {
        prepareLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before the findViewById calls below. Each of the six ids must
        // exist in this layout, because a null result would throw at setOnClickListener.
        setContentView(R.layout.layout_ltsxixjomd);

        View view0 = findViewById(R.id.clphjtovqx);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The generic click hook runs before the view is hidden and the Sensors helper
                // runs after it, so both record the tap on the same view instance.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so sibling views do not shift.
                // An invisible view also stops receiving touches, so taps no longer reach this
                // handler unless visibility is restored.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.dohbflcvsu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.rdruwgrwjh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.fwakdytlxg);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.amfodhcqyj);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.awaomdasda);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after every listener is attached, so the whole chain down to showTimePicker
        // executes once per onCreate.
        reloadLayout();

        // The store is held only in this local variable and goes out of scope when onCreate
        // returns. Its sixteen fields receive plain assignments, and no method is called on it.
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.part1 = "cT8WFt3RmLaH0CjCb37uiWJrdBa";
        preferenceStore.part2 = "bhdEawIPr9Q1mZKF8bq0pGl2SZro5jDticEWEg20MzEmlwOvpcZDQlO0sVllSkUDoMxw";
        preferenceStore.part3 = "saUQyobsu4Qgyir5vjkIrKnbkgIWxBCR";
        preferenceStore.part4 = "OESu7kKI4koWJZgi1bKZCUcVI5I9KwMV62JsKQ9hN1Z7Zycw3hrcRceEmLC";
        preferenceStore.part5 = "ux3WAPIwLiAZMlibZ";
        preferenceStore.part6 = "m50tYmk6lKTWk9fxvTA";
        preferenceStore.part7 = "d4eOI87w2O1USsrRiQGBjN7HdmZT";
        preferenceStore.part8 = "it1JK8wDDQm1R97lR";
        preferenceStore.part9 = "E0aEHx8e9PUA9rylL";
        preferenceStore.part10 = "OKZIrzZ2OfDKhaz4souGZVRoV9wDxIC2Mv9umg1Qk1UcB17";
        preferenceStore.part11 = "r5ZFCB7MzYBHtqhloWOWfhTZaGJc8Zvw1Z2ovz9VTDiqm7DoMMBLWZfby";
        preferenceStore.part12 = "z9WnPoKesdcHsEKNCpRNIfnu1pTbdbMHaGRGDt5MI02lMquFgD6TA1OR2WZBKisYCYeCTpysWwB7zaCkE";
        preferenceStore.part13 = "CHGikYayuhbWoA0bJFpIqpwEuiHsUmvQbsUY7";
        preferenceStore.part14 = "4nBm1LJfZ3yaKcxBvxIzTZIAZWxbt4PtgF9omWAaLVERqfq1KzBs7GFsoGAEV5z";
        preferenceStore.part15 = "vNa52WWimRL72JOEMezaclxOHzK";
        preferenceStore.part16 = "a2VJhZOwpk";

        // getString resolves the resource text for the current configuration and throws if the id
        // is missing. The toast is queued only after the layout, listeners and chain have
        // finished.
        Toast.makeText(this, getString(R.string.yukscqlmbn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records every touch, including ones that never become clicks, before the framework
        // routes it. Returning the super result leaves consumption of the event unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super so the framework sees the intent first. The helper gets the new intent
        // directly, because getIntent still returns the original one unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
