/*
 * Sets up layout_tsqlsnelge with four views that hide themselves on click. Each click is reported
 * to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after. onCreate then runs
 * seventeen chained relayTo calls from relayToR to showRadioButton, fills a ShortTokenConfig and
 * shows a short toast. Touches and newly delivered intents are tracked as in the other activities
 * of this package.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ShortTokenConfig;

public class DtsqlsnelgeActivity extends Activity {

    public void relayToD () {
        relayToF();
    }

    public void relayToN () {
        relayToM();
    }

    public void relayToE () {
        relayToO();
    }

    public void relayToF () {
        relayToB();
    }

    public void relayToO () {
        relayToP();
    }

    public void relayToB () {
        relayToN();
    }

    /**
     * Head of the chain called by onCreate. The order is R, I, J, K, A, D, F, B, N, M, H, Q, L, C,
     * E, O, P and then showRadioButton. There is no cycle, so the seventeen hops terminate.
     */
    public void relayToR () {
        relayToI();
    }

    public void relayToQ () {
        relayToL();
    }

    public void relayToJ () {
        relayToK();
    }

    public void relayToK () {
        relayToA();
    }

    public void relayToA () {
        relayToD();
    }

    public void relayToC () {
        relayToE();
    }

    public void relayToH () {
        relayToQ();
    }

    public void relayToM () {
        relayToH();
    }

    public void relayToP () {
        showRadioButton();
    }

    /**
     * Builds a RadioButton with this activity as its context and sets it VISIBLE. It is the only
     * method on the chain that does more than forward.
     */
    public void showRadioButton() {
        RadioButton temp = new RadioButton(this);
        temp.setVisibility(View.VISIBLE);
    }

    public void relayToL () {
        relayToC();
    }

    public void relayToI () {
        relayToJ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tsqlsnelge);

        // All four ids must exist in layout_tsqlsnelge, or findViewById returns null and the
        // listener call throws.
        View firstView = findViewById(R.id.mwdxvdraur);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, not GONE, so the view keeps its space. It stops taking touches until
                // something makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.bpilbcyjbf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.iwtyjgckdz);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.vraufytkcd);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all four listeners are attached and before the token config is built.
        relayToR();

        // Sets eight string fields on a new ShortTokenConfig that is held only in this local
        // variable.
        ShortTokenConfig tokenConfig = new ShortTokenConfig();
        tokenConfig.firstToken = "qhmS0wwBS3D6w";
        tokenConfig.secondToken = "cwRVJ39Ods6Nh";
        tokenConfig.thirdToken = "FiHPmEZLodnkYUDoCP0MrfJd6frTkGPE";
        tokenConfig.fourthToken = "QGjGdW3sLu0ys6OMCJq";
        tokenConfig.fifthToken = "Q1D4KtuD9EQUJeNZVnnmVvYe";
        tokenConfig.sixthToken = "eqnoJvjRHnDrquUktiNB52jLYqp2fmd3lmutzaRkoQTQJYqKZCQkiv";
        tokenConfig.seventhToken = "QCri1gGdJudFYeyZBZy8dPUzOFIJNIqftw";
        tokenConfig.eighthToken = "sbpZpiBYpjcUyUJILszoxcB8rZUmk1MWu1";

        // The toast appears each time onCreate runs.
        Toast.makeText(this, getString(R.string.yiuksyqnrt), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks the raw event before any child view sees it and keeps the framework's return value.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * Push tracking happens after the framework's own handling of the new intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
