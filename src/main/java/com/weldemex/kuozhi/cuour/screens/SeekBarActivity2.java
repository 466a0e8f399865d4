package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ApiConfigB;

/**
 * Same structure as the other screens, with seven clickable views and a ten-step helper chain
 * ending in makeSeekBarVisible().
 */
public class SeekBarActivity2 extends Activity {

    public void refreshSeekBar() {
        renderSeekBar();
    }

    /**
     * Entry point from onCreate. The path is prepare, layout, bind, measure, schedule, refresh,
     * render, reveal, then makeSeekBarVisible. There is no cycle, and adding one would overflow
     * the stack.
     */
    public void initSeekBar() {
        prepareSeekBar();
    }

    public void scheduleSeekBar() {
        refreshSeekBar();
    }

    /**
     * The SeekBar is created with this activity as its context but never attached to a parent
     * here, so its visibility has no effect on the layout.
     */
    public void makeSeekBarVisible() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void bindSeekBar() {
        measureSeekBar();
    }

    public void prepareSeekBar() {
        layoutSeekBar();
    }

    public void layoutSeekBar() {
        bindSeekBar();
    }

    public void revealSeekBar() {
        makeSeekBarVisible();
    }

    public void renderSeekBar() {
        revealSeekBar();
    }

    public void measureSeekBar() {
        scheduleSeekBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which return null without a content view.
        setContentView(R.layout.layout_dvaubyhgpx);
        View firstView = findViewById(R.id.ymwqmakxnv);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            // Tracking before the visibility change and the Sensors call after it. Each of the
            // seven handlers keeps this order.
            ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout. Clicking again has no further
                // effect because nothing restores it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.cgwztexklf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.fzlyhqsmxh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.dlfnmemjlf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.mvvruqsoyn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.bjnlwgtypj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.ivjogxvmok);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
            ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs a chain of calls that ends in makeSeekBarVisible()
        initSeekBar();

        // The config is a local object filled with fixed literals and built before the toast.
        ApiConfigB apiConfigB = new ApiConfigB();
        apiConfigB.first = "4yUbws84RVlrZNZ4OsRG1WFnYsGj2hh8HqEs8MkZUe1g0pE8cunhevdglyiBEZaAoh";
        apiConfigB.second = "6rLPmwkk8QFWTfhhLWnOS1wHlqmj";
        apiConfigB.third = "73cuvxp10CTKZcW8yS7x4yoN1Bmojmee7";
        apiConfigB.fourth = "dKunLHxd8FHlJIKHhlFki2RTJJOAmKRxsc4NCCbCkZBPtf1NW";
        apiConfigB.fifth = "iuzTzSCPfK";
        apiConfigB.sixth = "ylevTfDx8vz0HPWw";
        apiConfigB.seventh = "lH1MRt2VexZsB8HdDyUe";
        apiConfigB.eighth = "DWlVfkNDOKcl0wsif9Yi7EMl8cJ3bjr9zIh";

        Toast.makeText(SeekBarActivity2.this, getString(R.string.gxdacesmlp), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Every touch is reported before normal dispatch. The super result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * The push helper sees the intent only after super has handled it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
