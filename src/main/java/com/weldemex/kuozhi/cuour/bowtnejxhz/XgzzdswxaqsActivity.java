/*
 * Sets up a screen from a layout whose twelve tappable views each hide themselves when tapped,
 * with the tap reported to ClickTrackAspect before the visibility change and to
 * SensorsDataAutoTrackHelper after it. onCreate then enters a chain of twenty one-call relay
 * methods at relayGridStepU. That chain ends in showGridView and createGridView, which build a
 * GridView on this activity's context. onCreate next fills a local ConfigParamsShort with fixed
 * strings and shows a short toast. Every touch delivered to the activity goes through
 * ClickTrackAspect before normal dispatch, and new intents are passed to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigParamsShort;

public class XgzzdswxaqsActivity extends Activity {

    /**
     * Each relayGridStep method makes exactly one call, and together the twenty relays form a
     * single path with no repeats. Redirecting one of them can cut the path to createGridView.
     * Pointing one back at an earlier step would recurse until a StackOverflowError.
     */
    public void relayGridStepA() {
        relayGridStepL();
    }

    public void relayGridStepB() {
        relayGridStepP();
    }

    public void relayGridStepC() {
        relayGridStepN();
    }

    public void relayGridStepD() {
        relayGridStepM();
    }

    public void relayGridStepE() {
        relayGridStepC();
    }

    public void relayGridStepF() {
        relayGridStepD();
    }

    public void relayGridStepG() {
        relayGridStepH();
    }

    public void relayGridStepH() {
        relayGridStepJ();
    }

    public void relayGridStepI() {
        relayGridStepS();
    }

    public void relayGridStepJ() {
        relayGridStepT();
    }

    /**
     * Creates the GridView with this activity as its Context. The view is held only in a local
     * variable and is not added to any parent here, so no reference to it survives the return.
     */
    public void createGridView() {
        GridView grid = new GridView(this);
        grid.setVisibility(View.VISIBLE);
    }

    public void relayGridStepL() {
        relayGridStepE();
    }

    public void relayGridStepM() {
        relayGridStepR();
    }

    public void relayGridStepN() {
        relayGridStepF();
    }

    /**
     * Reached only through relayGridStepR at the end of the chain, and adds no logic before
     * delegating.
     */
    public void showGridView() {
        createGridView();
    }

    public void relayGridStepP() {
        relayGridStepQ();
    }

    public void relayGridStepQ() {
        relayGridStepI();
    }

    /**
     * Last relay in the chain begun by relayGridStepU; it hands off from the relay methods to
     * showGridView.
     */
    public void relayGridStepR() {
        showGridView();
    }

    public void relayGridStepS() {
        relayGridStepV();
    }

    public void relayGridStepT() {
        relayGridStepB();
    }

    /**
     * Entry point called from onCreate. Traced, the path runs U, G, H, J, T, B, P, Q, I, S, V, A,
     * L, E, C, N, F, D, M, R, then showGridView and createGridView, so one grid is built per
     * onCreate.
     */
    public void relayGridStepU() {
        relayGridStepG();
    }

    public void relayGridStepV() {
        relayGridStepA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must be initialized first. setContentView must also precede
        // every findViewById below, because those lookups search the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gzzdswxaqs);
        
        // If the layout lacks this id, findViewById returns null and setOnClickListener throws
        // NullPointerException. The same holds for each of the eleven lookups that follow.
        View firstView = findViewById(R.id.otjlsodmkm);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view while it is still visible and
                // SensorsDataAutoTrackHelper after it is hidden, so the two trackers observe
                // different states. All twelve listeners keep this order.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space, so sibling positions do not shift.
                // Nothing in this class makes the view visible again, so a second tap cannot reach
                // it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.qjagycywru);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.jfinhfaxvw);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.ysaqhydnsf);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.dmnckseynr);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.xiuqvejkyh);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.cwhwiehhjx);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.cqszjmbimt);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.yejsahfoxn);
        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.bwtydnhxvc);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.sddzwkpgmg);
        eleventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.vgiyhbfseq);
        twelfthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Forwarding chain that ends in createGridView()
        relayGridStepU();

        // Each of the six fields receives a fixed literal, and the object lives only in this
        // method's local variable.
        ConfigParamsShort configParamsShort = new ConfigParamsShort();
        configParamsShort.alpha = "DnjzRQYjxC0ocZZGIY6EAA6Kpg2IaTfL6nt";
        configParamsShort.beta = "sqZxIAPCT45JEVx6cD4cTaBIhy3a9H0rpoWAYBfKLaT8gw8OxbmgmxT9LHejFihJN8L4jSSOH2nQDlGHwDZhRVQhteppuUtzZksROuIBb1bGBtb";
        configParamsShort.gamma = "mO5BKcqw6NAsfAvEFJ1";
        configParamsShort.delta = "6TfnDAU5coghLkp5r2afsHz6RkrM6BZbkvwy5FDg4IzqWaikcQzRANim00ZVc1m1gNqtoxSKmhhn5R0ICUp";
        configParamsShort.epsilon = "5lL3lZyUShFrATm1Zl0mnFwVNKBnMYhWy07ETTCr3lA0sZNPdrzVeHQcOMlsxejAClo7Fm68eHZ7oSu";
        configParamsShort.zeta = "rzsxNzNzMG";

        // Runs last in onCreate, after all listeners are set and the grid chain has returned,
        // using the activity itself as the toast's Context.
        Toast.makeText(XgzzdswxaqsActivity.this, getString(R.string.amkuehuaaa), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch before the window dispatches it, so tracking sees events even when a
        // child view consumes them.
        ClickTrackAspect.trackTouch(event);
        // Returning the superclass result leaves touch handling unchanged; true means some view
        // consumed the event.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass handles the intent first, and only then is it given to
        // PushAutoTrackHelper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
