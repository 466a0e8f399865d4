/*
 * Builds a screen whose eight clickable views each hide themselves when tapped, then constructs a
 * toggle widget through a short relay, fills a configuration holder with string literals and shows
 * a short toast. onCreate does all the setup in a fixed order: inflate the layout, bind the
 * listeners, run the relay, fill the holder, then show the toast. Every click and every touch
 * passes through tracking helpers before the normal handling. New intents delivered to a running
 * instance are passed to the push tracking helper after the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigOne;

/**
 * Holds no fields of its own, so each value used here lives in a local variable or is captured by
 * a listener.
 */
public class DzsorpckrooActivity extends Activity {

    /**
     * Makes a ToggleButton that uses this activity as its context and marks it VISIBLE. The
     * reference stays local and the method returns nothing, so callers get no handle to the
     * widget.
     */
    public void createToggleButton() {
        ToggleButton toggleButton = new ToggleButton(this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reaches createToggleButton in two hops: relayToggleButtonA calls relayToggleButtonB, which
     * calls createToggleButton.
     */
    public void relayToggleButtonA() { relayToggleButtonB(); }

    public void relayToggleButtonB() {
        createToggleButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, because those lookups search
        // the view tree this call installs.
        setContentView(R.layout.layout_zsorpckroo);

        // findViewById returns null if the id is not in the inflated layout, and
        // setOnClickListener would then throw. Each local is captured by its listener, so it must
        // stay effectively final.
        View view1 = findViewById(R.id.wwntrpoats);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking runs first, then the view hides itself, then the Sensors helper records
                // the click. INVISIBLE keeps the view's layout space, so sibling views do not
                // shift when it disappears.
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.wwyvrnmkxf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.eqjiwbefya);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.aispzfamcd);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.tmyjyqaxqv);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.ntdfbraiia);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.ylpejaiqon);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.jaylilajff);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after all eight listeners are bound and before the holder is filled.
        relayToggleButtonA();

        // The filled holder is not used any further here.
        ConfigOne configOne = new ConfigOne();
        configOne.value1 = "2k2eZ7OlNlFZKuQd91Akwmq1gvMFF6OERw5vKQpPNZ0kvkaPfGgwp7EgmxcLm6vFS";
        configOne.value2 = "QSMHmBm94eOxIoppgqvYC5SjcZhSG6TrlMEwpSZK6De634vqqsjMM4vERnHZD";
        configOne.value3 = "NP1xpJQ9sTfkuvL2bqBiFEPT67v0";
        configOne.value4 = "K1Cq72pMJWyc8Z34oAdhigEbUmSqgOGtc2b1R2Z1EyZSibpyhbRcxe1xz";
        configOne.value5 = "v32kLk0Yh7kA6rU96Sw7GocVZCpjwSPtyEBCumsM15zJlnAcq";
        configOne.value6 = "2u26IUopl37z6UBL8WPx3nf7BqQmKWox";
        configOne.value7 = "2IQoR2RVU6uKa8WzCCovzpfITuaI0ig4SyDk";
        configOne.value8 = "7WjQqfRZhMaHyHQrqCml";
        configOne.value9 = "QZufFJZjZ3NBbfAGibBIpVxC47qVN0A8crahAR3cxrrmPfmtv";
        configOne.value10 = "6FtsOukva70BqnORzF67JuS76toWq";
        configOne.value11 = "0m5KZjm7VBHsMRP";
        configOne.value12 = "RumqSNrkid2w4eqYfEAIoYDjAx2eFNZ0I3PUwoDFeypY0KT8OHx";
        configOne.value13 = "K1DfSrxpE06MsvBbLAYSF1ySzFEakQ";
        configOne.value14 = "Vyno7Gu6N9zPlMkf2SZYccVZFDlNY6SJO2zxTO7hNZrc3";

        // The toast is the last step of onCreate, shown after the relay and the holder assignments
        // finish.
        Toast.makeText(this, getString(R.string.fmlwlnqrhm), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands every touch event to trackTouch before normal dispatch. Returning super's result keeps
     * the standard consume-or-ignore outcome for child views.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Calls super first, then passes the new intent to the push helper. The intent is not stored
     * with setIntent, so getIntent still returns the intent that started the activity.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
