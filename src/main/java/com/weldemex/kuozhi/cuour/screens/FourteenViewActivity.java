/*
 * Shows a fourteen-view screen from layout_fourteen_view, where tapping any view hides it. Each
 * tap is reported first to ClickTrackAspect and then to the Sensors Data helper. After wiring the
 * listeners, onCreate runs a two-link relay, relayToC then relayToA, into showTimePicker. It then
 * fills a local TextOctetRecord and shows a short toast. Touch events pass through
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents go to the push helper after
 * super handles them.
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

import model.TextOctetRecord;

public class FourteenViewActivity extends Activity {

    /**
     * Builds a TimePicker on this activity's context and sets it VISIBLE; it is not attached to
     * the view hierarchy or stored, so nothing on screen changes.
     */
    public void showTimePicker() {
        new TimePicker(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry of the relay, called from onCreate; in this class it hands straight to relayToA.
     */
    public void relayToC() {
        relayToA();
    }

    /**
     * Second and final link; in this class it is the only caller of showTimePicker.
     */
    public void relayToA() {
        showTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout inflation must precede the lookups below, since findViewById returns null before
        // setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fourteen_view);
        // A null result, from an id missing in layout_fourteen_view, would make the following
        // setOnClickListener throw a NullPointerException.
        View firstView = this.findViewById(R.id.fourteen_view_first);
        // The anonymous listener captures firstView, which must stay effectively final for the
        // capture to compile.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracks the tap before the view is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's layout space, so the other thirteen
                // views keep their positions.
                firstView.setVisibility(View.INVISIBLE);
                // Second report of the same click, made after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = this.findViewById(R.id.fourteen_view_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = this.findViewById(R.id.fourteen_view_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = this.findViewById(R.id.fourteen_view_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = this.findViewById(R.id.fourteen_view_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = this.findViewById(R.id.fourteen_view_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = this.findViewById(R.id.fourteen_view_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = this.findViewById(R.id.fourteen_view_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = this.findViewById(R.id.fourteen_view_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = this.findViewById(R.id.fourteen_view_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = this.findViewById(R.id.fourteen_view_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = this.findViewById(R.id.fourteen_view_twelfth);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = this.findViewById(R.id.fourteen_view_thirteenth);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourteenth and last view; every block above repeats the same hide-on-tap wiring with its
        // own id.
        View fourteenthView = this.findViewById(R.id.fourteen_view_fourteenth);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the relay chain that ends in showTimePicker().
        relayToC();
        // Assigns all eight string fields of a new local TextOctetRecord, first through eighth, in
        // order.
        TextOctetRecord record = new TextOctetRecord();
        record.first = "xxMOD0bgRG3q1b52TJVPZYI";
        record.second = "kGueF0hkd4048hAvbl4nbp1O96hjQF8";
        record.third = "ZyIHY7VeiHVDTWxxFPCAgm2nC";
        record.fourth = "PjS0RgaDbUA3uC0mOcgFifwdyKvnpnvT7sZlOhw3b1x7jioLqPJxftenAALdb6aNzI4UT8JuYE";
        record.fifth = "ybZnTlZWiVTC82LQYZIkatF";
        record.sixth = "57EfRL9";
        record.seventh = "MKBA3lQtCNtIIxyoiPyb75t837zEYPNmYsxhzkrWrVKLF7xorS";
        record.eighth = "C7nUHj8Z0HmcbWyx65kKsmemI60zL0ZyVpzSeirFV63A6pNB50l";
        // Shown after all wiring and the relay, once per onCreate; the text comes from the
        // fourteen_view_toast string resource.
        Toast.makeText(this, getString(R.string.fourteen_view_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every motion event for the window is passed to trackTouch before child views receive it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // The boolean from super is returned unchanged, so touch consumption works as in a plain
        // Activity.
        return super.dispatchTouchEvent(event);
    }
    /**
     * Reached when an intent is delivered to an instance that already exists; getIntent() keeps
     * returning the original intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super, so the push helper sees the intent once the framework has processed
        // it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
