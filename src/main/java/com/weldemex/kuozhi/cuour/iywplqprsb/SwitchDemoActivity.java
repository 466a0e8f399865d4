/*
 * Builds a screen of seven views that each hide themselves when tapped, with click and touch
 * reporting to ClickTrackAspect and the SensorsData helpers. onCreate inflates the layout and
 * wires one listener per view. It then runs a chain of twenty one-line methods, from bounceSwitch
 * to createSwitch, which builds a Switch in memory. Last, it fills a local MusicPlayerManager with
 * literal strings and shows a toast. onNewIntent and dispatchTouchEvent forward their events to
 * tracking and then take the normal Activity path.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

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

import model.MusicPlayerManager;

/**
 * Screen whose views hide themselves when tapped.
 */
public class SwitchDemoActivity extends Activity {

    public void routeSwitch() {
        deferSwitch();
    }

    public void dispatchSwitch() {
        wrapSwitch();
    }

    public void forwardSwitch() {
        gateSwitch();
    }

    /**
     * Entry point of the chain, called from onCreate. It continues through delegate, revive,
     * drain, pass, queue, pump, flush, spin, forward and gate, then idle, dispatch, wrap, route,
     * defer, build, nudge and prepare, with no branch or loop.
     */
    public void bounceSwitch() {
        delegateSwitch();
    }

    public void deferSwitch() {
        buildSwitch();
    }

    public void prepareSwitch() {
        createSwitch();
    }

    public void queueSwitch() {
        pumpSwitch();
    }

    public void buildSwitch() {
        nudgeSwitch();
    }

    public void wrapSwitch() {
        routeSwitch();
    }

    public void passSwitch() {
        queueSwitch();
    }

    public void delegateSwitch() {
        reviveSwitch();
    }

    // Builds a Switch that is never attached to the layout.
    public void createSwitch() {
        // The local variable holds the only reference, with this Activity as the Context.
        Switch switchItem = new Switch(this);
        // VISIBLE is already a new View's default, so the state does not change.
        switchItem.setVisibility(View.VISIBLE);
    }

    public void drainSwitch() {
        passSwitch();
    }

    public void flushSwitch() {
        spinSwitch();
    }

    public void pumpSwitch() {
        flushSwitch();
    }

    public void reviveSwitch() {
        drainSwitch();
    }

    public void spinSwitch() {
        forwardSwitch();
    }

    public void idleSwitch() {
        dispatchSwitch();
    }

    public void nudgeSwitch() {
        prepareSwitch();
    }

    /**
     * Middle of the chain. forwardSwitch reaches it, and it hands on to idleSwitch.
     */
    public void gateSwitch() {
        idleSwitch();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups. Otherwise findViewById returns null and setOnClickListener
        // throws.
        setContentView(R.layout.layout_tfyumqxgpu);

        // The id must exist in layout_tfyumqxgpu. The final variable lets the listener hide this
        // exact view.
        final View tapTarget1 = this.findViewById(R.id.ghvujxladm);
        tapTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the layout does not shift. A view that is
                // not visible gets no more touches, so the listener fires at most once per view
                // until it is shown again.
                tapTarget1.setVisibility(View.INVISIBLE);
                // Sends the same click on after the view is hidden, while ClickTrackAspect saw it
                // before.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as the first target. Targets three to seven repeat it with their own ids.
        final View tapTarget2 = this.findViewById(R.id.kkarnwgjsy);
        tapTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget3 = this.findViewById(R.id.xniongpuiq);
        tapTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget4 = this.findViewById(R.id.kdxkwflpsd);
        tapTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget5 = this.findViewById(R.id.nirqcehamt);
        tapTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget6 = this.findViewById(R.id.fpbunkmipu);
        tapTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View tapTarget7 = this.findViewById(R.id.poichkuvts);
        tapTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tapTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the chain on the calling thread after all seven listeners are in place.
        bounceSwitch();
        // Assigns fifteen fields, first through fifteenth, of a local MusicPlayerManager from
        // string literals.
        MusicPlayerManager item = new MusicPlayerManager();
        item.first = "8MeO";
        item.second = "Z2jwGKRwMhJghgOtupIayz";
        item.third = "wD2Z9QHSqi5TxdsJ197ZVGZPDBRRC6pRO";
        item.fourth = "60O1AMvHhmPmsozjIBCJzOTDKYGlzuyHQ3xZjclwfD5945uHmY2";
        item.fifth = "lZu1zNbT";
        item.sixth = "MTShf3KtmhMnSFS7KW9clkZ8";
        item.seventh = "HajJZAMZ";
        item.eighth = "wGPiZ44E56vjfOlZMI5MoGd1CEFIo44wZaAAPe";
        item.ninth = "jp3TbUmdHjxtRgvyUslQgC2VcguFGcZisdaGvkqaJoH";
        item.tenth = "8n5pWqIhpsP8Ph1LZYBpZAUzOy54KFArVZ5vf7q8uZFC";
        item.eleventh = "lZ0ojZKs4UHCcnL";
        item.twelfth = "PTFbRa2PFu7B10QY";
        item.thirteenth = "vy75s3tCP3sswDRdNhePelrxRfUDzn5BH8k";
        item.fourteenth = "To6evBOQmlddDvQi7L63cIjtUl2DbpKVpOZQFBBAxV";
        item.fifteenth = "HF4UcgZuZ6UZLplkrojuZW6";
        // The message is a string resource, so it follows the locale. show() returns at once
        // without blocking onCreate.
        Toast.makeText(this, this.getString(R.string.lhwgsulswt), Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() still returns the starting intent, so the newer one is only available
        // through this parameter.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports every touch event before dispatch, including touches on hidden views.
        tracking.ClickTrackAspect.trackTouch(ev);
        // Returns super's result unchanged, so touch consumption is the same as in a plain
        // Activity.
        return super.dispatchTouchEvent(ev);
    }
}
