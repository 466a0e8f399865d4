/*
 * Builds a screen from layout_view_flipper with three views, each of which hides itself when
 * clicked, and reports clicks, touches and new intents to ClickTrackAspect and the Sensors Data
 * helpers. onCreate sets the layout, attaches the three listeners, runs a chain of twelve pass
 * methods that ends in showViewFlipper(), creates a ConfigRecordC and shows a short toast. The
 * pass methods share no state, and each one only calls the next.
 */
package com.weldemex.kuozhi.cuour.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigRecordC;

public class ViewFlipperActivity extends Activity {
    
    /**
     * Builds a ViewFlipper with this activity as its context and sets it to VISIBLE; the flipper
     * is held only in this local variable.
     */
    public void showViewFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }
    
    public void passToLayout() {
        passToRender();
    }
    
    public void passToSync() {
        passToReset();
    }
    
    public void passToLoad() {
        passToBoot();
    }
    
    /**
     * Entry point of the chain: Start, Cache, Sync, Reset, Bind, Measure, Layout, Render, Setup,
     * Load, Boot, Init, then showViewFlipper(). Each of the twelve pass methods runs exactly once,
     * so the chain ends after thirteen calls.
     */
    public void passToStart() {
        passToCache();
    }
    
    public void passToSetup() {
        passToLoad();
    }
    
    public void passToReset() {
        passToBind();
    }
    
    /**
     * Last hop of the chain, reached through passToBoot(), and the only caller of
     * showViewFlipper().
     */
    public void passToInit() {
        showViewFlipper();
    }
    
    public void passToBind() {
        passToMeasure();
    }
    
    public void passToRender() {
        passToSetup();
    }
    
    public void passToCache() {
        passToSync();
    }
    
    public void passToMeasure() {
        passToLayout();
    }
    
    public void passToBoot() {
        passToInit();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three lookups below need this layout; without it they return null and the first
        // setOnClickListener call throws.
        setContentView(R.layout.layout_view_flipper);
        // Each of the three listeners captures its own view, so clicking one hides only that view
        // and keeps its layout space.
        View firstView = findViewById(R.id.view_flipper_first);
        firstView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The click is recorded before the view is hidden, and the Sensors Data
                        // helper records it afterwards; the other two listeners follow the same
                        // order.
                        ClickTrackAspect.trackClick(v);
                        firstView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View secondView = findViewById(R.id.view_flipper_second);
        secondView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        secondView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        View thirdView = findViewById(R.id.view_flipper_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        thirdView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Runs the method chain that ends in showViewFlipper().
        passToStart();
        // Unlike the other screens, this record is created without any of its fields being set
        // here.
        ConfigRecordC configRecordC = new ConfigRecordC();
        // Shown last, after the listeners, the chain and the record.
        Toast.makeText(ViewFlipperActivity.this, getString( R.string.view_flipper_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        // Records the touch first and returns super's result unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, passing this activity and the new intent to the push
        // helper.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
