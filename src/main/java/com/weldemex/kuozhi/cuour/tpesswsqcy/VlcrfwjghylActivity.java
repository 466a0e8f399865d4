/*
 * Builds a screen from layout_lcrfwjghyl in which each of seventeen views hides itself on click,
 * and reports clicks, touches and new intents to tracking helpers. onCreate works in a fixed
 * order: it inflates the layout, looks up and wires the views, runs the applySeekBar call chain,
 * fills a TrackParams object and then shows a short toast. Each click listener calls
 * ClickTrackAspect.trackClick before the visibility change and
 * SensorsDataAutoTrackHelper.trackViewOnClick after it. Every touch reaching the activity passes
 * through ClickTrackAspect.trackTouch before normal dispatch.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import model.TrackParams;

/**
 * Keeps no fields, so when the activity is recreated onCreate wires the listeners again from the
 * layout and this code does not re-hide a view that was hidden before.
 */
public class VlcrfwjghylActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below; without a content view the lookups return null
        // and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_lcrfwjghyl);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.mjpkbikdsv);
        // The anonymous listener captures firstView, which Java allows because the local is never
        // reassigned; each later view repeats this pattern with its own local.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs first, while the view is still visible; the Sensors Data call runs
                // last, after the view is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift; touches no longer reach an invisible view, so a tap can hide it only once
                // per activity instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // If this id is not in layout_lcrfwjghyl, findViewById returns null and the next line
        // throws, which ends onCreate before the remaining views, the seek bar chain and the toast
        // run.
        View secondView = findViewById(R.id.blkzzulgmj);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.xomdmmpxzu);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.qcydrdrkws);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.gujmbuytbz);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.irkshzqrew);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.zjfkzvpsii);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.fshevaeoep);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.gizvrwxjdi);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.jkncvlsgyw);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.ewamutjiey);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.xpfjuumpvf);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.uamdezpsmr);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.lelvamjkei);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.zbiiywillh);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.pikrrafqwx);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.yvjxmcmqje);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts a chain of nine single-call methods in this order: applySeekBar, updateSeekBar,
        // renderSeekBar, drawSeekBar, layoutSeekBar, refreshSeekBar, displaySeekBar,
        // showSeekBarNow and showSeekBar, where the last one does the only work.
        applySeekBar();
        // A new TrackParams is built on every onCreate, and its ten keyN fields are set to fixed
        // string literals.
        TrackParams params = new TrackParams();
        params.key1 = "8kc7GsrrNy9zBNOR1EobdfQdSNjbze1ZN3UFd0F3f";
        params.key2 = "KTO8or9MU92mkdyKWcovR8P";
        params.key3 = "PQj0xsKZdPGIWKhbRQgCLagz";
        params.key4 = "kltUPT4NhZTq5iIaaI2xyfNwqlfVqGVZDAEfyhH5va3Cr3lrg2";
        params.key5 = "A5xqCwZAg3LpfVo54jMJDDP5KuQzQo7bFKxywFxIPTTsFe3k";
        params.key6 = "sYRscs";
        params.key7 = "N8SWRjSc6WNZFVtGmraBzRGJ0K7mDyuopnOCeei4fVQxb";
        params.key8 = "GrJPUyg8ZgCaGEQLYPq3w0EVw8PvBZleGRE1oS7ZGdROZuUu80HrKM6nJ";
        params.key9 = "oFYSz3DraRO";
        params.key10 = "pFkHzu9N4GJTHsKsGDCyjwPFTaqaxY9";
        // The text comes from a string resource, so a missing resource throws
        // Resources.NotFoundException here; the toast appears again on each recreation because it
        // is shown from onCreate.
        Toast.makeText(this,getString(R.string.zatwssukus),Toast.LENGTH_SHORT).show();
    }

    public void layoutSeekBar() {
        refreshSeekBar();
    }

    public void refreshSeekBar() {
        displaySeekBar();
    }

    public void displaySeekBar() {
        showSeekBarNow();
    }

    /**
     * Last link of the chain: each run builds a new SeekBar that uses this activity as its
     * Context.
     */
    public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    public void showSeekBarNow() {
        showSeekBar();
    }

    /**
     * Entry point of the chain, called once from onCreate; calling any link later runs only the
     * links below it down to showSeekBar, since none of them keeps state.
     */
    public void applySeekBar() {
        updateSeekBar();
    }

    public void updateSeekBar() {
        renderSeekBar();
    }

    public void renderSeekBar() {
        drawSeekBar();
    }

    /**
     * Hands off to layoutSeekBar, so the order of the chain differs from the order in which these
     * methods appear in the class.
     */
    public void drawSeekBar() {
        layoutSeekBar();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report the touch before normal dispatch
        ClickTrackAspect.trackTouch(event);
        // Returns the superclass result unchanged, so tracking never changes whether an event is
        // consumed; trackTouch sees every event, including moves and releases, not only taps.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass call runs first; getIntent() still returns the launching intent
        // afterwards, so the helper receives the new intent directly as an argument.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
