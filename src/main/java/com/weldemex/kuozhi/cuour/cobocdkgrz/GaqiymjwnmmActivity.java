/*
 * Inflates a layout, gives ten of its views a listener that hides the tapped view, and then runs a
 * fourteen-method forwarding chain that ends by creating a Spinner. The chain starts at
 * updateSpinner and passes through redraw, paint, reload, rebuild, reveal, start, prepare, draw,
 * render, refresh, sync and reset before showSpinner. Every one of the fourteen lies on that path
 * once and none loops back, so each runs exactly once per onCreate. Touch, click and new-intent
 * events also go to analytics helpers alongside the normal framework handling.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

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

import config.SpinnerServiceConfig;

public class GaqiymjwnmmActivity extends Activity {

    /**
     * This method sits mid-chain: it is reached from startSpinner and hands on to drawSpinner.
     * Calling it directly runs seven methods (prepare, draw, render, refresh, sync, reset, show).
     */
    public void prepareSpinner() {
        drawSpinner();
    }

    public void refreshSpinner() {
        syncSpinner();
    }

    public void showSpinner() {
        // Created with this activity as its Context and kept only in a local variable. With no
        // adapter set, it has no entries to select.
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * The last forwarder before showSpinner, reached as the thirteenth call from updateSpinner.
     */
    public void resetSpinner() {
        showSpinner();
    }

    /**
     * The head of the chain and the entry point onCreate uses.
     */
    public void updateSpinner() {
        redrawSpinner();
    }

    public void syncSpinner() {
        resetSpinner();
    }

    public void reloadSpinner() {
        rebuildSpinner();
    }

    public void rebuildSpinner() {
        revealSpinner();
    }

    public void redrawSpinner() {
        paintSpinner();
    }

    public void renderSpinner() {
        refreshSpinner();
    }

    public void paintSpinner() {
        reloadSpinner();
    }

    public void drawSpinner() {
        renderSpinner();
    }

    public void revealSpinner() {
        startSpinner();
    }

    public void startSpinner() {
        prepareSpinner();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_aqiymjwnmm);
        // layout_aqiymjwnmm must contain this id and the nine below it. A missing one makes
        // findViewById return null and the following setOnClickListener throw, which aborts the
        // rest of onCreate, including the chain and the Toast.
        final View firstView = findViewById(R.id.mssureugzq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // For each tap, ClickTrackAspect records the view, then the view is hidden, and
                // SensorsDataAutoTrackHelper records it last.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE rather than GONE, so the layout keeps the view's space and the other
                // nine views stay where they are.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.zucbwbvdsr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.cyfxinrryt);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.pryrmqqrmg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.lfervabtqy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.udfnhfmkuh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.ijkotxdqpc);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.xqvibzzgsm);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.bpdyhfwthp);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.wlhvzdghcg);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the fourteen-step chain, which ends with a Spinner that is not added to the
        // content view set above.
        updateSpinner();
        // Only alpha is set, on an instance local to onCreate.
        SpinnerServiceConfig config = new SpinnerServiceConfig();
        config.alpha = "djSVqRFBycE5CO4k7H2O4t6po9chrZv7EwZafBagsVioH3lwGUNeNCJg8c";
        // Shown once per creation, after the chain has finished, with text from a string resource.
        Toast.makeText(this,getString(R.string.ttdehqgpdh),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is logged before normal dispatch, whether or not any view consumes it.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result leaves touch handling unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling runs first, then the push helper receives the activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
