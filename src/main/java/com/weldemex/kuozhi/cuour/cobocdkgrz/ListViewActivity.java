/*
 * Builds a screen from a layout and wires six views so that each one hides itself when tapped,
 * reporting taps and touches to two tracking helpers. onCreate sets the layout first, then
 * registers the click listeners, then runs a chain of one-line methods that ends in showListView.
 * It then fills an ImageLoader with fixed strings and shows a short toast as its last step. Every
 * touch passes through dispatchTouchEvent, which records it before normal delivery. An intent
 * delivered to a running instance is handed to a push tracking helper after the base class
 * processes it.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.ImageLoader;

public class ListViewActivity extends Activity {

    /**
     * Creates a ListView with this activity as its context and sets it visible; the view is held
     * only in a local variable.
     */
    public void showListView() {
        ListView listview = new ListView(this);

        listview.setVisibility(View.VISIBLE);
    }

    /**
     * Third link of the chain: called by startShowListView, it passes control to
     * relayShowListView.
     */
    public void triggerShowListView() {
        relayShowListView();
    }

    /**
     * Fourth link: reached from triggerShowListView, it hands off to forwardShowListView.
     */
    public void relayShowListView() {
        forwardShowListView();
    }

    public void startShowListView() {
        triggerShowListView();
    }

    /**
     * Last forwarding link before the method that does the work.
     */
    public void forwardShowListView() {
        showListView();
    }

    /**
     * Entry point of the chain kickoffListView, startShowListView, triggerShowListView,
     * relayShowListView, forwardShowListView, showListView; each link only calls the next, so
     * entering at any link runs showListView exactly once.
     */
    public void kickoffListView() {
        startShowListView();
    }



    /**
     * setContentView must run before any findViewById, because the ids are looked up in the
     * inflated layout; if an id were absent, findViewById would return null and the following
     * setOnClickListener call would throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_srjtefiwhv);

        // The listener captures its view through a final local and hides that view, which is also
        // the clicked view. ClickTrackAspect records the click first, INVISIBLE then hides the
        // view while keeping its space in the layout, and the Sensors helper records the click
        // last. Nothing in this class makes the view visible again.
        final View view1 = findViewById(R.id.gfczyrkjav);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view2 through view6 repeat the same hide-on-click pattern, each for its own id.
        final View view2 = findViewById(R.id.abkttzdkve);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.xuowynbnpl);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.qerbgpsltz);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.fnlyrgklej);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.cwuvcxvkwv);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the forwarding chain only after all six listeners are registered.
        kickoffListView();

        // Only field assignments happen on the ImageLoader; no method of it is called here.
        ImageLoader imageLoader = new ImageLoader();
        imageLoader.first = "DQjPgW7QKvii5sQQk0KBCZOdulQsZDPLuZuP";
        imageLoader.second = "k1puV9T2Vk5ZPQNzwdPwUvIirIdI1F7SMRvIlc2VrED";
        imageLoader.third = "kQZaTE99hRG4KpBhIYxgsg4ZvxLYwZZCApVRT7Ll";
        imageLoader.fourth = "xVdupkEYuol7BQdwGmfRyu4kDraEif30KVJKY0P6ZKRRhyOwJxsdv6w9NydlZ5B";

        // The toast text comes from a string resource and is shown for the short duration.
        Toast.makeText(this, getString(R.string.ilphmmkleu), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each touch event goes to ClickTrackAspect before normal dispatch. The super result is
     * returned unchanged, so the tracking call does not alter which view consumes the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The base class handles the intent before PushAutoTrackHelper receives it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
