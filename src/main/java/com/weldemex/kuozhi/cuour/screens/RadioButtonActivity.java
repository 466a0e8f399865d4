/*
 * Prepares a screen from layout_prilkglhhn with eleven views that each hide themselves on tap. It
 * then runs a two-step forwarding chain to showRadioButton, fills a ServerConfig object with fixed
 * strings and shows a short Toast. Tap handling brackets the hide between
 * ClickTrackAspect.trackClick and SensorsDataAutoTrackHelper.trackViewOnClick. Every touch on the
 * screen is reported to ClickTrackAspect.trackTouch before dispatch. New intents for a running
 * instance are forwarded to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ServerConfig;

public class RadioButtonActivity extends Activity {

    /**
     * Makes a new RadioButton with this activity as Context and sets that instance VISIBLE.
     */
    public void showRadioButton() {
        new RadioButton(this).setVisibility(View.VISIBLE);
    }

    /**
     * Lowest step of the chain and the only one that calls showRadioButton.
     */
    public void forwardStep1() {
        showRadioButton();
    }

    /**
     * Called from onCreate; passes straight to forwardStep1, so the chain here is two calls deep
     * before showRadioButton.
     */
    public void forwardStep2() {
        forwardStep1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass initialisation comes first so the Activity is ready for setContentView and
        // findViewById.
        super.onCreate(savedInstanceState);
        // This layout must define all eleven ids used below, because a missing id gives null and
        // the chained setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_prilkglhhn);
        View firstView = findViewById(R.id.rwzaanojxv);
        // The listener holds firstView, the same object it receives as v. The first tracker is
        // called, the view is hidden, then the second tracker is called.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its place in the layout, so the other ten
                // views keep their positions. Nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through eleventh ids each get a listener built the same way as the first.
        View secondView = findViewById(R.id.kzkigrhwzb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.jpduzjskfl);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.jcmalppofh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.automxjlhw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.hsltkyfvld);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.aihqsxhwwg);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.uwxqmvfboi);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.ccbukbwafb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.aybrrljome);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.batmsuprad);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the forwarding chain down to showRadioButton()
        forwardStep2();
        // Makes twelve assignments of fixed strings to a new ServerConfig instance, first through
        // twelfth.
        ServerConfig serverConfig = new ServerConfig();
        serverConfig.first = "waTf9t7x1onvNKchC";
        serverConfig.second = "3MkOTmij1wVIn8ko0JVyhBjAq2DkQJ2zrAdhcTjzGZUJxtjc19";
        serverConfig.third = "bgWDox4HqAPHqLmBeQwJ0VTFtBrUljqS60NgLvSvEr";
        serverConfig.fourth = "VZPZHGLKb26Q02UU5ZgWazn2Bh";
        serverConfig.fifth = "MJZI4Bl1Z8YIfGJcAwdUWVDm";
        serverConfig.sixth = "eNH5gZZd2zUZxZjQGT9mahSC6NLCiBy9E2GgbFuSpUtBl";
        serverConfig.seventh = "FqjL3cv0DSyDbvMmL";
        serverConfig.eighth = "Ef0qA6fIZWVcT6J3f9zfv4oMwbE6igu1cAKajFKDDJZskG0DfOlM5R9TdCD9icd07fjEq05cuONMqDFx";
        serverConfig.ninth = "N0y1amqB5Q5galbotvUoDs73cOAC13IlZeyH871KCjDncFRxCvFG2aTd";
        serverConfig.tenth = "v5ug16uRFJO65vvWqmMziTNR1qZVeFUTTHAyordUrgxUkc0Z";
        serverConfig.eleventh = "MjwDW0QZenRH8HooIbmJb4";
        serverConfig.twelfth = "60xpKj7x2xoH5Li5CUcN6f2Z90MWoTst3Q";
        // Final step of onCreate: a short Toast showing the dzthiyecsk string resource, with this
        // activity as its Context.
        Toast.makeText(RadioButtonActivity.this, getString(R.string.dzthiyecsk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before the usual dispatch, so touches anywhere on the screen are
        // seen, not only those on the eleven views. The superclass result is returned as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an intent is delivered to this existing instance. The superclass call precedes
        // handing this activity and the intent to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
