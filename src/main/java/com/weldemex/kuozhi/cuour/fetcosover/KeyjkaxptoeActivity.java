/*
 * Shows two tappable views, fills a key holder, and shows a toast, with clicks and touches
 * reported to two trackers. Each listener reports the click, hides its view, and reports again.
 * onCreate then runs a six-step chain ending in createSwitch, sets eleven fields of a KeyBundle,
 * and shows the toast.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import config.KeyBundle;

public class KeyjkaxptoeActivity extends Activity{

    public void secondStep(){
        thirdStep();
    }

    /**
     * Builds a Switch with the activity as its Context. The only reference is this local.
     */
    public void createSwitch(){
        final Switch switchView = new Switch(KeyjkaxptoeActivity.this);
        switchView.setVisibility(View.VISIBLE);
    }

    public void thirdStep(){
        fourthStep();
    }

    /**
     * Entry to the chain: second through sixth, then createSwitch.
     */
    public void firstStep(){
        secondStep();
    }

    public void fifthStep(){
        sixthStep();
    }

    public void sixthStep(){
        createSwitch();
    }

    public void fourthStep(){
        fifthStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before the lookups, which return null without a content view.
        setContentView(R.layout.layout_eyjkaxptoe);

        final View firstView = findViewById(R.id.xhdwyriapw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracker, then hide, then Sensors helper. A hidden view receives no further taps.
                ClickTrackAspect.trackViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.hpgwxhfwxb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Runs the step chain, which ends by creating a switch that is never attached.
        firstStep();
        // Eleven fields, first to eleventh, get literal strings. The bundle stays local to
        // onCreate.
        final KeyBundle keyBundle = new KeyBundle();
        keyBundle.first = "m7p8IEGqHSQSF5Ih6OMFwBHasvSnBAWGyvLeTni6l8JHC";
        keyBundle.second = "WA9JbSIsKabAaOyx";
        keyBundle.third = "ZpHJWFt2dBVwMtupiJKI05gxOp7JsGkywUS0B";
        keyBundle.fourth = "jyvK1UcaOTQm5bU2Wc";
        keyBundle.fifth = "QZxDIVAC2zm";
        keyBundle.sixth = "2KMEIH3NlHRg5IvpfUbi6";
        keyBundle.seventh = "MJTawCanVzIZkojmA7NvHNazf6uZFpzWIPE6i1WIaasuGBl3kf2w8g1A1WbyxBTlZPJsIQ";
        keyBundle.eighth = "y3JFuhB6vQobnOVETGNROkaLnOC";
        keyBundle.ninth = "4JPo";
        keyBundle.tenth = "YgZ0eue57kMOZPFyFMYuq0oZWppmFApF2swCO2qolZodfRsdjtIMB8edgZL2xgjLcrAiyA98fvqA";
        keyBundle.eleventh = "96ZdDqMMC1izPtGo";
        String displayNmae = getString(R.string.rfguxkyuej);
        Toast.makeText(this, displayNmae, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs first. getIntent() keeps the original intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before dispatch, and the superclass result is kept.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
