/*
 * Shows a screen with one view that hides itself when tapped and logs the tap and every touch. It
 * then runs a twelve-method forwarding chain that builds a Spinner, fills an eleven-field record
 * with fixed strings and shows a toast. Intents delivered later to the running instance reach
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import qc.ConfigRecord;

public class SpinnerStubActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Sets the layout first so the single lookup below finds nntblrzaxv. A missing id would
        // make setOnClickListener throw.
        setContentView(R.layout.layout_chlhtzaytn);
        View nntblrzaxv = findViewById(R.id.nntblrzaxv);
        nntblrzaxv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, and after this call taps no longer reach it.
                nntblrzaxv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Calls run in this order: route, chain, delegate, cascade, hop, forward, mirror, bounce,
        // shuttle, pipe, redirect, pass, then revealSpinner. Each link calls one other and none
        // repeats, so the chain ends.
        routeRevealSpinner();
        // Eleven fields, first through eleventh, get fixed literals on a record held only by this
        // local.
        ConfigRecord configRecord = new ConfigRecord();
        configRecord.firstValue = "ViN7Wr3kdtLLcZglbCu1FJN1sR77odZgIJOB8cC48Ry1hxRxsKOQyxUWYwL0MWTfRk";
        configRecord.secondValue = "KN1sd0GmZQwJjFuFDhRCsxEflk6u";
        configRecord.thirdValue = "BcZ79dPNFpZcbYmV5IJNy09kgi4jsvDsImBz6lDUvgHr2uadBQjxPGFYPBkTLdSIH";
        configRecord.fourthValue = "FgYahPreBx";
        configRecord.fifthValue = "tNUqQ4P6U0Uu5fc82HoqOUOG66tC0e";
        configRecord.sixthValue = "7hZCRBUYmB";
        configRecord.seventhValue = "AGaDOgPWBKsLJnbcBvd7HDYkicJ5RhgjwtrK";
        configRecord.eighthValue = "L6oUc5aPVoYL8GMDZwkwvwYTsS1TK1LPA6iGL2";
        configRecord.ninthValue = "mVzh3Mcnzs4DvETHT";
        configRecord.tenthValue = "TNaZOj4ZmfZOaMg42G";
        configRecord.eleventhValue = "emBICtxQ9";
        Toast.makeText(this, getString(R.string.selkywvpho), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch is logged before dispatch, and the returned value is the framework's own.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Framework handling runs first, then the push tracker receives the new intent. getIntent() is
     * not updated here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // The methods below only forward to one another; the chain ends in revealSpinner().
    public void shuttleRevealSpinner() {
        pipeRevealSpinner();
    }
    public void bounceRevealSpinner() {
        shuttleRevealSpinner();
    }
    public void pipeRevealSpinner() {
        redirectRevealSpinner();
    }
    public void passRevealSpinner() {
        revealSpinner();
    }
    /**
     * Builds a Spinner in this activity's context and sets it VISIBLE. It is a local with no
     * parent view.
     */
    public void revealSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }
    public void cascadeRevealSpinner() {
        hopRevealSpinner();
    }
    public void redirectRevealSpinner() {
        passRevealSpinner();
    }
    public void delegateRevealSpinner() {
        cascadeRevealSpinner();
    }
    public void mirrorRevealSpinner() {
        bounceRevealSpinner();
    }
    public void forwardRevealSpinner() {
        mirrorRevealSpinner();
    }
    public void routeRevealSpinner() {
        chainRevealSpinner();
    }
    public void chainRevealSpinner() {
        delegateRevealSpinner();
    }
    public void hopRevealSpinner() {
        forwardRevealSpinner();
    }
}
