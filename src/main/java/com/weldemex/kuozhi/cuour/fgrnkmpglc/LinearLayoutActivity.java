package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import model.MusicPlayerManager;

public class LinearLayoutActivity extends Activity {

    // These methods only forward to one another; the chain ends in showLinearLayout().
    public void updateLayout() { resetLayout(); }

    /**
     * Makes a new LinearLayout with this activity as Context and sets it visible; it never joins
     * the view tree and is not kept, so the screen does not change.
     */
    public void showLinearLayout() { new LinearLayout(this).setVisibility(View.VISIBLE); }

    public void refreshLayout() { renderLayout(); }

    public void prepareLayout() { displayLayout(); }

    public void applyLayout() { bindLayout(); }

    public void initLayout() { setupLayout(); }

    /**
     * Holds the middle of the chain, between updateLayout and initLayout; renaming any link means
     * updating its single caller.
     */
    public void resetLayout() { initLayout(); }

    public void bindLayout() { updateLayout(); }

    public void setupLayout() { prepareLayout(); }

    public void loadLayout() { refreshLayout(); }

    /**
     * Entry point: configureLayout leads through load, refresh, render, build, apply, bind,
     * update, reset, init, setup, prepare and display to showLinearLayout, each exactly once.
     */
    public void configureLayout() { loadLayout(); }

    public void buildLayout() { applyLayout(); }

    public void displayLayout() { showLinearLayout(); }

    public void renderLayout() { buildLayout(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All eighteen lookups below depend on this layout; an absent id makes findViewById return
        // null and the following setOnClickListener throw.
        setContentView(R.layout.layout_ymknuohcsz);

        // Each control is final so its anonymous listener can refer to it, and each listener acts
        // only on its own view.
        final View control1 = findViewById(R.id.bpngfwmoff);
        control1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the visibility change, so the view is still VISIBLE when
                // trackClick gets it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps layout space, so sibling positions do not shift as views are
                // hidden one by one.
                control1.setVisibility(View.INVISIBLE);
                // Called after hiding, so this helper gets the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control2 = findViewById(R.id.afzmlasukw);
        control2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control3 = findViewById(R.id.ebubqskezl);
        control3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control4 = findViewById(R.id.bkdedbbpvu);
        control4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the first four: one tap hides control5, after which it receives no
        // further touches until made visible again.
        final View control5 = findViewById(R.id.zdtzaadyzu);
        control5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control6 = findViewById(R.id.imnksutihj);
        control6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control7 = findViewById(R.id.kqsshegoyw);
        control7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control8 = findViewById(R.id.xijipaibiz);
        control8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Nine of eighteen: every listener in this method follows the same track, hide, track
        // order, so a change to it has to be made in each copy.
        final View control9 = findViewById(R.id.gwqidjukry);
        control9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control10 = findViewById(R.id.dahextnrbt);
        control10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control11 = findViewById(R.id.slqzuwzgce);
        control11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // control12's handler, like the rest, holds a reference only to its own view through the
        // captured final variable.
        final View control12 = findViewById(R.id.psymxdsovh);
        control12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control13 = findViewById(R.id.chfnveinfz);
        control13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control14 = findViewById(R.id.tfgtpyvwzt);
        control14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control15 = findViewById(R.id.cphybcmlty);
        control15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control16 = findViewById(R.id.sbshmjayqo);
        control16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hiding is not reversed anywhere in this class, so after all eighteen taps every control
        // is invisible with its space still reserved.
        final View control17 = findViewById(R.id.zuxjoqljrm);
        control17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last lookup; if any of the eighteen ids were missing, onCreate would have thrown before
        // reaching the chain call below.
        final View control18 = findViewById(R.id.wackoiadeq);
        control18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs once after every listener is in place.
        configureLayout();
        // The instance is not stored, so only its constructor's work takes effect.
        new MusicPlayerManager();
        // Final step of onCreate, after the view setup and chain have finished.
        Toast.makeText(this, getString(R.string.ummvvkjciq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before the view tree handles it, including taps that end in the
        // listeners above.
        tracking.ClickTrackAspect.trackTouch(ev);
        // Super's result is returned unchanged, so dispatch to the views keeps working.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent; the passed intent is the new one, since getIntent() still
        // returns the original unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
