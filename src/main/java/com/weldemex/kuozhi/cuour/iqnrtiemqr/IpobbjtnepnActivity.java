/*
 * Builds a screen of eleven tappable views that hide themselves when tapped, with each tap
 * reported to ClickTrackAspect before the hide and to the Sensors Analytics helper after it.
 * onCreate inflates the layout and attaches the listeners. It then runs one straight twenty-method
 * relay chain that ends by constructing a TimePicker, fills an EightStringConfig with eight
 * literal strings and queues a short toast. dispatchTouchEvent hands every touch to
 * ClickTrackAspect ahead of normal dispatch, and onNewIntent passes a reused instance's new Intent
 * to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.EightStringConfig;

/**
 * Declares no fields, so the views hold all of the screen's state; a new instance inflates the
 * layout again and shows every view as the layout declares it, including views hidden by earlier
 * taps.
 */
public class IpobbjtnepnActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come first: the framework throws if an Activity subclass returns from onCreate
        // without calling super.
        super.onCreate(savedInstanceState);
        // The layout must contain all eleven ids looked up below, because findViewById returns
        // null for a missing id and the chained setOnClickListener call would then throw a
        // NullPointerException, aborting onCreate.
        setContentView(R.layout.layout_pobbjtnepn);
        // The eleven listeners below are separate anonymous classes with the same body, so a
        // change in click behaviour has to be made in all of them.
        findViewById(R.id.bzacaxshla).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Runs while the view is still VISIBLE, so ClickTrackAspect gets the view before
                // the hide.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the view's space, so its siblings don't move, and an invisible
                // view receives no touch events, so a tap can't reach this handler again while it
                // stays hidden.
                v.setVisibility(View.INVISIBLE);
                // Called last, so the Sensors Analytics helper gets the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.zolsfwbuav).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.fqiehmxrcf).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.dvjjuawcyn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.wscgsjddql).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.llfepxrclm).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.lxvlqncvcf).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.uamkmacwkr).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ugaleqbcxk).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.otlgddvttt).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.xibjsgilod).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously on the main thread before the config and toast lines; the call passes
        // through twenty methods in all, the last being showTimePicker.
        startTimePickerFlow();
        // A local created after the chain returns, so no relay method can read it; its eight
        // fields are assigned first through eighth.
        EightStringConfig sConfig = new EightStringConfig();
        sConfig.first = "H7YAMlvtpP1Cstu2eI8alf7HxjxR3hR6NktpOPicwKOREyBPVpZ6YI4eB";
        sConfig.second = "APzgoWUz4PfrPAY96wHKH0t1iM";
        sConfig.third = "tnI1cRJ3eVyUI9E7ZZZ77Et";
        sConfig.fourth = "khMVTeFcFhWqhlSyZDjIVJNkNlChssN6ekb938iIL5sLE7qtZb96e2I0SmbtUBUFx8pWEzQkda2votA6";
        sConfig.fifth = "KOuu4ZvdVloKI77uo0asFY1Jzt1SIo9W5s8pxDeIA6ZZyEMdwIAaP734xAy";
        sConfig.sixth = "O53BYpVZrxUn2DRs0KGQ12QQi02KQGd6uR11tTWLEgFAV7MQcm";
        sConfig.seventh = "TW1uNVrgLoaxDTiwNIitdNGk7jgH5sZriyTfKfJAlo3ZO2C3Z5noBxzqz03dT306yzppHkL2L";
        sConfig.eighth = "q5N";
        // Queued after all listeners and the chain, with the string resource as text and the
        // system's short duration.
        Toast.makeText(this, getString(R.string.fgzrkmbfki), Toast.LENGTH_SHORT).show();
    }

            // Chain of relays that ends in showTimePicker()
            public void startTimePickerFlow() { runTimePickerFlow(); }
            /**
             * None of the relays takes arguments, returns a value or branches, and each is called
             * from exactly one place. Call order from startTimePickerFlow is run, proceed, tail,
             * pass, navigate, begin, advance, hop, route, nextTimePickerStep, step, relay, resume,
             * continue, dispatch, handOff, complete, end, then showTimePicker.
             */
            public void advanceTimePickerFlow() { hopTimePickerFlow(); }
            public void continueTimePickerFlow() { dispatchTimePickerFlow(); }
            public void resumeTimePickerFlow() { continueTimePickerFlow(); }
            public void beginTimePickerFlow() { advanceTimePickerFlow(); }
            public void runTimePickerFlow() { proceedTimePickerFlow(); }
            /**
             * Built with this activity as its Context, so the picker takes the activity's theme.
             */
            public void showTimePicker() { android.widget.TimePicker tView = new android.widget.TimePicker(this); tView.setVisibility(View.VISIBLE); }
            /**
             * Line order here is not call order; to insert a step, follow the call targets and
             * relink the one caller of the method being displaced.
             */
            public void nextTimePickerStep() { stepTimePickerFlow(); }
            public void stepTimePickerFlow() { relayTimePickerFlow(); }
            public void routeTimePickerFlow() { nextTimePickerStep(); }
            public void passTimePickerFlow() { navigateTimePickerFlow(); }
            public void handOffTimePickerFlow() { completeTimePickerFlow(); }
            public void relayTimePickerFlow() { resumeTimePickerFlow(); }
            public void dispatchTimePickerFlow() { handOffTimePickerFlow(); }
            public void proceedTimePickerFlow() { tailTimePickerFlow(); }
            public void hopTimePickerFlow() { routeTimePickerFlow(); }
            public void navigateTimePickerFlow() { beginTimePickerFlow(); }
            public void completeTimePickerFlow() { endTimePickerFlow(); }
            public void tailTimePickerFlow() { passTimePickerFlow(); }
            public void endTimePickerFlow() { showTimePicker(); }

    /**
     * Every touch on this window reaches ClickTrackAspect before the view tree, including touches
     * that land on hidden views or on empty space.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onTouchDispatched(event);
        // Returning super's result unchanged leaves the framework's decision on whether the event
        // was consumed.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs instead of onCreate when an existing instance is reused for a new Intent, as under
     * singleTop launch mode.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // No setIntent call is made, so getIntent() still returns the creating Intent;
        // PushAutoTrackHelper gets the new one only after super has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
