/*
 * Inflates a layout and wires two views so that a click hides the clicked view, with
 * ClickTrackAspect notified before the hide and SensorsDataAutoTrackHelper after it. onCreate then
 * runs an eighteen-step forwarding chain that ends in showScrollView. It also fills a local
 * ScrollConfig with three strings and shows a toast. Touches pass through
 * ClickTrackAspect.trackTouch, and new intents reach PushAutoTrackHelper after the superclass
 * handler.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ScrollConfig;

public class RwveggergcuActivity extends Activity {
    public void routeScroll() {
        carryScroll();
    }

    public void relayScroll() {
        passAlongScroll();
    }

    public void passAlongScroll() {
        sendScroll();
    }

    public void deliverScroll() {
        steerScroll();
    }

    public void handScroll() {
        redirectScroll();
    }

    /**
     * Reached in this class only from guideScroll. It creates a ScrollView with this activity as
     * Context and sets it VISIBLE.
     */
    public void showScrollView() {
        View view = new ScrollView(this);
        view.setVisibility(View.VISIBLE);
    }

    public void steerScroll() {
        transferScroll();
    }

    public void sendScroll() {
        pipeScroll();
    }

    public void shiftScroll() {
        nudgeScroll();
    }

    public void conveyScroll() {
        moveScroll();
    }

    /**
     * Entry of the chain, in call order: forwardScroll, routeScroll, carryScroll, conveyScroll,
     * moveScroll, handScroll, redirectScroll, deliverScroll, steerScroll, transferScroll,
     * relayScroll, passAlongScroll, sendScroll, pipeScroll, bounceScroll, shiftScroll,
     * nudgeScroll, guideScroll, showScrollView.
     */
    public void forwardScroll() {
        routeScroll();
    }

    public void carryScroll() {
        conveyScroll();
    }

    public void bounceScroll() {
        shiftScroll();
    }

    public void pipeScroll() {
        bounceScroll();
    }

    public void nudgeScroll() {
        guideScroll();
    }

    public void moveScroll() {
        handScroll();
    }

    public void guideScroll() {
        showScrollView();
    }

    public void redirectScroll() {
        deliverScroll();
    }

    public void transferScroll() {
        relayScroll();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wveggergcu);
        // A missing id yields null here, and the next call then throws NullPointerException.
        // INVISIBLE keeps the hidden view's layout space.
        final View firstView = findViewById(R.id.jjfarijllr);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.jasiezchyc);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Passes through the forwarding chain down to showScrollView().
        forwardScroll();
        ScrollConfig o = new ScrollConfig();
        o.first = "4NSZE3uRMfeO9eLRyoWfiLtcZtRJpDWS08RtH9ZGVoN0wajNNZJgHOzxSEfTzP";
        o.second = "Z2ntOoqAZGvaa3PMBv6IF1sq0fcr3m2hOAe7MuZDPYwmZf0vopxROFyC";
        o.third = "ALz0ZwMrumd94j1qJ6Mx6yfSWv7v9uMoQdGE2jKLTc0L";
        // Runs on every onCreate, recreation included. getString throws if the resource id is
        // absent.
        Toast.makeText(this, getString(R.string.romvwrdatb), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        ClickTrackAspect.trackTouch(ev);
        // Returns the normal dispatch result, so touch handling by the views is unchanged.
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
