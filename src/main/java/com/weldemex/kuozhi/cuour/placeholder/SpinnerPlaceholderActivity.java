/*
 * Shows a screen of six placeholder views, alpha through foxtrot, and makes each one invisible
 * when it is tapped, reporting the tap to ClickTrackAspect and the Sensors Data helper. onCreate
 * inflates the layout and registers one listener per view. It then runs the restoreViews chain,
 * fills a CoverInfo and shows a short toast. Every touch is reported through dispatchTouchEvent
 * before normal dispatch, and new intents go to the push tracker after the platform handles them.
 */
package com.weldemex.kuozhi.cuour.placeholder;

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

import app.data.CoverInfo;

/**
 * Placeholder screen whose views hide themselves when tapped.
 */
public class SpinnerPlaceholderActivity extends Activity {

    /**
     * A forwarding step in the chain restoreViews, restoreSpinner, updateSpinner, refreshSpinner,
     * showSpinner, where each method only calls the next one.
     */
    public void refreshSpinner() {
        showSpinner();
    }

    public void updateSpinner() {
        refreshSpinner();
    }

    /**
     * Works on a Spinner it creates itself with this activity as context, not on any view found in
     * the layout, so it never brings back a view hidden by a tap.
     */
    public void showSpinner() {
        Spinner sp = new Spinner(this);
        sp.setVisibility(View.VISIBLE);
    }


    /**
     * Called once at the end of onCreate, after all six listeners are registered, and reaches
     * showSpinner through three forwarding calls.
     */
    public void restoreViews() {
        restoreSpinner();
    }

    public void restoreSpinner() {
        updateSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below, and every spinner_placeholder id must exist in this
        // layout. findViewById returns null for a missing id, and the setOnClickListener call
        // after it would then throw a NullPointerException.
        setContentView(R.layout.layout_spinner_placeholder);
        View alphaView = findViewById(R.id.spinner_placeholder_alpha);
        // The listener reads alphaView from the enclosing method, which Java allows because the
        // local is never reassigned, and it is the same object the click delivers as view.
        alphaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Every listener takes the same three steps in the same order: ClickTrackAspect
                // first, then INVISIBLE, then the Sensors Data helper. INVISIBLE rather than GONE
                // keeps the view's space, so hiding one view never moves its neighbours.
                ClickTrackAspect.trackClick(view);
                alphaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View bravoView = findViewById(R.id.spinner_placeholder_bravo);
        bravoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                bravoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View charlieView = findViewById(R.id.spinner_placeholder_charlie);
        charlieView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                charlieView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View deltaView = findViewById(R.id.spinner_placeholder_delta);
        deltaView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                deltaView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View echoView = findViewById(R.id.spinner_placeholder_echo);
        echoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                echoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View foxtrotView = findViewById(R.id.spinner_placeholder_foxtrot);
        foxtrotView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                foxtrotView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs only after all six listeners are in place.
        restoreViews();
        CoverInfo coverInfo = new CoverInfo();

        coverInfo.coverUrl = "pEB4bunxweAggDnIhRuTOotvigBVGpGwRW8AKjN09cqH";

        // The text comes from a string resource and shows for the short duration each time
        // onCreate runs, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.spinner_placeholder_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reporting happens before super, so every event reaches the tracker, even one that no
        // view consumes. The method returns the normal dispatch result unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, so the platform processes the intent before PushAutoTrackHelper
        // receives the same activity and intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
