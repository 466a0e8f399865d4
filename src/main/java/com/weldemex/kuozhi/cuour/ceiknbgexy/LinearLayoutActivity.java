/*
 * Builds a screen from the activity_linear_layout layout in which each of eight items hides itself
 * when tapped, and every tap is reported to both ClickTrackAspect and SensorsDataAutoTrackHelper.
 * onCreate wires the listeners first. It then walks one straight chain of forwarding methods down
 * to showLinearLayout, fills a LinearLayoutRecord with fixed strings and shows a short toast.
 * Every touch reaching the activity goes to ClickTrackAspect.trackTouch before normal dispatch,
 * and an intent delivered to a running instance is handed to PushAutoTrackHelper.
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

import records.LinearLayoutRecord;

/**
 * The show methods form a single chain with no branches or loops. startLinearLayoutShow leads
 * through queue, delegate, bridge, route, handOff, chain, pass, redirect, request and forward, and
 * forward calls showLinearLayout, so entering at any of the eleven forwarders ends in exactly one
 * showLinearLayout call.
 */
public class LinearLayoutActivity extends Activity {

    /**
     * Tenth link, reached from redirectLinearLayoutShow. Pointing any link back at an earlier one
     * would turn the chain into unbounded recursion ending in StackOverflowError.
     */
    public void requestLinearLayoutShow() {
        forwardLinearLayoutShow();
    }
    public void queueLinearLayoutShow() {
        delegateLinearLayoutShow();
    }
    public void delegateLinearLayoutShow() {
        bridgeLinearLayoutShow();
    }
    public void passLinearLayoutShow() {
        redirectLinearLayoutShow();
    }
    public void chainLinearLayoutShow() {
        passLinearLayoutShow();
    }
    public void startLinearLayoutShow() {
        queueLinearLayoutShow();
    }
    /**
     * The end of the chain and the only method here that does work: it builds a new LinearLayout
     * with this activity as its Context and sets it VISIBLE, holding it only in a local variable.
     */
    public void showLinearLayout() {
        android.widget.LinearLayout v = new android.widget.LinearLayout(this);
        v.setVisibility(android.view.View.VISIBLE);
    }
    public void routeLinearLayoutShow() {
        handOffLinearLayoutShow();
    }
    public void forwardLinearLayoutShow() {
        showLinearLayout();
    }
    public void bridgeLinearLayoutShow() {
        routeLinearLayoutShow();
    }
    public void redirectLinearLayoutShow() {
        requestLinearLayoutShow();
    }
    public void handOffLinearLayoutShow() {
        chainLinearLayoutShow();
    }
    
    
    /**
     * setContentView has to run before any findViewById, because the lookups search the inflated
     * layout. An id missing from activity_linear_layout gives null, and the setOnClickListener
     * that follows then throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linear_layout);
        android.view.View item1 = findViewById(R.id.linear_layout_item_1);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // v is the view the listener was registered on, here item1. ClickTrackAspect
                // receives it before it is hidden, and SensorsDataAutoTrackHelper receives it
                // afterwards.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the item's space, so its siblings do not shift. An invisible
                // view no longer receives touches, so ordinary taps hide it once, and no code here
                // makes it visible again.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item2 = findViewById(R.id.linear_layout_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item3 = findViewById(R.id.linear_layout_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item4 = findViewById(R.id.linear_layout_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item5 = findViewById(R.id.linear_layout_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item6 = findViewById(R.id.linear_layout_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item7 = findViewById(R.id.linear_layout_item_7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item8 = findViewById(R.id.linear_layout_item_8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Runs only after all eight listeners are set, and ends in one showLinearLayout call.
        startLinearLayoutShow();
        
        // Fields first through eighteenth each get a fixed string literal, and the record lives
        // only as a local of onCreate.
        LinearLayoutRecord m = new LinearLayoutRecord();
        m.first="YPeNsz9nHBtxlec";
        m.second="9MH6Zn3plMpExxwMU5tCIQeFwmnVftKpja2cOn0HzsGGt6EnSg4gc";
        m.third="7iNgvrKaxyWBHzIpTNmbT3CHtGZEIdB";
        m.fourth="RhJ94JW2FBq6NwCy0Z7luWrGxIYGGjfFvJCNrfocBI";
        m.fifth="wkpcJjqhKLblVliDWMBd7GZV60zB9BRrjhWxUNBENDJYoBAztx9nUImGjjZ4HmD0O9NL0IUL5Rrs8LhQNydk332MQma6v589d24K571WBh";
        m.sixth="UjOw94QYrigepBZ6y62vrK4IkCzPRAerkwxcPRjRrzi";
        m.seventh="xP4ft4B4cZIqgSV3KqjW";
        m.eighth="SB9GYivDnIE8Z9F5ZmzJ9iq";
        m.ninth="KWrOplYA8zZ9lzelfgeHl97Sz82JkcrYRmpBztpzDtdkcCH";
        m.tenth="CCNsPlVgsRNVCj2w9ib58GGa0eAH8B8i1euIkZrzhwRhVCKyIBYGlSpWBvFJ3QqBArAeCxDcuTFa";
        m.eleventh="GLKAgDP1unf0YbfYfPGfe6WLYukanqjBedYQQ69";
        m.twelfth="1jJHlEBTd7lMgI0TW3HZO6InaYS6f";
        m.thirteenth="3kTUBEZkahhlzPT6";
        m.fourteenth="lZYLZcJ1n3s";
        m.fifteenth="MZyxsm970cYqUubpHEDo0CcOQM3UrhwWfGphF6pp4K47IiA1";
        m.sixteenth="SdK8tePcSSMZEYf8HFsDU0LRiBU8pbEm8I6kC4Me3hgKSCl4sFN94MkS";
        m.seventeenth="EpHR1sA7f8zaBnZ6pMJGOdO";
        m.eighteenth="4UNDIlZPaQoskZ1Ch04heDCd341LzHy76AovGTZjETjZcoMEaZqkrjIVTL";
        
        Toast.makeText(this,getString(R.string.linear_layout_toast),Toast.LENGTH_SHORT).show();
    }

    /**
     * Sees every MotionEvent sent to this window before the views do. Returning super's result
     * leaves normal dispatch and its consumed flag unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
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
