/*
 * Shows a layout with three views that each hide themselves on tap, between two click-tracking
 * calls. onCreate wires the listeners, then runs a nine-step forwarding chain that ends by
 * creating a LinearLayout. It then sets three fixed strings on a LinearLayoutDemoConfig and shows
 * a toast. Touches are recorded before dispatch, and new intents are passed to the push tracker.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.LinearLayoutDemoConfig;

public class LinearLayoutDemoActivity extends Activity {

    /**
     * Starting from onCreate, the calls run Nine, Five, Four, Seven, Eight, Three, Six, Two, One,
     * then showLinearLayout, so all nine steps form one path with no cycle. Making a step call one
     * earlier on that path would recurse without end.
     */
    public void relayStepOne() {
        showLinearLayout();
    }

    public void relayStepTwo() {
        relayStepOne();
    }

    /**
     * Creates a LinearLayout with this activity as its Context and marks it VISIBLE; the view is
     * held only in a local.
     */
    public void showLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    public void relayStepThree() {
        relayStepSix();
    }

    public void relayStepFour() {
        relayStepSeven();
    }

    public void relayStepFive() {
        relayStepFour();
    }

    public void relayStepSix() {
        relayStepTwo();
    }

    public void relayStepSeven() {
        relayStepEight();
    }

    public void relayStepEight() {
        relayStepThree();
    }

    public void relayStepNine() {
        relayStepFive();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jpgejokgeb);
        // All three lookups depend on the setContentView call just above, and a missing id yields
        // null, which would throw on setOnClickListener.
        final View firstView = findViewById(R.id.uctgxfyabl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                // Hiding with INVISIBLE keeps the view's space, so the other two views keep their
                // positions.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.qvfidfprot);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.mwnvrfrxcj);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain ends in showLinearLayout().
        relayStepNine();
        // The config is a local filled with fixed literals after the relay chain has finished.
        LinearLayoutDemoConfig linearLayoutDemoConfig = new LinearLayoutDemoConfig();
        linearLayoutDemoConfig.cpuNumd = "z4eaDaaVEVjO2o9dLdECiEcsYoHfsKVa";
        linearLayoutDemoConfig.uuId = "AG1thYGdAizGobEtfNIKL";
        linearLayoutDemoConfig.phoneId = "GnH";
        Toast.makeText(this, getString(R.string.cnxgikffyx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is logged first, and the base dispatch result is returned as is.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
