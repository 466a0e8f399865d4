/*
 * Shows a screen of nine tappable views, each of which hides itself when tapped and reports the
 * click to ClickTrackAspect and the Sensors Data auto-tracker. onCreate inflates the layout and
 * wires the listeners. It then runs a chain of twenty relayHop methods ending in revealSwitch, and
 * finally shows a short toast. Every touch event passes through ClickTrackAspect before normal
 * dispatch, and each new intent is handed to the push tracking helper. The relay methods share no
 * state, and each one calls exactly one other method.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import data.EmptyPageHolder;

public class SwitchDemoActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity setup has to run before setContentView and the view lookups that
        // follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zxastathyx);
        // Lookups only work after setContentView has inflated the layout. The variable is final so
        // the anonymous listener can capture it and hide this same view.
        final View qvcmhwgpdiView = findViewById(R.id.qvcmhwgpdi);
        qvcmhwgpdiView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each listener reports to ClickTrackAspect first, then changes visibility, then
                // notifies the Sensors Data tracker last, so both trackers see every tap on this
                // view.
                ClickTrackAspect.onClick(v);
                // INVISIBLE keeps the view's space in the layout, so the sibling views do not
                // shift when it disappears. Tapping it again cannot happen, because hidden views
                // do not receive clicks.
                qvcmhwgpdiView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View mgqqhsscftView = findViewById(R.id.mgqqhsscft);
        mgqqhsscftView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                mgqqhsscftView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View dglutmpmvhView = findViewById(R.id.dglutmpmvh);
        dglutmpmvhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                dglutmpmvhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View qmzcngkiilView = findViewById(R.id.qmzcngkiil);
        qmzcngkiilView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                qmzcngkiilView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ntifavgmqhView = findViewById(R.id.ntifavgmqh);
        ntifavgmqhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                ntifavgmqhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View yrtmfnqinjView = findViewById(R.id.yrtmfnqinj);
        yrtmfnqinjView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                yrtmfnqinjView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View weafpmbolpView = findViewById(R.id.weafpmbolp);
        weafpmbolpView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                weafpmbolpView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View yszwwnjzbnView = findViewById(R.id.yszwwnjzbn);
        yszwwnjzbnView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                yszwwnjzbnView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View cfqbyjqcbrView = findViewById(R.id.cfqbyjqcbr);
        cfqbyjqcbrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                cfqbyjqcbrView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards through the relay chain down to revealSwitch().
        relayHopThirteen();
        new EmptyPageHolder();
        // Shown once per onCreate, only after the whole relay chain has returned, because every
        // hop runs synchronously on the same thread.
        Toast.makeText(this, getString(R.string.xoxnnwhzak), Toast.LENGTH_SHORT).show();
    }
    /**
     * The hops run in this order starting from relayHopThirteen: 13, 17, 14, 16, 15, 4, 1, 10, 18,
     * 3, 7, 2, 5, 8, 12, 19, 11, 6, 9, 20. Each hop is visited exactly once with no cycle, so the
     * recursion depth stays bounded at about twenty-two frames.
     */
    public void relayHopOne() {
        relayHopTen();
    }
    public void relayHopTwo() {
        relayHopFive();
    }
    public void relayHopThree() {
        relayHopSeven();
    }
    public void relayHopFour() {
        relayHopOne();
    }
    public void relayHopFive() {
        relayHopEight();
    }
    public void relayHopSix() {
        relayHopNine();
    }
    public void relayHopSeven() {
        relayHopTwo();
    }
    public void relayHopEight() {
        relayHopTwelve();
    }
    public void relayHopNine() {
        relayHopTwenty();
    }
    public void relayToReveal() {
        revealSwitch();
    }
    /**
     * Builds a Switch on this activity's context and marks it visible. The reference is local, so
     * it is dropped when the method returns.
     */
    public void revealSwitch() {
        Switch sw = new Switch(this);
        sw.setVisibility(View.VISIBLE);
    }
    public void relayHopTen() {
        relayHopEighteen();
    }
    public void relayHopEleven() {
        relayHopSix();
    }
    public void relayHopTwelve() {
        relayHopNineteen();
    }
    /**
     * Entry point used by onCreate. Calling any other hop enters the chain partway and still
     * reaches revealSwitch, because every path leads to relayHopTwenty.
     */
    public void relayHopThirteen() {
        relayHopSeventeen();
    }
    public void relayHopFourteen() {
        relayHopSixteen();
    }
    public void relayHopFifteen() {
        relayHopFour();
    }
    public void relayHopSixteen() {
        relayHopFifteen();
    }
    public void relayHopSeventeen() {
        relayHopFourteen();
    }
    public void relayHopEighteen() {
        relayHopThree();
    }
    public void relayHopNineteen() {
        relayHopEleven();
    }
    /**
     * Last numbered hop. It hands off to relayToReveal, which is the only caller of revealSwitch.
     */
    public void relayHopTwenty() {
        relayToReveal();
    }

    /**
     * Every touch event is reported to ClickTrackAspect before the normal dispatch. Returning the
     * superclass result leaves touch handling unchanged.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The superclass runs first, then the push helper receives the same intent for this
        // activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
