/*
 * Sets up the activity_view_flipper screen, where three items each hide themselves on tap, with
 * every tap logged before and after hiding. onCreate then follows a twelve-step forwarding chain
 * to showViewFlipper, fills a FlipperRecord with fixed strings and shows a short toast. Touch
 * events and new intents are reported to their trackers before, or after, the normal Activity
 * handling.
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

import records.FlipperRecord;

/**
 * Call order from scheduleFlipperShow: handOff, route, bridge, redirect, queue, pass, start,
 * delegate, forward, chain, request, then showViewFlipper. There are no branches or loops, so one
 * entry gives one call to showViewFlipper.
 */
public class ViewFlipperActivity extends Activity {

    public void requestFlipperShow() {
        showViewFlipper();
    }
    public void queueFlipperShow() {
        passFlipperShow();
    }
    public void delegateFlipperShow() {
        forwardFlipperShow();
    }
    public void passFlipperShow() {
        startFlipperShow();
    }
    public void chainFlipperShow() {
        requestFlipperShow();
    }
    public void startFlipperShow() {
        delegateFlipperShow();
    }
    public void routeFlipperShow() {
        bridgeFlipperShow();
    }
    public void bridgeFlipperShow() {
        redirectFlipperShow();
    }
    public void forwardFlipperShow() {
        chainFlipperShow();
    }
    public void redirectFlipperShow() {
        queueFlipperShow();
    }
    public void handOffFlipperShow() {
        routeFlipperShow();
    }
    public void scheduleFlipperShow() {
        handOffFlipperShow();
    }
    /**
     * The end of the chain: it creates a ViewFlipper with this activity as Context and sets it
     * VISIBLE in a local variable.
     */
    public void showViewFlipper() {
        android.widget.ViewFlipper v = new android.widget.ViewFlipper(this);
        v.setVisibility(android.view.View.VISIBLE);
    }
    
    
    /**
     * The layout must be set before the three lookups. A missing id gives null, and the listener
     * registration then throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_flipper);
        android.view.View item1 = findViewById(R.id.view_flipper_item_1);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the item's space, and the hidden item stops receiving ordinary
                // taps.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item2 = findViewById(R.id.view_flipper_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item3 = findViewById(R.id.view_flipper_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Entered only after the three listeners are set.
        scheduleFlipperShow();
        
        // primary through quinary receive fixed string literals.
        FlipperRecord m = new FlipperRecord();
        m.primary="4b2ua1gCpvBk";
        m.secondary="qjhI9iL33C0s3rN8IRvf9B2qfvrDGrGIS";
        m.tertiary="p3B89wTo2ppnAlVx0f2gza4meWnm9wcKFlU7PT69UibGoR5";
        m.quaternary="HZQfPTZjEFIuywHb5RPEabqpRHqcfEk";
        m.quinary="wmrmHEvLbIlT5lqjnYiw6KmnBaP7BZfkNxaz2CZH2f4eS";
        
        Toast.makeText(this,getString(R.string.view_flipper_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is observed here first, and super's result is returned as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
