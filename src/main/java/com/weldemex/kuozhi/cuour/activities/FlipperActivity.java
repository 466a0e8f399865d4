/*
 * Sets up a screen from layout_flipper whose seven items each turn invisible when tapped, and
 * passes every tap, touch and new intent to tracking helpers. onCreate attaches the item
 * listeners, then runs a chain of relay methods that ends in showFlipper, fills a
 * FlipperConfigKeys object and shows a short toast. The relay methods hold no state and only call
 * one another, so entering at relayToFlipperNine walks down through every lower step to
 * showFlipper, and entering at a lower step runs the rest of the same chain.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FlipperConfigKeys;

public class FlipperActivity extends Activity {
    /**
     * Each relay method forwards to the one numbered below it. They are declared out of order, so
     * follow the calls rather than the layout: Nine, Eight, Seven and so on down to One, then
     * Direct.
     */
    public void relayToFlipperSeven() {
        relayToFlipperSix();
    }

    public void relayToFlipperFour() {
        relayToFlipperThree();
    }

    public void relayToFlipperThree() {
        relayToFlipperTwo();
    }

    public void relayToFlipperTwo() {
        relayToFlipperOne();
    }

    public void relayToFlipperFive() {
        relayToFlipperFour();
    }

    public void relayToFlipperEight() {
        relayToFlipperSeven();
    }

    /**
     * Last step of the chain, handing off to showFlipper with no further relay.
     */
    public void relayToFlipperDirect() {
        showFlipper();
    }

    public void relayToFlipperOne() {
        relayToFlipperDirect();
    }

    public void relayToFlipperNine() {
        relayToFlipperEight();
    }

    public void relayToFlipperSix() {
        relayToFlipperFive();
    }

    /**
     * Builds a ViewFlipper with this activity as its context and sets it VISIBLE; the instance
     * lives only in this local variable and is not returned.
     */
    public void showFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView and the findViewById calls, as Activity
        // requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper);

        // Each lookup needs its id to exist in layout_flipper, because a null result makes
        // setOnClickListener throw NullPointerException. The local is final so the anonymous
        // listener can capture it and hide the same view.
        final View itemOne = findViewById(R.id.flipper_item_one);
        itemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each click runs three steps in order: ClickTrackAspect sees the view, the item
                // is hidden, and then the Sensors auto-track helper records the click. INVISIBLE
                // keeps the item's space in the layout, so its siblings do not shift.
                ClickTrackAspect.trackClick(v);
                itemOne.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemTwo = findViewById(R.id.flipper_item_two);
        itemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemTwo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemThree = findViewById(R.id.flipper_item_three);
        itemThree.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemThree.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFour = findViewById(R.id.flipper_item_four);
        itemFour.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFour.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFive = findViewById(R.id.flipper_item_five);
        itemFive.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFive.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSix = findViewById(R.id.flipper_item_six);
        itemSix.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSix.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSeven = findViewById(R.id.flipper_item_seven);
        itemSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSeven.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the whole relay chain down to showFlipper, after all seven listeners are attached.
        relayToFlipperNine();
        // Fills the four key fields of a new FlipperConfigKeys that is held only in this local
        // variable.
        FlipperConfigKeys configKeys = new FlipperConfigKeys();
        configKeys.keyOne = "IdQ1AZaPpaCnsmiWwytSsnzUyRcQMvz8nE4Db5kkKusy2U9TrUhAWf";
        configKeys.keyTwo = "8zo3qKwaZxacTMPqRI8T08IyZUZ6dsUMcCq6FpSbt7RoSnznoDD3bHawO1aoKDkt";
        configKeys.keyThree = "ofgvhNurhFW5us8aQudoxBZuIYytOI8xhPRcWVBi6PinEYYxuLOZWyTT";
        configKeys.keyFour = "vQIZw9meP5x";

        // Shows the flipper_message string briefly, at the end of every onCreate, including when
        // the activity is recreated.
        Toast.makeText(this, getString(R.string.flipper_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hands each touch to ClickTrackAspect before normal dispatch and returns the result from
        // super, so the activity's own touch handling is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calls super first, then lets the Sensors push helper inspect the new intent along with
        // this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
