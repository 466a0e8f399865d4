/*
 * Builds a screen of eight tappable views, each of which hides itself when tapped, and reports
 * every tap and every raw touch to two click-tracking helpers. onCreate inflates the layout and
 * wires one listener per view. It then runs a five-method call chain that ends by creating a
 * RadioButton outside the layout, fills a config object with fixed strings and shows a short
 * toast. Touches pass through dispatchTouchEvent into ClickTrackAspect before normal dispatch. New
 * intents delivered to a running instance are handed to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.AppConfigProfile;

public class HewksbnxjorActivity extends Activity {


    /**
     * Last hop of the chain started by startRadioFlow; it adds nothing of its own and only
     * forwards to createRadioButton.
     */
    public void restoreRadio() {
        createRadioButton();
    }

    /**
     * Builds a RadioButton with this activity as its Context and marks it VISIBLE; it is held only
     * in a local and is not added to any parent view here.
     */
    public void createRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }

    /**
     * Calls runRadioFlow, then pollRadio, resetRadio, restoreRadio and finally createRadioButton;
     * no step checks state, so each call makes exactly one new button.
     */
    public void startRadioFlow() {
        runRadioFlow();
    }

    public void resetRadio() {
        restoreRadio();
    }

    public void runRadioFlow() {
        pollRadio();
    }

    public void pollRadio() {
        resetRadio();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below; without an inflated layout they return
        // null and the first setOnClickListener throws.
        setContentView(R.layout.layout_ewksbnxjor);
        // Every ID here must exist in layout_ewksbnxjor; a missing one yields null, and the
        // NullPointerException aborts onCreate before the later views are wired.
        View hideableView1 = findViewById(R.id.yuoylqhupw);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // In each listener the aspect hook sees the click first, the view is hidden next,
                // and the Sensors helper records it last, so both trackers log the tap that hides
                // the view.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's space in the layout so siblings do not shift, unlike
                // GONE; an invisible view also stops getting touch events, so a tap hides it at
                // most once.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern for each remaining view; every anonymous listener captures its own
        // hideableViewN, which Java allows because each local is effectively final.
        View hideableView2 = findViewById(R.id.jdyrtbbtcn);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView3 = findViewById(R.id.gohcywqvre);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView4 = findViewById(R.id.vsgsdobuqb);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView5 = findViewById(R.id.qacwcensnb);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView6 = findViewById(R.id.nijfvtinle);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView7 = findViewById(R.id.mcwqvwuikj);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideableView8 = findViewById(R.id.jyxviudytx);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all eight listeners are wired; it only creates a detached RadioButton and
        // leaves the views found above untouched.
        startRadioFlow();
        // Puts three fixed string literals into a fresh AppConfigProfile; the object lives only in
        // this local and is not passed anywhere in this method.
        AppConfigProfile appConfigProfile = new AppConfigProfile();
        appConfigProfile.key1 = "fAsdZko0o5lsOYyjca3HbuCxJhalD8Z9J6N18LQj";
        appConfigProfile.key2 = "dYxGu0HuMSkmUnCZTCL3CwWKVPZZdSfj53fwcxw0SPRfo1zjolOEhoIkGI1qp";
        appConfigProfile.key3 = "y3gtOwbOCSDQstwzveExmz";
        // Shown once per onCreate, so it appears again whenever the activity is recreated, for
        // example on rotation.
        Toast.makeText(this, getString(R.string.gcggxcsfwg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch before the view hierarchy sees it, so the hook observes a tap's
        // events before the matching click listener fires; returning super's result keeps normal
        // handling unchanged.
        ClickTrackAspect.onDispatchTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first, then the new intent goes to the push tracking helper; getIntent still
        // returns the launching intent because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
