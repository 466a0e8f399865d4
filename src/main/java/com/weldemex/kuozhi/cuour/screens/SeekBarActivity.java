/*
 * An Android screen that inflates one layout and makes each of seven views hide itself when
 * tapped, reporting each tap to two tracking helpers. During creation it also runs a chain of
 * forwarding calls that builds a seek bar, fills a config object and shows a short toast. Every
 * touch is passed to ClickTrackAspect before normal dispatch, and new intents are passed on to the
 * push tracking helper.
 */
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

import config.ConfigC;

public class SeekBarActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to run; skipping it makes the activity
        // fail to start.
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, because before the layout is set
        // they return null and the setOnClickListener calls would throw.
        setContentView(R.layout.layout_mqiuuiqqko);
        // Each of these views hides itself when clicked.
        View firstView = findViewById(R.id.bjnxipxiuv);
        // The anonymous listener can use firstView because it is an effectively final local. Each
        // listener keeps the same order: record the click, hide the view, then report it to
        // SensorsData.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the neighbouring views do not
                // move when it disappears.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.vpfqspiwbp);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.vljwkbaatp);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.axdxijuqrp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.pstsusczqh);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.auyoihhfsv);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.hxpukxpkla);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs synchronously on the UI thread before the toast: routeA calls routeF, then
        // routeC, then routeD, then showSeekBar.
        startRouting();
        // The filled-in config is not read afterwards.
        ConfigC config = new ConfigC();
        config.first = "RWbdfk0E7GgcyZxuLAu6xo6S";
        config.second = "YMCZuroiwzeCgitMu0yltI8PaMB";
        config.third = "HKLLBd3eKEhIFOSt3AviNaZ8GsNJmOMsQwYqoUbFq7DJ";
        config.fourth = "YBFHBvjJRyU2vRWJZuTxOx4yAwcaOZvCzMGuPPVZrFj27Uu57wfz0CZ";
        config.fifth = "gKEqWCIT3OBYNhoS4Jwh";
        config.sixth = "hAcz78tIDJbjiHgY3IcOKjJcFx";
        config.seventh = "mvoZVTO";
        config.eighth = "nihIqTMGBLfH9oqhp0UtzRhpU0e8GSuTIKseYjGDs0SaxA5k";
        config.ninth = "w2dHz8i1G6ZY8U6bZPkl4nwznoJSYPd";
        config.tenth = "bFCfYqwYavpkIRbxVLbzrb6NylrEhDNGgqa9dPohQ0OoYSgprat2";
        config.eleventh = "Oof9Fd6LAJPvUfmKHLPV";
        config.twelfth = "zeeoW3h99VbRPTqDrbbjPDu";

        // The toast is shown from onCreate, so it appears each time the activity is created,
        // including after a configuration change that recreates it.
        Toast.makeText(this, getString(R.string.ytnawjzoas), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a SeekBar that is never attached to the layout.
     */
    public void showSeekBar(){
        // Creating the SeekBar with this activity as its context ties the view to this activity.
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * routeA forwards to routeF rather than to a method named by the next letter, so the call
     * order differs from the alphabetical order of the names.
     */
    public void routeA(){
        routeF();
    }

    public void routeC(){
        routeD();
    }

    public void routeD(){
        showSeekBar();
    }

    /**
     * Starts a chain of forwarding calls that ends in {@link #showSeekBar()}.
     */
    public void startRouting(){
        routeA();
    }

    public void routeF(){
        routeC();
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is recorded here first, including the taps that later hide the views.
        // The superclass result is returned unchanged, so touch handling itself stays the same.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // onNewIntent runs when an intent is delivered to an instance that already exists. The
        // superclass runs first, and then the helper receives both this activity and the new
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
