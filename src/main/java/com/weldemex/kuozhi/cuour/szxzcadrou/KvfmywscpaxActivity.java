/*
 * Sets up a screen from its layout, makes six views hide themselves on click while reporting the
 * click to two tracking helpers, and runs a four-step forwarding chain that ends by building a
 * Spinner. onCreate fixes the order: inflate the layout, register the listeners, run step1, fill a
 * ParamsSetTwo object with nineteen string literals, then show a short toast. Touch events go to
 * ClickTrackAspect before normal dispatch, and new intents go to the push tracking helper after
 * the platform's handling.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.ParamsSetTwo;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class KvfmywscpaxActivity extends Activity {
    /**
     * Start of the chain step1, step2, step3, step4, showSpinner. Each method only calls the next,
     * so entering at step3 runs just step3, step4 and showSpinner.
     */
    public void step1() {
        step2();
    }

    /**
     * Builds a Spinner with this activity as Context and sets it VISIBLE. The Spinner is kept only
     * in a local variable and is not attached to the content view, so nothing new appears on
     * screen.
     */
    public void showSpinner() {
        Spinner obj = new Spinner(this);
        obj.setVisibility(View.VISIBLE);
    }

    public void step2() {
        step3();
    }

    public void step4() {
        showSpinner();
    }

    public void step3() {
        step4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls below, because before it no views exist to be
        // found.
        setContentView(R.layout.layout_vfmywscpax);
        // A missing id yields null, and the next line then throws NullPointerException, stopping
        // onCreate before the chain or the toast run. The other five lookups carry the same rule.
        android.view.View uwgevsyfvyBtn = findViewById(R.id.uwgevsyfvy);
        uwgevsyfvyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the click while the view is still visible, and
                // SensorsDataAutoTrackHelper sees it after the view is hidden.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the button's space in the layout, so the other views keep their
                // positions after it is hidden.
                uwgevsyfvyBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View rlqpsbjzimBtn = findViewById(R.id.rlqpsbjzim);
        rlqpsbjzimBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                rlqpsbjzimBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View shfjiphlskBtn = findViewById(R.id.shfjiphlsk);
        shfjiphlskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                shfjiphlskBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View phkflzjmxmBtn = findViewById(R.id.phkflzjmxm);
        phkflzjmxmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                phkflzjmxmBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View uiorqmozdmBtn = findViewById(R.id.uiorqmozdm);
        uiorqmozdmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                uiorqmozdmBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        android.view.View mcfyshjifaBtn = findViewById(R.id.mcfyshjifa);
        mcfyshjifaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                mcfyshjifaBtn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs only after all six listeners are attached, once per creation of the activity.
        step1();

        // Filled with fixed literals and kept local to onCreate.
        ParamsSetTwo obj0 = new ParamsSetTwo();
        obj0.first = "RgiSHTdy3NLVSIooDPgWhouzvBxOsU0";
        obj0.second = "p1r";
        obj0.third = "yhc4ZtZohRedZMYrHdSLc3u5QazAYFOSsiUqZnPV9gAOEw17bjHmClWZ";
        obj0.fourth = "83zg2WipIYpq4lQmEecG9LWyV1fAWRPWtpCG9ZahDS7sLGWIsif4LAdr2h9yV";
        obj0.fifth = "CWZHHZj9HP19JlcimhmGeaGMlLANdBvJPjUOaIGxnSOLld61";
        obj0.sixth = "rKTivddfZBS5M";
        obj0.seventh = "qdg6JMAsqaSnZSnPFwWi4yEc9zG2CZR82iM";
        obj0.eighth = "8wuBooKQWQTeC4GZTverzPJkUGWBRMT7eDbeR2yxZ5ynqZJe";
        obj0.ninth = "IH1iu6pzqN62Il2EeD";
        obj0.tenth = "ABlkK1xjhCS3yqhtypWDx43Z5";
        obj0.eleventh = "DzZkxDhoRjbuDx9imy2IQeJ1OJAVYTh2SKttEW1";
        obj0.twelfth = "Lpw7Gld6ueFtKttMt62xUGgrLjiGi3t1pOGB6ogGNS751Gj6RNHh6";
        obj0.thirteenth = "Y3t6bbBrk4IIrBLmCdBNx1gDyQZ3nTHMvBgk3zyThr";
        obj0.fourteenth = "NiwAFeQvmQqeuynZ6BOoI9sAjuuZjPZlUu7lTC";
        obj0.fifteenth = "I1Mr7LMOv7TLN6ppY7tIxVdIq12QUrhjZKBMS";
        obj0.sixteenth = "o1N74MHnKjcicw6IsJD";
        obj0.seventeenth = "2JYCG6i4gD9ITJs1tSwYodogM1iqKlV8P8K644Wwz35vc";
        obj0.eighteenth = "ET3VxkQR1ZEStbD5Yy";
        obj0.nineteenth = "ff8ZdgiAMPq7e6b7EHczskLeMFVsBcu5Vy";
        // Shown at the very end. If the string resource is missing, getString throws and the
        // activity fails to start.
        Toast.makeText(this, this.getString(R.string.kvukiovgqj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking runs before super, so it sees the event even when a child view consumes it. The
        // return value is the platform's own.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calls super before PushAutoTrackHelper. The intent is not stored with setIntent, so
        // getIntent still returns the launch intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
