/*
 * Shows layout_vwecqwvmsr with eleven views that hide themselves on their first tap. Each tap is
 * reported to ClickTrackAspect and then to the Sensors Data helper. onCreate wires the listeners,
 * then runs a sixteen-step listStep chain that ends in showListView, fills a TextConfigB with
 * fixed strings and shows a toast. Raw touches and relaunch intents go to the same tracking
 * helpers through the dispatchTouchEvent and onNewIntent overrides.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import app.bean2.TextConfigB;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class OvwecqwvmsrActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede setContentView and every view lookup, since the framework requires
        // super.onCreate and views exist only after inflation.
        super.onCreate(savedInstanceState);
        // This layout must define all eleven ids used below; a missing id makes findViewById
        // return null and the following setOnClickListener call throw NullPointerException.
        setContentView(R.layout.layout_vwecqwvmsr);

        // Captured as final by its listener, which hides this same view. The pattern repeats
        // unchanged for button1 through button10, so any change to click handling applies to all
        // eleven.
        final View button0 = findViewById(R.id.pwfpqgiizy);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the view is hidden, and the Sensors Data call runs after
                // it, so the order of these three calls decides which state each tracker is called
                // in.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the layout does not reflow. Because
                // invisible views get no taps and nothing here restores visibility, each button
                // fires once per activity instance.
                button0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button1 = findViewById(R.id.ryotunizlq);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button2 = findViewById(R.id.zxeexfexrp);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button3 = findViewById(R.id.ashlayywcx);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button4 = findViewById(R.id.vnnkdqjswk);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button5 = findViewById(R.id.axzhiclxlp);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button6 = findViewById(R.id.fzgxavfrxa);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button7 = findViewById(R.id.mfpphmkumw);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button8 = findViewById(R.id.dxbyldrgcw);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button9 = findViewById(R.id.yrdhiitqud);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View button10 = findViewById(R.id.ifduzqfqxr);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs listStepOne through listStepSixteen in turn, then showListView, and all seventeen
        // calls finish before the config is built.
        listStepOne();
        // The eighteen fields, firstText through eighteenthText, are each assigned a fixed literal
        // once, in ordinal order.
        TextConfigB config = new TextConfigB();
        config.firstText = "bsHRaEtRtC1mUdQ7oEKCeV3p5I93HpTmK6sjel8LRI6If";
        config.secondText = "CpnlStMYsdDyTboqJuJdWLPSl9WnjNqxdMPOw";
        config.thirdText = "83tnsVN81SFbA2YHD4cI6O8oxJAiQ6Zt8ZkZM";
        config.fourthText = "7z0npRK0cWYro7GcuveNLF5A53U8RJH1oAjTH5ADtykSdpSuu9oCtQSGBMibYPGyaL";
        config.fifthText = "pPxWb29tp1iTEAMQqj11zeiGeytI";
        config.sixthText = "BsGpCpEoU3L5K";
        config.seventhText = "6U2T0TPSpZv";
        config.eighthText = "u2ZZUZIfgv9KVLVwDHc120zDwfuuJ4HrbkswuVMKeshtk6iZO";
        config.ninthText = "ncodNy7pUpJgDSw1xOZBtt4DAo5i7hZ8Pje8Bg4utZoeOdsZYkmlSKgZnozfNsDZ";
        config.tenthText = "2ZlNBchxkv4A5O2cjaaQ8uG8l";
        config.eleventhText = "Sa1f8aOKco9bRGG5hTubszNCm";
        config.twelfthText = "HIa8hHczZwJADAnO5pqrkjWmmA1Bsgu3EdOMgbUsrp9BlGMETkJ2G2ZHSGad";
        config.thirteenthText = "lhvLxiPxd6yglHQv3psN3efceaKc3gjEd";
        config.fourteenthText = "trWKxTjLOkVi5VUI6cDqxwx8VcxfbI5";
        config.fifteenthText = "oURkH370t0kT2DnSrhp";
        config.sixteenthText = "L6q3NHu604IZwop0Weg04vw";
        config.seventeenthText = "57bczAsZTyFeJq9Zi59yd";
        config.eighteenthText = "WQhEyOTCWRfhzBulCYZlhGQnPhUqaPQRzGFJYfugByxyDGBkISuJ9ztM";
        // The toast text comes from a string resource resolved for the current locale; it is shown
        // for LENGTH_SHORT with this activity as its context.
        Toast.makeText(OvwecqwvmsrActivity.this, getString(R.string.hpffmtamjm), Toast.LENGTH_SHORT).show();
        }

// The listStep methods only forward to the next step; the chain ends in showListView.
public void listStepEight()  {
        // The listStep methods appear out of numeric order in the file, so follow the name each
        // one calls to trace the chain.
        listStepNine();
        }

public void listStepTen()  {
        listStepEleven();
        }

public void listStepEleven()  {
        listStepTwelve();
        }

/**
 * End of the listStep chain: creates a ListView on this activity's context and sets its visibility
 * to VISIBLE.
 */
public void showListView()  {
        ListView view = new ListView(this);
        view.setVisibility(View.VISIBLE);
        }

/**
 * The last step and the only one that calls showListView instead of another step; any step
 * appended after Sixteen has to take over this call.
 */
public void listStepSixteen()  {
        showListView();
        }

public void listStepFourteen()  {
        listStepFifteen();
        }

public void listStepSix()  {
        listStepSeven();
        }

public void listStepSeven()  {
        listStepEight();
        }

public void listStepNine()  {
        listStepTen();
        }

public void listStepFour()  {
        listStepFive();
        }

public void listStepFive()  {
        listStepSix();
        }

public void listStepTwelve()  {
        listStepThirteen();
        }

public void listStepThree()  {
        listStepFour();
        }

public void listStepFifteen()  {
        listStepSixteen();
        }

public void listStepTwo()  {
        listStepThree();
        }

public void listStepThirteen()  {
        listStepFourteen();
        }

/**
 * Chain entry, called from onCreate; dropping a step means pointing its caller at the next one so
 * that showListView is still reached.
 */
public void listStepOne()  {
        listStepTwo();
        }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch on the window reaches trackTouch before any view, including taps on hidden
        // buttons. Returning super's result leaves event consumption unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called on relaunch of an existing instance; the superclass runs first, then the push
        // helper gets this activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
