package com.weldemex.kuozhi.cuour.screens;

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

import config.ToggleConfig;

/**
 * Screen with eleven tap-to-hide views. Its chain ends in one ToggleButton that is never attached.
 */
public class ToggleButtonActivity3 extends Activity {

    /**
     * The helpers only forward. From prepareToggle the order is display, restore, reset, ensure,
     * reload, setup, apply, load, refresh, sync, showToggleButton. Keep it acyclic, or calls
     * recurse until the stack overflows.
     */
    public void refreshToggle(){
        syncToggle();
    }

    public void reloadToggle(){
        setupToggle();
    }

    public void syncToggle(){
        showToggleButton();
    }

    public void resetToggle(){
        ensureToggle();
    }

    public void restoreToggle(){
        resetToggle();
    }

    public void showToggleButton(){
        // The ToggleButton has no parent view, so nothing appears.
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    public void ensureToggle(){
        reloadToggle();
    }

    public void applyToggle(){
        loadToggle();
    }

    public void displayToggle(){
        restoreToggle();
    }

    public void prepareToggle(){
        displayToggle();
    }

    public void loadToggle(){
        refreshToggle();
    }

    public void setupToggle(){
        applyToggle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first so that the lookups below find their views.
        setContentView(R.layout.layout_jkyfvdngme);

        // Each of the eleven ids must be present in this layout. A null from findViewById throws
        // on the very next call and aborts the rest of onCreate.
        View hideTarget = findViewById(R.id.dahjgjkrtb);
        hideTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is recorded while the view is still visible, then hidden, then
                // reported to SensorsData.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the layout stable. Later taps do nothing new.
                hideTarget.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same listener shape. It captures its own local, so it hides only this view.
        View hideTarget1 = findViewById(R.id.atpygzpdua);
        hideTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget2 = findViewById(R.id.hdygcuahpt);
        hideTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget3 = findViewById(R.id.llbosgwvxv);
        hideTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget4 = findViewById(R.id.rkwvwzmeah);
        hideTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget5 = findViewById(R.id.wqegwdydkl);
        hideTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget6 = findViewById(R.id.cvhpjyqwtl);
        hideTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget7 = findViewById(R.id.dufvsfdhxr);
        hideTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget8 = findViewById(R.id.ybutxrlyql);
        hideTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget9 = findViewById(R.id.wzvhkbfdfo);
        hideTarget9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget10 = findViewById(R.id.xxqtlkakco);
        hideTarget10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs once all listeners are attached, before the config and the toast.
        prepareToggle();

        // Fourteen fixed literals on a local object that onCreate does not pass on.
        ToggleConfig toggleConfig = new ToggleConfig();
toggleConfig.first = "hjLJM8lu1NTNOE0GRUrhPTYB67f6PNFtajit4vfMuUPtPrykenq";
toggleConfig.second = "t6raFMe";
toggleConfig.third = "ZmprpkJon9vnjAZ708ztML6dJA7zk7LZWJsQl2HVA";
toggleConfig.fourth = "AT2Uh8KYVfUlgG31WVANNvsq4u015PVC";
toggleConfig.fifth = "n4g6q3jt";
toggleConfig.sixth = "Zb1xQJQ3yTkxjZEuT4wA53EP5jZ1Hf5xN";
toggleConfig.seventh = "wYUa53rNQFSMZFZTJ3ZV2ACzVrGKwK";
toggleConfig.eighth = "QEmT2ukBHHcKoDoLfJyS97ctNtp4bgVZ2bNcPcstWUQuyIuRZJNnbTawYLy";
toggleConfig.ninth = "qD2Rw2RBj6iFuZb5GlmhnvWg8WmWb9zUMEZWxE1dlcSCehh04L08FmuJ5u9W8LElTP";
toggleConfig.tenth = "kOsUoFTfzWy1mNdtrBQM4feuM0VzO0OGJzLMGDOJShMMD5f3gnAob1";
toggleConfig.eleventh = "aTpYnTrc5N41IbyW7bGLv5cPj80Zf";
toggleConfig.twelfth = "nhWxTGCed6rLoFPyvuyyNtVoYgFxRo8u6w4UCvZBNG9EdmbvgWnN";
toggleConfig.thirteenth = "30pnmfIpm352JZ87jPOk3";
toggleConfig.fourteenth = "zOUFaudZ9PYW4xGcoM7KfHW3LqotMbApbya2mYYr0DLUNoNMWQPzqvRPGyMaoLk0bg1NheZ9cmK5l98Yp4YC0qYVu4dvRmYE9Ok";
        // Shown last, only after every step above has succeeded.
        Toast.makeText(this, getString(R.string.uguecwdaug), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is logged first. super's result is returned so dispatch behaves as usual.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the push helper handles the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
