/*
 * Builds a screen from layout_click_hide_relative with four views that each hide themselves when
 * tapped, and reports clicks and touches to two tracking helpers. onCreate inflates the layout,
 * wires the listeners, runs a forwarding chain that ends by creating a RelativeLayout, fills a
 * ConfigBlockC, and shows a short toast last. dispatchTouchEvent sends every touch to
 * ClickTrackAspect first, and onNewIntent passes new intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigBlockC;

public class ClickHideRelativeActivity extends Activity {

    /**
     * Each Flow method only forwards to one other, with no branch or loop: advance, refresh,
     * start, replay, sync, pause, run, continue, restart, revive, then showRelativeLayout. Calling
     * any of them runs the rest of that line. A call back to an earlier method would recurse until
     * the stack overflows.
     */
    public void restartRelativeFlow() {
        reviveRelativeFlow();
    }

    public void pauseRelativeFlow() {
        runRelativeFlow();
    }

    /**
     * End of the chain. It creates a new RelativeLayout with this activity as its Context and sets
     * it VISIBLE, without storing it or adding it to a parent.
     */
    public void showRelativeLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    public void startRelativeFlow() {
        replayRelativeFlow();
    }

    public void continueRelativeFlow() {
        restartRelativeFlow();
    }

    public void runRelativeFlow() {
        continueRelativeFlow();
    }

    /**
     * Entry point used by onCreate. It passes through nine more forwarding methods before
     * showRelativeLayout.
     */
    public void advanceRelativeFlow() {
        refreshRelativeFlow();
    }

    public void replayRelativeFlow() {
        syncRelativeFlow();
    }

    public void reviveRelativeFlow() {
        showRelativeLayout();
    }

    public void syncRelativeFlow() {
        pauseRelativeFlow();
    }

    public void refreshRelativeFlow() {
        startRelativeFlow();
    }

    

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must run before the findViewById calls below, which return null until the layout is
            // set.
            setContentView(R.layout.layout_click_hide_relative);
            
    {
        // A missing id gives null here and a NullPointerException on the next line, so the layout
        // must define all four ids.
        View targetView1 = findViewById(R.id.click_hide_relative_view_1);
        targetView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is tracked before the view is hidden, and SensorsDataAutoTrackHelper
                // is called after the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so siblings positioned relative to it
                // do not move.
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        // Same wiring as view one; the four blocks differ only in id.
        View targetView2 = findViewById(R.id.click_hide_relative_view_2);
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
        View targetView3 = findViewById(R.id.click_hide_relative_view_3);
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
        View targetView4 = findViewById(R.id.click_hide_relative_view_4);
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
            // Runs the call chain that ends in showRelativeLayout().
            advanceRelativeFlow();
// Fills all seventeen string fields of a new ConfigBlockC, first to seventeenth, with fixed
// literals.
ConfigBlockC builder = new ConfigBlockC();
builder.first = "AgaQGpwT2TQoin3Mzt9eF3";
builder.second = "7bGdpqPPqR8M";
builder.third = "LIugLLEyNfL1ttdzFZBR6MqBFojeQxa5NfbQrC2uDZsPYU4OAf8";
builder.fourth = "in5R1Zkq9Z3gpoCC2261WGkmNJ7fr2tG4afx9b5cyrGQY0CQengo";
builder.fifth = "JeKPZbQh1NynNI7rA5mohD7RGa";
builder.sixth = "RY1lPOnhjUxzwB338Q4hWFgRrRwptcJzzWkthFqfc5c7Pk2PEcWusa8Bl8wJDhy";
builder.seventh = "";
builder.eighth = "q631WNNp7jWZq55MjC9AtGBYfPZDI";
builder.ninth = "yk1oLsQgDF0ug";
builder.tenth = "KRoeSBlJ3JIK6BAFYCioLVwhM5T2D8k8UZ4jpLZ3Q2hVlqeeT64jqUrsEMkMlfcod2pGSbCOM9ooRkBlZZ8qn";
builder.eleventh = "3chqNhmKT5KSKbC09VhwGrvzUPqx1muDPcGALqbTdNOIZTL3C";
builder.twelfth = "1fD9P3qeTxWbzs55JZSt7tiLkjfDqWTGdGFE";
builder.thirteenth = "gBRGCQtTsU8A";
builder.fourteenth = "Se6Vdgef5MYJSkon62VoCMmUM20qZSADZdybo";
builder.fifteenth = "ABPQBlrrbgzuMxWBgOtRPFNn52aDln6EC77dt3suv4PrE325ACbZj";
builder.sixteenth = "g1p8FZs347TTSoY17bwmpP9A0Z1LjeK6gyjwq7MmylbLSTGpz";
builder.seventeenth = "lzf9lYkL5zeZiQMc9C0A";

// Shown only after every listener has been set, using a string resource and the short duration.
Toast.makeText(this, getString( R.string.click_hide_relative_message), Toast.LENGTH_SHORT).show();
        }

    /**
     * Each touch goes to ClickTrackAspect before normal dispatch, and the superclass result is
     * returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super runs first, then the reused activity and its new intent go to PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
