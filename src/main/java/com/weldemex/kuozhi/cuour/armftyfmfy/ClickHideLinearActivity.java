/*
 * Builds a screen from layout_click_hide_linear with eight views that each hide themselves when
 * tapped, and reports clicks and touches to two tracking helpers. onCreate inflates the layout
 * first, then wires the listeners, then runs a chain of forwarding methods that ends by creating a
 * LinearLayout, then fills a ConfigBlockU and finally shows a short toast. Every touch that
 * reaches the activity goes to ClickTrackAspect in dispatchTouchEvent before normal dispatch.
 * onNewIntent hands new intents to PushAutoTrackHelper. The class declares no fields, so no state
 * is shared between calls.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import config.ConfigBlockU;

public class ClickHideLinearActivity extends Activity {

    

    /**
     * Last link of the chain. It creates a new LinearLayout with this activity as its Context and
     * sets it VISIBLE. The instance is stored in no field and added to no parent.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Whatever its name, each Flow method only calls one other, and the calls form one line with
     * no branch or loop: run, step, tick, halt, stop, restart, reopen, start, pause, loop,
     * continue, skip, sync, replay, refresh, finalize, rewind, cycle, resume, advance, display,
     * then showLinearLayout. Entering at any point runs the rest of that line. Making any method
     * call one earlier in that order would recurse without end and overflow the stack.
     */
    public void restartLinearFlow() {
        reopenLinearFlow();
    }

    public void pauseLinearFlow() {
        loopLinearFlow();
    }

    public void haltLinearFlow() {
        stopLinearFlow();
    }

    public void startLinearFlow() {
        pauseLinearFlow();
    }

    public void continueLinearFlow() {
        skipLinearFlow();
    }

    /**
     * Entry point used by onCreate. From here the call passes through twenty more forwarding
     * methods before reaching showLinearLayout.
     */
    public void runLinearFlow() {
        stepLinearFlow();
    }

    public void advanceLinearFlow() {
        displayLinearFlow();
    }

    public void replayLinearFlow() {
        refreshLinearFlow();
    }

    public void syncLinearFlow() {
        replayLinearFlow();
    }

    public void refreshLinearFlow() {
        finalizeLinearFlow();
    }

    public void reopenLinearFlow() {
        startLinearFlow();
    }

    public void finalizeLinearFlow() {
        rewindLinearFlow();
    }

    public void resumeLinearFlow() {
        advanceLinearFlow();
    }

    public void displayLinearFlow() {
        showLinearLayout();
    }

    public void stopLinearFlow() {
        restartLinearFlow();
    }

    public void stepLinearFlow() {
        tickLinearFlow();
    }

    public void skipLinearFlow() {
        syncLinearFlow();
    }

    public void loopLinearFlow() {
        continueLinearFlow();
    }

    public void cycleLinearFlow() {
        resumeLinearFlow();
    }

    public void rewindLinearFlow() {
        cycleLinearFlow();
    }

    public void tickLinearFlow() {
        haltLinearFlow();
    }

    

    @Override
        public void onCreate(Bundle savedInstanceState) {
            // super.onCreate must come first, as Activity requires. setContentView must then run
            // before any findViewById below, or those lookups find nothing and return null.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.layout_click_hide_linear);
            
    {
        // findViewById returns null if the layout lacks this id, and setOnClickListener would then
        // throw a NullPointerException. The layout must therefore define all eight ids.
        View targetView1 = findViewById(R.id.click_hide_linear_view_1);
        targetView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible, and
                // SensorsDataAutoTrackHelper is called after the hide, so the second helper sees
                // it INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the other views
                // do not shift when one is hidden.
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        // Same wiring as the first view. The blocks for views two to eight differ only in the id
        // they look up.
        View targetView2 = findViewById(R.id.click_hide_linear_view_2);
        targetView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView3 = findViewById(R.id.click_hide_linear_view_3);
        targetView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView4 = findViewById(R.id.click_hide_linear_view_4);
        targetView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView5 = findViewById(R.id.click_hide_linear_view_5);
        targetView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView6 = findViewById(R.id.click_hide_linear_view_6);
        targetView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView7 = findViewById(R.id.click_hide_linear_view_7);
        targetView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView8 = findViewById(R.id.click_hide_linear_view_8);
        targetView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            // Runs the call chain that ends in showLinearLayout().
            runLinearFlow();
// Sets the five string fields of a new ConfigBlockU, first to fifth, each to a fixed literal.
ConfigBlockU builder = new ConfigBlockU();
builder.first = "jVyUzKv3pIF8watUx7dnlrKC6mlhb8zkzht4Y4ke4W0LdLNjHJesOtY66eB";
builder.second = "86cdM0QN218HrANjJexHTQyQPbyN5ZKqWEI01nQFBTzm4wYTUmE8lwhfiMl0Zk4210uzT";
builder.third = "cDH182txknWfGbemBjxPM3VOBe9kgMd1SZ8gYqyZZhLEdh6";
builder.fourth = "8qmZq3xrRNL5DRRzyiJsMZ9A7iUB3PJS";
builder.fifth = "l1Hl9CWRuvSSbxNnFhmTnkNLC7m18ibUPSnGcJf63v6vP2Bti6JyjTj05Y6wo9qcSgtxMEHDuz";

// Runs last in onCreate, after every listener is set. The message text comes from a string
// resource and is shown for the short duration.
Toast.makeText(this, getString( R.string.click_hide_linear_message), Toast.LENGTH_SHORT).show();
        }

    /**
     * Reports each touch event to ClickTrackAspect.trackTouch before normal dispatch, so it also
     * sees touches that a child view consumes. The superclass result is returned unchanged, so
     * event handling is not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Android calls this when an existing instance receives a new intent. super runs first, then
     * the activity and the intent go to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
