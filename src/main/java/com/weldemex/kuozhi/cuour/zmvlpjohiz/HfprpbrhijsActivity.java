/*
 * Inflates R.layout.layout_fprpbrhijs, makes its single listed view hide itself when tapped, and
 * reports clicks, raw touches and new intents to ClickTrackAspect and the Sensors Data helpers.
 * onCreate attaches the listener, runs a straight chain of fourteen one-line forwarding methods
 * ending in showLayout, fills a vc.DataBundle and shows a toast.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import vc.DataBundle;

public class HfprpbrhijsActivity extends Activity {


    public void scheduleLayoutShow() {
        dispatchLayoutShow();
    }

    public void handOffLayoutShow() {
        showLayout();
    }

    public void passLayoutShow() {
        relayLayoutShow();
    }

    public void dispatchLayoutShow() {
        routeLayoutShow();
    }

    public void chainLayoutShow() {
        bridgeLayoutShow();
    }

    public void bridgeLayoutShow() {
        scheduleLayoutShow();
    }

    public void routeLayoutShow() {
        forwardLayoutShow();
    }

    /**
     * End of the chain: builds a RelativeLayout with this activity as its context, not attached to
     * the inflated layout, and marks it VISIBLE.
     */
    public void showLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry of the chain. The hops run queue, tunnel, pass, relay, redirect, defer, pipe, chain,
     * bridge, schedule, dispatch, route, forward and handOff, then reach showLayout, with no
     * branches.
     */
    public void queueLayoutShow() {
        tunnelLayoutShow();
    }

    public void forwardLayoutShow() {
        handOffLayoutShow();
    }

    public void pipeLayoutShow() {
        chainLayoutShow();
    }

    public void deferLayoutShow() {
        pipeLayoutShow();
    }

    public void relayLayoutShow() {
        redirectLayoutShow();
    }

    public void redirectLayoutShow() {
        deferLayoutShow();
    }

    public void tunnelLayoutShow() {
        passLayoutShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fprpbrhijs);

        // The id must exist in layout_fprpbrhijs; otherwise findViewById returns null and
        // setOnClickListener throws.
        View view0 = findViewById(R.id.tpezyzzgws);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect logs the click while the view is visible, and
                // SensorsDataAutoTrackHelper logs it after the view is hidden.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the helper chain that ends in showLayout()
        queueLayoutShow();

        // Fills a local vc.DataBundle with fourteen fixed literals, in the fields first through
        // fourteenth.
        vc.DataBundle config = new vc.DataBundle();
        config.first = "cbNkz7lZQirJsZTnR2F0RZuE2";
        config.second = "uWZ0tzzf0Obx0B9xKdELWFiZ";
        config.third = "lNtx4ban";
        config.fourth = "lqKCo8EZ4fJymIwaxLJPkEwN5J";
        config.fifth = "Jamvcp0LGC0uk8STZfwiwna8HbdjaTvb1BDDZuvWtYEAdaSpT1lmNTs4";
        config.sixth = "DSsEf";
        config.seventh = "58E94hB5VqSAg0M6ZzmrnWcvZyFgVWO8kQNm97qsefMLLdwqx7TGwPF46K5wI5iQURQQhgqD6W";
        config.eighth = "gne99Ksj56eJ3z";
        config.ninth = "ZFNClOT7Z1LSzRTflVk65ZPJuFCde";
        config.tenth = "VZzZ7ajkriIeN";
        config.eleventh = "ozdYiQKqsMcZw1P4zA3PAKzZo3izMlFr6a7dvj4GD8ZWZUYLDSCm5jutzrRguAaeqnRauYHWKpzywr1";
        config.twelfth = "9ou8FzaKGcsjBzgF9DhluvJ9WCky1hxlKUlh4wH";
        config.thirteenth = "jlYQkdnUPOfRaRnhUFeuP5ERClHp4OeqraPf8jeDtuumjbNVeWNiZ";
        config.fourteenth = "o6khWS2";

        Toast.makeText(this, getString(R.string.mxzmrjmgum), Toast.LENGTH_SHORT).show();

    }

    /**
     * Logs each touch before normal dispatch, which still delivers the touch to the click listener
     * above.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs before PushAutoTrackHelper sees the intent, and getIntent() is left
     * unchanged.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
