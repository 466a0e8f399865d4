/*
 * Shows layout_nxzepdluts with nine views that each turn INVISIBLE when tapped. Each tap is logged
 * to ClickTrackAspect before the change and to SensorsDataAutoTrackHelper after it. After wiring
 * the listeners, onCreate starts a seventeen-step relayTo chain at relayToH that ends in
 * showTextView. It then fills a MixedTokenConfig and shows a short toast. dispatchTouchEvent and
 * onNewIntent add tracking around the framework's normal behaviour without changing it.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.MixedTokenConfig;

public class EnxzepdlutsActivity extends Activity {

    /**
     * Forwards to relayToP, the last relay before showTextView. Each relayTo method calls exactly
     * one other method and returns nothing.
     */
    public void relayToL () {
        relayToP();
    }

    public void relayToJ () {
        relayToA();
    }

    public void relayToB () {
        relayToJ();
    }

    public void relayToG () {
        relayToN();
    }

    public void relayToI () {
        relayToR();
    }

    public void relayToC () {
        relayToB();
    }

    public void relayToN () {
        relayToF();
    }

    public void relayToK () {
        relayToQ();
    }

    public void relayToR () {
        relayToD();
    }

    public void relayToA () {
        relayToL();
    }

    public void relayToQ () {
        relayToO();
    }

    public void relayToP () {
        showTextView();
    }

    /**
     * Entry point used by onCreate. The order is H, K, Q, O, E, I, R, D, G, N, F, C, B, J, A, L, P
     * and then showTextView. All seventeen relays lie on this single path with no cycle.
     */
    public void relayToH () {
        relayToK();
    }

    public void relayToF () {
        relayToC();
    }

    public void relayToE () {
        relayToI();
    }

    /**
     * Creates a TextView with this activity as its context and sets it VISIBLE. Only relayToP
     * reaches it.
     */
    public void showTextView() {
        TextView temp = new TextView(this);
        temp.setVisibility(View.VISIBLE);
    }

    public void relayToO () {
        relayToE();
    }

    public void relayToD () {
        relayToG();
    }

    /**
     * setContentView has to run before the nine lookups, because findViewById searches the content
     * view. The chain, the config and the toast come only after every listener is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nxzepdluts);

        // A missing id in layout_nxzepdluts makes findViewById return null, and the next line
        // would then throw a NullPointerException. The same holds for all nine views.
        View firstView = findViewById(R.id.svmzvqesix);
        // All nine listeners share this shape. Each captures its own final local view, which is
        // the same view that is passed in as v.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logged first, while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // Hiding with INVISIBLE leaves the layout unchanged for the other views. A hidden
                // view also gets no further touches, so this handler does not run again while the
                // view stays hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Second log of the same tap, taken after the view is hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.jhmtvosugz);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.swdtbpfrxg);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.patznjshpz);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.nlchnpgybk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.jjixfqlecy);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.odwsbhnlkz);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.cnkngrgnrt);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.jlfkockbrw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the full chain synchronously in onCreate, after the listeners and before the
        // config.
        relayToH();

        // Sets fourteen string fields on a new MixedTokenConfig that is held only in this local
        // variable.
        MixedTokenConfig tokenConfig = new MixedTokenConfig();
        tokenConfig.firstToken = "b5UkWZDkxLMbKrTpZkLgCxsel03NV";
        tokenConfig.secondToken = "n979T5yDWErJBjnQ2UOTznZm8xO6sN";
        tokenConfig.thirdToken = "qfKtHFFV5f82Cr9xSnZUyGOhe";
        tokenConfig.fourthToken = "SpnmiT3bhPlNOMTynl1txxYwmAUfpJWsF0DjvTQfJobJo2D4ykjwtuF5UE0uYWI6UNfE7jMsSZRwQ9dyhLx7lGUa81aYN5yIy67OjkD44D";
        tokenConfig.fifthToken = "yo7atbKCCGo6fx20PFKPIIOYaFI28";
        tokenConfig.sixthToken = "3cE9NehEvgRqOPmQIWNBiHA";
        tokenConfig.seventhToken = "HBflJEYZldfvxNLavE";
        tokenConfig.eighthToken = "Qx78Ee5gd0hZO3jFOPJYE0uFq6u3SvRM5";
        tokenConfig.ninthToken = "QnVhAkHmioeZLVr3jcsjPHwpzGA5";
        tokenConfig.tenthToken = "e7PoLhbiCPxMZJkIAdSmcc2RYegH7Rtqsc4316cJzGRL";
        tokenConfig.eleventhToken = "BT1wiMoZYafKyN5aP3AG1WFE";
        tokenConfig.twelfthToken = "cQP75ghG4WT";
        tokenConfig.thirteenthToken = "3YCT5peUpg1rH5moHSa10Yk";
        tokenConfig.fourteenthToken = "eLRrsJ4vhBJZs0lfPntNl7WI6I";

        // Shown on every run of onCreate, so a recreated activity shows it again.
        Toast.makeText(this, getString(R.string.chyunhvfls), Toast.LENGTH_SHORT).show();
    }

    /**
     * The tracker sees each event before any view does. Returning super's value keeps consumption
     * of the event unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }
    /**
     * The framework handles the intent first, then PushAutoTrackHelper is given this activity and
     * the intent. This runs only for an instance that already exists.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
