/*
 * Sets up a screen of nine tappable views, each of which hides itself when tapped, and reports
 * every tap and touch to tracking helpers. onCreate inflates the layout and attaches one listener
 * per view. It then walks a chain of relay methods that ends in showCheckBox, builds a
 * MeditationViewModel, and shows a short toast. Every touch event in the window passes through
 * ClickTrackAspect.trackTouch before normal dispatch, and each new intent is handed to
 * PushAutoTrackHelper. The class keeps no fields; all state lives in final locals that the
 * listeners capture.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

/**
 * Holds no fields, so nothing survives between lifecycle calls except what the views themselves
 * keep.
 */
public class CheckBoxActivity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The layout must be set before any findViewById call below; otherwise each lookup
                // returns null and the first setOnClickListener throws a NullPointerException.
                setContentView(R.layout.layout_fkazjqfqxc);
        // Declared final so the anonymous listener can capture it; the listener is registered only
        // on this view, so v in onClick is this same widget.
        final View firstView = findViewById(R.id.bcyrntlitp);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tap runs in a fixed order: custom tracker, then hide, then the SDK helper.
                // INVISIBLE keeps the view's layout space, so sibling views do not shift, and an
                // invisible view no longer receives touches, so this listener fires at most once
                // per view.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as the first view; the nine listeners share no state, so views can be
        // hidden in any order.
        final View secondView = findViewById(R.id.xodzoyogib);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.coljwbegbd);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.ggcqhweugk);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.ixfhcmqctb);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.wllbdtighv);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.triqdkxest);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.ccwxdwwmil);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.yutvnumopw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all listeners are attached and passes through five relay calls (Two, One,
        // Four, Five, Three) before reaching showCheckBox.
        relayStepTwo();
        // A new MeditationViewModel is built on every onCreate, including each time the activity
        // is recreated.
        MeditationViewModel meditationViewModel = new MeditationViewModel();
        // Shown once per onCreate, so a recreated activity shows it again.
        Toast.makeText(CheckBoxActivity.this, getString(R.string.qtkjindpij), Toast.LENGTH_SHORT).show();
        }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch in the window is reported first, and the result of super is returned
        // unchanged, so normal touch handling is not altered.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Standard intent handling runs first, then the new intent is passed to the push tracking
        // helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Second relay hop: called from relayStepTwo, forwards to relayStepFour.
     */
    public void relayStepOne() {
        relayStepFour();
    }







    // Start of a forwarding chain that ends in showCheckBox().
    public void relayStepTwo() {
        relayStepOne();
    }







    /**
     * End of the relay chain: builds a CheckBox on this activity's context and sets it VISIBLE,
     * returning nothing.
     */
    public void showCheckBox() {
        CheckBox c = new CheckBox(CheckBoxActivity.this);
        c.setVisibility(CheckBox.VISIBLE);
    }




    /**
     * Last relay hop, reached from relayStepFive.
     */
    public void relayStepThree() {
        showCheckBox();
    }





    /**
     * Third relay hop, from relayStepOne on to relayStepFive.
     */
    public void relayStepFour() {
        relayStepFive();
    }





    /**
     * Fourth relay hop, from relayStepFour on to relayStepThree.
     */
    public void relayStepFive() {
        relayStepThree();
    }




}
