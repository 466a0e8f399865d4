/*
 * Builds a screen of eighteen views from layout_eighteen_view, each of which hides itself when
 * tapped. Every tap is reported to ClickTrackAspect before the visibility change and to the
 * Sensors Data helper after it. onCreate wires the eighteen listeners, then walks a chain of
 * eleven single-call relay methods ending in showLayout, fills a local TextQuadRecord and shows a
 * short toast. Every window touch goes to ClickTrackAspect.trackTouch before normal dispatch. A
 * new intent delivered to a running instance is forwarded to the push tracking helper after the
 * framework handles it.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.TextQuadRecord;

public class EighteenViewActivity extends Activity {

    /**
     * Sixth relay; in this class it is reached from relayToA, and after it the chain runs D, H, L,
     * C and G.
     */
    public void relayToI() {
        relayToD();
    }

    /**
     * Third relay, reached from relayToB; from here seven more links run before showLayout.
     */
    public void relayToK() {
        relayToJ();
    }

    /**
     * Last relay and, in this class, the only caller of showLayout.
     */
    public void relayToG() {
        showLayout();
    }

    /**
     * Eighth relay, reached from relayToD; removing or reordering any link cuts off every later
     * link, including showLayout.
     */
    public void relayToH() {
        relayToL();
    }

    /**
     * Head of the chain and the relay onCreate calls: F, B, K, J, A, I, D, H, L, C, G, then
     * showLayout, all run synchronously on the main thread inside onCreate.
     */
    public void relayToF() {
        relayToB();
    }

    /**
     * Second relay, reached from relayToF.
     */
    public void relayToB() {
        relayToK();
    }

    /**
     * The LinearLayout is created with this activity as context but is not added to any parent or
     * kept in a field, so marking it VISIBLE leaves the inflated layout unchanged.
     */
    public void showLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Ninth relay, reached from relayToH.
     */
    public void relayToL() {
        relayToC();
    }

    /**
     * Seventh relay, reached from relayToI.
     */
    public void relayToD() {
        relayToH();
    }

    /**
     * Fifth relay, reached from relayToJ.
     */
    public void relayToA() {
        relayToI();
    }

    /**
     * Fourth relay, reached from relayToK.
     */
    public void relayToJ() {
        relayToA();
    }

    /**
     * Tenth relay, reached from relayToL.
     */
    public void relayToC() {
        relayToG();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must come before any findViewById,
        // which returns null until a layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_eighteen_view);
        // Each block looks up a view by id and attaches an anonymous listener that captures that
        // effectively final local, so each listener hides exactly the view it is registered on.
        View firstView = this.findViewById(R.id.eighteen_view_first);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Records the click before the view changes state.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so siblings do not shift; no code here sets it
                // back to VISIBLE, so a hidden view stays hidden.
                firstView.setVisibility(View.INVISIBLE);
                // Both tracking calls receive the same tapped view v.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = this.findViewById(R.id.eighteen_view_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = this.findViewById(R.id.eighteen_view_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = this.findViewById(R.id.eighteen_view_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = this.findViewById(R.id.eighteen_view_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = this.findViewById(R.id.eighteen_view_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = this.findViewById(R.id.eighteen_view_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = this.findViewById(R.id.eighteen_view_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = this.findViewById(R.id.eighteen_view_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = this.findViewById(R.id.eighteen_view_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = this.findViewById(R.id.eighteen_view_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = this.findViewById(R.id.eighteen_view_twelfth);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = this.findViewById(R.id.eighteen_view_thirteenth);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = this.findViewById(R.id.eighteen_view_fourteenth);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = this.findViewById(R.id.eighteen_view_fifteenth);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = this.findViewById(R.id.eighteen_view_sixteenth);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = this.findViewById(R.id.eighteen_view_seventeenth);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventeenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the eighteen lookups; ids eighteen_view_first through eighteen_view_eighteenth
        // must all exist in layout_eighteen_view, or the matching setOnClickListener call throws a
        // NullPointerException.
        View eighteenthView = this.findViewById(R.id.eighteen_view_eighteenth);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the relay chain that ends in showLayout().
        relayToF();
        TextQuadRecord record = new TextQuadRecord();
        record.first = "9FGCencZB5Jw79b1N9nlPL0WkQVBD24f7RKZ8dTZiu5okeW2yC0ZkUrl1BkvYh6Zz";
        record.second = "eov13hKFZ1N0FF6m2p345lsSAAg0iOI8dWO9NQhawUqcpV1Kld8ZsJ3Y";
        record.third = "GAvht35wbNRHvVR6kf1u2on9567YyOPi3RkAiJDBoJ";
        record.fourth = "ncNS04MwFjnj1kZvmsTc5IOMpIUWa7kZUIQ6aSAuiZUNQ35eyPrrVzZlTOfTu4SfV";
        // Runs after the listeners and the relay chain, so the toast appears once each time
        // onCreate runs; getString resolves the text for the current locale.
        Toast.makeText(this, getString(R.string.eighteen_view_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sees every touch event before any child view does, including taps that later become clicks.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Returning super's result keeps the normal consumed or unconsumed answer unchanged.
        return super.dispatchTouchEvent(event);
    }
    /**
     * Runs instead of onCreate when an intent reaches an existing instance; getIntent() still
     * returns the original intent because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super so the framework handles the intent before the push helper sees it.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
