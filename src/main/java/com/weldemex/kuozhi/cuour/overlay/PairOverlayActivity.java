/*
 * Sets up a screen of two tappable views that hide themselves when tapped, reporting each click to
 * ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate then enters a chain of one-line
 * methods that starts at verifyPairOverlay and ends at showPairOverlay. After that it creates a
 * PlaceholderSettings instance and shows a short toast. Touch events and new intents pass through
 * the same tracking helpers as in the other overlay screens.
 */
package com.weldemex.kuozhi.cuour.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.PlaceholderSettings;

public class PairOverlayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jzanjpduda);
        View firstView = findViewById(R.id.qyrzzxnrkg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // The listener hides the captured local firstView rather than its view argument;
                // the two are the same object here, because this listener is set on that view
                // only.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.erhqdnakfo);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Calls run verify, confirm, reveal, present, ensure, scan, inspect, check, display,
        // drain, flush, probe, then showPairOverlay. The chain has no loop, so adding a call from
        // a later method to an earlier one would recurse until the stack overflows.
        verifyPairOverlay();
        new PlaceholderSettings();
        Toast.makeText(this, getString(R.string.dbcbogzwmo), Toast.LENGTH_SHORT).show();
    }

    public void checkPairOverlay() {
        displayPairOverlay();
    }

    public void ensurePairOverlay() {
        scanPairOverlay();
    }

    public void probePairOverlay() {
        showPairOverlay();
    }

    public void presentPairOverlay() {
        ensurePairOverlay();
    }
    // Builds a layout that is never attached to the window.
    public void showPairOverlay() {
        LinearLayout view = new LinearLayout(this);
        view.setVisibility(View.VISIBLE);
    }

    public void confirmPairOverlay() {
        revealPairOverlay();
    }

    public void displayPairOverlay() {
        drainPairOverlay();
    }

    public void revealPairOverlay() {
        presentPairOverlay();
    }

    public void inspectPairOverlay() {
        checkPairOverlay();
    }

    public void scanPairOverlay() {
        inspectPairOverlay();
    }

    public void flushPairOverlay() {
        probePairOverlay();
    }

    public void drainPairOverlay() {
        flushPairOverlay();
    }

    public void verifyPairOverlay() {
        confirmPairOverlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        // Tracking sees every touch, including ones no child consumes, and the result from super
        // alone decides whether the event counts as handled.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
