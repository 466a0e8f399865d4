/*
 * Sets up a screen whose single tappable view hides itself when tapped, then, still inside
 * onCreate, runs a short forwarding chain, fills a ButtonConfig and shows a toast. Every click and
 * touch is reported to ClickTrackAspect, and clicks also go to the Sensors helper. A reused
 * instance hands each new intent to the push tracker.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ButtonConfig;

public class ButtonActivity3
extends Activity {
    public void showButtonView() {
        Button button;
        // The button is created with this activity as its context but is not added to any parent,
        // so setting it VISIBLE puts nothing on screen.
        button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Runs startButtonDisplay, then forwardButtonDisplay, then showButtonView, each once. Pointing
     * any hop back to an earlier one would recurse until StackOverflowError.
     */
    public void startButtonDisplay() {
        this.forwardButtonDisplay();
    }

    public void forwardButtonDisplay() {
        this.showButtonView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById. An id missing from this layout makes the lookup return
        // null, and setOnClickListener would then throw NullPointerException.
        this.setContentView(R.layout.layout_vvglxaoplb);
        View targetView = this.findViewById(R.id.tpmgxtlevp);
        targetView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking runs before the view is hidden. INVISIBLE keeps the view's layout
                // space, and the hidden view stops taking taps.
                ClickTrackAspect.trackClick(view);
                targetView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs synchronously, after the listener is attached and before the config is
        // built.
        this.startButtonDisplay();
        // The config lives only in this local variable, so nothing holds it after onCreate
        // returns.
        ButtonConfig buttonConfig = new ButtonConfig();
        String text1 = "";
        buttonConfig.text1 = text1;
        String text2 = "DvQFqgTVxssP6x00FTGFMiNBwfyG5BaY72RZKFoGu4NzsOpsHvubtZ1MormLgGDTdlqVfStzMaHp";
        buttonConfig.text2 = text2;
        String text3 = "In97Tm4ljq2tkUFQBkyDd20JfgjC";
        buttonConfig.text3 = text3;
        String text4 = "E3R9YPJlJxig9RZ7zSM76HooZuYaEJxqcCbsZ";
        buttonConfig.text4 = text4;
        String text5 = "lLCP5wBx1hpY";
        buttonConfig.text5 = text5;
        String text6 = "KnsuYHyaFCWz6HWyvHzgKFkzD0ymfMFKjCnZ3N3hQyZqERqNO8ZrYPPZdL6iiPOqvaD0Gbv7ftJ2FEZK";
        buttonConfig.text6 = text6;
        String text7 = "7bn6s55RNKqlbLB";
        buttonConfig.text7 = text7;
        String text8 = "oDMOhN6r";
        buttonConfig.text8 = text8;
        String text9 = "jV";
        buttonConfig.text9 = text9;
        String text10 = "5LCLs7H4qomW5nTv6fALTGQvPeM6";
        buttonConfig.text10 = text10;
        String text11 = "7VCf1ce1OmcvbEfUmQanWx3rleMaUKU4Uojzc";
        buttonConfig.text11 = text11;
        String text12 = "N3N";
        buttonConfig.text12 = text12;
        String text13 = "locmj2nGf79RfKQwiYUQwpBazr3ob";
        buttonConfig.text13 = text13;
        String text14 = "oDCk0Zlbwu7MaWukrjaOtnBnel";
        buttonConfig.text14 = text14;
        String text15 = "sN0NGgNDSRKknDqfGg";
        buttonConfig.text15 = text15;
        // Shown on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, this.getString(R.string.ikqumitwgp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before dispatch. The super result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() keeps the launching intent, because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
