/*
 * Builds a screen from layout_switch_demo in which each of eleven views hides itself when tapped,
 * with the tap reported to ClickTrackAspect before the change and to SensorsDataAutoTrackHelper
 * after it. After wiring the listeners, onCreate runs a fourteen-method relay chain that ends in
 * showSwitch. It then fills a PayloadHolderU and shows a toast. Touches are reported to
 * ClickTrackAspect before dispatch, and new intents go to PushAutoTrackHelper after the superclass
 * has seen them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import payload.PayloadHolderU;

public class SwitchDemoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the lookups below; otherwise findViewById returns null
        // and the first setOnClickListener throws.
        setContentView(R.layout.layout_switch_demo);
        // Captured as final so its listener can hide this exact view; the listener's v argument is
        // the same view.
        final View firstView = findViewById(R.id.switch_demo_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each of the eleven listeners keeps this order: track, hide, then auto-track.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views do not shift when
                // one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.switch_demo_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.switch_demo_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.switch_demo_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.switch_demo_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View sixthView = findViewById(R.id.switch_demo_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View seventhView = findViewById(R.id.switch_demo_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eighthView = findViewById(R.id.switch_demo_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View ninthView = findViewById(R.id.switch_demo_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tenthView = findViewById(R.id.switch_demo_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View eleventhView = findViewById(R.id.switch_demo_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the relay chain H, K, M, G, O, D, C, E, J, A, F, N, I, relayToShowSwitch, then
        // showSwitch. That is fourteen relay methods before a Switch is built, and every relay
        // method in this class lies on this one path.
        relayToH();
        // Holder filled with a constant string; not used afterwards.
        final PayloadHolderU payloadHolderU = new PayloadHolderU();
        payloadHolderU.first = "ma9rIW9LF9cFWk2GIIsCo";
        // The toast is shown only after the relay chain has returned, with this activity as its
        // context.
        Toast.makeText(this, this.getString(R.string.switch_demo_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before the superclass routes it, and the superclass result is
        // returned unchanged, so click delivery to the listeners still works.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass sees the new intent before PushAutoTrackHelper receives it along with
        // this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
    /**
     * The relay methods are declared out of chain order; to follow the path, start at relayToH and
     * follow each call rather than reading top to bottom.
     */
    public void relayToF() {
        relayToN();
    }

    public void showSwitch() {
        // The Switch gets this activity as its context but is not attached to any parent view.
        Switch aSwitch = new Switch(this);
        aSwitch.setVisibility(View.VISIBLE);
    }

    public void relayToE() {
        relayToJ();
    }

    public void relayToC() {
        relayToE();
    }

    public void relayToJ() {
        relayToA();
    }

    public void relayToN() {
        relayToI();
    }

    /**
     * Step five of the chain: reached from relayToG and leads to relayToD.
     */
    public void relayToO() {
        relayToD();
    }

    public void relayToK() {
        relayToM();
    }

    /**
     * Last relay before showSwitch; it is reached only through relayToI.
     */
    public void relayToShowSwitch() {
        showSwitch();
    }

    public void relayToA() {
        relayToF();
    }

    public void relayToM() {
        relayToG();
    }

    /**
     * Head of the chain and, in this class, called only from onCreate.
     */
    public void relayToH() {
        relayToK();
    }

    public void relayToG() {
        relayToO();
    }

    /**
     * Second to last step of the chain: relayToN leads here, and this hands off to
     * relayToShowSwitch.
     */
    public void relayToI() {
        relayToShowSwitch();
    }

    public void relayToD() {
        relayToC();
    }

}
