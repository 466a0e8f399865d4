/*
 * Builds a screen from layout_click_hide_toggle with two views that hide themselves when tapped,
 * and reports clicks and touches to two tracking helpers. onCreate sets the layout, wires both
 * listeners, and runs a forwarding chain that ends by creating a ToggleButton. It then fills a
 * ConfigBlockP and shows a short toast. Touches pass to ClickTrackAspect before dispatch, and new
 * intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import config.ConfigBlockP;

public class ClickHideToggleActivity extends Activity {

    /**
     * Each Flow method only forwards, in the order continue, restart, start, refresh, reveal, run,
     * pause, then showToggleButton, with no branch or loop. Any entry runs the rest of that order,
     * and a call back to an earlier method would recurse until the stack overflows.
     */
    public void restartToggleFlow() {
        startToggleFlow();
    }

    public void runToggleFlow() {
        pauseToggleFlow();
    }

    public void revealToggleFlow() {
        runToggleFlow();
    }

    public void startToggleFlow() {
        refreshToggleFlow();
    }

    /**
     * Entry point used by onCreate. It passes through six more forwarding methods before
     * showToggleButton.
     */
    public void continueToggleFlow() {
        restartToggleFlow();
    }

    public void pauseToggleFlow() {
        showToggleButton();
    }

    /**
     * End of the chain. It creates a new ToggleButton with this activity as its Context and sets
     * it VISIBLE, without storing it or attaching it to a parent.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    public void refreshToggleFlow() {
        revealToggleFlow();
    }

    

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must precede the lookups below, which return null until a layout is set.
            setContentView(R.layout.layout_click_hide_toggle);
            
    {
        // A missing id makes this null and the next line throw NullPointerException, so both ids
        // must be in the layout.
        View targetView1 = findViewById(R.id.click_hide_toggle_view_1);
        targetView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is tracked before the view is hidden, and SensorsDataAutoTrackHelper
                // is called after the hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the other view does not move.
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView2 = findViewById(R.id.click_hide_toggle_view_2);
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
            // Runs the call chain that ends in showToggleButton().
            continueToggleFlow();
// Sets all eleven string fields of a new ConfigBlockP, first to eleventh, to fixed literals.
ConfigBlockP builder = new ConfigBlockP();
builder.first = "jJFyjfN4Rub3Js1TC7hTZLVO1HkgEj7Ca3GfMqG6DeBkHx6YbGnPLLLIPoFAsRjyTtLTO";
builder.second = "cOEW2HppxUkjGGqOQDWvZP1Q4Pd4Rj8FcrB0Gp1YlcD3FamuzF0g1UTEDr0hQgRMZhEmydTZN5J5vPWoeK";
builder.third = "0C3NzBNpmihBCEIHkWBlzH615U4a5EHsxr7TJEkKCORJEeJhxYcclh64ZxSTGo0yFI5MAxLFNLV5nAUZBQbWN0wlc0KD2";
builder.fourth = "yEwnAZhhUNsA2hogrQ0gugfyBDux8I3v8cjIO7SM28P";
builder.fifth = "EMf3J62iGJJuhjlgbYwIwYmxYuiYxQe0vQaOArRQnaSAlxvxDjtFkLnr4xbwGBRDO5gOdZ";
builder.sixth = "hvQugB8EZIq8UyuMFpggQ2FP3cPa";
builder.seventh = "Ka0thdhtZkt9G0gBsihvTxL10xi";
builder.eighth = "G2wbPWHGV1awlVL2Z7q5k4WZqSTiCuZ9svfkFd90upumYRul9ishEPoNjHJ39iS4R6zN";
builder.ninth = "CMEfIi";
builder.tenth = "5aetRzecn6A26iZT3Q5DaBSlTykF4xsB9tAM5p";
builder.eleventh = "7eUO5rLoc9C17HbkhzbSn7wBe90kP5NQtu0H";

// Shown only after both listeners are set, with a string resource and the short duration.
Toast.makeText(this, getString( R.string.click_hide_toggle_message), Toast.LENGTH_SHORT).show();
        }

    /**
     * Reports each touch to ClickTrackAspect first, then returns the superclass result unchanged.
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
