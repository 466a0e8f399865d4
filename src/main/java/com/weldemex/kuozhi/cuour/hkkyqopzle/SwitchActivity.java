/*
 * Builds a screen from a layout resource in which each of nine views hides itself on tap. Each tap
 * is tracked by ClickTrackAspect before the view is hidden and by SensorsDataAutoTrackHelper
 * after. onCreate then runs a seven-call forwarding chain ending in showSwitch, fills a
 * SwitchLayoutConfig with eight string fields, and shows a short toast. Touches and newly
 * delivered intents pass through the same tracking hooks as the sibling activities.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SwitchLayoutConfig;

public class SwitchActivity extends Activity {

    /**
     * Fourth link, from buildSwitch on to initSwitch.
     */
    public void createSwitch() {
        initSwitch();
    }

    /**
     * Second link after prepareSwitch; it leads to buildSwitch.
     */
    public void loadSwitch() {
        buildSwitch();
    }

    public void buildSwitch() {
        createSwitch();
    }

    public void initSwitch() {
        attachSwitch();
    }

    // Entry of a forwarding chain that ends in showSwitch().
    public void setUpSwitch() {
        // Order: prepare, load, build, create, init, attach, show. Each link only forwards to the
        // next.
        prepareSwitch();
    }

    public void prepareSwitch() {
        loadSwitch();
    }

    /**
     * Sixth link, the one that calls showSwitch.
     */
    public void attachSwitch() {
        showSwitch();
    }

    /**
     * The only link with an effect: it creates a Switch with this activity as context and sets it
     * VISIBLE. The widget stays local and is not added to the layout.
     */
    public void showSwitch() {
        Switch btn = new Switch(this);
        btn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookups; without it findViewById returns null and setOnClickListener
        // throws.
        setContentView(R.layout.layout_uhzixxkpuj);
        View view0 = findViewById(R.id.bnmmqpdroj);
        // The listener captures view0, so the tapped view hides itself. It is attached only to
        // view0, so the parameter is that same view.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracked before hiding, while the view is still visible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the layout space. The view stops getting touches, so later taps
                // no longer reach this listener.
                view0.setVisibility(View.INVISIBLE);
                // Second tracker, called after the view is already hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view1 through view8 repeat this block, nine in all, so any change must be repeated in
        // each.
        View view1 = findViewById(R.id.bqfdflmitc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.mnfhitrwow);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.kqxpuxayaa);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.tlmrushzbx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = findViewById(R.id.mjrjzezpeq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = findViewById(R.id.iguoeoenhg);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = findViewById(R.id.nnzbnodurk);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = findViewById(R.id.udphphuajm);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs after every listener is attached.
        setUpSwitch();
        // Local config filled from first to eighth. It is not handed to any call in this method.
        SwitchLayoutConfig switchLayoutConfig = new SwitchLayoutConfig();
        switchLayoutConfig.first = "HjaFn00rOUpZWlYNMt5zGssYBIT94jmZGzTPRL7PMl6AuZk7AUqrYKgWA7kY1iyDMkUP5W6bdBLQSfa2";
        switchLayoutConfig.second = "aZ3VSOgeb9AQczHdCFeHBvjIPwPiH0ZzZv6";
        switchLayoutConfig.third = "QGZOLI0WPPmk6ghZrj8OGMOc4mNxZChrFjdCQcW68PkZdMOkr";
        switchLayoutConfig.fourth = "ThDbg0BFHGqO";
        switchLayoutConfig.fifth = "f9ixx5zqvrfHFVvvyIqgy5BjuvHh3kQK";
        switchLayoutConfig.sixth = "VQWrZAsSRhA0l41Z";
        switchLayoutConfig.seventh = "IfwEn5n28h1MG9N";
        switchLayoutConfig.eighth = "JwlmQ4JnOByowWfbBeUabE59PRBp8apjYDj4h";
        // A short toast from a string resource ends onCreate.
        Toast.makeText(this, getString(R.string.ooouyrtfrz), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event reaches the tracker before normal dispatch.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returns the superclass result unchanged.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework runs first. getIntent() keeps returning the original intent because
        // setIntent is not called.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
