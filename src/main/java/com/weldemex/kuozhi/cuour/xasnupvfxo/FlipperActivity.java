/*
 * Sets up a screen from layout_flipper with one view that hides itself when tapped and reports the
 * tap to two tracking helpers. It then runs a chain of thirteen single-call methods that starts at
 * pushFlipper and, twelve calls later, ends in buildFlipper creating a ViewFlipper. The methods
 * share no state and return nothing, so only their forwarding order links them. onCreate ends by
 * filling a MeditationViewModel with fixed strings and showing a short toast, and every touch and
 * each new intent also goes to tracking code.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.MeditationViewModel;

public class FlipperActivity extends Activity{


    public void nudgeFlipper() {
        rewindFlipper();
    }

    public void advanceFlipper() {
        moveFlipper();
    }

    public void stepFlipper() {
        advanceFlipper();
    }

    public void spinFlipper() {
        buildFlipper();
    }

    /**
     * Head of the chain: no method here calls pushFlipper. No method calls back into an earlier
     * one, so entering at any point ends in buildFlipper without looping.
     */
    public void pushFlipper() {
        stepFlipper();
    }

    /**
     * The ViewFlipper lives only in a local and has no parent, so it is not drawn and the layout
     * set in onCreate stays as it was.
     */
    public void buildFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    public void queueFlipper() {
        flickFlipper();
    }

    public void rewindFlipper() {
        spinFlipper();
    }

    public void tickFlipper() {
        nudgeFlipper();
    }

    public void moveFlipper() {
        shiftFlipper();
    }

    public void shiftFlipper() {
        turnFlipper();
    }

    public void turnFlipper() {
        queueFlipper();
    }

    public void flickFlipper() {
        tickFlipper();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_flipper);

        View demoView = findViewById(R.id.flipper_view);
        // findViewById returns null if layout_flipper lacks flipper_view, and this call would then
        // throw.
        demoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so its neighbours do not move. The click is
                // recorded just before the view is hidden and passed to trackViewOnClick just
                // after.
                demoView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Walks the chain of delegating calls that ends in buildFlipper()
        pushFlipper();

        MeditationViewModel meditationViewModel = new MeditationViewModel();
        meditationViewModel.first = "rg5NlcmIVGdcrUvjON1xkqOuyxjHzz2S2YZ";
        meditationViewModel.second = "juFiZSL3fZwJUZCErIQ5TILbEU8BZbFGZ4";
        meditationViewModel.third = "ma66PuvQQFDC1ohy3ATJs5ZuvoiAgcBP0PGlOf07ICHk4mInxfrEdJ3k";
        meditationViewModel.fourth = "QSN366PBp3uu8fLWTOi6lWW";
        meditationViewModel.fifth = "ZLmOfkj50RS5qazOIwbHcb";
        meditationViewModel.sixth = "gykkSQgV0MMwTZSq5";
        meditationViewModel.seventh = "lUeFkJgflPAlWOaHFWHv2IBFLUJ";
        meditationViewModel.eighth = "7mmDKmrYk4aDdYerIEGf8hqBo4jLJxpxjSs0av6ftMbHW7lObEIO9AV8D2OjDd3sb";
        meditationViewModel.ninth = "tFAEKjH2tmQrLyyzLoSlV4WyfZcSfwGEjVedaCs20wfvpr";
        meditationViewModel.tenth = "mgo8qnRlcij4Iq5gHqpzrA4CGHEJcJx2xwQxjD5twQhub0RlDtV6yUAKPbVhGB08h";
        meditationViewModel.eleventh = "0CgNpNdz7juCMrhFuqkjM4QYyrsWOq96e";
        meditationViewModel.twelfth = "n46PFwIaNK8xKJkA7YUkRF";
        meditationViewModel.thirteenth = "kWZRw591HNZ9ZvsxJHsbCVcJbGKL7bPlG9MF";
        meditationViewModel.fourteenth = "qLAPIsIdfOMkKLAEtNkNC2Ax4FdGKmcFMJws88Y6hn5jzD1AD6kZuITqVse0nManHNKlep5JqkfD0c6hw";
        meditationViewModel.fifteenth = "W8K2ePd6ZZ5h2ZAbZTh5UCrVEHz5o1pRBqREUgVBZFYm";
        Toast.makeText(this,getString(R.string.flipper_message),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch event before super routes it, so touches that a child consumes are
        // still seen. The framework's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. Because setIntent is not called, getIntent() still gives the launching
        // intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
