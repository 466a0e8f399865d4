/*
 * Sets up a screen whose four views each hide themselves when clicked, reporting every click to
 * two tracking helpers, while every touch event and each new intent also go to a tracking hook
 * before normal handling. onCreate sets the layout, wires the four listeners and runs the reveal
 * chain, which passes through ten relay methods and ends in showFrame building a FrameLayout; it
 * then fills a strings holder and shows a short toast. The methods share no fields, and the one
 * order onCreate needs is that the content view is set before any view is looked up.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.FrameScreenStrings;

public class FrameScreenActivity extends Activity {

    // The reveal methods form one call chain that ends in showFrame().
    public void beginFrameReveal() {
        // Entry point, called from onCreate. Control then passes through continue, advance, step,
        // pass, handoff, relay, route, dispatch and queue, each making one unconditional call, so
        // entering the chain at any of these methods ends in showFrame.
        continueFrameReveal();
    }

    public void queueFrameReveal() {
        showFrame();
    }

    public void continueFrameReveal() {
        advanceFrameReveal();
    }

    public void showFrame() {
        // Built with this activity as its Context and held only in this local variable.
        FrameLayout view = new FrameLayout(this);
        view.setVisibility(View.VISIBLE);
    }

    public void handoffFrameReveal() {
        relayFrameReveal();
    }

    public void advanceFrameReveal() {
        stepFrameReveal();
    }

    public void passFrameReveal() {
        handoffFrameReveal();
    }

    public void dispatchFrameReveal() {
        queueFrameReveal();
    }

    public void stepFrameReveal() {
        passFrameReveal();
    }

    public void routeFrameReveal() {
        dispatchFrameReveal();
    }

    public void relayFrameReveal() {
        routeFrameReveal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all four ids looked up below, otherwise findViewById returns
        // null and the following setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.layout_jzfivdzzap);
        // Final so the anonymous listener can capture it and hide this same view.
        final View firstView = findViewById(R.id.cyalsjqfcv);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click before the view is hidden, and
                // SensorsDataAutoTrackHelper records it after.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift
                // when one is hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.xugkvzvwvv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.ipbdbpzile);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.exhvxitqpl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        beginFrameReveal();

        // The fields are filled here but not read by this activity.
        FrameScreenStrings helper = new FrameScreenStrings();
        helper.first = "YAi7xZaThBVadA0ue2D1HVYebDk0ZvSQlvE6";
        helper.second = "JeMrKGRdcI7Ia3gUHe6hxZQ0jYk9NT6g7Vc";
        helper.third = "7jEFlfPZVPjcb6IqU";
        helper.fourth = "iiMuOLPSibpvwa2QMcPPLsWrNMTxhltj6f0jm8pg3JjIyqk";
        helper.fifth = "tQeHSdsELYBmEYFf2JSwEDDLWVw6ooUWiZS12WZPZvgWOvQujjZF9JN5r9Tq1O14";
        helper.sixth = "IpZZTTWGOmVo3j90vtFvnTvDZqmcLYjB35Vf3f73BNpLyNlxMh8nBZ2CVqbGkOrh4TtoPEiFah4YygLp";
        helper.seventh = "w33aY4hNCmnajqWnUlECpe5t3w1q2tNG5FvB7OvpJZGsmOUJH40kfViBZd8EBR9BJb5kKK1pyfBxWdqaD4mblrQS75mnZHzFedpVoLoWHRy0NVbrP";
        helper.eighth = "udJQE4hOHupyfqc7oGkl6iQLYr";
        helper.ninth = "pq4rd5u0morLQQY7";


        Toast.makeText(this, getString(R.string.newzuydooj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches ClickTrackAspect first; returning super's result keeps normal
        // dispatch and its consumed flag unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs when an existing instance receives a new intent; the base class handles it first,
        // then the push tracker gets this activity and that intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
