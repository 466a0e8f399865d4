/*
 * Builds a screen from layout layout_ytypshjuks in which each of 19 views hides itself when
 * clicked. Every click is reported to ClickTrackAspect before the hide and to
 * SensorsDataAutoTrackHelper after it. Once the listeners are wired, onCreate runs a short call
 * chain that ends in createGridView, which builds a GridView kept only in a local variable, then
 * fills a local InfoBeanU and shows a short toast. dispatchTouchEvent reports every touch before
 * normal dispatch, and onNewIntent passes a new intent to the Sensors Data push helper. The only
 * state that outlives onCreate is each final view reference captured by its own listener.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import app.bean.InfoBeanU;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import tracking.ClickTrackAspect;

/**
 * Nothing here records which views have been hidden, and onCreate reads savedInstanceState only to
 * pass it to super.
 */
public class GridViewActivity extends Activity {
    /**
     * The GridView takes this activity as its Context and is set VISIBLE, but it stays in a local
     * variable with no parent, so the view tree set by setContentView is unchanged.
     */
    public void createGridView() {
        GridView element = new GridView(this);
        element.setVisibility(View.VISIBLE);
    }

    /**
     * Start of the chain: chainGridView calls relayGridView, which calls passGridView, which calls
     * createGridView. Calling any link runs every link below it.
     */
    public void chainGridView() {
        relayGridView();
    }

    /**
     * Middle link; it is the only route from chainGridView down to passGridView.
     */
    public void relayGridView() {
        passGridView();
    }

    /**
     * Last forwarding step; the widget itself is built in createGridView.
     */
    public void passGridView() {
        createGridView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because Activity throws SuperNotCalledException when an
        // override skips it.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById, since before setContentView there
        // is no view tree and every lookup returns null.
        setContentView(R.layout.layout_ytypshjuks);
        // Each id must exist in layout_ytypshjuks: a missing id makes findViewById return null,
        // and the setOnClickListener call that follows throws NullPointerException.
        final View resId2131375496 = findViewById(R.id.zohekjxlty);
        // The reference is final because the anonymous listener captures it. It is the same object
        // the framework passes in as v, so hiding it hides the clicked view.
        resId2131375496.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick runs while the view is still visible, so it sees the state before the
                // hide.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not move;
                // GONE would let them reflow.
                resId2131375496.setVisibility(View.INVISIBLE);
                // trackViewOnClick runs after the hide, so it sees the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each listener changes only its own view, so clicking this one leaves the other 18
        // untouched.
        final View resId2131375223 = findViewById(R.id.yslwvykoam);
        resId2131375223.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131375223.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131363989 = findViewById(R.id.cybgzlygzc);
        viewId2131363989.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131363989.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131364716 = findViewById(R.id.enbuukngfg);
        resId2131364716.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131364716.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // If a click reaches a view that is already hidden, setting INVISIBLE again leaves it as
        // it is.
        final View fifthView = findViewById(R.id.xelmeucfrk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131372059 = findViewById(R.id.tgtnyepbyc);
        resId2131372059.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131372059.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.ykcpxojevd);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131368408 = findViewById(R.id.lyqdeazcuo);
        resId2131368408.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131368408.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // All handlers keep the same order of trackClick, hide, then trackViewOnClick. A new
        // handler should keep this order so that both trackers see the same before and after
        // states.
        final View viewId2131369306 = findViewById(R.id.nykugewuyn);
        viewId2131369306.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131369306.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView = findViewById(R.id.vhqvwvnfle);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resourceId2131362228 = findViewById(R.id.allbgcnsln);
        resourceId2131362228.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131362228.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resourceId2131367022 = findViewById(R.id.iwhpfnncht);
        resourceId2131367022.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131367022.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131367474 = findViewById(R.id.ketndwflku);
        viewId2131367474.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131367474.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131368480 = findViewById(R.id.mbuykxlsno);
        resId2131368480.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131368480.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131367531 = findViewById(R.id.kixdkwizhl);
        viewId2131367531.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131367531.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener is attached here, but it cannot fire until onCreate has returned, because
        // clicks are delivered on the main thread that is running onCreate.
        final View resourceId543 = findViewById(R.id.qzddhhzvva);
        resourceId543.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId543.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131369895 = findViewById(R.id.pldiqlqluz);
        viewId2131369895.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131369895.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resourceId2131361830 = findViewById(R.id.aaqyjylqvg);
        resourceId2131361830.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131361830.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the 19 listeners; all of them are attached before chainGridView runs.
        final View resId2131374647 = findViewById(R.id.wxdtwmxbio);
        resId2131374647.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131374647.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the three-step chain down to createGridView and returns only after the local
        // GridView has been built.
        chainGridView();
        InfoBeanU infoBean = new InfoBeanU();
        infoBean.name = "53Mh3Uge4iJnJiiGE1MvdL5NKLwlbZY9G";
        infoBean.title = "jpN6csMc7zUceMjB4VZKgdhFmF9DO7ELqc8w8H7zjLCkU5e5hTC3S";
        infoBean.url = "wZlRBEgIM10dR5gZyv593fZYbKicdzcAwLJ";
        infoBean.code = "Z0gzaIrFG6aV2KsSC";
        // getString resolves the resource for the current configuration. The toast appears on
        // every onCreate, including each time the activity is recreated.
        Toast.makeText(GridViewActivity.this, getString(R.string.egxibrkxju), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        // The return value comes straight from the default dispatch, which decides whether the
        // event was consumed.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // onNewIntent runs instead of onCreate when an existing instance receives a new intent, so
        // the listeners are not rebuilt. Activity.onNewIntent does not replace getIntent(), so
        // code that reads getIntent() still sees the first intent.
        super.onNewIntent(intent);
        // The push helper is called after super has handled the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
