/*
 * Sets up a screen from a layout in which eleven views each get a tap handler: report the click to
 * ClickTrackAspect, hide the view, then report it to SensorsData. After wiring, onCreate calls
 * into an eighteen-link chain of forwarding methods whose last link constructs a Switch. It then
 * sets eight fixed strings on a FeatureSwitch and shows a short toast. All touch events pass
 * through ClickTrackAspect.trackTouch before the views get them, and new intents go to the
 * SensorsData push helper. No state is held in fields.
 */
package com.weldemex.kuozhi.cuour.activities;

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
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.FeatureSwitch;

public class SwitchActivity extends Activity {
    
// Each of these methods only forwards to the next one; the chain started in onCreate ends in createSwitch().
public void assembleSwitch(){
    composeSwitch();
}
public void initSwitch(){
    loadSwitch();
}
public void loadSwitch(){
    assembleSwitch();
}
public void constructSwitch(){
    buildSwitch();
}
public void composeSwitch(){
    constructSwitch();
}
public void buildSwitch(){
    produceSwitch();
}
public void generateSwitch(){
    makeSwitch();
}
public void produceSwitch(){
    generateSwitch();
}
public void setUpSwitch(){
    initSwitch();
}
/**
 * The last forwarding link. Anything that reaches it always ends in exactly one createSwitch call.
 */
public void spawnSwitch(){
    createSwitch();
}
public void launchSwitch(){
    prepareSwitch();
}
public void configureSwitch(){
    setUpSwitch();
}
public void arrangeSwitch(){
    configureSwitch();
}
/**
 * Called once from onCreate. The order is start, begin, launch, prepare, arrange, configure,
 * setUp, init, load, assemble, compose, construct, build, produce, generate, make, spawn, create,
 * so the call goes eighteen deep. beginSwitch and makeSwitch are declared after onCreate but
 * belong to the same path.
 */
public void startSwitch(){
    beginSwitch();
}
public void prepareSwitch(){
    arrangeSwitch();
}


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first and the layout is set before any lookup. Without the layout,
        // findViewById returns null and the listener call throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_osjbcbhegx);
        // The view is kept in an effectively final local so the anonymous listener can capture it.
        View firstView = findViewById(R.id.ccgvubbtow);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The order matters to the trackers. ClickTrackAspect sees the view still visible,
                // while SensorsDataAutoTrackHelper receives it after it has been set INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // An INVISIBLE view keeps its layout space but no longer gets taps. With nothing
                // here to show it again, each handler fires at most once from taps per activity
                // instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views two to eleven repeat the same handler with their own ids and captured locals.
        View secondView = findViewById(R.id.aiekthjkio);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.reswhvpzje);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.smcgvrqhmy);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.hcufbsgrxd);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.niozvhdzoc);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.hixlvsazls);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.fmuqioeyhf);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.jthapzujhy);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.ihndszgytp);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.edgxdzyzae);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
// The whole eighteen-link chain runs synchronously on the main thread before the holder is filled.
startSwitch();
// A new FeatureSwitch gets fixed strings in its eight public fields, text through extra. The
// object exists only inside onCreate.
FeatureSwitch holder = new FeatureSwitch();
holder.text = "zx05Nk8sBVo4KS1L85mDf1HDmwMTZ5OItn0LvJs5Gpx";
holder.label = "2UE4FWY";
holder.hint = "2T8f3bnxuvOvVMynrBo443I1zoBbjgvSQBRFIH7hwcYDpNOvsWSmEyGg6VT";
holder.tag = "MEspMsT8cfsASPtH5lI4bE6QpY8LS6YM";
holder.note = "F8rg7ZmqFgMyWqfIJzouP9Hwb7YyzgaAc36vkkGxaCm8gzcICOZMt";
holder.summary = "duscMlQLCka7Cwqyx97dj21Oqgcb1ombl8RByL8hsGdb5TIc5GFQv6I7Qs39wreERJZO4GKBk";
holder.detail = "msyxc0uRZutLxqS4tb7OiyQQgMeN1iGGj8pSL6";
holder.extra = "d37vjw5IcRK2ucSDhkfr0nDUFN1cYIm5JthD4rg";

        // The toast text is resolved from a string resource and shown for the short system
        // duration once queued.
        Toast.makeText(this, getString(R.string.dzgsltnuqm), Toast.LENGTH_SHORT).show();
    }
    

/**
 * The only link that does work. Each run creates a new Switch with the activity as Context and
 * keeps no reference to it.
 */
public void createSwitch(){
    Switch switchElement = new Switch(this);
    switchElement.setVisibility(View.VISIBLE);
}
public void makeSwitch(){
    spawnSwitch();
}
/**
 * Called by startSwitch. It hands on to launchSwitch, so the chain keeps moving back up the file.
 */
public void beginSwitch(){
    launchSwitch();
}

     @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every touch event for this window reaches trackTouch before any view handles it.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result preserves normal dispatch, which the click handlers rely on.
        return super.dispatchTouchEvent(ev);
    }

@Override
  @SensorsDataInstrumented
  public void onNewIntent(Intent intent) {
    // setIntent is not called, so getIntent() keeps the launching intent. The new one is available
    // only as the parameter here.
    super.onNewIntent(intent);
    // The new intent goes to the SensorsData push helper after the framework has handled it.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
