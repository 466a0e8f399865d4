/*
 * Sets up a screen of six views that each hide themselves when tapped. Each tap is reported to
 * ClickTrackAspect before the hide and to the Sensors helper after it. onCreate then runs a chain
 * of single-call methods ending in showTextView, constructs an EmptyMarkerExtra without keeping
 * it, and shows a toast. Touches and new intents are forwarded to the same tracking hooks used by
 * ExposeActivity.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.EmptyMarkerExtra;

public class RevealActivity extends Activity {
    public void revealLabel(){
        revealText();
    }

    public void revealSubtitle(){
        revealTitle();
    }

    public void revealCaption(){
        revealLabel();
    }

    public void revealBanner(){
        revealSubtitle();
    }

    public void revealText(){
        revealTextView();
    }

    /**
     * Entry point used by onCreate: revealHeader, revealBanner, revealSubtitle, revealTitle,
     * revealHeading, revealCaption, revealLabel, revealText, revealTextView, then showTextView.
     * Each step only calls the next one.
     */
    public void revealHeader(){
        revealBanner();
    }

    public void revealTitle(){
        revealHeading();
    }

    /**
     * The TextView is created with this activity as context and kept in a local. It is not
     * attached to the content view here.
     */
    public void showTextView(){
        TextView textView = new TextView(this);
        int vis = View.VISIBLE;
        textView.setVisibility(vis);
    }

    public void revealTextView(){
        showTextView();
    }

    public void revealHeading(){
        revealCaption();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The six lookups below depend on this layout. A missing id yields null and a
        // NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_lpxkhyjzup);
        final View firstView = findViewById(R.id.ondeqiyfby);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the space in the layout and stops further taps on this view.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.grpzlricnv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.yrfvfqlynp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.kugdmiqayb);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.kbjusvkqjy);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.qvwmjbjhgi);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the listeners are attached, so it cannot affect them.
        revealHeader();

        // The instance is discarded at once, so only its constructor's effects remain.
        new EmptyMarkerExtra();
        Toast.makeText(this, this.getString(R.string.fobcnupvyf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before normal dispatch, and super's result is returned
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super must run first. getIntent() keeps the original intent because setIntent is not
        // called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
