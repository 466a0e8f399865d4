/*
 * Builds a screen of three views that each hide on their first tap, and forwards clicks, touches
 * and new intents to tracking helpers. onCreate also runs a twelve-method call chain. The chain is
 * linear: each method calls exactly one next method until showListView constructs a ListView and
 * sets it visible. onCreate then fills a local MeditationViewModel with three fixed strings and
 * shows a short toast.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

public class ListViewFillerActivity extends Activity {
    public void resetList() {
        forwardToList();
    }

    public void relayListPanel() {
        showListView();
    }

    /**
     * Entry of the chain: advanceList, passListTurn, chainListRelay, relayListPulse, hopListNext,
     * stepListAhead, loopListBack, rewindListLoop, resetList, forwardToList, relayListPanel,
     * showListView. No link calls back to an earlier one, so names like resetList and loopListBack
     * do not restart it.
     */
    public void advanceList() {
        passListTurn();
    }

    public void passListTurn() {
        chainListRelay();
    }

    public void relayListPulse() {
        hopListNext();
    }

    public void forwardToList() {
        relayListPanel();
    }

    public void hopListNext() {
        stepListAhead();
    }

    /**
     * Terminal link: makes a new ListView on this activity's context and sets it VISIBLE without
     * keeping it, so repeated calls create separate views.
     */
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void chainListRelay() {
        relayListPulse();
    }

    public void stepListAhead() {
        loopListBack();
    }

    public void rewindListLoop() {
        resetList();
    }

    public void loopListBack() {
        rewindListLoop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_rooxpnkqvx);

        // Each of these views hides itself when tapped.
        final View firstView = findViewById(R.id.lwuqfvyzgz);
        // A null result from findViewById, for an id missing from this layout, makes this call
        // throw and ends onCreate before the chain runs.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per tap: ClickTrackAspect first, then the view goes INVISIBLE, keeping its
                // layout space, then the Sensors Data helper.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.gccchuhlhg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.uyufznpbjf);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the call chain that ends in showListView().
        advanceList();
        // Local model filled with three fixed strings after the chain returns and before the
        // toast.
        MeditationViewModel meditationViewModel = new MeditationViewModel();
        meditationViewModel.firstValue = "9mZPVbAm3M64B56EFFe0a2sy7yykWupcwiYWG2hwUBqzZ8Fqg9";
        meditationViewModel.secondValue = "BCRhnjRAzWRHmZVCCWVlR1Oq";
        meditationViewModel.thirdValue = "ZnpnC129CGYOTdnrDY8b0UppAoKl";

        Toast.makeText(this, getString(R.string.xsbkfaiokm), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch to the tracker before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
