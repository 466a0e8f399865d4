/*
 * Builds a screen whose eleven layout views each hide themselves when tapped, with two click
 * trackers reporting every tap. onCreate inflates the layout, attaches a listener to each view,
 * and runs a chain of nine forwarding methods that ends by creating a FrameLayout. It then fills a
 * BaseViewModel with fixed strings and shows a short toast. Every touch is recorded in
 * dispatchTouchEvent before normal dispatch, and each new intent goes to the push tracker after
 * the base class has handled it. The activity declares no fields; all state lives in its views and
 * in locals.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.BaseViewModel;

public class FrameLayoutDemoActivity extends Activity {

    /**
     * Each relayStep method only forwards to one other. From onCreate the order is Seven, Three,
     * Five, Four, Nine, Eight, One, Two, Six, then showFrameLayout, so all nine steps lie on one
     * path with no loop. Pointing any step at one earlier on that path would recurse until a
     * StackOverflowError.
     */
    public void relayStepOne() {
        relayStepTwo();
    }

    public void relayStepTwo() {
        relayStepSix();
    }

    /**
     * Creates a FrameLayout bound to this activity as its Context and sets it VISIBLE; the
     * instance is held only in a local of this method.
     */
    public void showFrameLayout() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }

    public void relayStepThree() {
        relayStepFive();
    }

    public void relayStepFour() {
        relayStepNine();
    }

    public void relayStepFive() {
        relayStepFour();
    }

    public void relayStepSix() {
        showFrameLayout();
    }

    public void relayStepSeven() {
        relayStepThree();
    }

    public void relayStepEight() {
        relayStepOne();
    }

    public void relayStepNine() {
        relayStepEight();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must run before any findViewById,
        // because the lookups search the view tree that this layout inflates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wtmwmbmnqk);
        // findViewById returns null when the id is not in this layout, and the next line would
        // then throw a NullPointerException; this holds for all eleven lookups. The result is
        // final so the anonymous listener can capture it.
        final View firstView = findViewById(R.id.qfmvrbfkyt);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker sees the tap before the view changes, and
                // SensorsDataAutoTrackHelper records it afterwards, so both trackers run on every
                // handled tap.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so its siblings do
                // not shift. An invisible view stops receiving taps, and nothing in this activity
                // makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The ten blocks that follow repeat the first one's lookup, capture, hide-on-tap and two
        // tracking calls, and differ only in the view id.
        final View secondView = findViewById(R.id.ayfwecmgkg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.ntajkscxat);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.zsvtvgfbsf);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.obedcogftg);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.eglybaebsj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.bsumxvwcmp);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.jpyntpppqq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.vvlxjkbslo);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.grikicthot);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.rwosgturcn);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain ends in showFrameLayout().
        relayStepSeven();
        // The view model is created after the relay chain returns and is filled with fixed
        // literals through plain field writes, so their order does not matter; the object stays
        // local to onCreate.
        BaseViewModel baseViewModel = new BaseViewModel();
        baseViewModel.udidMph = "ZZ6tYWBL7oL0jJboiC70uoQnzzTSJiiBBJetMWIa5vzEHrww5EWJywPxLWdtLfShHpZtEzbv";
        baseViewModel.nodeId = "qGZCZPvAVZjAm";
        baseViewModel.weakValue = "vqh4T";
        baseViewModel.udid = "l27TxS0R5dU4biKeUs1VM7Qtc4y6HEYQdGR68z5dHk";
        baseViewModel.privateId = "2Lw90ir9qkUGwR1AmcodL3UmTNQwwmLu9QFO";
        baseViewModel.weakValueUUID = "7Q1RxBGdF8PSVL8PpuH1jcW6EPQBntD4SLGRVDG2HnB1hZIa0VZQiUxQxu9IlkwSZNQOSH7bu";
        baseViewModel.idfa = "76HymKo2ZItt2jTniUMMG";
        // The toast is shown last, once the listeners are in place. Its text comes from a string
        // resource, and LENGTH_SHORT selects the platform's short display time.
        Toast.makeText(this, getString(R.string.ecowmbyzek), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before normal dispatch. The base class's result is returned
        // unchanged, so tracking never consumes or alters an event meant for the views.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The base class handles the intent first, and then the push helper receives this activity
        // together with the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
