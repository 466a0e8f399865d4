/*
 * Builds a screen of ten views that each hide themselves when tapped, logging every tap and every
 * touch along the way. onCreate inflates the layout, wires one listener per view id, runs a short
 * forwarding chain that builds a CheckBox, fills a holder object with fixed strings and shows a
 * toast, in that order. Touches reach ClickTrackAspect through dispatchTouchEvent before any view
 * sees them. Clicks are logged by both ClickTrackAspect and SensorsDataAutoTrackHelper. An intent
 * delivered to the running instance is handed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import qc.PlayStatusObserver;

public class CheckBoxStubActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The layout must be set before any findViewById call below. Without it each lookup
        // returns null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_svwdedbkfz);
        // Every id looked up here must exist in layout_svwdedbkfz, since the result is used
        // without a null check. The local is effectively final, which lets the anonymous listener
        // capture it.
        View koqgyfcyru = findViewById(R.id.koqgyfcyru);
        koqgyfcyru.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs before the view is hidden and the analytics helper
                // after. So the first sees the view still visible and the second sees it already
                // INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // shift. Once the view is hidden, taps no longer reach it until the layout is
                // inflated anew.
                koqgyfcyru.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View cufqkppmcy = findViewById(R.id.cufqkppmcy);
        cufqkppmcy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cufqkppmcy.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tfxrynobuj = findViewById(R.id.tfxrynobuj);
        tfxrynobuj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tfxrynobuj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nfukcrmxkd = findViewById(R.id.nfukcrmxkd);
        nfukcrmxkd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nfukcrmxkd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ytdvbgqwwp = findViewById(R.id.ytdvbgqwwp);
        ytdvbgqwwp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ytdvbgqwwp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View katuivxcrc = findViewById(R.id.katuivxcrc);
        katuivxcrc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                katuivxcrc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tnnlzvzbtw = findViewById(R.id.tnnlzvzbtw);
        tnnlzvzbtw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tnnlzvzbtw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View qcslwgyuac = findViewById(R.id.qcslwgyuac);
        qcslwgyuac.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qcslwgyuac.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View xdisojerdt = findViewById(R.id.xdisojerdt);
        xdisojerdt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                xdisojerdt.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View wxwjvyjqjg = findViewById(R.id.wxwjvyjqjg);
        wxwjvyjqjg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                wxwjvyjqjg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs pass, then relay, then revealCheckBox, which builds one CheckBox in this activity's
        // context. The CheckBox is held only in a local there and is not placed in the content
        // view set above.
        passRevealCheckBox();
        // The holder lives in this local only. Its nine fields, first to ninth, each get a fixed
        // literal, and nothing in this method reads them back.
        PlayStatusObserver playStatusObserver = new PlayStatusObserver();
        playStatusObserver.firstValue = "AC5K0pV0Pc7s";
        playStatusObserver.secondValue = "4KLblhydWDx2eMZ7CKMtrR2agMy8UJKG4KclzUYTE";
        playStatusObserver.thirdValue = "uqGRx";
        playStatusObserver.fourthValue = "qMW66oq5QNc6R3EuLmTnYnnL73NAMIPtlS5C5SvmbwE8Aig438";
        playStatusObserver.fifthValue = "cvUFsbSJOfxDvUHkq5z3ADOk03syy427p";
        playStatusObserver.sixthValue = "Nd20UHHL8l8kGC1INcot";
        playStatusObserver.seventhValue = "MPiUSGp7ZZ3FltzmOeUyeifg9UlnUNqjolgvZP5ZwtiLzr9fnhoeS6dQm0hVE4tZxI2T8S";
        playStatusObserver.eighthValue = "6vj6hkLfLRl9I4AKIGt8iAUdhwAgIQAtqE3nSIUQap2je0";
        playStatusObserver.ninthValue = "341ePzjC";
        // The toast text comes from a string resource resolved for the current configuration. The
        // toast is shown last, after every listener is wired.
        Toast.makeText(this, getString(R.string.lvemqggifw), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sees every touch event for this window before any view does. It returns super's result, so
     * the system gets the answer that normal dispatch produced.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs when an intent is delivered to this already-running instance. getIntent() still returns
     * the launching intent, since setIntent is not called. The new intent goes to the push tracker
     * after the framework handles it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // The methods below only forward to one another; the chain ends in revealCheckBox().
    public void revealCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }
    public void relayRevealCheckBox() {
        revealCheckBox();
    }
    public void passRevealCheckBox() {
        relayRevealCheckBox();
    }
}
