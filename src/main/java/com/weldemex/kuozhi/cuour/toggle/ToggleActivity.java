/*
 * Inflates one layout and gives each of nine listed views a click handler that hides it. It then
 * runs a four-step forwarding chain that ends by creating a ToggleButton, fills a local
 * ConfigPayload with fifteen fixed strings, and shows a short toast. Touches and clicks pass
 * through the same two trackers as in SliderActivity, with dispatchTouchEvent reporting first.
 * onNewIntent passes intents to the Sensors Data push helper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.toggle;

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

import config.ConfigPayload;

public class ToggleActivity extends Activity {
    /**
     * Entering here skips the first two links and goes straight through displayToggle to
     * showToggleButton.
     */
    public void revealToggle() {
        displayToggle();
    }

    public void displayToggle() {
        showToggleButton();
    }

    /**
     * Builds a ToggleButton with this activity as its context and sets it visible. The button is
     * stored nowhere and added to no layout, so nothing appears and the object is left for garbage
     * collection.
     */
    public void showToggleButton() {
        ToggleButton toggleButton = new ToggleButton(ToggleActivity.this);
        toggleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point from onCreate. It runs scheduleToggle, revealToggle, displayToggle and
     * showToggleButton in that order, one call each, with no branch or cycle.
     */
    public void resetToggle() {
        scheduleToggle();
    }

    public void scheduleToggle() {
        revealToggle();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because the framework requires an Activity's onCreate to call through to
        // super.
        super.onCreate(savedInstanceState);

        // Sets the content view before the lookups below. An id missing from this layout makes
        // findViewById return null and setOnClickListener throw.
        setContentView(R.layout.layout_gqsyslurmt);
        // Each of the nine handlers reports the click to ClickTrackAspect, then hides its own view
        // with INVISIBLE so the view keeps its space but takes no more taps, then reports to the
        // Sensors Data helper.
        findViewById(R.id.ciddexsusm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // Fetched again by id; with a unique id, this is the same view as the argument.
                findViewById(R.id.ciddexsusm).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.szhkajnbcd).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.szhkajnbcd).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.ztgscoojjs).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.ztgscoojjs).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.pkihlmbgwx).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.pkihlmbgwx).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.pigizavwkf).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.pigizavwkf).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.cavibgztdr).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.cavibgztdr).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.xkcgfkpojg).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.xkcgfkpojg).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.thlbvhpuen).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.thlbvhpuen).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        findViewById(R.id.hlamonyekm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                findViewById(R.id.hlamonyekm).setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Called only after every listener is attached; it leaves the layout unchanged.
        resetToggle();

        // Local and final; its fifteen string fields are assigned one by one below.
        final ConfigPayload configPayload = new ConfigPayload();
        configPayload.value1 = "19l3Gwsg2vTKiPfyzcTToQxTZi2kQ";
        configPayload.value2 = "EHJwuGTUTe8q69y4y9gewJVwEn";
        configPayload.value3 = "9kzK07muBvVqgu8QlbDMPLYEyYlEP6Zju8deOuO3oKEgg3eJ3kLMI0APZKDuQ8zLEzbv1UMTpAKrYpJpNr0gIgpyG0D";
        configPayload.value4 = "8EATiZ0QTdZUv3Z6QRdZTTNDtn";
        configPayload.value5 = "MiqJ1JoQazBc6ZmIoVTjotZL5LuiL9KZV4dWCsfc";
        configPayload.value6 = "gQZoQd9YPlfbTDSqiIeGLakqxmSDt8k02dGwf7E6sJFviA802SBHczoZ4I2LiTjNcWiu4RszfL0291I1gUg";
        configPayload.value7 = "Mu0HHoiAzA9VWw5arSGzce9QqOe3ScJ3z8x9SEJ19QxPPp3FZdjwfKNQo08DZ13Ocf6MqorDffb3a9avDefsn";
        configPayload.value8 = "fzoLLFZOMGLZJJu547oUu0ZwxVgP91YVyxzPbnd8r";
        configPayload.value9 = "bWdhpKlJ0bOZtlptytlglCVaSBnohm26bdufLjmFu";
        configPayload.value10 = "jBbLrdyhP5vhc1VoJTejG0OrFjA6vamK7b";
        configPayload.value11 = "hlAVW1qiS2QpSLoTBCwVovcV98RWlrR63rYU";
        configPayload.value12 = "Ex1lrusChDgsLDxKZ3kDyVcRkTCBj2DnAZ5g4";
        configPayload.value13 = "QUE31R4lZv6l6N5tZsH6YZ3SNeAuQVJq";
        configPayload.value14 = "A7Yv6wevweNHIoGJVYF2Eb8kYxk88F72pSeNpIO5DzmC3s1fheYz211veHNFZU";
        configPayload.value15 = "4QVA7qKz9m8jDxI8QJMPDlYRcuFoJC7ZUZxMi";

        // Shown last in onCreate, using a string resource and LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.yuhdvqwzes), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports each touch before normal dispatch and returns super's result, so which view consumes
     * the event is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The push helper gets the intent after super.onNewIntent. getIntent() still returns the
     * starting intent, since setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
