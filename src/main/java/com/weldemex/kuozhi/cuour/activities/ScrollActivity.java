/*
 * Sets up a screen from layout_scroll with nine items that each become invisible when tapped, and
 * reports taps, raw touches and new intents to tracking helpers. onCreate attaches the nine
 * listeners, starts a relay chain at relayToScrollTwelve that ends in showScrollView, fills a
 * ScrollConfigKeys object with fourteen strings and finishes with a short toast. The relay methods
 * share no state; each one only calls the next lower one, so one call to relayToScrollTwelve
 * passes through every lower step before showScrollView runs. Touch and intent handling wrap the
 * framework calls, so behaviour matches a plain Activity apart from the tracking calls.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ScrollConfigKeys;

public class ScrollActivity extends Activity {
    /**
     * Each relay method calls the one numbered one below it. The declaration order is shuffled, so
     * trace the calls: Twelve, Eleven, Ten and so on down to One, then Direct, then
     * showScrollView.
     */
    public void relayToScrollTwelve() {
        relayToScrollEleven();
    }

    public void relayToScrollThree() {
        relayToScrollTwo();
    }

    public void relayToScrollEight() {
        relayToScrollSeven();
    }

    public void relayToScrollSix() {
        relayToScrollFive();
    }

    /**
     * Bottom of the chain: relayToScrollOne arrives here, and this method goes straight to
     * showScrollView.
     */
    public void relayToScrollDirect() {
        showScrollView();
    }

    public void relayToScrollNine() {
        relayToScrollEight();
    }

    public void relayToScrollSeven() {
        relayToScrollSix();
    }

    /**
     * Step One is the only numbered relay that skips to Direct instead of another numbered step.
     */
    public void relayToScrollOne() {
        relayToScrollDirect();
    }

    public void relayToScrollFive() {
        relayToScrollFour();
    }

    public void relayToScrollTen() {
        relayToScrollNine();
    }

    public void relayToScrollEleven() {
        relayToScrollTen();
    }

    public void relayToScrollFour() {
        relayToScrollThree();
    }

    public void relayToScrollTwo() {
        relayToScrollOne();
    }

    /**
     * Creates a ScrollView on this activity's context and sets it VISIBLE. The view is kept only
     * in a local variable and is neither returned nor stored in a field.
     */
    public void showScrollView() {
        ScrollView view = new ScrollView(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework setup in super.onCreate must come before setContentView inflates
        // layout_scroll and before the views are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scroll);

        // layout_scroll must contain this id, or findViewById returns null and the next line
        // throws NullPointerException. Declaring the local final lets the anonymous listener below
        // refer to the same view.
        final View itemOne = findViewById(R.id.scroll_item_one);
        itemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each click follows the same order: ClickTrackAspect records the view, the item
                // is set INVISIBLE, and then SensorsDataAutoTrackHelper logs the click. INVISIBLE
                // keeps the item's space in the layout, unlike GONE, so the other items keep their
                // positions.
                ClickTrackAspect.trackClick(v);
                itemOne.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This block and the seven after it repeat the pattern for items two to nine, each hiding
        // only its own view.
        final View itemTwo = findViewById(R.id.scroll_item_two);
        itemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemTwo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemThree = findViewById(R.id.scroll_item_three);
        itemThree.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemThree.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFour = findViewById(R.id.scroll_item_four);
        itemFour.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFour.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemFive = findViewById(R.id.scroll_item_five);
        itemFive.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemFive.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSix = findViewById(R.id.scroll_item_six);
        itemSix.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSix.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemSeven = findViewById(R.id.scroll_item_seven);
        itemSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemSeven.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemEight = findViewById(R.id.scroll_item_eight);
        itemEight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemEight.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View itemNine = findViewById(R.id.scroll_item_nine);
        itemNine.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                itemNine.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the relay chain at its highest step, after all nine listeners are in place, so
        // showScrollView runs once per onCreate.
        relayToScrollTwelve();
        // Assigns fourteen key fields on a new ScrollConfigKeys that stays in this local variable.
        ScrollConfigKeys configKeys = new ScrollConfigKeys();
        configKeys.keyOne = "OToVRzo5siasz0uGsgQZNV5shNMBQPcFAdblu0kQ7gh3xD9oyJZUq";
        configKeys.keyTwo = "ELeaxF5NvePQlCKwZMaYCgsw2FAspyrr6fvBZv";
        configKeys.keyThree = "VrJ2WUUbVSpB2kuDhsh";
        configKeys.keyFour = "vjOCvBu7gKCHZBGfxWVOOG1w8yZ9m85HS6ViLKOM2oUJWkAx31ZnI0ZqSpGsxsyuG2mPVYg5zl6CrTN9mL1";
        configKeys.keyFive = "0Ia2IZpL7HS1GPDObCJ86FAf93fWk8Aep1a1nksTVZpzfS8M";
        configKeys.keySix = "Iul";
        configKeys.keySeven = "l9hJWbWfQKZtG2FvH454ZOrYhkihMfyKcW9dKfVVR0ensaDtnx2kzoCfqZ3Bz0lZyhrTc5H4";
        configKeys.keyEight = "DA8nFRRMvEcMZb7TxSoDQg";
        configKeys.keyNine = "zRuifLS7R7d60zRM4WalDE27Ur3qixhRpOEpksU8kqItjxEtWzrEyNalieyWrdZeLvkBt3ZIhQO741PLd85Kq8DkFF";
        configKeys.keyTen = "97hJBvI";
        configKeys.keyEleven = "vYZtrWHQKYsqfYi0wqxngKTd65cv6N7TU2lV";
        configKeys.keyTwelve = "OYRDZ4Dys4ktKCKkfigHGkBKCUHRWIhCSvZKl9zIUKRKP6TqGK";
        configKeys.keyThirteen = "t6m1LPOHP6i8DQftcx";
        configKeys.keyFourteen = "bsKD30CZiCRna0HCpQx39Gci7sbJn";

        // Shows the scroll_message string as a short toast, last of all, each time onCreate runs.
        Toast.makeText(this, getString(R.string.scroll_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect before normal dispatch. Returning the result from
        // super keeps the activity's usual handling and the consumed flag.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base handling runs first, then the Sensors push helper receives this activity and
        // the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
