/*
 * Builds a screen from a layout resource in which each of nineteen views hides itself when tapped,
 * with every tap reported to ClickTrackAspect before the hide and to the Sensors helper after it.
 * onCreate inflates the layout and wires all nineteen listeners. It then runs a chain of
 * forwarding calls that ends in createSeekBar, and finally shows a short toast from a string
 * resource. Every touch reaching the activity goes to ClickTrackAspect before normal dispatch.
 * Each intent delivered to an existing instance goes to the push helper after the superclass has
 * handled it.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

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

import data.Token;

/**
 * Declares no fields; all per-view state is in the final locals that onCreate captures in its
 * click listeners.
 */
public class DdhvqzjksnsActivity extends Activity {

    // Each step only forwards to the next one; the chain ends by creating a SeekBar.
    public void seekBarStepTwo() { seekBarStepThree(); }
    public void seekBarStepThirteen() { seekBarStepFourteen(); }
    public void seekBarStepSeven() { seekBarStepEight(); }
    public void seekBarStepEight() { seekBarStepNine(); }
    public void seekBarStepFive() { seekBarStepSix(); }
    public void seekBarStepTen() { seekBarStepEleven(); }
    public void seekBarStepFourteen() { seekBarStepFifteen(); }
    public void seekBarStepEleven() { seekBarStepTwelve(); }
    public void seekBarStepFour() { seekBarStepFive(); }
    public void seekBarStepNine() { seekBarStepTen(); }
    public void seekBarStepThree() { seekBarStepFour(); }
    /**
     * Calling this runs steps two to fifteen in numeric order, not in the order they are declared,
     * and ends in createSeekBar; calling any single step starts the chain partway through.
     */
    public void startSeekBarChain() { seekBarStepTwo(); }
    public void seekBarStepFifteen() { createSeekBar(); }
    public void seekBarStepTwelve() { seekBarStepThirteen(); }
    public void seekBarStepSix() { seekBarStepSeven(); }
    /**
     * The SeekBar takes this activity as its context and is set VISIBLE; the reference is held
     * only in the local variable.
     */
    public void createSeekBar() {
        SeekBar sb = new SeekBar(this);
        sb.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call is required, because Activity raises an exception when an onCreate
        // override skips it.
        super.onCreate(savedInstanceState);
        // Every findViewById below searches only this inflated layout, so each id must exist in
        // layout_dhvqzjksns. Otherwise findViewById returns null and the following
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_dhvqzjksns);

        // Each view is kept in a final local so the anonymous listener can capture it; the
        // listener hides the captured view, which is also the view passed to onClick.
        final View firstView = findViewById(R.id.watlxrlvwq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Each tap runs in this order: record with ClickTrackAspect, hide the view, then
                // report to the Sensors helper, so both trackers see the tap. INVISIBLE keeps the
                // view's layout space, unlike GONE, so neighbouring views do not shift. Taps no
                // longer reach a view once it is invisible, until something sets it visible again.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The remaining eighteen views repeat the same pattern with their own ids, so any change
        // to the tap behaviour must be copied into every listener.
        final View secondView = findViewById(R.id.qykwbpklxg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.sbxmofyqoj);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.hsxqxjtaxa);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.buzgqilnxd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.evwywzgkxj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.jtpzcoyjrr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.ytnpignqlg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View ninthView = findViewById(R.id.bfbyskalji);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View tenthView = findViewById(R.id.ifocyhhgiq);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eleventhView = findViewById(R.id.lnpjyxyziw);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View twelfthView = findViewById(R.id.nnmlcptsaq);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirteenthView = findViewById(R.id.clrkuafutp);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourteenthView = findViewById(R.id.ffmlebodel);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifteenthView = findViewById(R.id.psxosdepit);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixteenthView = findViewById(R.id.lzsvtbimrf);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventeenthView = findViewById(R.id.qgqamcubjc);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighteenthView = findViewById(R.id.vxqcglgtnq);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View nineteenthView = findViewById(R.id.myhaenulwk);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                nineteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after every listener is set, so the chain cannot affect the wiring above; it
        // returns once createSeekBar has finished.
        startSeekBarChain();

        Token token = new Token();
        token.value = "8sqZ5AuyIczp7OZ";

        // The toast appears each time onCreate runs, including when the system recreates the
        // activity; getString throws Resources.NotFoundException if the id is missing.
        Toast.makeText(this, getString(R.string.duugrniulu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch sent to this window, including those a child view later consumes,
        // before it is dispatched.
        ClickTrackAspect.trackTouchEvent(event);
        // The result from the superclass is returned unchanged, so tracking does not alter how
        // touches are consumed.
        return super.dispatchTouchEvent(event);
    }
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new intent instead of a new activity being
        // created. The superclass handles it first, then the push helper gets the same intent.
        // getIntent still returns the original intent, because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
