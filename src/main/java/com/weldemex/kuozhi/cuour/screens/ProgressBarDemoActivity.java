/*
 * Attaches listeners to three views of its layout so that a click is reported to two trackers and
 * hides that view. It then runs a four-method forwarding chain, restore → refresh → display →
 * show, whose last step creates a ProgressBar and marks it visible. onCreate finishes by setting
 * nine fixed strings on a local StringConfigC and showing a short toast. Touch events reach
 * ClickTrackAspect before normal dispatch, and re-delivered intents reach the Sensors Data push
 * helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model2.StringConfigC;

public class ProgressBarDemoActivity extends Activity {

    /**
     * The only link with an effect: it makes a new ProgressBar on this Context and sets it
     * VISIBLE. The bar is kept in a local with no parent, so each call makes a separate instance.
     */
    public void showProgressBar() {
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void refreshProgressBar() {
        displayProgressBar();
    }

    /**
     * Entry used by onCreate; the chain from here to showProgressBar has no loop, and each link is
     * called from one place only.
     */
    public void restoreProgressBar() {
        refreshProgressBar();
    }

    public void displayProgressBar() {
        showProgressBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rfxsylliqe);

        // Three blocks of the same shape follow. An id absent from the layout leaves null here and
        // makes setOnClickListener throw, ending onCreate early.
        View clickableView1 = findViewById(R.id.mczhxbufrl);
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space; ClickTrackAspect runs before this change and
                // the Sensors Data helper after it.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView2 = findViewById(R.id.uxwbgyxmns);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View clickableView3 = findViewById(R.id.tbwndeibsx);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                clickableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after the three listeners are attached.
        restoreProgressBar();
        StringConfigC stringConfigC = new StringConfigC();
        stringConfigC.text1 = "7dIg9FI8rOENoncV5VWbkFAabdQWgNT517Myc1z";
        stringConfigC.text2 = "0J674tCRsY4xIuk1bZsoMMS80AIMxFdAxxnkyBZzue";
        stringConfigC.text3 = "fkLESBdGD2obroiBpVFmZKuQ5yFIvWC13y1Shv94tVeCazjnWpZD5RjAgQUNQGpI642e1";
        stringConfigC.text4 = "bC6KiyYRCvRxicdl7m3yst6qKpAJiVlz2336ZP8r";
        stringConfigC.text5 = "ZO8lmSk2qMoWs6rQcoJ0QEQkZNTUlII";
        stringConfigC.text6 = "BUSKOkmn4u0owZqxZp1GY6vEDQ6HnvBbym";
        stringConfigC.text7 = "03yZ2E7NmI4uD43D3dM6xc8u5FSR9eGpMOy8OrGMwp8mId9vyyKFBYsI9g";
        stringConfigC.text8 = "tI4EaUjHScM3O7EPSFz0jpId6wKmjBI";
        stringConfigC.text9 = "DP4MEHFZxzQtDggRzkukF7fmfLOrRCnPIHHakq3UoHbiR8CGQZEHgY7bnDIws4U4ibxhZNUUZCYj";
        Toast.makeText(this,getString(R.string.jcdfglpgbk),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        // Every touch reaches ClickTrackAspect before the superclass dispatches it and decides the
        // return value.
        ClickTrackAspect.trackTouch(paramMotionEvent);
        return super.dispatchTouchEvent(paramMotionEvent);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The base class handles the intent first, then the Sensors Data push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
