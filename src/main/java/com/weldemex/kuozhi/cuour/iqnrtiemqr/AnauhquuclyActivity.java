/*
 * Builds a screen from layout_nauhquucly in which nine views each hide themselves when tapped,
 * with the tap reported to two click trackers. After the listeners are wired, onCreate runs a long
 * forwarding chain that ends in one new SeekBar, fills a local ConfigBlockQ with fixed strings and
 * shows a short toast. Touch events and newly delivered Intents are passed to the tracking helpers
 * on their way through the usual Activity handling.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.ConfigBlockQ;

/**
 * Declares no fields, and every method from prepareViews onward belongs to one straight forwarding
 * chain.
 */
public class AnauhquuclyActivity extends Activity {

    /**
     * Forwards to renderViews, which leads to showViews and createSeekBar, the last three links of
     * the chain.
     */
    public void refreshViews() {
        renderViews();
    }

    public void bindViews() {
        styleViews();
    }

    public void composeViews() {
        assembleViews();
    }

    public void initializeViews() {
        arrangeViews();
    }

    public void buildViews() {
        composeViews();
    }

    public void arrangeViews() {
        layoutViews();
    }

    public void showViews() {
        createSeekBar();
    }

    public void loadViews() {
        buildViews();
    }

    public void setupViews() {
        configureViews();
    }

    /**
     * Builds a SeekBar in this Activity's context and sets it VISIBLE; the view is only
     * constructed and configured here, and nothing stores a reference to it.
     */
    public void createSeekBar() {
        new SeekBar(this).setVisibility(View.VISIBLE);
    }

    public void configureViews() {
        initializeViews();
    }

    public void assembleViews() {
        mountViews();
    }

    public void renderViews() {
        showViews();
    }

    public void layoutViews() {
        loadViews();
    }

    /**
     * Starts the chain: setup, configure, initialize, arrange, layout, load, build, compose,
     * assemble, mount, attach, bind, style, refresh, render, show, then createSeekBar. Each link
     * calls exactly one other method with no cycle, so one call creates one SeekBar.
     */
    public void prepareViews() {
        setupViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Activity requires subclasses' onCreate to
        // call through to it.
        super.onCreate(savedInstanceState);

        // Must be inflated before the lookups below, or each findViewById would return null.
        setContentView(R.layout.layout_nauhquucly);

        // Every id must exist in layout_nauhquucly, because a null result from findViewById makes
        // setOnClickListener throw NullPointerException.
        final View target1 = findViewById(R.id.gizhffimqc);
        target1.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               // The click is reported to ClickTrackAspect before the hide and to the Sensors
               // helper after it, so only the first tracker sees the view still visible.
               ClickTrackAspect.trackClick(view);
               // INVISIBLE keeps the view's layout space, so siblings do not move; nothing in this
               // class shows the view again.
               target1.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        // Repeats the target1 pattern for each id through target9.
        final View target2 = findViewById(R.id.dufmagkcja);
        target2.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target2.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target3 = findViewById(R.id.wkwteugtus);
        target3.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target3.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target4 = findViewById(R.id.qpuuzesvnw);
        target4.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target4.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target5 = findViewById(R.id.fthqrkejmd);
        target5.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target5.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target6 = findViewById(R.id.clgovhaiif);
        target6.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target6.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target7 = findViewById(R.id.oqjwraalux);
        target7.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target7.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target8 = findViewById(R.id.rkzcdhgtps);
        target8.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target8.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target9 = findViewById(R.id.nosxyxigty);
        target9.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target9.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        // Called after all nine listeners are attached; see prepareViews for the path it takes.
        prepareViews();

        // Fills a new ConfigBlockQ local with fixed literals, set in order from first through
        // eighth.
        ConfigBlockQ config = new ConfigBlockQ();
        config.first = "gOgTLfGw6m33jywDDNK9WP";
        config.second = "7y1D65b4eueU89R2mhaGz9QqJ3mmAEWPOSDRo9KZdV3C1RrASZh5Gn5zA9";
        config.third = "TmmwGyg";
        config.fourth = "IUUC17Zk8CKCZAGwjlUZUChmRg9Wrsph7aqmE9OUPoMIPrJmgywCkdCa";
        config.fifth = "A3H8j52G7QJB7cwJoElDJ0QTh5GQGeUyVEOSEFeJjDVQtg";
        config.sixth = "DOj0QSi6GDaAmH5SfagZlW";
        config.seventh = "yg0kVNJC5jf8NFbqnW4Jij7sd8oRzhqMiy4J3f9oOgqMl";
        config.eighth = "un4ZGzCFdpkDjhLzwylKj8pK40xaxk4J5mwZTQkoj5StzoWtuzFiEFgzRK2JhJH2Mj39Q6I2sJNV";

        Toast t = Toast.makeText(this, getString(R.string.ncfgyzkhzr), Toast.LENGTH_SHORT);
        t.show();

    }

    public void styleViews() {
        refreshViews();
    }

    public void attachViews() {
        bindViews();
    }

    /**
     * Reached from assembleViews in the middle of the chain and forwards to attachViews.
     */
    public void mountViews() {
        attachViews();
    }

    /**
     * Reports every touch to trackTouch before normal dispatch, and returns the superclass result
     * so whether the event was consumed is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The superclass handles the new Intent first, then the push helper receives this Activity and
     * that Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
