/*
 * Builds a screen of twelve views that each hide themselves when tapped, then runs a short step
 * chain and shows a toast. Every click handler keeps the same order: report the click to
 * ClickTrackAspect, set its own view to INVISIBLE, then pass the view to
 * SensorsDataAutoTrackHelper. The step methods form one linear chain from firstStep through
 * tenthStep, which ends in showDatePicker. Touch events reach ClickTrackAspect before normal
 * dispatch, and new intents reach the push tracking helper after super handles them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.PlayStatusObserver;

public  class DatePickerDemoActivity extends Activity {
    /**
     * The twelve lookups depend on the layout set just above; an id missing from that layout makes
     * findViewById return null, and the setOnClickListener call after it then throws a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xdmmeqdzlx);

        // Each view is held in a final local so its anonymous listener can capture that same view
        // and hide it; nothing in this class makes a hidden view visible again, so each hide lasts
        // for this activity instance.
        final View firstView = findViewById(R.id.acymdhgmwy);
            // INVISIBLE keeps the view's space in the layout, so the other views do not shift when
            // one is hidden; a user tap also no longer reaches an invisible view, so in practice
            // this handler runs once per view.
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        // The click is tracked before the view hides, while it is still visible.
                        ClickTrackAspect.trackClick(v);
                    }
                    firstView.setVisibility(View.INVISIBLE);
                    // This call runs after the visibility change, so the view it receives is
                    // already INVISIBLE.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // Same hide-on-click pattern as the first view: track, hide, then auto-track.
        final View secondView = findViewById(R.id.jokkwchaaz);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    secondView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View thirdView = findViewById(R.id.xkawltbtnr);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    thirdView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View fourthView = findViewById(R.id.fxdylmqtmo);
            fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    fourthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View fifthView = findViewById(R.id.efvawnollg);
            fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    fifthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // Sixth of the twelve identical handlers; each one hides only the view it was registered
        // on.
        final View sixthView = findViewById(R.id.xcbyamdbrt);
            sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    sixthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View seventhView = findViewById(R.id.vqffmppqma);
            seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    seventhView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View eighthView = findViewById(R.id.iogbgchazz);
            eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    eighthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View ninthView = findViewById(R.id.riixmstfxr);
            ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    ninthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View tenthView = findViewById(R.id.mnqfzkipgc);
            tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    tenthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View eleventhView = findViewById(R.id.vjbhjwlqjq);
            eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    eleventhView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // Last of the twelve listeners; the step chain below starts only after all of them are
        // registered.
        final View twelfthView = findViewById(R.id.gtxqhqlnlf);
            twelfthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    twelfthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // Runs the ten-method chain to showDatePicker; because onCreate is on the main thread, no
        // click handler above can fire before it returns.
        firstStep();

        new PlayStatusObserver().firstValue = "d3Mf2TD57YcAKoh9UCOtRwTrryQfRDnJzf";

        // Shown last, once per onCreate, so recreating the activity shows it again.
        Toast.makeText(this, getString(R.string.tsdbueyzab), Toast.LENGTH_SHORT).show();
    }


    /**
     * Tracks every touch before dispatch and returns the super result unchanged, so tracking never
     * changes whether a touch is consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called only when a running instance receives a new intent; super runs before the push helper
     * sees it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    public void thirdStep(){
        fourthStep();
    }


    /**
     * Last forwarding step; it ends the chain in showDatePicker instead of calling another step.
     */
    public void tenthStep(){
        showDatePicker();
    }


    public void secondStep(){
        thirdStep();
    }


    public void seventhStep(){
        eighthStep();
    }


    /**
     * End of the chain; the picker is created with this activity as its context and then set
     * visible.
     */
    public void showDatePicker(){
         DatePicker  picker = new DatePicker(this); picker.setVisibility(View.VISIBLE);
    }


    public void sixthStep(){
        seventhStep();
    }


    /**
     * Entry point used by onCreate; nine forwarding calls separate it from showDatePicker, which
     * runs exactly once per call.
     */
    public void firstStep(){
        secondStep();
    }


    public void eighthStep(){
        ninthStep();
    }


    public void fifthStep(){
        sixthStep();
    }


    public void fourthStep(){
        fifthStep();
    }


    public void ninthStep(){
        tenthStep();
    }

}
