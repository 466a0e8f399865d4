/*
 * Inflates a layout, makes each of thirteen looked-up views hide itself when clicked, then runs a
 * twenty-one-method call chain that ends by building a ScrollView, fills a local TextRecord and
 * shows a short toast. A click goes to ClickTrackAspect.trackClick, then turns the view INVISIBLE,
 * then is recorded by SensorsDataAutoTrackHelper.trackViewOnClick. Every touch event is passed to
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents are handed to
 * PushAutoTrackHelper after the framework's own handling. No fields are kept: state lives in
 * onCreate's locals and in the views themselves.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.TextRecord;

public class ScrollViewDemoActivity extends Activity {

    /**
     * Called once per onCreate at the end of the hop chain; the ScrollView uses this activity as
     * its context and is referenced only by the local scrollView.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * The hops call each other strictly in name order, firstHop through twentyFirstHop, although
     * they are declared shuffled; follow the names, not the layout of the source.
     */
    public void sixteenthHop() {
        seventeenthHop();
    }

    public void twentiethHop() {
        twentyFirstHop();
    }

    /**
     * Each hop is public, so a caller may enter mid-chain and run only the rest; entering here
     * runs fifthHop through twentyFirstHop and then showScrollView, eighteen further calls.
     */
    public void fourthHop() {
        fifthHop();
    }

    public void thirdHop() {
        fourthHop();
    }

    public void tenthHop() {
        eleventhHop();
    }

    public void seventhHop() {
        eighthHop();
    }

    // Entry of a call chain that ends in showScrollView()
    public void firstHop() {
        secondHop();
    }

    public void eleventhHop() {
        twelfthHop();
    }

    public void eighteenthHop() {
        nineteenthHop();
    }

    public void sixthHop() {
        seventhHop();
    }

    /**
     * The only hop that leaves the chain; any change to where the chain ends belongs here.
     */
    public void twentyFirstHop() {
        showScrollView();
    }

    public void fifthHop() {
        sixthHop();
    }

    public void thirteenthHop() {
        fourteenthHop();
    }

    public void eighthHop() {
        ninthHop();
    }

    public void secondHop() {
        thirdHop();
    }

    public void fourteenthHop() {
        fifteenthHop();
    }

    public void nineteenthHop() {
        twentiethHop();
    }

    public void twelfthHop() {
        thirteenthHop();
    }

    public void ninthHop() {
        tenthHop();
    }

    public void fifteenthHop() {
        sixteenthHop();
    }

    public void seventeenthHop() {
        eighteenthHop();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: super.onCreate first, then setContentView, since findViewById returns
        // null until the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_azaiscxpbe);
        // A missing id makes findViewById return null, and setting the listener on the next line
        // then throws NullPointerException; this applies to all thirteen lookups.
        View firstView = findViewById(R.id.ztsxaazafd);
        // The anonymous listener captures firstView, so the local must stay effectively final;
        // each later view repeats this pattern with its own variable.
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking happens before the visibility change so it observes the view as it was
                // clicked; if trackClick throws, the view stays visible and trackViewOnClick is
                // skipped.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not move;
                // nothing in this class sets it back to VISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.ybdmolmuqd);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.dehvfsgroi);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.vsdmkfimnn);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.bnxlwiutzn);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.pbozmqohvm);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.qvfmfiqhyd);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.bxzflywajd);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.cfqdcnacfh);
        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.zfqrltwwzd);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.ydbwabuxot);
        eleventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.sypaqaelzx);
        twelfthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.cazvnwbiqh);
        thirteenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all thirteen listeners are attached and blocks the rest of onCreate
        // until showScrollView returns.
        firstHop();
        // Filled here but not read afterwards
        TextRecord textRecord = new TextRecord();
        // Nine fields, first to ninth, each receive one literal string, in that order.
        textRecord.first="G2tHpu95w5";
        textRecord.second="MtMdvuytNsuCAN243ZI37LKeVzc8fGefOhWQLe8";
        textRecord.third="StnAIMG65iYAFFYIteb3";
        textRecord.fourth="s3oUb1b1hqn4VqrppSZuVyR0dCoUcMfV2nB3Us2i5PEkyNmwacAuG";
        textRecord.fifth="Z4TEyF75fHbe7mqsm1JkBvr";
        textRecord.sixth="6Wcrq4mxHCer28N7v51uvuWEsBo";
        textRecord.seventh="hChAWiyy9n49ftdmaQA1EGcvADnaOcxNoWm2zG";
        textRecord.eighth="WxKSPCfvdmoWZhl9WDhmHLZofqQ9n9vA24wAp8OmiH5dxuS5KWLB0JvjNaE2HCrzZVY7aCg";
        textRecord.ninth="RZMUYSCCMtexsklnelCfI1eiyrbOxCtO42LtUN1QNuYcoL8z";
    // Shown as the final step, on every creation including recreation after a configuration
    // change; getString throws Resources.NotFoundException if the resource id has no value.
    Toast.makeText(this, getString(R.string.wiqqbrjpqu), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent $touchevent) {
        // Called for every touch event reaching this activity, before any child view gets it; an
        // exception here stops the event from being dispatched.
        ClickTrackAspect.trackTouch( $touchevent);
        // Passing back super's result leaves the framework's answer on whether the event was
        // consumed unchanged.
        return super.dispatchTouchEvent( $touchevent);
    }@Override
     @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
        // The framework handler runs before the push helper, and since setIntent is never called,
        // getIntent() keeps returning the intent that first started the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
