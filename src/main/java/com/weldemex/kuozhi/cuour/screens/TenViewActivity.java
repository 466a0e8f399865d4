/*
 * Presents ten views from layout_ten_view that each hide themselves on tap. Each tap is logged to
 * ClickTrackAspect before hiding and to the Sensors Data helper after. onCreate then starts a
 * five-link relay, B, A, E, C, D, that ends in showTimePicker, sets a TextHolder's text and shows
 * a short toast. Touch and new-intent hooks forward to the same tracking helpers before or after
 * the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.TextHolder;

public class TenViewActivity extends Activity {

    /**
     * Third link, reached from relayToA, passing to relayToC.
     */
    public void relayToE() {
        relayToC();
    }

    /**
     * Second link, reached from relayToB.
     */
    public void relayToA() {
        relayToE();
    }

    /**
     * Fifth and last link; in this class it is the only caller of showTimePicker.
     */
    public void relayToD() {
        showTimePicker();
    }

    /**
     * The new TimePicker is not added to any parent or kept, so making it VISIBLE has no effect on
     * the displayed layout.
     */
    public void showTimePicker() {
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    /**
     * Fourth link, reached from relayToE.
     */
    public void relayToC() {
        relayToD();
    }

    /**
     * Entry called from onCreate; the full order is B, A, E, C, D, then showTimePicker.
     */
    public void relayToB() {
        relayToA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which return null until a layout is set.
        setContentView(R.layout.layout_ten_view);
        // Each listener captures its own local view, so a tap hides only that view; a missing id
        // makes setOnClickListener throw.
        View firstView = this.findViewById(R.id.ten_view_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE preserves layout space, and no code here restores visibility.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = this.findViewById(R.id.ten_view_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = this.findViewById(R.id.ten_view_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = this.findViewById(R.id.ten_view_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = this.findViewById(R.id.ten_view_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = this.findViewById(R.id.ten_view_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = this.findViewById(R.id.ten_view_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = this.findViewById(R.id.ten_view_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = this.findViewById(R.id.ten_view_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth and last of the hide-on-tap views wired here.
        View tenthView = this.findViewById(R.id.ten_view_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the relay chain that ends in showTimePicker().
        relayToB();
        TextHolder holder = new TextHolder();
        holder.text = "2tACJF6xtu1y6Sp0M8VNtJEFxPkZv6bPs";
        // Toast text comes from ten_view_toast and shows once per onCreate.
        Toast.makeText(this, getString(R.string.ten_view_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logs each touch before dispatch; super's return value is passed back unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the push helper sees the intent; getIntent() still returns the
        // original intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
