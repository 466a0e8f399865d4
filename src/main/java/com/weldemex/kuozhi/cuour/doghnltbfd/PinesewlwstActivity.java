/*
 * Displays layout_inesewlwst, where each of eleven views hides itself on tap. Each tap is logged
 * to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it. onCreate next
 * runs a short forwarding chain ending in showDatePicker, fills a DemoConfigHolder's nine text
 * fields with fixed literals, and shows a toast. Touch events and new intents are handed to the
 * tracking helpers around the standard Activity behaviour.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.DemoConfigHolder;

public class PinesewlwstActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Base setup runs first, before the content view is set.
        super.onCreate(savedInstanceState);
        // The lookups below search only this inflated layout. An id it lacks yields null and makes
        // the matching setOnClickListener throw.
        setContentView(R.layout.layout_inesewlwst);

        // Final so that the anonymous listener can read it; Java allows inner classes to capture
        // only final or effectively final locals.
        final View targetView = findViewById(R.id.czrltkqaqy);
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logging happens while the view is still visible, before the visibility change on
                // the next line.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's slot in the layout, so neighbouring views do not
                // move. The view stays hidden until the layout is inflated again.
                targetView.setVisibility(View.INVISIBLE);
                // The analytics call comes last in each listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The remaining ten blocks follow the same steps with their own id and their own listener,
        // so one tap hides exactly one view.
        final View targetView2 = findViewById(R.id.dchwmlpuyp);
        targetView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView3 = findViewById(R.id.zjhmrhubly);
        targetView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView4 = findViewById(R.id.mvrarwzesd);
        targetView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView5 = findViewById(R.id.mqtjuuhmmw);
        targetView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView6 = findViewById(R.id.fisypvlinc);
        targetView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView7 = findViewById(R.id.vaagdremub);
        targetView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView8 = findViewById(R.id.aecbawznct);
        targetView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hidden views are skipped by their parent when touches are dispatched, so each listener
        // can run through a tap only while its view is showing.
        final View targetView9 = findViewById(R.id.azpbqsppmf);
        targetView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView10 = findViewById(R.id.rihfbplifq);
        targetView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View targetView11 = findViewById(R.id.ygohkqirel);
        targetView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                targetView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously before the holder is filled: prepareDatePickerChain calls Alpha, each
        // link calls the next, and Iota calls showDatePicker.
        prepareDatePickerChain();
        // Despite its name, this local is a DemoConfigHolder, not the android.os.Bundle type of
        // savedInstanceState.
        DemoConfigHolder bundle = new DemoConfigHolder();
        // Fields are assigned one at a time from compile-time literals, so every onCreate sets the
        // same nine values.
        bundle.firstText = "KAt9F93p5O4sWZBZHhRH4hbZMppZCOIy7VVsUV";
        bundle.secondText = "4pTJAg8EZfyKu2ZdfkDUcqTDWv8nfH5WLEJWgwBBvN0iTqenEAI3FtxIxJ";
        bundle.thirdText = "U0NmLbLK4kpGPb7PookuvHEbJSOfPQDanddfgYHZvOw8QpZ1ZlmOY";
        bundle.fourthText = "NxRzV5vf57qnpmVyeHxcIiM9bRp";
        bundle.fifthText = "m6oH7ioxp6wiPmtD28";
        bundle.sixthText = "uDZ8hm26NpdABbcfltENOMILFDIP3ML360rYrL4Zwzv2LZ1DIF3bnGh50A";
        bundle.seventhText = "xgMwOr632REBcOsoiMR9Mw47OkdzHZ01QE0cD5O";
        bundle.eighthText = "KgKuZEVCUAqB";
        bundle.ninthText = "cDIIJHzmhHCGO6uFyTis2umoAnbJO3ROgYb0LTSodIC";
        // The text comes from a string resource. Since onCreate reruns on each recreation, the
        // toast is shown again each time.
        Toast.makeText(this, getString(R.string.iylnfcjiwb), Toast.LENGTH_SHORT).show();
    }

    /**
     * Entry link of the chain. All links are public, and each ends in the same showDatePicker
     * call.
     */
    public void prepareDatePickerChain() {
        forwardDatePickerAlpha();
    }

    public void forwardDatePickerAlpha() {
        forwardDatePickerBeta();
    }

    public void forwardDatePickerBeta() {
        forwardDatePickerGamma();
    }

    public void forwardDatePickerGamma() {
        forwardDatePickerDelta();
    }

    public void forwardDatePickerDelta() {
        forwardDatePickerEpsilon();
    }

    public void forwardDatePickerEpsilon() {
        forwardDatePickerZeta();
    }

    public void forwardDatePickerZeta() {
        forwardDatePickerEta();
    }

    public void forwardDatePickerEta() {
        forwardDatePickerTheta();
    }

    public void forwardDatePickerTheta() {
        forwardDatePickerIota();
    }

    /**
     * Last forwarding link: the only one that calls showDatePicker rather than another forward
     * method.
     */
    public void forwardDatePickerIota() {
        showDatePicker();
    }

    public void showDatePicker() {
        DatePicker view = new DatePicker(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracker receives each event before super dispatches it, including events a child
        // view later consumes.
        ClickTrackAspect.trackTouch(event);
        // The return value of super is passed through unchanged, so the click listeners still get
        // their taps.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called when an existing instance is sent a new intent instead of being recreated.
        // getIntent() keeps the old intent unless setIntent is used.
        super.onNewIntent(intent);
        // The helper receives the new intent after the superclass has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
