/*
 * Presents a layout of ten views that each turn invisible when tapped, with the tap reported to a
 * custom tracker before the change and to SensorsDataAutoTrackHelper after it. After wiring the
 * listeners, onCreate calls a three-step forwarding chain that ends in creating a ProgressBar. It
 * then fills a ProgressBarDemoConfig with eighteen fixed strings and shows a toast from a string
 * resource. dispatchTouchEvent logs each touch and then defers to the base class, and onNewIntent
 * hands each new intent to the push helper after the base handling.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ProgressBarDemoConfig;

public class ProgressBarDemoActivity extends Activity {

    /**
     * The chain runs One, Two, Three, then showProgressBar; each step has exactly one call, so
     * entering at One always reaches showProgressBar after three hops.
     */
    public void relayStepOne() {
        relayStepTwo();
    }

    /**
     * Creates a ProgressBar tied to this activity's Context and sets it VISIBLE; nothing outside
     * this method holds the instance.
     */
    public void showProgressBar() {
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void relayStepTwo() {
        relayStepThree();
    }

    public void relayStepThree() {
        showProgressBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate comes first, and the layout must be set before the ten findViewById
        // calls below, since they search only the inflated tree.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sxjcdvtofk);
        // A null result, meaning the id is not in this layout, would make the next call throw a
        // NullPointerException. The final local is what the listener closes over.
        final View firstView = findViewById(R.id.duwqdcgdnm);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking order is fixed: the custom tracker first, then the view is hidden,
                // then the Sensors helper, so both trackers see the same View for every tap.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE, unlike GONE, leaves the view's space reserved, so the other nine
                // views do not move. Once hidden, the view gets no more taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The next nine blocks copy this pattern exactly; only the id and the captured local
        // change.
        final View secondView = findViewById(R.id.ugzgcesrcq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.vsdwnaglan);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.celndxyfjs);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.jsiopxbbgd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.unpgcrvqfb);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.inlhafynen);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.qwxdkudjcs);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.tqlfuozngz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.utlhkafxsi);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain ends in showProgressBar().
        relayStepOne();
        // The relay chain has already returned by the time the config is built. Each of the
        // eighteen fields gets a fixed literal through a plain assignment, so the order of the
        // writes is free.
        ProgressBarDemoConfig progressBarDemoConfig = new ProgressBarDemoConfig();
        progressBarDemoConfig.idfa = "YYnJHmU2zmTMnTMyvk60pA3sqbMHD4ddwdmCuYwk8xR32phG5IrIIm3HU6AUb";
        progressBarDemoConfig.androidId = "EIATV1djTqGiCZDEZ0boqZ3vIdVZ54z0zjRczCTNEhr";
        progressBarDemoConfig.oaId = "K6JwNmwCeELrBaCWm8JOeJgLBG";
        progressBarDemoConfig.imEi = "ZZox5Ze9rxO2YUahWwuRBRZaTET5hSyU7PnK2aME0ZPuw3YIZPjGRGkHWlk";
        progressBarDemoConfig.comScore = "9xtqYt4EaCSqEwHrwGeBwzOt75iDF4ATc5Ovde6bZ1GRNjDrNuNgiznizpDg04olHUKAfJ";
        progressBarDemoConfig.mac = "k1wZbKwYpe7cgCaJdB8medNUJFgtxaR5o9NJnIQsp2fKBOhaKz3v";
        progressBarDemoConfig.cId = "W5aaEW1Jh1nF4ZxI7zR4YCbPlN0O2FGZi";
        progressBarDemoConfig.uuId = "jmOAS2rPn4fYFDvr442";
        progressBarDemoConfig.dId = "pT4ddjA4g";
        progressBarDemoConfig.phoneId = "JFZBbOTp58MlO7WimgnM0jerMIaqHVg2x1bnf";
        progressBarDemoConfig.userAgent = "IROhYa3fOLs5AaRbjWZqUI15MIuzig4ZD8d";
        progressBarDemoConfig.deviceID = "TS1Tmv1j58K6KaDLT6QmGHyeRfhnn8aABawuxOnpH8";
        progressBarDemoConfig.phoneNum = "ohVsvePoRgG6TOgLaECLyaCdYZ";
        progressBarDemoConfig.deviseId = "czabzclgljB0DEI2iLMO6G4";
        progressBarDemoConfig.informationMph = "tgeHrjzZAsy4xGP7lg9lZ4w0wcD";
        progressBarDemoConfig.phoneIMEI = "sJTwqUjqKNGsqPrWTeUoHIC8Kx9ug";
        progressBarDemoConfig.firmwarel1 = "kO7ZpYbTvN3WyiqCSI034nGAB8r26xMnJZnbDsEyd4nnirdwOuZ";
        progressBarDemoConfig.cpuNums = "8ZRItGSsJURCqH8VyThUZ63TlWaNZtiF";
        // The toast is the last step of onCreate and uses LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.sulgqbnxfj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recording happens before the base dispatch, and the base return value is passed back
        // untouched, so whether a view handles the touch is unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent so the push helper sees the intent once the base class has
        // processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
