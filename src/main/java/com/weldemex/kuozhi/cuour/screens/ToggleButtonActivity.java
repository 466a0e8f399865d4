/*
 * Builds a screen from a layout resource, makes eight of its views hide themselves when tapped,
 * and reports taps and touches to two tracking helpers. After the listeners are set, onCreate runs
 * a six-call relay chain that ends by creating a detached ToggleButton. It then fills a local
 * DemoConfigE with twelve string literals and shows a short toast. Each handler keeps the same
 * order: custom tracking, hiding its own view, and then the Sensors Data report. Touches are
 * tracked before dispatch, and new intents go to the push helper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.DemoConfigE;

public class ToggleButtonActivity extends Activity {

    /**
     * Fifth link, which passes control to showToggleButton.
     */
    public void relayToToggle() {
        showToggleButton();
    }

    /**
     * The ToggleButton has this activity as its context and is set VISIBLE, but it is not added to
     * any parent or kept, so the screen does not change.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    public void relayToRelay() {
        relayToToggle();
    }

    /**
     * Third link: called by scheduleToggleNow and forwarding to relayToRelay.
     */
    public void relayAgain() {
        relayToRelay();
    }

    /**
     * Entry of the chain called from onCreate: scheduleToggle, scheduleToggleNow, relayAgain,
     * relayToRelay, relayToToggle, showToggleButton. Despite the name, nothing is posted or
     * delayed; every call runs synchronously on the caller's thread.
     */
    public void scheduleToggle() {
        scheduleToggleNow();
    }

    /**
     * Second link. The chain has no cycle, and routing any link back to an earlier one would
     * recurse until StackOverflowError.
     */
    public void scheduleToggleNow() {
        relayAgain();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The eight ids below are resolved against this layout, so it must be set first. A missing
        // id returns null and causes a NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_zyakedjdyw);

        // A final local lets the anonymous listener hide this view. INVISIBLE keeps its layout
        // slot, so other views stay put.
        final View firstView = findViewById(R.id.ioolhzifgl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker runs before the view is hidden, and the Sensors Data report
                // runs after. Both receive the tapped view.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Same three-step handler as the first view. Each listener hides only its own view.
        final View secondView = findViewById(R.id.qrfbbyfudm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.psjvnburme);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fourthView = findViewById(R.id.vgvwofntlj);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View fifthView = findViewById(R.id.tbmyekazfg);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View sixthView = findViewById(R.id.yrxxwoqooh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // Seventh block. Adding a view means copying a whole block and keeping its id in the
        // layout.
        final View seventhView = findViewById(R.id.icgyqlceql);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Eighth and last listener. The chain below starts only after every listener is attached.
        final View eighthView = findViewById(R.id.yhonhjjwpn);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs the six-call relay immediately. Its only effect is the detached ToggleButton.
        scheduleToggle();

        // Twelve fields, first through twelfth, are assigned literal strings in order. The object
        // is local to onCreate.
        DemoConfigE demoConfigE = new DemoConfigE();
        demoConfigE.first = "iMHcwL8FjpBrENWhEqbsrEA6K5GgDWhxT8bx78EYCJ";
        demoConfigE.second = "ZIO1rf0BB2WKM9Td9";
        demoConfigE.third = "BxbZHcuaKJs1Q5BJKo08ha9VDd74RALU";
        demoConfigE.fourth = "UgyWZZdYlFNz7H09zsoObN2AwR3oL";
        demoConfigE.fifth = "WKqmimK3mzy";
        demoConfigE.sixth = "9su0jlUS5p4BYikzIqxM58tyfdtUj4LWGrAZUwpWi1Z44ZB0WWVPLKmeSOeSq3dNbbUqjso32Kr";
        demoConfigE.seventh = "Ah5JiLhqw3P1dO1PZ3p1HNAkus4h9KpaEIavDnxAojgU93OhJMJh1Y";
        demoConfigE.eighth = "l6gZYYVKq5dqrlv2TxLfOEb5ne";
        demoConfigE.ninth = "mZFmPLBjIkhTKwGeRZBkOZIqBJK2Pi4K66jrZBfnxIg";
        demoConfigE.tenth = "njBDdGD7s5P7QVTjOWAtk4";
        demoConfigE.eleventh = "bUez4fMsjU7xvgbGh1McVVEkziy0xGG2WJBLS9UgWppDWmhxI0xuCOUmm515Nsr4mgOpBJO8Y";
        demoConfigE.twelfth = "WPddDpYbMdy7Poih7MyLbMYlJRc2C4JfZB0QLWhqZGINhvFd11RPVElRWnKQ5R4s4hHbZVd";


        // The final step of onCreate: a short toast whose text comes from a string resource.
        Toast.makeText(this, getString(R.string.dwmwxikjkp), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is recorded before normal dispatch. Super's return value passes through, so
        // the tracker does not affect whether the touch is consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework processes the intent first, and the push tracking helper then receives it
        // together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
