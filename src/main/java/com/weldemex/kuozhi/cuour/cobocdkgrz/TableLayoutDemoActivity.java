/*
 * Inflates a layout, then runs an eleven-step forwarding chain that ends by creating a
 * TableLayout. It then sets seven fixed strings on a TableLayoutDemoConfig and shows a toast. No
 * views are wired for taps; touches are logged before dispatch, and new intents go to the push
 * tracker.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TableLayoutDemoConfig;

public class TableLayoutDemoActivity extends Activity {

    /**
     * Entering at Two, the chain runs Two, Four, Eleven, Seven, Eight, Six, Three, Ten, Nine, One,
     * Five, then showTableLayout. Each step is visited once, so there is no cycle.
     */
    public void relayStepOne() {
        relayStepFive();
    }

    public void relayStepTwo() {
        relayStepFour();
    }

    public void relayStepThree() {
        relayStepTen();
    }

    public void relayStepFour() {
        relayStepEleven();
    }

    public void relayStepFive() {
        showTableLayout();
    }

    public void relayStepSix() {
        relayStepThree();
    }

    /**
     * Creates a TableLayout with this activity as its Context and sets it VISIBLE; only this
     * method's local refers to it.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void relayStepSeven() {
        relayStepEight();
    }

    public void relayStepEight() {
        relayStepSix();
    }

    public void relayStepNine() {
        relayStepOne();
    }

    public void relayStepTen() {
        relayStepNine();
    }

    public void relayStepEleven() {
        relayStepSeven();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hbvqxcrjda);
        // The relay chain ends in showTableLayout().
        relayStepTwo();
        // Filled with fixed literals after the relay chain has finished, and kept local to
        // onCreate.
        TableLayoutDemoConfig config = new TableLayoutDemoConfig();
        config.uuId = "s9CWz16Nczt6uiw2N";
        config.imEi = "prYMTeyPnATiqgDIdwN0nf5c0NQsKprC7hDfgvVndY4I8qtfvVIB";
        config.phoneId = "itC5U5MqaRRdMDO3AQdombhSILNq8kRQPZrgS6OpE3UQHZVOTBRxvZ";
        config.mac = "9iRcWkAfs3e2rf91gBseAZKWJMBuLkwY7bVSvgZBaavN32eWN0cf7z5lvGL4eB3D5G";
        config.dId = "neps28rbaYbuC1aRlZlp5VbMaEBHAWuT3QK1Wq9nWTMFTGtG8a";
        config.deviceID = "IRvDDIM4rkgqfDpTaSk6JDhmDf8k2sSSOCcOv3Kvr5gVp9VD2iOjpa";
        config.deviseId = "pKJ0omjdvPk4LimuDnmiVBkzMiiH";
        Toast.makeText(this, getString(R.string.gjfksmuzmc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is logged, and the base result is returned unchanged.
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
