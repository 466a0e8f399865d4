/*
 * Builds a screen whose fifteen layout views each hide themselves when tapped, with every tap
 * reported to two click trackers. On creation it also walks a chain of pass-through methods that
 * ends in building a Button, fills a KeyConfigA object with fixed strings, and shows a short
 * toast. Touch events and new intents are handed to tracking helpers before or after the normal
 * Activity handling.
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

import config.KeyConfigA;

public class ButtonActivity extends Activity {

    /**
     * Both this method and routeToShowButton only forward, so a call here always ends in
     * showButton after two hops.
     */
    public void dispatchShowButton() {
        routeToShowButton();
    }

    /**
     * Creates a Button with this activity as its Context and marks it visible, but this method
     * does not add it to the layout.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void routeToShowButton() {
        showButton();
    }

    /**
     * Entry of the forwarding chain started from onCreate: start, relay, continue, forward,
     * advance, proceed, finish, then dispatchShowButton, routeToShowButton and showButton. No link
     * branches or loops, so one call yields exactly one showButton.
     */
    public void startButtonRoute() {
        relayButtonRoute();
    }

    public void continueButtonRoute() {
        forwardButtonRoute();
    }

    public void advanceButtonRoute() {
        proceedButtonRoute();
    }

    public void proceedButtonRoute() {
        finishButtonRoute();
    }

    public void forwardButtonRoute() {
        advanceButtonRoute();
    }

    public void relayButtonRoute() {
        continueButtonRoute();
    }

    /**
     * Final link of the route chain; it hands off to the show-button path, so reordering links
     * must keep this as the only exit.
     */
    public void finishButtonRoute() {
        dispatchShowButton();
    }

    /**
     * Sets up the layout, attaches fifteen click listeners, runs the button route, fills a
     * KeyConfigA and shows a toast, in that order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without a content view those lookups return
        // null and setOnClickListener would throw.
        setContentView(R.layout.layout_gsydaafumm);

        // If this id is not in the inflated layout, findViewById returns null and the next line
        // throws a NullPointerException, ending onCreate.
        View firstView = findViewById(R.id.ohujsddfzl);
        // The listener captures the local firstView, which works because the variable is never
        // reassigned; the same pattern repeats for all fifteen views.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the view is hidden, so the tracker sees the view while it
                // is still visible.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the view's space in the layout, so sibling views do not shift;
                // later taps cannot reach it since hidden views get no clicks.
                firstView.setVisibility(View.INVISIBLE);
                // The SDK helper is called last, after the visibility change, in every listener
                // here.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same lookup, track, hide, track sequence as the first view; each of the fifteen
        // listeners touches only its own captured view, so no state is shared between them.
        View secondView = findViewById(R.id.rgsxewkqij);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.uvwlkzyfio);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.gknzcuatvh);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.djnefiesof);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.dvjhrdjjcz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.tmkysvbjwm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.zfsvpkmlpp);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.vlhvcancrf);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.srhmsxeobe);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.hopaqekduh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.pgxnkylnal);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.wyfpqvayai);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.rnmegythdq);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.emwfilmhuj);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the route chain once per onCreate, so recreation such as after a rotation builds
        // another Button.
        startButtonRoute();
        // A new KeyConfigA is made on each onCreate and held only in this local, so it is not
        // reachable once this method returns.
        KeyConfigA keyA = new KeyConfigA();
        keyA.first = "csNZkvn6L8lLWRWON";
        keyA.second = "wL7844txAqNZCDSAMRcfRI7gFmLHieLkCQUEneNE4AJLogp4x8P";
        keyA.third = "CJka47Z08PAKOV1bcikrrbO8aArS5uhL";
        keyA.fourth = "Rznn1r1uoJ";
        keyA.fifth = "LfYFZFTawF7ZyzUNqxQG8fNrT3rW9FiwJDmpJZrlRAzp10RpTuNT";
        keyA.sixth = "t8QVU2kUlszuEPG4yCReVmkuREZk8aWJ1";
        keyA.seventh = "DIZhaLmuzpGJAlh2r";
        keyA.eighth = "lZ2vthQ4Yp3AWs22bq26bPb9h44snI2v9tDOF0qh2KoiQk5UquAhM9bkpNo4K3xhbUbPyeKwInUKxnFZqIIs";
        keyA.ninth = "wwM7HfY19nNJLyQhRsqsfxsd";
        keyA.tenth = "jZI7zzJHi9MU28YQmPmjWYs1IJpnSJu3ZuO3ZDNL8QTshNOSBVtWdEjZ9gPL5";
        keyA.eleventh = "MJWpU0Wj92OCsIngwwtIZ2qziJr6";
        keyA.twelfth = "tUd2VlUMNtrNFiKxukmP4tP175TcWuJr1vZIu1PRadIDdfnkSJr";
        keyA.thirteenth = "oujDzSnGNmiDAKPjrIHr1t01vKzb1ZO3LLHPKo5oqu6SYDp2E";
        keyA.fourteenth = "2zeGM7VP2uxZOPMEvSbRxZaGrgA9iFvZeN8qwxLJcmtll";
        keyA.fifteenth = "znhMKLrZ7kgBV8PCErsoW6ab36RWWOHGLKjalUBvDHrTPG7YCKrZrZHIzpD3GeTlbZDnN5JwZOUZjR6wRHur3Hoaw";
        // Shows a short toast from a string resource each time onCreate runs, including
        // recreations.
        Toast.makeText(this, getString(R.string.zkaxkcfnnf), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports every touch to the tracker before normal dispatch, so it also sees touches that no
     * view ends up handling.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning the superclass result keeps touch handling unchanged; the tracking call does
        // not affect whether the event is consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The Activity's own handling comes first; note that this does not replace the intent
        // returned by getIntent.
        super.onNewIntent(intent);
        // Passes this activity and the new intent to the push tracking helper after the framework
        // has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
