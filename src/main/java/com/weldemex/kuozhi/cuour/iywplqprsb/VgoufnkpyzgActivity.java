/*
 * Builds a screen from layout_goufnkpyzg in which two views hide themselves when tapped, reporting
 * taps and touches to the click trackers. onCreate inflates the layout, attaches both listeners,
 * runs the twelve-link passThrough chain to showButton, fills a local ConfigStore with nineteen
 * strings and shows a short Toast. dispatchTouchEvent and onNewIntent add tracking calls around
 * the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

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

import t7.ConfigStore;

public class VgoufnkpyzgActivity extends Activity {
    /**
     * Builds a Button on this activity's Context and marks it VISIBLE without adding it to any
     * parent, so the visible screen is unchanged.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    /**
     * Links call each other out of letter order; A leads to N, and the method each one names is
     * all that sets the path.
     */
    public void passThroughA() {
        passThroughN();
    }

    public void passThroughB() {
        passThroughA();
    }

    public void passThroughC() {
        passThroughB();
    }

    public void passThroughD() {
        passThroughF();
    }

    public void passThroughE() {
        passThroughI();
    }

    public void passThroughF() {
        passThroughL();
    }

    public void passThroughG() {
        showButton();
    }

    public void passThroughH() {
        passThroughE();
    }

    public void passThroughI() {
        passThroughG();
    }

    // Entry of the forwarding chain that ends in showButton()
    public void runChain() {
        // Path: K, D, F, L, C, B, A, N, H, E, I, G, then showButton, with no branch; pointing a
        // link back to an earlier one would recurse until StackOverflowError.
        passThroughK();
    }

    public void passThroughK() {
        passThroughD();
    }

    public void passThroughL() {
        passThroughC();
    }

    public void passThroughN() {
        passThroughH();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_goufnkpyzg);
        // findViewById returns null if this id is not in layout_goufnkpyzg, and setOnClickListener
        // would then throw, so layout and id must match.
        final View firstView = findViewById(com.weldemex.kuozhi.cuour.R.id.wdesqlwact);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                // INVISIBLE hides the view but keeps its space; the tracker call comes before this
                // change and the auto-track call after it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView = findViewById(com.weldemex.kuozhi.cuour.R.id.lbyfceebic);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onViewClicked(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        runChain();
        // ConfigStore is filled through public fields and referenced only by this local; nothing
        // here reads the values back.
        ConfigStore configStore = new ConfigStore();
        configStore.firstValue = "jZA0ytgvehgiTalYgr36gOH4vvUR2uhlLOKp3HR1vFOUpfHbSOfuVsqKrn9sk8Fxbl3yvEWsUtB";
        configStore.secondValue = "G4sMWiphaGgiTJmUN0pmGlMjc2M75C9b2f3VEibWfEVMvORV0g";
        configStore.thirdValue = "ApEUGKrCPHehHaq8G3d5MZ";
        configStore.fourthValue = "D5g1DCBNj3FaUaHWR";
        configStore.fifthValue = "HulIQJQQw4uHalmotl4Il2B8zC5";
        configStore.sixthValue = "xOttOEzEdno38cO3td9IKB5zaWB5F4L1V";
        configStore.seventhValue = "HQD5INZYUvClpy87Ye4oZk";
        configStore.eighthValue = "gBSJKiq2LFQitH0WjW3nH5cZ9vNgSicFVhGhWg7DD0yRGjGC";
        configStore.ninthValue = "C6k24bMZ7ogsPEbx93fIkvDx3rtuEmdBGY";
        configStore.tenthValue = "TMZlZ0c4Ep9BcQfAGluFCd8nE8jOPm3flBQCvVfNt";
        configStore.eleventhValue = "ZnUrK4Z5JUqGxzfn9uZwEFLiDg2A42";
        configStore.twelfthValue = "fCuZJkWyVz7uoeblYh7UnvOuWpDofyckhHmAuI5RgdUWjPDjsPuD23Wps";
        configStore.thirteenthValue = "5jUtBZa7IQe745f29aYJEaOmDYaiW7tBjD2D33wttHGtJ40ai4MSHxKQ";
        configStore.fourteenthValue = "s5UpD6qlZ3g0b9gtnbq1xiI4Ss9QVx";
        configStore.fifteenthValue = "g7B32f4gKSJHrq2xlGczDjzOqkNZHG7w";
        configStore.sixteenthValue = "SKN6sl4bhUv55s46";
        configStore.seventeenthValue = "quo5tz";
        configStore.eighteenthValue = "zlKKEZ4sMw2pItIvK2";
        configStore.nineteenthValue = "0RlFjU2s087SPq";
        Toast.makeText(this, getString(R.string.jccjyukzia), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event reaches ClickTrackAspect before normal dispatch, whose result is
        // returned unchanged.
        tracking.ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when a reused instance gets a new Intent; getIntent() is not updated here, and
        // PushAutoTrackHelper receives the new Intent after super.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
