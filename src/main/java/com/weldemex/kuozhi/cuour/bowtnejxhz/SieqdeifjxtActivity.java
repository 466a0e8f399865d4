/*
 * Builds a screen of seventeen tappable views that each hide themselves when tapped, with every
 * tap and touch reported to two tracking helpers. onCreate inflates the layout and attaches the
 * listeners. It then runs a chain of sixteen one-line switchScreen methods that hand off to one
 * another in a fixed order until showSwitch creates a Switch. Finally it fills a credentials
 * object with fixed strings and shows a short toast. Touch events pass through dispatchTouchEvent
 * for tracking before normal dispatch, and a reused instance receiving a new Intent forwards it to
 * the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import credentials.SdkCredentials;

//界面-开关
public class SieqdeifjxtActivity extends Activity {

    /**
     * Entry of the chain, called from onCreate: Init → Setup → Start → Bind → Load → Apply → Reset
     * → Open → Sync → Refresh → Restore → Update → Finish → Prepare → Begin → Show → displaySwitch
     * → showSwitch. Each link calls exactly one successor and no method appears twice, so the
     * chain ends. A link that pointed back to an earlier one would recurse until
     * StackOverflowError.
     */
    public void switchScreenInit() {
        switchScreenSetup();
    }

    /**
     * Middle link, reached from switchScreenRefresh; it continues through Update, Finish and
     * Prepare toward the end of the chain.
     */
    public void switchScreenRestore() { switchScreenUpdate(); }

    public void switchScreenRefresh() {
        switchScreenRestore();
    }

    public void switchScreenLoad() {
        switchScreenApply();
    }

    /**
     * Last link of the chain. Creates a Switch with this activity as its Context and sets it
     * VISIBLE. The instance is held only in this local variable and is not added to any view group
     * here.
     */
    public void showSwitch() {
        Switch swh = new Switch(SieqdeifjxtActivity.this);
        swh.setVisibility(View.VISIBLE);
    }

    /**
     * Reached from switchScreenApply; it continues via Open and Sync into the Refresh and Restore
     * links.
     */
    public void switchScreenReset() { switchScreenOpen(); }

    public void switchScreenBind() { switchScreenLoad(); }

    public void switchScreenApply() { switchScreenReset(); }

    public void switchScreenSetup() {
        switchScreenStart();
    }

    public void switchScreenSync() { switchScreenRefresh(); }

    public void switchScreenPrepare() { switchScreenBegin(); }

    public void switchScreenStart() { switchScreenBind(); }

    /**
     * Sits between switchScreenShow and showSwitch.
     */
    public void displaySwitch() { showSwitch(); }

    public void switchScreenUpdate() { switchScreenFinish(); }

    public void switchScreenFinish() { switchScreenPrepare(); }

    public void switchScreenBegin() { switchScreenShow(); }

    public void switchScreenShow() {
        displaySwitch();
    }

    public void switchScreenOpen() { switchScreenSync(); }


    /**
     * Runs once per activity creation. setContentView must come before the findViewById calls.
     * Without it, or with an id absent from layout_ieqdeifjxt, the lookup returns null and
     * setOnClickListener throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ieqdeifjxt);

        // All seventeen views get the same listener: record the click, hide the view, then report
        // it to the Sensors helper. The local is effectively final, so the anonymous listener can
        // capture it, and it is the same object as v.
        View firstView = findViewById(R.id.akvozbioik);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click before the view is hidden, and the Sensors
                // helper records it after, so both receive the same v.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so neighbouring
                // views do not shift. An invisible view receives no further taps, and nothing in
                // this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.xalkujblwm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.pllnlkwgso);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.kpjnjiovhp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.ronbbddlji);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.ajfknttbey);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the first listener; only the id and the captured local differ.
        View seventhView = findViewById(R.id.ciyqkrsfku);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.btzyixfpcq);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.ctbzkomxvj);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.uvfudadqqy);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.sxqqgprfee);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.pwbmeiqbfe);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.ikovrcqezi);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.hnicsazkse);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifteenthView = findViewById(R.id.hdaxjsgdrj);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixteenthView = findViewById(R.id.tlyqkvgsoy);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventeenthView = findViewById(R.id.lxwavmonvy);
        // Last of the seventeen listeners; the chain below runs only after all of them are
        // attached.
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Starts the switchScreen chain, so one Switch is created per onCreate.
        this.switchScreenInit();
        // A new SdkCredentials is filled field by field with fixed literals and stays local to
        // onCreate.
        SdkCredentials sdkCredentials = new SdkCredentials();
        sdkCredentials.first = "HsPFYQAXzvJT7DjjsCDKugn9TadTaJ7esmdOMIzP";
        sdkCredentials.second = "QsbtHxAxlViPBNnV7TUMaDCDL0cVktvP4tDd7VkB8d";
        sdkCredentials.third = "9iyp0MjshNLm4SEbyp3ni35tAqqGVt28RMF1S";
        sdkCredentials.fourth = "qpG7d6AF6vKcyln2oj5ejIkjNgW3WKDA5YpR84QUHl4KMR3B2l";
        sdkCredentials.fifth = "1OLAmNg3QlbOPov3SGmPfgLv8G3su";
        sdkCredentials.sixth = "9C9PJI0atDkbwhDfhljPwlP9eYoSLMG";
        sdkCredentials.seventh = "4dVolGgDhuiPqM05kS1cT2oFhA";
        sdkCredentials.eighth = "nojTZuZ7nm1qz13fjQn2NiU9A2";
        sdkCredentials.ninth = "hdvdwGflcY8Yre2aPO26Thfle5x3yI";
        sdkCredentials.tenth = "poTh7jQ7zqNam1YuB7BxOsYL00cvQtSRSbsjQnnMBWr3L2SOkmDLbo";
        sdkCredentials.eleventh = "lL17tyXPDpOWRlnlLhVWB8xtJEDWnwCEGcYUp9tMM7p6";
        sdkCredentials.twelfth = "5xx2BZ6EfGBwv2xjDVheF2De";
        sdkCredentials.thirteenth = "6nzSwSJxBZpe0XiTCzYwjJrVdX68CQgRTrgBFeal0iNu5l";
        sdkCredentials.fourteenth = "Ty4b1Waf4BGwa3DPT3VpQ1Cn5dhsOi3tAeoHAkskCm5iz";
        sdkCredentials.fifteenth = "CRCgrZeMO9UUZm5MTHQ9qWuVvFULXP9z7edUOijltF44F4LL2";

        // Last step of onCreate: shows the text of a string resource for the platform's short
        // toast duration.
        Toast.makeText(this, getString(R.string.jksewtybap), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends every MotionEvent to ClickTrackAspect before normal dispatch. It returns super's
     * result unchanged, so whether the event is consumed is unaffected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Android calls this when an existing instance receives a new Intent instead of a new instance
     * being created. The superclass runs first, then the push helper is given this activity and
     * that Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
