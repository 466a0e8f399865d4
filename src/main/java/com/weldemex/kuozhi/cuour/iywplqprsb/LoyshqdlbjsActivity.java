/*
 * Builds a screen of ten tappable views, each of which hides itself on tap, then runs a three-step
 * relay that ends in a detached SeekBar, fills a SeekBarSettings with thirteen fixed strings and
 * shows a short toast. Touches and taps are logged through ClickTrackAspect and Sensors Data, and
 * a re-delivered intent goes to PushAutoTrackHelper. Order matters inside onCreate: the layout
 * first, then the lookups and listeners, then the relay, settings and toast.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SeekBarSettings;

public class LoyshqdlbjsActivity extends Activity {
    /**
     * Called at the end of the relay chain in this class; the SeekBar gets this activity as its
     * context.
     */
    public void showSeekBar() {
        // The view is never attached to a layout.
        new SeekBar(this).setVisibility(View.VISIBLE);
    }

    public void relay3() {
        showSeekBar();
    }

    /**
     * Starts the chain relay1, relay2, relay3, showSeekBar; the methods are declared out of that
     * order.
     */
    public void relay1() {
        relay2();
    }

    public void relay2() {
        relay3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the ten lookups; an id missing from this layout makes findViewById return
        // null and the next setOnClickListener throw.
        setContentView(R.layout.layout_oyshqdlbjs);
        final View firstView = findViewById(R.id.cftwmhlofa);
        // Each listener captures its own final view, logs the tap, hides that view with INVISIBLE
        // so the other nine keep their positions, then reports the tap to Sensors Data; hiding one
        // view does not affect the others.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);firstView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.ylijaiqobo);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);secondView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.wdjblpkokm);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);thirdView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.vjljumqqoe);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);fourthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fifthView = findViewById(R.id.eggmuuyoro);
        fifthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);fifthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View sixthView = findViewById(R.id.uszphnnbjk);
        sixthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);sixthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View seventhView = findViewById(R.id.nbwkdviwzz);
        seventhView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);seventhView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eighthView = findViewById(R.id.fqyawunuey);
        eighthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);eighthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View ninthView = findViewById(R.id.jduoqgaaxz);
        ninthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);ninthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View tenthView = findViewById(R.id.timmoasygt);
        // Last of the ten listeners, all built the same way; adding a view needs a new id in the
        // layout plus another lookup and listener here.
        tenthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);tenthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // Runs synchronously on the main thread, so the relay chain finishes before the settings
        // are filled.
        relay1();
        // A fresh settings object, held in this local variable, receives thirteen fixed strings,
        // firstText through thirteenthText.
        SeekBarSettings t1 = new SeekBarSettings();
        t1.firstText = "RKEuslNwbtJFCZBeETLlUrigKkePM1cbu9EODcN7VKJ77WLdPLAWOKZSAb4jBovdWJUpJrZCJ";
        t1.secondText = "ZJRmzZJMWlJ3eGULAvTtVpYFb4vbGq8HB71fT5hPkZHOrgHPFAU";
        t1.thirdText = "JYGVKBcen7cqm6hgVsYzmFyIJOfPwaY724YbZNgztRDnR0";
        t1.fourthText = "I7aAR8PHO7SguxQbtviuQPq8ZYYpflJVEj";
        t1.fifthText = "dE8xNisUqY0FsdgPYD0WrpYLnRkK";
        t1.sixthText = "6gxRZbtTHz57oPSB7U01Hc8GoUo5kK5Uglz7pHq8AyMdcMPAoDc43ulLockrOtAdvdHIdHTZ6n5pIyMzfmMxkzQ";
        t1.seventhText = "RZB1fhPzwhKM5xtJCjRQ8k013Jj";
        t1.eighthText = "uu9RrnqNtYvfmROoGukMMHZdhMJ1Ssk1FDsqa2sd";
        t1.ninthText = "ppSrOF1n5s0xsro0nwvswSk4tZgNfGYVbRIltC0vxr9ul10rRNJOcSV9W3FVPes3Tu6P";
        t1.tenthText = "48rqZxVygBjYrgJTFL5zUQizZfYK81YQSNEh8w30HBoYtC";
        t1.eleventhText = "nRLoVkr";
        t1.twelfthText = "yDtgqmw5wq33Ph3hB0nT9l4r";
        t1.thirteenthText = "nQZQFHWZmvRFF2JKIaORD2GEMCUqpQdAYtw8SqFuGDWsAYWKe23JNyNrJLuDdNJsZxeji7OlwnZL";
        // Shows the string resource briefly once onCreate has done all its setup.
        Toast.makeText(this, getString(R.string.gptalrjygs), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each touch event before dispatch and returns super's result, so whether a view
        // consumes the event is unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then PushAutoTrackHelper receives this activity and the new intent;
        // getIntent() is left unchanged.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
