/*
 * Builds a screen from layout_bbuohirspi in which each of seventeen views hides itself when tapped
 * and reports the tap to two click trackers. onCreate inflates the layout before looking up any
 * view, then wires the listeners. It then runs a chain of forwarding methods that ends in one new
 * TextView, fills a local ConfigBlockC with fixed strings and shows a short toast. Every touch
 * that reaches the Activity first goes to ClickTrackAspect.trackTouch, and each Intent delivered
 * to a running instance goes to the push helper after the superclass has handled it.
 */
package com.weldemex.kuozhi.cuour.hkkyqopzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import configs.ConfigBlockC;

/**
 * Declares no fields, so all state it touches is either a view from the inflated layout or a local
 * created inside a method.
 */
public class XbbuohirspiActivity extends Activity {

    /**
     * Forwards to assembleViews, one step before the chain ends; no method in the chain calls back
     * to an earlier one, so each call finishes after one widget is made.
     */
    public void composeViews() {
        assembleViews();
    }

    public void buildViews() {
        composeViews();
    }

    /**
     * Starts the chain used by onCreate: setup, configure, initialize, arrange, layout, load,
     * build, compose, assemble, then createTextView, so one call makes exactly one TextView.
     */
    public void prepareViews() {
        setupViews();
    }

    public void configureViews() {
        initializeViews();
    }

    public void initializeViews() {
        arrangeViews();
    }

    public void setupViews() {
        configureViews();
    }

    /**
     * Builds a TextView in this Activity's context and sets it VISIBLE; the view is only
     * constructed and configured here, and nothing stores a reference to it.
     */
    public void createTextView() {
        new TextView(this).setVisibility(View.VISIBLE);
    }

    public void loadViews() {
        buildViews();
    }

    public void assembleViews() {
        createTextView();
    }

    public void arrangeViews() {
        layoutViews();
    }

    public void layoutViews() {
        loadViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Activity requires subclasses' onCreate to
        // call through to it.
        super.onCreate(savedInstanceState);

        // Must run before any findViewById below, since until the layout is inflated every lookup
        // would return null.
        setContentView(R.layout.layout_bbuohirspi);

        // Each id looked up here must exist in layout_bbuohirspi, because findViewById returns
        // null for a missing id and the setOnClickListener call that follows would then throw
        // NullPointerException.
        final View target1 = findViewById(R.id.jpfyqjarep);
        // The anonymous listener captures the final local target1, so it hides that exact view;
        // the same view also arrives as the view argument.
        target1.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               // The click goes to ClickTrackAspect while the view is still visible and to the
               // Sensors helper only after it has been hidden.
               ClickTrackAspect.trackClick(view);
               // INVISIBLE keeps the view's space in the layout, so sibling views do not shift;
               // nothing in this class makes it visible again, and taps on a hidden view are not
               // delivered to it.
               target1.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        // Uses the same pattern as target1 for each remaining id through target17: look the view
        // up, hide it on click, and report the click to both trackers.
        final View target2 = findViewById(R.id.rnmnygymuj);
        target2.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target2.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target3 = findViewById(R.id.slqymjmzqq);
        target3.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target3.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target4 = findViewById(R.id.egofbyhctt);
        target4.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target4.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target5 = findViewById(R.id.mpnzghughw);
        target5.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target5.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target6 = findViewById(R.id.hnugllhszk);
        target6.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target6.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target7 = findViewById(R.id.zepltfepho);
        target7.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target7.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target8 = findViewById(R.id.navupthgmc);
        target8.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target8.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target9 = findViewById(R.id.dkwsluhole);
        target9.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target9.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target10 = findViewById(R.id.emuzrocnir);
        target10.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target10.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target11 = findViewById(R.id.zyyeclrbdh);
        target11.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target11.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target12 = findViewById(R.id.tykqaesthp);
        target12.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target12.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target13 = findViewById(R.id.letemqiboc);
        target13.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target13.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target14 = findViewById(R.id.qmpnihelmx);
        target14.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target14.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target15 = findViewById(R.id.vgzjndrvrh);
        target15.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target15.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target16 = findViewById(R.id.pdvbroogyk);
        target16.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target16.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        final View target17 = findViewById(R.id.cbjfpvhwap);
        target17.setOnClickListener(new View.OnClickListener(){
           @Override
           @SensorsDataInstrumented
           public void onClick(View view) {
               ClickTrackAspect.trackClick(view);
               target17.setVisibility(View.INVISIBLE);
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
        });

        // Runs only after every listener is set and the layout is inflated; see prepareViews for
        // the full forwarding path.
        prepareViews();

        // Fills a new ConfigBlockC local with fixed string literals, set in field order from first
        // through tenth.
        ConfigBlockC config = new ConfigBlockC();
        config.first = "h5KUOiLDTurh";
        config.second = "vPcJeWnguZqZaKG5F3O2mvZVZxPW";
        config.third = "5xgvrOJgzdKm2VWBy4ms2PkUt12GIVCwV3yYvJeKGaeuNVMxd";
        config.fourth = "zT7TcdHruAE5r98e8";
        config.fifth = "lq5W6ykxjhTGwQ3LJN3ZgLbwCCb1RVczJMV3N";
        config.sixth = "Y3Z3w59jTA6YZ";
        config.seventh = "IS4p4hpyBifK4CSItzFVpJZLfvrYwiVLgI9iEhF";
        config.eighth = "WywiExzpS";
        config.ninth = "F78rSt1ZrFVTMr3J20ge7TrzHzxPJkJMmARjS2DROSk2wHxdLIRvEcWgJ2hT";
        config.tenth = "dak5SFjZJfQTOngAJvSNdNjANJhY";

        // Runs last in onCreate and shows the string resource mbnhsjubpb; LENGTH_SHORT is the
        // shorter of the two platform toast durations.
        Toast t = Toast.makeText(this, getString(R.string.mbnhsjubpb), Toast.LENGTH_SHORT);
        t.show();

    }


    /**
     * Every touch event for this window passes through here before it reaches any view, so
     * trackTouch also sees taps on views that have no listener; returning the superclass result
     * leaves dispatch and the consumed flag unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs when an Intent is delivered to an instance that is already running; the superclass
     * handles it first, then the push helper receives this Activity and the new Intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
