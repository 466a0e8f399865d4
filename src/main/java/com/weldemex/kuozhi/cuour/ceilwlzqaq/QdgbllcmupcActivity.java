/*
 * Shows layout_dgbllcmupc with two views, r0c0 and r0c1, each hiding itself on click between a
 * ClickTrackAspect report and a SensorsDataAutoTrackHelper report. onCreate then calls
 * loadTimePicker, which runs an eighteen-method forwarding chain ending in showTimePicker. It then
 * fills a TextDuoRecord and shows a toast, while touches and new intents are reported as in the
 * sibling screens.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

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

import app.model.basic.TextDuoRecord;

public class QdgbllcmupcActivity extends Activity {
    public void restoreTimePicker() {
        clearTimePicker();
    }

    public void revealTimePicker() {
        triggerTimePicker();
    }

    public void refreshTimePicker() {
        bindTimePicker();
    }

    /**
     * The chain's end: it creates a TimePicker with this activity as its Context and sets it
     * VISIBLE, held only in a local variable.
     */
    public void showTimePicker() {
        TimePicker view = new TimePicker(this);
        view.setVisibility(View.VISIBLE);
    }

    public void applyTimePicker() {
        resetTimePicker();
    }

    public void syncTimePicker() {
        enableTimePicker();
    }

    public void bindTimePicker() {
        restoreTimePicker();
    }

    public void initTimePicker() {
        syncTimePicker();
    }

    public void prepareTimePicker() {
        updateTimePicker();
    }

    /**
     * The entry point used by onCreate. The path is loadTimePicker, dispatchTimePicker,
     * prepareTimePicker, updateTimePicker, setupTimePicker, initTimePicker, syncTimePicker,
     * enableTimePicker, configureTimePicker, applyTimePicker, resetTimePicker, revealTimePicker,
     * triggerTimePicker, refreshTimePicker, bindTimePicker, restoreTimePicker, clearTimePicker,
     * showTimePicker. It has no cycle, so it ends after eighteen calls.
     */
    public void loadTimePicker() {
        dispatchTimePicker();
    }

    public void resetTimePicker() {
        revealTimePicker();
    }

    public void configureTimePicker() {
        applyTimePicker();
    }

    public void setupTimePicker() {
        initTimePicker();
    }

    public void enableTimePicker() {
        configureTimePicker();
    }

    public void triggerTimePicker() {
        refreshTimePicker();
    }

    public void dispatchTimePicker() {
        prepareTimePicker();
    }

    public void updateTimePicker() {
        setupTimePicker();
    }

    public void clearTimePicker() {
        showTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids below must exist here, or findViewById returns null and setOnClickListener
        // throws a NullPointerException.
        setContentView(R.layout.layout_dgbllcmupc);

        View r0c0 = findViewById(R.id.bkrkftarvk);
        r0c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, and an invisible view takes no more touches,
                // so each of the two views hides on its first click only.
                r0c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r0c1 = findViewById(R.id.ehpophypgn);
        r0c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the full chain synchronously before the record is built.
        loadTimePicker();
        // Both fields are set from literals; the object stays local to onCreate.
        TextDuoRecord record = new TextDuoRecord();
        record.first = "kI3dAoWsyZmBONYyFoiiisLNyiOU1HxV6PxZk1Ee63fr3NC56HKB6m6WkNmYSeWtGJRW8laTSjWVZAkFnnr4Pp6Ex";
        record.second = "kablZT8R8RaSJUgKkBwPb";
        Toast.makeText(this, getString(R.string.fwpacgaetq), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every window touch before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super, with the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
