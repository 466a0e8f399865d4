/*
 * Sets up a screen whose seventeen layout views each hide themselves when tapped, with
 * ClickTrackAspect logging the tap before the hide and SensorsDataAutoTrackHelper after it.
 * onCreate then calls relaySwitchFromK, which passes through thirteen single-call relays in a
 * fixed order until showSwitch builds a Switch. It next fills seven fields of a ConfigBundle with
 * fixed strings and shows a short toast. Touch events go to ClickTrackAspect before normal
 * dispatch, and new intents go to PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.panels;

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

import w6.ConfigBundle;

/**
 * Keeps no fields. The relays pass no values, so the only effect they share is the final call to
 * showSwitch.
 */
public class SwitchPanelActivity extends Activity {

    /**
     * Seventh of the thirteen relays: reached from relaySwitchFromC and forwarding to
     * relaySwitchFromI. Starting from relaySwitchFromK, the order is K, M, J, H, L, C, A, I, B, D,
     * N, F, G, then showSwitch. The letters do not follow call order, and there is no relay named
     * E.
     */
    public void relaySwitchFromA() {
        relaySwitchFromI();
    }

    /**
     * Ninth relay, between relaySwitchFromI and relaySwitchFromD.
     */
    public void relaySwitchFromB() {
        relaySwitchFromD();
    }

    /**
     * Sixth relay, called from relaySwitchFromL.
     */
    public void relaySwitchFromC() {
        relaySwitchFromA();
    }

    /**
     * Tenth relay. No relay calls one that comes earlier in the order, so the chain cannot loop
     * and always ends at showSwitch.
     */
    public void relaySwitchFromD() {
        relaySwitchFromN();
    }

    /**
     * Creates a Switch with this activity as its context and sets it VISIBLE. The Switch is not
     * added to the content view inside this method.
     */
    public void showSwitch() {
        Switch view = new Switch(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Twelfth relay, reached from relaySwitchFromN.
     */
    public void relaySwitchFromF() {
        relaySwitchFromG();
    }

    /**
     * Final relay. Every other relay reaches this call, whichever one is entered first.
     */
    public void relaySwitchFromG() {
        showSwitch();
    }

    /**
     * Fourth relay, between relaySwitchFromJ and relaySwitchFromL.
     */
    public void relaySwitchFromH() {
        relaySwitchFromL();
    }

    /**
     * Eighth relay, from relaySwitchFromA to relaySwitchFromB.
     */
    public void relaySwitchFromI() {
        relaySwitchFromB();
    }

    /**
     * Third relay, reached from relaySwitchFromM.
     */
    public void relaySwitchFromJ() {
        relaySwitchFromH();
    }

    /**
     * Head of the chain as called from onCreate. No method in this class calls it, so entering
     * here runs all thirteen relays once.
     */
    public void relaySwitchFromK() {
        relaySwitchFromM();
    }

    /**
     * Fifth relay, from relaySwitchFromH to relaySwitchFromC.
     */
    public void relaySwitchFromL() {
        relaySwitchFromC();
    }

    /**
     * Second relay, directly after relaySwitchFromK.
     */
    public void relaySwitchFromM() {
        relaySwitchFromJ();
    }

    /**
     * Eleventh relay, from relaySwitchFromD to relaySwitchFromF.
     */
    public void relaySwitchFromN() {
        relaySwitchFromF();
    }

    /**
     * setContentView runs first because every findViewById below looks in the hierarchy it
     * inflates. The relay chain, the config fill and the toast follow the listener setup in that
     * order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws SuperNotCalledException if an onCreate override returns without this
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xipsgzixti);

        // All seventeen ids must exist in the layout. findViewById returns null for an unknown id,
        // and setOnClickListener would then throw NullPointerException.
        final View button = findViewById(R.id.lycidpozti);
        // ClickTrackAspect is called while the view is still visible, and
        // SensorsDataAutoTrackHelper after it has been hidden.
        View.OnClickListener viewOnClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Uses the captured reference, which is the same view as v because this listener
                // is registered only on that button. INVISIBLE keeps its layout space.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button.setOnClickListener(viewOnClickListener);

        // Each following block repeats this pattern with its own final reference, so a tap hides
        // only the button it lands on.
        final View button2 = findViewById(R.id.syctzmmeao);
        View.OnClickListener viewOnClickListener2 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button2.setOnClickListener(viewOnClickListener2);

        final View button3 = findViewById(R.id.lasmbvlajd);
        View.OnClickListener viewOnClickListener3 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button3.setOnClickListener(viewOnClickListener3);

        final View button4 = findViewById(R.id.xojzeycedn);
        View.OnClickListener viewOnClickListener4 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button4.setOnClickListener(viewOnClickListener4);

        final View button5 = findViewById(R.id.ajyskjimnu);
        View.OnClickListener viewOnClickListener5 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button5.setOnClickListener(viewOnClickListener5);

        final View button6 = findViewById(R.id.gikjjnspwt);
        View.OnClickListener viewOnClickListener6 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button6.setOnClickListener(viewOnClickListener6);

        final View button7 = findViewById(R.id.owwziobsqg);
        View.OnClickListener viewOnClickListener7 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button7.setOnClickListener(viewOnClickListener7);

        final View button8 = findViewById(R.id.zubcgpbbcv);
        View.OnClickListener viewOnClickListener8 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button8.setOnClickListener(viewOnClickListener8);

        // Nothing here makes a hidden button visible again. A later onCreate inflates the layout
        // anew.
        final View button9 = findViewById(R.id.tihruzqome);
        View.OnClickListener viewOnClickListener9 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button9.setOnClickListener(viewOnClickListener9);

        final View button10 = findViewById(R.id.arfetdvgvh);
        View.OnClickListener viewOnClickListener10 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button10.setOnClickListener(viewOnClickListener10);

        final View button11 = findViewById(R.id.cjcvppaqrh);
        View.OnClickListener viewOnClickListener11 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button11.setOnClickListener(viewOnClickListener11);

        final View button12 = findViewById(R.id.skcsxtmtqg);
        View.OnClickListener viewOnClickListener12 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button12.setOnClickListener(viewOnClickListener12);

        final View button13 = findViewById(R.id.uuslatihny);
        View.OnClickListener viewOnClickListener13 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button13.setOnClickListener(viewOnClickListener13);

        final View button14 = findViewById(R.id.poqbaayony);
        View.OnClickListener viewOnClickListener14 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button14.setOnClickListener(viewOnClickListener14);

        final View button15 = findViewById(R.id.rgctaaxdhv);
        View.OnClickListener viewOnClickListener15 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button15.setOnClickListener(viewOnClickListener15);

        final View button16 = findViewById(R.id.yptgtxqtjb);
        View.OnClickListener viewOnClickListener16 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button16.setOnClickListener(viewOnClickListener16);

        final View button17 = findViewById(R.id.xzbptjpeft);
        View.OnClickListener viewOnClickListener17 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button17.setOnClickListener(viewOnClickListener17);

        // Walks the forwarding chain that ends in showSwitch().
        relaySwitchFromK();

        // Seven fields receive fixed literals. The object is referenced only by this local
        // variable.
        ConfigBundle configBundle = new ConfigBundle();
        configBundle.first = "BHNhQpS5CTrZ87V9ZCQDrWHHCPKFZR1Rwl44c9ZBH2SgO2uKT7eZk9BoxBNvrNRo04fOFLugfUVIfZHLiKjJunaF";
        configBundle.second = "9JwEVZeyZVmZbi0CIoZ";
        configBundle.third = "RWGEPZDAN2zcNOG4hS8JNSyAi1A7xworAsA4aHLWVFIdhbkr";
        configBundle.fourth = "ZU4Ui7wWrtHSSW9WI6yZWLdx793Jl4A5kRifQnemaeIShqnmUmZ";
        configBundle.fifth = "eGnUh5SQW3OUzZ7dKPD";
        configBundle.sixth = "dzUkpGZT3nDM9HyKQshqelJ4vMcS5Af6vf7QyZ92d4i4j";
        configBundle.seventh = "uRo09EZdBf0mYR2VAmDZ0Z3sAoF7PSW";

        // Runs after the relay chain has returned, with text from a string resource shown for the
        // short duration.
        Toast.makeText(this, getString(R.string.tqupgxhydn), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch event is passed to ClickTrackAspect first. Returning super's result keeps normal
     * dispatch, so the click listeners still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called for an intent delivered to an existing instance. super runs before
     * PushAutoTrackHelper, and getIntent() keeps the launch intent since setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
