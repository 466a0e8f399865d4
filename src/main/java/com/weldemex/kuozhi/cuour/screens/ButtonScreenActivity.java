/*
 * Sets up a screen from one layout, makes eleven of its views hide themselves when tapped, and
 * reports taps and touches to click tracking. onCreate drives everything. It inflates the layout,
 * looks up each view by id and attaches a listener. It then walks a six-step forwarding chain down
 * to showButton, fills a ButtonScreenValues object with twelve string fields and shows a short
 * toast. Each click listener calls ClickTrackAspect.trackClick before hiding its view and
 * SensorsDataAutoTrackHelper.trackViewOnClick after. dispatchTouchEvent reports raw touches for
 * the whole window, and onNewIntent passes any relaunch intent to the Sensors push helper.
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

import records.ButtonScreenValues;

public class ButtonScreenActivity extends Activity {

    /**
     * Last forwarding hop: it is called by showButtonAfterTwo and goes straight to showButton.
     */
    public void showButtonAfterOne() {
        showButton();
    }

    /**
     * Called by showButtonAfterFour and forwards to showButtonAfterTwo. The methods are declared
     * out of order, so follow the numbers, not the position in the file.
     */
    public void showButtonAfterThree() {
        showButtonAfterTwo();
    }

    /**
     * Each showButtonAfterN calls the method numbered N-1, and One calls showButton. Entering at
     * Six therefore nests six calls before showButton runs.
     */
    public void showButtonAfterFive() {
        showButtonAfterFour();
    }

    /**
     * Builds a fresh Button on this activity's context and marks it VISIBLE. It is a new object on
     * every call, not one of the views from the layout.
     */
    public void showButton() {new Button(this).setVisibility(View.VISIBLE);}

    /**
     * Called by showButtonAfterThree and forwards to showButtonAfterOne.
     */
    public void showButtonAfterTwo() {
        showButtonAfterOne();
    }

    /**
     * Called by showButtonAfterFive and forwards to showButtonAfterThree.
     */
    public void showButtonAfterFour() {
        showButtonAfterThree();
    }

    // Entry of the forwarding chain that ends in showButton()
    public void showButtonAfterSix() {
        showButtonAfterFive();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any findViewById below, because the lookups search this layout's
        // hierarchy. An id absent from it yields null, and the following setOnClickListener would
        // then throw NullPointerException.
        setContentView(R.layout.layout_vbnarmxvdx);

        // firstView is effectively final, so the anonymous listener can capture it and hide this
        // same view.
        View firstView = findViewById(R.id.pfjuxalxnu);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs first, so it sees the view while it is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, unlike GONE, keeps the view's space in the layout, so neighbouring
                // views don't shift.
                firstView.setVisibility(View.INVISIBLE);
                // The Sensors Data click report comes last, after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second to eleventh views repeat the same pattern: find by id, then attach a listener
        // that tracks, hides and reports.
        View secondView = findViewById(R.id.mtageycqth);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.skdhzacctw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.qbbuslrshu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.niptedelzr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.xihfzukedh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.ybsyjyzquy);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.yqmojpnyse);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.gvizmtuekd);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.jkctsywmnl);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.eabgwbmtgn);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all listeners are attached. The six nested calls end in one new Button being
        // created and set VISIBLE.
        showButtonAfterSix();
        // The twelve string fields are assigned one by one, and the object is held only in this
        // local variable.
        ButtonScreenValues config=new ButtonScreenValues();
        config.first = "3aqncdvTOQiF6Oe6PKbtINSJ63dwL1LnvjGJcFcv";
        config.second = "px1EzCS904gFvTbJMFL6j1yicBpwFZLq5864rHhATk2muvZDfZjIY1PxFm5jsgfk2VRu3J15b";
        config.third = "3cJJmalAcujNRRbvVCbtCfKVKa1D0FuPrQup0";
        config.fourth = "CVuUstnmGzmNG2e5YYvQZmgJEnWFzOMHiP";
        config.fifth = "CZHYlOZTann2txsSPrL79RWgzTd1C5CApj81";
        config.sixth = "BHKqJlVg4PiMpKMROh1";
        config.seventh = "O1yJT1loKUkb7735SPk";
        config.eighth = "kyIZrPVKo7MBtil8w95";
        config.ninth = "RnhWAhNmduL8f46A0iWMGTotF3nmtcANM2NnmDts4";
        config.tenth = "KCWIuYJdGu55nyl";
        config.eleventh = "ezdqvW2ZzjtkJODpGTwZPEd2w8L7rbtpbgT";
        config.twelfth = "UlFry7Eb2hAkSydZlKfQguRILWx3Pw3U5Cq96RE5UZB";

        // Shows a short toast from a string resource with the activity as context. onCreate runs
        // on the main thread, which Toast.show needs.
        Toast.makeText(ButtonScreenActivity.this, getString(R.string.xjlrvsuypb), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch before normal dispatch
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps normal delivery to the views, so the click listeners
        // still fire after the touch is reported.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the activity handles the intent as usual. The push helper then gets
        // this new intent, which getIntent() would not return unless setIntent were called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
