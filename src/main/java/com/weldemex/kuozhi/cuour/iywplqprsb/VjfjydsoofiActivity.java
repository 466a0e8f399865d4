/*
 * Builds a screen from layout_jfjydsoofi with two views that hide themselves when tapped,
 * reporting taps and touches to the click trackers. onCreate attaches the listeners, calls
 * passThroughA, which reaches showDatePicker through passThroughC, creates a TimeFormatUtils and
 * shows a short Toast.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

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

import t7.TimeFormatUtils;

public class VjfjydsoofiActivity extends Activity {
    public void showDatePicker() {
        // The DatePicker uses this activity as Context and is set VISIBLE, but it is only held in
        // a local and not added to the window.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    public void passThroughA() {
        passThroughC();
    }

    public void passThroughC() {
        showDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_jfjydsoofi);
        // A null from findViewById, meaning the id is not in this layout, would make
        // setOnClickListener throw NullPointerException.
        final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.xfylykluth);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.inrstxytlh);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Unlike the other screens this one has no runChain; the two-link path is A, C, then
        // showDatePicker.
        passThroughA();
        // The new TimeFormatUtils is not stored, so only its constructor's work has any effect.
        new TimeFormatUtils();
        Toast.makeText(this, getString(R.string.rpczdwvjdw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tracking.ClickTrackAspect.onDispatchTouchEvent(ev);
        // Touch events go to ClickTrackAspect first; super's result is returned so dispatch is
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
