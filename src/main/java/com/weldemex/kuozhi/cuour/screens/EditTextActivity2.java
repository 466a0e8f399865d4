package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.KeyConfigB;

public class EditTextActivity2 extends Activity {

    /**
     * Last link before showEditText. It only forwards the call.
     */
    public void dispatchShowEditText() {
        dispatchEditTextChain();
    }

    /**
     * Entry to a chain of single forwarding calls. The order is startEditTextChain,
     * routeToEditTextStart, routeToShowEditText, continue, relay, forward, proceed, advance,
     * finish, dispatchShowEditText, dispatchEditTextChain and then showEditText. Declaration order
     * does not match call order. Each method is called once, with no cycle; making any hop point
     * back to an earlier one gives unbounded recursion and StackOverflowError.
     */
    public void startEditTextRoute() {
        startEditTextChain();
    }

    public void routeToShowEditText() {
        continueEditTextRoute();
    }

    public void advanceEditTextRoute() {
        finishEditTextRoute();
    }

    public void continueEditTextRoute() {
        relayEditTextRoute();
    }

    /**
     * Creates an EditText that is never attached to the window, so setting it VISIBLE has no
     * visible result.
     */
    public void showEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    public void proceedEditTextRoute() {
        advanceEditTextRoute();
    }

    public void forwardEditTextRoute() {
        proceedEditTextRoute();
    }

    public void relayEditTextRoute() {
        forwardEditTextRoute();
    }

    public void finishEditTextRoute() {
        dispatchShowEditText();
    }

    public void routeToEditTextStart() {
        routeToShowEditText();
    }

    public void startEditTextChain() {
        routeToEditTextStart();
    }

    public void dispatchEditTextChain() {
        showEditText();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lookups below. An id missing from this layout makes findViewById
        // return null, and the following setOnClickListener would then throw NullPointerException.
        setContentView(R.layout.layout_hvtlqmyica);

        View firstView = findViewById(R.id.rhravprsjy);
        // Fourteen views in total, each with a listener that hides only itself. The captured local
        // must stay effectively final.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the view is hidden.
                ClickTrackAspect.trackViewClick(v);
                // INVISIBLE keeps the layout space reserved. A hidden view stops receiving clicks,
                // so each listener runs at most once while the view stays hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Recorded after the view is hidden, using the same view v.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.wughchlufv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.gmaaqejuzq);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.cuhuzxgked);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.siiwnmzksv);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.ktwgwkmcvu);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.hfovlytwhr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.cxaheacfhr);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.vvmtfdwgqi);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.brrvyzykxz);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.ijchsjxugs);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.uyejgcjwcc);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirteenthView = findViewById(R.id.nynrkskweg);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourteenthView = findViewById(R.id.sqkktyrgjn);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The whole chain runs synchronously within onCreate, after all listeners are attached.
        startEditTextRoute();
        KeyConfigB keyB = new KeyConfigB();
        keyB.first = "4aNTS0qgH1ZtPntPwar6ziLrFtWfioWxjrdpS2UFWQR29";
        keyB.second = "tasHvzRHdQOtJcr4A8lZt334nMRPrJO7";
        keyB.third = "5dYatYpjC1y1wwvvDd9z61wltYBqax8StmtUKnv5ardeZDSI9LeD8nefoHNrCHYptjmJFN";
        keyB.fourth = "MzkZ6Z1AZjgptTZdCY1oeLs2PAZE";
        keyB.fifth = "UlEiRVPxhGPN5lsxkzd8Ns8zcm9irw2MESHkm0hNrkusOnEZMTNniqjhgPAplpnmIecPKMAQCHNzfK";
        // Shown on each onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.cefvudqvhn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records every touch before dispatch, whether or not it turns into a click.
        ClickTrackAspect.trackTouchEvent(ev);
        // The super result is returned as is, so touch consumption is unaffected by tracking.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first; getIntent() keeps the original intent unless setIntent
        // is called.
        super.onNewIntent(intent);
        // Hands each newly delivered intent to the push tracker when the existing instance is
        // reused.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
