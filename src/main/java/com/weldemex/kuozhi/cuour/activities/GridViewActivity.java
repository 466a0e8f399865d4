/*
 * Builds a screen from a layout and gives thirteen of its views a tap handler that reports the
 * click to two trackers and hides the view. After wiring them, onCreate enters a chain of
 * twenty-two forwarding methods, declared partly above and partly below onCreate, whose last link
 * constructs a GridView. It then fills a TextHolder with a fixed string and shows a short toast.
 * Each touch event is passed to ClickTrackAspect.trackTouch before the views see it, and new
 * intents go to the SensorsData push helper. The class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextHolder;

public class GridViewActivity extends Activity {
    
// Each of these methods only forwards to the next one; the chain started in onCreate ends in createGridView().
public void arrangeGridView(){
    configureGridView();
}
/**
 * Entry link called from onCreate. The order runs start, begin, launch, prepare, arrange,
 * configure, setUp, init, load, assemble, compose, construct, build, produce, generate, make,
 * spawn, attach, place, render, show, create. That makes twenty-two calls deep, so a stack trace
 * from createGridView shows every link.
 */
public void startGridView(){
    beginGridView();
}
/**
 * Entering here runs only the last five links: spawn, attach, place, render, show, then create.
 */
public void spawnGridView(){
    attachGridView();
}
public void attachGridView(){
    placeGridView();
}
public void placeGridView(){
    renderGridView();
}
public void configureGridView(){
    setUpGridView();
}
public void buildGridView(){
    produceGridView();
}
public void launchGridView(){
    prepareGridView();
}
public void beginGridView(){
    launchGridView();
}
/**
 * The only link that does work. Each pass through the chain builds a new GridView with the
 * activity as Context and keeps no reference to it.
 */
public void createGridView(){
    GridView gridView = new GridView(this);
    gridView.setVisibility(View.VISIBLE);
}
public void produceGridView(){
    generateGridView();
}
public void renderGridView(){
    showGridView();
}
public void showGridView(){
    createGridView();
}
public void generateGridView(){
    makeGridView();
}
public void prepareGridView(){
    arrangeGridView();
}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must come before the lookups.
        // Otherwise findViewById returns null and the following setOnClickListener throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jiozdktuxw);
        // The lookup result is effectively final, which the anonymous listener below needs in
        // order to capture it.
        View firstView = findViewById(R.id.rmsgnjmvgt);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to ClickTrackAspect before the view is hidden. The
                // SensorsData call comes after, when the view is already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE still reserves the view's layout space, and an invisible view stops
                // getting taps. Nothing here restores it, so each of these handlers runs at most
                // once from taps.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through thirteenth views follow the same three-step handler. Only the id and
        // the captured local change.
        View secondView = findViewById(R.id.mwizqrluoi);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.ajgwhhyyvo);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.mforjsdfrg);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.jffdpsmwjq);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.nlqelpwxmr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.xqbkbstkpl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.pmfuoczsxx);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.fbcnzekprc);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.qhzvuafblt);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.hklrkssgab);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.fvzfdplcqr);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.tlyegmvyzm);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
// Runs the whole twenty-two-link chain synchronously on the main thread before the toast is shown.
startGridView();
// A new TextHolder gets one fixed string in its public text field. The object is local to
// onCreate.
TextHolder holder = new TextHolder();
holder.text = "9Z3ZmQNi0FEkrjOQOtrrkw9o8dP2WlV66MTb";

        // The message comes from a string resource resolved for the current configuration and is
        // shown for the short system duration.
        Toast.makeText(this, getString(R.string.deitgsiccj), Toast.LENGTH_SHORT).show();
    }
    

/**
 * Declared after onCreate but still part of the same chain, between compose and build. Moving or
 * renaming any of these methods breaks the forwarding path.
 */
public void constructGridView(){
    buildGridView();
}
public void makeGridView(){
    spawnGridView();
}
public void initGridView(){
    loadGridView();
}
/**
 * Reached from configureGridView. It leads through init, load, assemble and compose into
 * construct, which is declared above.
 */
public void setUpGridView(){
    initGridView();
}
public void composeGridView(){
    constructGridView();
}
public void loadGridView(){
    assembleGridView();
}
public void assembleGridView(){
    composeGridView();
}

     @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Runs on every touch event delivered to the window, before it is routed to any view.
        ClickTrackAspect.trackTouch(ev);
        // Passing through super's result keeps taps reaching the click handlers. Returning a
        // constant here without calling super would cut them off.
        return super.dispatchTouchEvent(ev);
    }

@Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // getIntent() is left pointing at the launching intent because setIntent is not called. The
    // new data is only in the parameter.
    super.onNewIntent(intent);
    // The new intent is handed to the SensorsData push helper for push tracking.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
