/*
 * Shows the activity_spinner layout, where each of six items hides itself on tap, and every tap is
 * reported to ClickTrackAspect and SensorsDataAutoTrackHelper. After wiring the listeners,
 * onCreate starts a chain of eighteen forwarding methods that ends in showSpinner, fills a
 * CircleType with fixed strings and shows a short toast. Touches are passed to ClickTrackAspect
 * before normal dispatch, and new intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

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

import records.CircleType;

/**
 * Chain order from passSpinnerShow: start, queue, hold, delegate, stall, schedule, bridge, pause,
 * route, unveil, handOff, redirect, request, defer, chain, forward, reveal, then showSpinner.
 * Every forwarder lies on this one path, so calling any of them reaches showSpinner exactly once.
 */
public class SpinnerActivity extends Activity {

    /**
     * Thirteenth hop, between redirectSpinnerShow and deferSpinnerShow. A link aimed back up the
     * chain would recurse until the stack overflows.
     */
    public void requestSpinnerShow() {
        deferSpinnerShow();
    }
    public void queueSpinnerShow() {
        holdSpinnerShow();
    }
    public void delegateSpinnerShow() {
        stallSpinnerShow();
    }
    public void passSpinnerShow() {
        startSpinnerShow();
    }
    public void chainSpinnerShow() {
        forwardSpinnerShow();
    }
    public void startSpinnerShow() {
        queueSpinnerShow();
    }
    public void routeSpinnerShow() {
        unveilSpinnerShow();
    }
    public void bridgeSpinnerShow() {
        pauseSpinnerShow();
    }
    public void forwardSpinnerShow() {
        revealSpinnerShow();
    }
    /**
     * The only method in the chain that acts: it creates a Spinner using this activity as Context
     * and marks it VISIBLE, keeping it in a local.
     */
    public void showSpinner() {
        android.widget.Spinner v = new android.widget.Spinner(this);
        v.setVisibility(android.view.View.VISIBLE);
    }
    public void redirectSpinnerShow() {
        requestSpinnerShow();
    }
    public void scheduleSpinnerShow() {
        bridgeSpinnerShow();
    }
    public void handOffSpinnerShow() {
        redirectSpinnerShow();
    }
    public void deferSpinnerShow() {
        chainSpinnerShow();
    }
    public void holdSpinnerShow() {
        delegateSpinnerShow();
    }
    public void pauseSpinnerShow() {
        routeSpinnerShow();
    }
    public void stallSpinnerShow() {
        scheduleSpinnerShow();
    }
    /**
     * Last forwarder and the only caller of showSpinner.
     */
    public void revealSpinnerShow() {
        showSpinner();
    }
    public void unveilSpinnerShow() {
        handOffSpinnerShow();
    }
    
    /**
     * The content view must be set before the six findViewById calls. Each id has to exist in
     * activity_spinner, or the lookup returns null and registering the listener throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        android.view.View item1 = findViewById(R.id.spinner_item_1);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is logged with the view still visible, and the Sensors helper is
                // called only after it is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE, so the layout keeps the item's space. The hidden
                // item stops getting touches, so ordinary taps can hide it only once.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item2 = findViewById(R.id.spinner_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item3 = findViewById(R.id.spinner_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item4 = findViewById(R.id.spinner_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item5 = findViewById(R.id.spinner_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item6 = findViewById(R.id.spinner_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Called after every listener is in place and before the record and toast.
        passSpinnerShow();
        
        // Seven fields, first through seventh, are set to fixed string literals.
        CircleType m = new CircleType();
        m.first="Gy18NFF9PKm7W9kUTFdo3Y";
        m.second="wik9lFfaJS7ToWL7z0BNK7GYiAtxldDiIQSD0GaC97xmZWhsWA5ett";
        m.third="ZmmODZO1cgaZ9oZZvfLvUzKo";
        m.fourth="vh8MKH9mzpznlQnk3lD0W4krmtdnJaLs6BGs";
        m.fifth="oYkugKZy6NFbD8xoWnfbs3f7iYnheQ";
        m.sixth="Wmi8sqz9R";
        m.seventh="WLnYM2I1Zqz2YlpFcbLk9Ur21KITVbD9w0kZnSOQaQk058e6ShahLwLDp41v5oegNKdtAggDZSWuPEbuNf2BnI1lTWR58e";
        Toast.makeText(this,getString(R.string.spinner_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // trackTouch sees each event first. The boolean from super is returned unchanged, so
        // whether the event was consumed still depends on the views.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Gets the intent passed in here, not getIntent(), which Activity.onNewIntent leaves
        // unchanged.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
