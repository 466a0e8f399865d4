/*
 * Builds a screen of eight tappable views that hide themselves when tapped, with each tap reported
 * to ClickTrackAspect before the hide and to the Sensors Analytics helper after it. onCreate
 * inflates the layout, wires the listeners and runs a straight nine-method relay chain ending in
 * showTextView. It then fills a ThirteenStringConfig with thirteen literal strings and queues a
 * short toast. Touches go to ClickTrackAspect ahead of normal dispatch, and a reused instance
 * passes its new Intent to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ThirteenStringConfig;

public class KunvusxftifActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call has to come before the layout work; the framework throws if it is
        // skipped.
        super.onCreate(savedInstanceState);
        // All eight ids below must exist in this layout; for a missing one, findViewById returns
        // null and the setOnClickListener call throws, ending onCreate early.
        setContentView(R.layout.layout_unvusxftif);
        // The eight listeners share one body but are separate anonymous classes, so edits must be
        // repeated in each.
        findViewById(R.id.pmdvrljujj).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracked before the hide, while the view is still VISIBLE.
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE rather than GONE leaves the layout unchanged, and the hidden view
                // takes no further taps until it is made visible again.
                v.setVisibility(View.INVISIBLE);
                // By this call the view is already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.mwugoaxhqo).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.uzpvctplzo).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.qbefvrsncw).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.vwlryfhyhi).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.okkzprrpzq).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.afefbccfpn).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.yppmmdwsta).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Entry to the relay chain, which runs to completion before the config is built:
        // nextTextViewStep, runTextViewFlowAlt, resume, advance, step, continue, begin,
        // runTextViewFlow, then showTextView.
        nextTextViewStep();
        // Local to onCreate and created after the chain returns; its thirteen fields are assigned
        // in order, first through thirteenth.
        ThirteenStringConfig sConfig = new ThirteenStringConfig();
        sConfig.first = "kQVh";
        sConfig.second = "5oRIZrYaKnk50ecUPk26aeOGPv58VYFT8Qisj";
        sConfig.third = "SJKne6ZduviRdzVFGmgoMNxY1ODolSLJMz1rbHJy0a9NtZrIJBiE";
        sConfig.fourth = "Q4d7r4ZqVS5KU4otxZC1WH0V8I1Tq1gLizdsDgObI8BKRFJUyt79I5jbC5JAYUnpIzB42jqiBL8ggvfEgHFQ";
        sConfig.fifth = "WAVTvw4fudJzldQRLBZKrN7zW";
        sConfig.sixth = "fftTDvpBOgGBGRmsWzjg9cGM93ooJRTgYJ6NyolPPtkJW3EzKMuzDmT1QL7Gju2WQ1ulV2OF9UCdiz";
        sConfig.seventh = "f6USDcb7VoOwDgmYdJ8ZPrWUuLu0gvu2RnMegR3QVa2qQW6IxZ1pbGEtKO23Gscwhai9L";
        sConfig.eighth = "g7srjAN2KiGqhIFZ6oqHuxZ0onQ2Z4I8kME81aIULVOLtcBDNDNOJ4YqdjMtqqS";
        sConfig.ninth = "oGsl8WpcwZTfEiPqDpCZjaKVCh1OkWR7Y3K2JcYb3";
        sConfig.tenth = "Iv98BW4E7LNpHWee0pdMc3ed7cafDdBVG3jwQ0";
        sConfig.eleventh = "HmVjhZrdJnszqfZoQGyooS2DtmS04yRNWnFf0gv9TNTsN4ZsCVokiuZIj";
        sConfig.twelfth = "AyB6N8ocacToW1yJOW8GWYVpgm77";
        sConfig.thirteenth = "NkOQ1rbeJuJUWo8S3Ezi1Nnix8pI1jY";
        // Shown last, once every listener is attached and the chain has returned.
        Toast.makeText(this, getString(R.string.hxgvnbbhnw), Toast.LENGTH_SHORT).show();
    }

            // Chain of relays that ends in showTextView()
            public void nextTextViewStep() { runTextViewFlowAlt(); }
            /**
             * Each relay is called from exactly one place and passes no data along, so moving a
             * step means relinking just its single caller.
             */
            public void runTextViewFlowAlt() { resumeTextViewFlow(); }
            public void resumeTextViewFlow() { advanceTextViewFlow(); }
            public void advanceTextViewFlow() { stepTextViewFlow(); }
            public void continueTextViewFlow() { beginTextViewFlow(); }
            public void beginTextViewFlow() { runTextViewFlow(); }
            public void runTextViewFlow() { showTextView(); }
            /**
             * The TextView uses this activity as its Context, so it takes the activity's theme,
             * and is then set VISIBLE.
             */
            public void showTextView() { android.widget.TextView tView = new android.widget.TextView(this); tView.setVisibility(View.VISIBLE); }
            /**
             * Declared last but runs fifth in the chain; its caller is advanceTextViewFlow.
             */
            public void stepTextViewFlow() { continueTextViewFlow(); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // ClickTrackAspect sees each touch before any view does, the eight tap targets included.
        ClickTrackAspect.onTouchDispatched(event);
        // The framework's consumed-or-not result is passed back unchanged.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Reached instead of onCreate when the system reuses this instance for a new Intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Receives the new Intent after super has handled it; without a setIntent call,
        // getIntent() keeps returning the original.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
