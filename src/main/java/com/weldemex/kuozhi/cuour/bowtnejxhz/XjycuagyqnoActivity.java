/*
 * Sets up a screen whose three layout views each hide themselves when tapped, with the tap
 * reported to ClickTrackAspect before the change and to SensorsDataAutoTrackHelper after it.
 * onCreate then enters a chain of fifteen one-call relay methods at relayDatePickerStepM, which
 * ends in showDatePicker and createDatePicker. It next builds a local ConfigParamsLong with fixed
 * strings and shows a short toast. Touches are reported before normal dispatch, and new intents go
 * to the push tracking helper after the superclass handles them.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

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

import config.ConfigParamsLong;

public class XjycuagyqnoActivity extends Activity {

    /**
     * Each relayDatePickerStep method makes one call, and the fifteen relays form one path with no
     * repeats. Pointing any relay back at an earlier step would recurse until the stack overflows.
     */
    public void relayDatePickerStepA() {
        relayDatePickerStepE();
    }

    public void relayDatePickerStepB() {
        relayDatePickerStepK();
    }

    public void relayDatePickerStepC() {
        relayDatePickerStepL();
    }

    public void relayDatePickerStepD() {
        relayDatePickerStepC();
    }

    public void relayDatePickerStepE() {
        relayDatePickerStepD();
    }

    public void relayDatePickerStepF() {
        relayDatePickerStepP();
    }

    public void relayDatePickerStepG() {
        relayDatePickerStepF();
    }

    public void relayDatePickerStepH() {
        relayDatePickerStepA();
    }

    public void showDatePicker() {
        createDatePicker();
    }

    public void relayDatePickerStepJ() {
        relayDatePickerStepQ();
    }

    public void relayDatePickerStepK() {
        relayDatePickerStepJ();
    }

    public void relayDatePickerStepL() {
        relayDatePickerStepB();
    }

    /**
     * Entry point called from onCreate. Traced, the path runs M, H, A, E, D, C, L, B, K, J, Q, G,
     * F, P, O, then showDatePicker and createDatePicker.
     */
    public void relayDatePickerStepM() {
        relayDatePickerStepH();
    }

    /**
     * Builds a DatePicker on this activity's Context and marks it visible. The picker is held only
     * in a local variable and is not attached to the layout.
     */
    public void createDatePicker() {
        DatePicker picker = new DatePicker(this);
        picker.setVisibility(View.VISIBLE);
    }

    /**
     * Final relay, where the chain leaves the relay methods for showDatePicker.
     */
    public void relayDatePickerStepO() {
        showDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jycuagyqno);

        // A missing id yields null here and a NullPointerException on setOnClickListener. The
        // listener may capture firstView because the local is never reassigned.
        View firstView = findViewById(R.id.kuclmuaetm);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, and the tracking calls wrap this change
                // in the same order in all three listeners.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.vojggdtehu);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.drpqrdvxdg);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Forwarding chain that ends in createDatePicker()
        relayDatePickerStepM();


        // Fills eighteen fields with fixed literals on an object local to onCreate.
        ConfigParamsLong configParamsLong = new ConfigParamsLong();
        configParamsLong.alpha = "y9P7sMZjtAqmKhnAtgtHILUYBtyemQL26bEjs6jpEvH7xSsDO";
        configParamsLong.beta = "5i9IvpzN4YPLs58B1U9HQ4fC";
        configParamsLong.gamma = "n3HFSe8eLZhnsLO5gR92r0OzZxqNYWQBZpAO8kDQzK5Z8QVE0En2bBJq";
        configParamsLong.delta = "3AP2nwxNdzbviLPCG8n2Wb86ASNlLmbIS8MwwHbKz6CIE";
        configParamsLong.epsilon = "4VODKIdkFxO29";
        configParamsLong.zeta = "rwHwUYxYQt8E1TK83";
        configParamsLong.eta = "JG4dmVE9H1ZDxj9dOMLJZtvPOaT5ZgTaE4iZqOTU2VUziyfjR0GQOF7DoFuU9vM5Hz1U";
        configParamsLong.theta = "CibNMxNfNrI8LenHzygtI7Fpjx";
        configParamsLong.iota = "FIdiE80otHuGCZQjBznV5oZPMR7";
        configParamsLong.kappa = "jKwCNGrxxZCmDbR3t928RCP4jnBozn2iqnI6TBQZ";
        configParamsLong.lambda = "h8hQFE922rFkQgzgcE";
        configParamsLong.mu = "LCJUFGAg0SU40yM59gJ";
        configParamsLong.nu = "q5K2DmyaPLgAwzKrEvuCxLmjFz3trz0";
        configParamsLong.xi = "9vHKyL0zTxPBZB8dWqywlhJwHOF63IUvvjPC";
        configParamsLong.omicron = "VOjTs0G3jUGWHuBefHvEkeciB7FKMOVfVZ6QbW22YbIlZ3pAJ";
        configParamsLong.pi = "uWRcrJ5NQFz5QwQpo0uuZ62WKUa0WvVZRB2Y4ZGQImFP9xA0ejW1uPz893cozZHWFrO62V";
        configParamsLong.rho = "8nu8I5UQj0V7DUe9AnV7TaqkMdfo9NWggI21rSatccr2aWkJ2sGB6zkGETZERmJ45goMZ5fyKPgoaodV";
        configParamsLong.sigma = "wK6bBovQ4RxWSShtYyHK0t02UfotshBBh83FGqTs";

        // Shown only after the listeners, the picker chain and the config object are done.
        Toast.makeText(XjycuagyqnoActivity.this, getString(R.string.blrjhgyuyj), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by relayDatePickerStepF, so the relays placed below onCreate are still part of the
     * same chain; their position in the file does not matter.
     */
    public void relayDatePickerStepP() {
        relayDatePickerStepO();
    }

    public void relayDatePickerStepQ() {
        relayDatePickerStepG();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch delivered to the activity is reported before normal dispatch, whose result
        // is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first, then the intent is passed to PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
