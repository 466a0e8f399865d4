/*
 * Shows a screen of six views that each hide themselves on a tap, reporting every click and touch
 * to ClickTrackAspect and the Sensors Data helpers. onCreate inflates layout_ciaacypvmj and wires
 * the listeners. It then runs a relay chain that ends by building a LinearLayout and setting it
 * visible, fills eight text fields of a new ConfigRecordTwo with literals and shows a short toast.
 * Touch dispatch and new intents are forwarded to the trackers in the same way as in the other
 * hide screens.
 */
package com.weldemex.kuozhi.cuour.panels;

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

import records.ConfigRecordTwo;

public class LinearHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All six ids must exist in this layout, since a null from findViewById would fail at
        // setOnClickListener.
        setContentView(R.layout.layout_ciaacypvmj);
        View view1 = findViewById(R.id.bsjcafcwrf);
        // Each listener reports the click, sets its own view INVISIBLE so it keeps its space but
        // takes no more taps, then reports to SensorsDataAutoTrackHelper. Nothing in this class
        // makes a view visible again.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view1.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view2 = findViewById(R.id.dlkxxkmvzh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view2.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view3 = findViewById(R.id.zvoceyyrzc);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view3.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view4 = findViewById(R.id.dfshzblmqa);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view4.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view5 = findViewById(R.id.vwsqtmtsew);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view5.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view6 = findViewById(R.id.mmotehpevm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view6.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });



        // The chain starts at relayStepFour and runs Four, Two, One, Three, Five, then
        // showLinearLayout.
        relayStepFour();


        // Eight fields, first to eighth, get fixed literals in order; any other field keeps
        // whatever value the constructor gave it.
        ConfigRecordTwo configRecordTwo = new ConfigRecordTwo();
        configRecordTwo.firstText = "7ItBk2lv3dpgBlWIkG7UTQs2rlIUc";
        configRecordTwo.secondText = "UhWRECT0DdGtTfDMmZasZf9UsBGnfASRRJakSmDwgE4YJd6xd6y8uiCpY";
        configRecordTwo.thirdText = "pdigBbujMVjuO1zt2LR5B5MDQjzaw3yVzQfqOVEo8t";
        configRecordTwo.fourthText = "8ADjiozeNsvEG6M7NF9yCZOjZrln5Fx53ZaJkYWtFWA5P";
        configRecordTwo.fifthText = "jgVshqQWVE1Hh";
        configRecordTwo.sixthText = "afx9pJLBsjhHikI4eekGikmK4Ag6f4u";
        configRecordTwo.seventhText = "ZMbwjHkNsNhyy1yzhWHDPsZJSFLypNTxPLIBk1mZPb0dpw";
        configRecordTwo.eighthText = "PnkqlWGx4ZgPWtG6BAJo";


        // Shown after the record is filled, with text from the string resource tmzwowklco.
        Toast.makeText(this, getString(R.string.tmzwowklco),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch before the hierarchy sees it, and super's return value is passed
        // through unchanged.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    // Call chain that ends in showLinearLayout.
    public void relayStepOne() {
        relayStepThree();
    }

    public void relayStepTwo() {
        // Step two goes back to step one, yet no step is reached twice, so the chain ends.
        relayStepOne();
    }

    public void relayStepThree() {
        relayStepFive();
    }

    public void relayStepFour() {
        relayStepTwo();
    }

    public void relayStepFive() {
        // Final relay step; every relay method here leads to this call.
        showLinearLayout();
    }

    public void showLinearLayout() {

        // Created with this activity as its Context and only made VISIBLE here.
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent so the push tracker gets the new intent; getIntent still
        // returns the launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
