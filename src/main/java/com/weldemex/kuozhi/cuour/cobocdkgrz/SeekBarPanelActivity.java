/*
 * Builds the seek bar panel screen. onCreate inflates layout_seek_bar_panel and makes each of
 * three items hide itself on tap. It then runs a forwarding chain ending in createSeekBar, sets
 * one payload field and shows a toast. Clicks are reported to ClickTrackAspect before the change
 * and to the Sensors Data helper after it, and every raw touch reaches ClickTrackAspect in
 * dispatchTouchEvent.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.SeekBarPanelPayload;

public class SeekBarPanelActivity extends Activity {
    public void chainStepSeven() {
        chainStepEight();
    }

    public void chainStepThree() {
        chainStepFour();
    }

    /**
     * Creates a SeekBar with this activity as Context and sets it VISIBLE, keeping it only in the
     * local variable.
     */
    public void createSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void chainStepFive() {
        chainStepSix();
    }

    public void chainStepFour() {
        chainStepFive();
    }

    public void chainStepSix() {
        chainStepSeven();
    }

    public void chainStepTwo() {
        chainStepThree();
    }

    // Forwards step by step until createSeekBar runs.
    public void startChain() {
        // Starts at step two, since no chainStepOne exists here.
        chainStepTwo();
    }

    /**
     * Final link. Steps two to eight are seven methods, so createSeekBar runs nine frames below
     * onCreate, counting startChain and itself.
     */
    public void chainStepEight() {
        createSeekBar();
    }

    /**
     * setContentView has to come before findViewById, otherwise the lookups return null and
     * setOnClickListener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_seek_bar_panel);
        View firstItem = (findViewById(R.id.seek_bar_panel_item_first));
        // INVISIBLE keeps the item's layout space, and the parent does not send touches to
        // invisible children. ClickTrackAspect logs before the change and
        // SensorsDataAutoTrackHelper after it, as in all three handlers.
        firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                firstItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondItem = (findViewById(R.id.seek_bar_panel_item_second));
        secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdItem = (findViewById(R.id.seek_bar_panel_item_third));
        thirdItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdItem.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        startChain();
        // Only firstValue is assigned, with a fixed literal string; the object is held only in
        // this local.
        SeekBarPanelPayload seekBarPanelPayload = new SeekBarPanelPayload();
        seekBarPanelPayload.firstValue = "ZQFljCeQFEOnCxbqLMidlM4HwPZFpwxM4IojI1h7cs65qmLmsWL74Y3bKpWJLYtNS23DytnwEzA9H55vUl6j80w6wcG9MGY";
        // Shows the seek_bar_panel_toast resource text briefly, on every onCreate.
        Toast.makeText(this, getString(R.string.seek_bar_panel_toast), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each touch to ClickTrackAspect, then returns super's result so event handling is
        // unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before PushAutoTrackHelper sees the new intent; getIntent still returns the
        // old one.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
