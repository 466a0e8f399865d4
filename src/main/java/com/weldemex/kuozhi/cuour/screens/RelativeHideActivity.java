/*
 * Shows a screen of eight views that each hide themselves on a tap, reporting every click and
 * touch to ClickTrackAspect and the Sensors Data helpers. onCreate inflates layout_jhfywjcpaq and
 * wires the listeners. It then runs a thirteen-step relay chain that reaches revealRelativeLayout,
 * which calls showRelativeLayout to build a RelativeLayout and set it visible. After that it fills
 * thirteen text fields of a ConfigRecordOne with literals and shows a short toast. New intents go
 * to PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model2.ConfigRecordOne;

public class RelativeHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every one of the eight ids must be in this layout, because a missing id gives null and
        // setOnClickListener would throw.
        setContentView(R.layout.layout_jhfywjcpaq);
        View view1 = findViewById(R.id.kojujvaxkc);
        // Each listener reports the click, sets its view INVISIBLE, which keeps the layout space
        // but stops further taps, and reports again. Nothing in this class shows the view again.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view1.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view2 = findViewById(R.id.pswytqzwkw);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view2.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view3 = findViewById(R.id.qyhbmepysn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view3.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view4 = findViewById(R.id.jmjpbjqfzn);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view4.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view5 = findViewById(R.id.ikdmwvogmd);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view5.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view6 = findViewById(R.id.yucemebjwa);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view6.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view7 = findViewById(R.id.zdvdmlzmze);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view7.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        // Last listener; it uses the same order as the other seven.
        View view8 = findViewById(R.id.pybktvfane);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view8.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });



        // Starts at relayStepThree and runs Three, Ten, Thirteen, Nine, Eleven, Twelve, Eight,
        // One, Four, Two, Six, Five, Seven, then revealRelativeLayout and showRelativeLayout. Each
        // relay step appears once on this path, so the chain ends. Pointing any step back at an
        // earlier one would recurse until StackOverflowError.
        relayStepThree();


        // Thirteen fields, first through thirteenth, get fixed literals, and the record is built
        // fresh each time onCreate runs.
        ConfigRecordOne configRecordOne = new ConfigRecordOne();
        configRecordOne.firstText = "Gn";
        configRecordOne.secondText = "vZoVjCq8S2nmI5puUTHggvqydpx1tuFZcRG3NP";
        configRecordOne.thirdText = "9ouWKv";
        configRecordOne.fourthText = "FWeoID";
        configRecordOne.fifthText = "DyMaiiCifah3wQxLAP5eej794PuSSeksZLPTn36CZyQFUaKfYg5Yi9";
        configRecordOne.sixthText = "uuULATlR6GPKdkvmVc4P9RBTcyx3mCD";
        configRecordOne.seventhText = "h1VKhCVBOsqpMyZWRMT40pSoFVWrtx21kgFxBxns0Z2qZtU5SfZylohzGC";
        configRecordOne.eighthText = "NDTZDZvx";
        configRecordOne.ninthText = "WCFspr3ZqiAACPLw1QGWsV1yPyr5wWT1bsiN0aPZAFJN8KYuWFt8";
        configRecordOne.tenthText = "hdqBjzpAP7K6IlUGW9ad";
        configRecordOne.eleventhText = "aSxbPFVxThOZAvt8VmnEnQB56o3ZZybdHgNJqeivoUov90xNl";
        configRecordOne.twelfthText = "JJ2R5UJlWZx1Srpq5qTRoDIRPkjr";
        configRecordOne.thirteenthText = "NIZtASVymAeacPn3omcPBWD2";


        // Text comes from the string resource cyhwalwiwr, and the toast is shown after the record
        // is filled.
        Toast.makeText(this, getString(R.string.cyhwalwiwr),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch before the view hierarchy handles it and returns super's result
        // unchanged.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    // Call chain that ends in showRelativeLayout.
    public void relayStepOne() {
        relayStepFour();
    }

    public void relayStepTwo() {
        relayStepSix();
    }

    public void relayStepThree() {
        // Entry step: onCreate calls relayStepThree, so everything from here to
        // revealRelativeLayout runs during creation.
        relayStepTen();
    }

    public void relayStepFour() {
        relayStepTwo();
    }

    public void relayStepFive() {
        relayStepSeven();
    }

    public void relayStepSix() {
        relayStepFive();
    }

    public void relayStepSeven() {
        // Only step that leaves the relay methods; it goes through revealRelativeLayout rather
        // than straight to showRelativeLayout.
        revealRelativeLayout();
    }

    public void relayStepEight() {
        // Step eight is reached from twelve and leads into the One, Four, Two, Six, Five, Seven
        // run.
        relayStepOne();
    }

    public void relayStepNine() {
        relayStepEleven();
    }

    public void relayStepTen() {
        relayStepThirteen();
    }

    public void relayStepEleven() {
        relayStepTwelve();
    }

    public void relayStepTwelve() {
        relayStepEight();
    }

    public void relayStepThirteen() {
        relayStepNine();
    }

    public void showRelativeLayout() {

        RelativeLayout relativeLayout = new RelativeLayout(this);
        // Built with this activity as its Context; VISIBLE is the only change made to it here.
        relativeLayout.setVisibility(View.VISIBLE);
    }

    public void revealRelativeLayout() {

        // Sole caller of showRelativeLayout in this class.
        showRelativeLayout();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent still returns the launching intent after this, since Activity.onNewIntent does
        // not store the new one.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
