/*
 * Builds a screen from a layout resource, makes four of its views hide themselves when tapped, and
 * reports taps and touches to two tracking helpers. After wiring the listeners, onCreate runs a
 * seven-call relay chain that ends by creating a detached Spinner. It then fills a local
 * DemoConfigO with seventeen string literals and shows a short toast. Each handler tracks the
 * click, hides its own view and then reports it to Sensors Data, in that order.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.DemoConfigO;

public class SpinnerActivity extends Activity {

    public void relayToG() {
        relayToC();
    }

    /**
     * Start of the chain called from onCreate: relayToD, relayToE, relayToF, relayToA, relayToG,
     * relayToC, showSpinner. There is no cycle, so it returns after seven calls; a link pointing
     * back to an earlier one would recurse until StackOverflowError.
     */
    public void relayToD() {
        relayToE();
    }

    /**
     * The Spinner is built with this activity as its context and made VISIBLE, but it is never
     * attached to a parent, so the shown layout is unaffected.
     */
    public void showSpinner() {
        new Spinner(this).setVisibility(View.VISIBLE);
    }

    public void relayToE() {
        relayToF();
    }

    public void relayToF() {
        relayToA();
    }

    public void relayToA() {
        relayToG();
    }

    /**
     * Sixth link, which ends the relay by calling showSpinner.
     */
    public void relayToC() {
        showSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the four lookups. An id absent from this layout gives null and a
        // NullPointerException at the following setOnClickListener.
        setContentView(R.layout.layout_jsrymhuacf);

        // Captured as final so the listener can hide it. INVISIBLE keeps the view's space in the
        // layout.
        final View firstView = findViewById(R.id.ugdfuukxtq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is tracked before hiding, and the Sensors Data report follows. An
                // INVISIBLE view is skipped by touch dispatch, so a user can fire each handler
                // only once per activity instance.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(R.id.eqxioqlxeo);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View thirdView = findViewById(R.id.qbfbwmgjrv);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Fourth and last listener. The relay chain runs only after it is attached.
        final View fourthView = findViewById(R.id.nuhtcljmga);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Synchronous call on the calling thread. Its only effect is the detached Spinner.
        relayToD();

        // Seventeen fields, first through seventeenth, are assigned literal strings in order. The
        // reference lasts only until onCreate returns.
        DemoConfigO demoConfigO = new DemoConfigO();
        demoConfigO.first = "J01xW5NtoNo2AzZf4nA7Idy9hwK39LCBoSpSlooFqmAbtjRhpz6IjK";
        demoConfigO.second = "9gMtlGI7KfEITTc3gMfCp6m";
        demoConfigO.third = "z83JF0nAQPtqWcAyLoTyA";
        demoConfigO.fourth = "DVpri01xgNrn6";
        demoConfigO.fifth = "v3Dwt2LYrFkCy9Rm16eNLxZSjnVKk0GIR5qi0O1PtYgJ7rEqqZHmLvJAnij";
        demoConfigO.sixth = "iPoheRcd7E1ZjrxmWoGVZ0k0";
        demoConfigO.seventh = "ZW5q00zDxLQWkuSKsv3CVmMvcp3gZBs5eKgP8nRSUbsVwZHTbo4zM6Zc9FCoF209";
        demoConfigO.eighth = "anjSZpOcIQcvFwIjl";
        demoConfigO.ninth = "d9sIi72462eZQ2RUIyQyh0RHNi5iGG8klvwDFaJ9FwzZQKZbUZ7q6wxYElAVHVjMK9vtGcZildWead";
        demoConfigO.tenth = "hi5uqYwwwb8LOWUnxgLnFh1CzlYkDDFp3xfwrrkChArnxD9RnTGqmEtAalbN77AE1ETOZ";
        demoConfigO.eleventh = "faK8GixA6K3t4ZwQZa5jBrN0kJEMWKtZCHno4u";
        demoConfigO.twelfth = "R1G380l9MrZq2DHIjQOaFh77U5Ap70SOaFSZiTOPQ3GtjEEyj3";
        demoConfigO.thirteenth = "pnOHBKk2Sulua0DU0ZZWHafe5hmDA4";
        demoConfigO.fourteenth = "knQGdz6v6KnedYCKGVzIwJhSjBOv0qshoS1Zo";
        demoConfigO.fifteenth = "9zbPZnkQxkIbVrZx7p7GpsKeDQk4JkaBbKQWcWWc7VNcORDswc";
        demoConfigO.sixteenth = "afyRgTsCL2xEr9rBcpRhBSnR6lpiZ28Lte2vnStaGRx7zQys";
        demoConfigO.seventeenth = "5BkFHbEN8JgoiKSI8p5rvGz9LEwCqZNy2";
        // The toast comes last in onCreate. Its text is read from a string resource and shown for
        // the short duration.
        Toast.makeText(this, getString(R.string.zycmxemopo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before normal dispatch and returns super's result, so touch handling
        // is unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The push helper receives the intent only after the framework's own onNewIntent has run.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
