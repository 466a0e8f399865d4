/*
 * Inflates R.layout.layout_cyguownioy, makes each of eight views hide itself when tapped, and
 * reports clicks, raw touches and new intents to ClickTrackAspect and the Sensors Data helpers.
 * onCreate attaches the eight listeners, then runs a straight chain of fourteen stateless one-line
 * forwarding methods ending in showSwitch. Next it fills a vc.ValueBundle and shows a short toast.
 * The only state shared across methods is the view hierarchy set by setContentView.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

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

import vc.ValueBundle;

public class IcyguownioyActivity extends Activity {


    public void scheduleSwitchShow() {
        dispatchSwitchShow();
    }

    public void forwardSwitchShow() {
        relaySwitchShow();
    }

    public void passSwitchShow() {
        handOffSwitchShow();
    }

    public void redirectSwitchShow() {
        deferSwitchShow();
    }

    /**
     * End of the chain: creates a fresh Switch with this activity as its context, outside the
     * inflated layout, and sets it VISIBLE. The eight views wired in onCreate keep whatever
     * visibility they have.
     */
    public void showSwitch() {
        new Switch(this).setVisibility(View.VISIBLE);
    }

    public void bridgeSwitchShow() {
        scheduleSwitchShow();
    }

    public void relaySwitchShow() {
        redirectSwitchShow();
    }

    /**
     * Entry of the chain. The hops run queue, tunnel, forward, relay, redirect, defer, pipe,
     * chain, bridge, schedule, dispatch, route, pass and handOff, then reach showSwitch.
     */
    public void queueSwitchShow() {
        tunnelSwitchShow();
    }

    public void handOffSwitchShow() {
        showSwitch();
    }

    public void deferSwitchShow() {
        pipeSwitchShow();
    }

    public void tunnelSwitchShow() {
        forwardSwitchShow();
    }

    public void dispatchSwitchShow() {
        routeSwitchShow();
    }

    public void routeSwitchShow() {
        passSwitchShow();
    }

    public void pipeSwitchShow() {
        chainSwitchShow();
    }

    /**
     * Each link calls exactly one other method. Rewiring a link to point back at an earlier one
     * would recurse until StackOverflowError.
     */
    public void chainSwitchShow() {
        bridgeSwitchShow();
    }

    /**
     * setContentView has to come first: every findViewById below depends on the inflated layout
     * and would otherwise return null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cyguownioy);

        // The pattern repeats eight times: look up an id, then attach a listener that captures
        // this block's own local. A missing id makes findViewById return null, and
        // setOnClickListener then throws NullPointerException.
        View view0 = findViewById(R.id.ntxijtpvro);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect is called while the view is still visible, and
                // SensorsDataAutoTrackHelper after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so neighbouring views stay in place.
                // view0 and v refer to the same view here. Nothing in this class makes it visible
                // again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each listener hides only the view it was attached to, so taps on different views are
        // independent.
        View view1 = findViewById(R.id.ompzktrdcb);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.cnplryobkv);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.rcsieisehw);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.bneemvoppc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.raxxpiwnqu);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.dljuyvqjfs);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the eight lookups. A new view needs its own block and local, because each
        // listener captures its own variable.
        View view7 = findViewById(R.id.woduhpvmev);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the helper chain that ends in showSwitch()
        queueSwitchShow();

        // Fills a local vc.ValueBundle with eleven fixed literals, in the fields first through
        // eleventh.
        vc.ValueBundle config = new vc.ValueBundle();
        config.first = "Te8nFHJJj";
        config.second = "RRtgTsIW9Alyy9pzl";
        config.third = "NPDB5UFED5ZE4WmMVS1YWr8MBlcCZZfzq2o0vFWG5hMjKgJHYFAGLy1";
        config.fourth = "5wOk6Y5aFfRnv8yozf6yacVCIYez03Na0y7sZwPo72lt31p";
        config.fifth = "vAVle2qBwNpYB5HjwHqLCuYGQ68qHFM9aQQ0hcZg6npUsoZiFbanh3Vgc";
        config.sixth = "rWd5TBPrK58TaW77hwqOkla6ht8PnJEorgnjrYNtS4Q8mCP6Lri";
        config.seventh = "QnkZyC9om02YnytE0s3tV7yhGoo298DhShf5OqNrdEUkPv";
        config.eighth = "C2n07TiYYRciNnbkOD9PL5WJlc1YP";
        config.ninth = "QmUKZTmuPsOR4tZ4G7suFMBk5d0G";
        config.tenth = "k0ydJxai";
        config.eleventh = "TKsYI";
        // Shows R.string.wardpvdfwd as a short toast each time onCreate runs, including after the
        // activity is recreated.
        Toast.makeText(this, getString(R.string.wardpvdfwd), Toast.LENGTH_SHORT).show();

    }

    /**
     * Passes every touch to ClickTrackAspect.trackTouch before normal dispatch. Returning super's
     * result keeps the eight click listeners working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Calls super first, then gives the intent to PushAutoTrackHelper. getIntent() still returns
     * the launch intent, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
