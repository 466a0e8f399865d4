/*
 * Builds a screen from layout_seek_bar whose one target view hides itself when clicked, and
 * reports clicks, touches and new intents to ClickTrackAspect and the Sensors Data helpers.
 * onCreate drives the whole flow in order: it sets the layout, wires the listener, runs a chain of
 * fourteen relay methods that ends in showSeekBar(), fills a ConfigRecordD with fixed strings and
 * shows a short toast. The relay methods share no state; each one only calls the next, so the
 * chain's order comes entirely from which method each body calls.
 */
package com.weldemex.kuozhi.cuour.placeholder;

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

import config.ConfigRecordD;

public class SeekBarActivity extends Activity {
    
    public void relayToLayout() {
        relayToRender();
    }
    
    public void relayToLoad() {
        relayToBind();
    }
    
    public void relayToInit() {
        relayToLoad();
    }
    
    public void relayToBind() {
        relayToFlush();
    }
    
    /**
     * Entry point of the chain, which runs Setup, Layout, Render, Measure, Reset, Boot, Cache,
     * EditHint, Start, Sync, Init, Load, Bind, Flush and then showSeekBar(). Each of the fourteen
     * relay methods appears exactly once and none calls back into an earlier one, so the chain
     * always ends after fifteen calls.
     */
    public void relayToSetup() {
        relayToLayout();
    }
    
    public void relayToSync() {
        relayToInit();
    }
    
    public void relayToReset() {
        relayToBoot();
    }
    
    public void relayToCache() {
        relayToEditHint();
    }
    
    /**
     * Builds a SeekBar with this activity as its context and sets it to VISIBLE; the bar is held
     * only in this local variable.
     */
    public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }
    
    public void relayToRender() {
        relayToMeasure();
    }
    
    public void relayToStart() {
        relayToSync();
    }
    
    public void relayToMeasure() {
        relayToReset();
    }
    
    public void relayToBoot() {
        relayToCache();
    }
    
    public void relayToFlush() {
        showSeekBar();
    }
    
    public void relayToEditHint() {
        relayToStart();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before findViewById, because without it the lookup returns null
        // and the setOnClickListener call below would throw.
        setContentView(R.layout.layout_seek_bar);
        View targetView = findViewById(R.id.seek_bar_target);
        targetView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        // INVISIBLE hides the view but keeps its space in the layout, so the views
                        // around it do not move; the two tracking calls run before and after this
                        // change.
                        targetView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Runs the method chain that ends in showSeekBar().
        relayToSetup();
        // A local record whose eleven fields are each given a fixed literal string before the
        // toast is shown.
        ConfigRecordD configRecordD = new ConfigRecordD();
        configRecordD.firstValue = "1v0RMmS7oYPWWFCwSJY4hHehakcj2hbrhiN2JyaauAvUQW2ZkB";
        configRecordD.secondValue = "bzzo4M5cjtkCOmUUEGj6osPRL6SA6Rnt3dCrFuGn64x";
        configRecordD.thirdValue = "mM5PHYfZDWOgo0quajHm7mqooC3DKNdPkC0BQ6po";
        configRecordD.fourthValue = "KDLxdyyZMRjOgBxHbUIqIAPLHY";
        configRecordD.fifthValue = "B66l39j3LTrqbFb4oHO3o1WpzhYOBc0cOHodbFyqaygbopH50M7HPbOUzcu34NB89YB9h";
        configRecordD.sixthValue = "6RJ0BYCP73V3q8nj3vHvMFfmWuSliMB7Z1Oc83KA0EQaFPZ1c2DhayZgEFEKmMdfvAk5WoZqFLTreZOyu";
        configRecordD.seventhValue = "pNEmzHvhI5Cke2j3VnxCI57PRk54g55Q9crnTUZMvRorar43PzeoWLvhHbiudII3xA3xMPA2JGowzHMZ";
        configRecordD.eighthValue = "JYnLr0RRrWjZ5YUiALVDFCFw";
        configRecordD.ninthValue = "trVF8";
        configRecordD.tenthValue = "rCNAZlohjivZ2MlAAJF";
        configRecordD.eleventhValue = "I5k9xonhH";
        // Shown last, so the toast only appears once the layout, the listener, the relay chain and
        // the record have all finished without throwing.
        Toast.makeText(SeekBarActivity.this, getString( R.string.seek_bar_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every touch before normal dispatch and returns super's result unchanged, so the
        // tracking does not change which view consumes the event.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, so the activity handles the new intent before this activity and the
        // intent are passed to the push tracking helper.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
