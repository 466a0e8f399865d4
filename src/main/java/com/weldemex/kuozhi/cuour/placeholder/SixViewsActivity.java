/*
 * Builds a screen from layout_six_views with six views, each of which hides itself when clicked,
 * and reports clicks, touches and new intents to ClickTrackAspect and the Sensors Data helpers.
 * onCreate sets the layout, attaches six listeners of the same shape, runs a chain of fourteen
 * route methods that ends in showEditText(), fills a ConfigRecordA with fixed strings and shows a
 * short toast. The route methods keep no state; each one only calls the next. The six listeners do
 * not interact, because each one acts only on the view it captured.
 */
package com.weldemex.kuozhi.cuour.placeholder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigRecordA;

public class SixViewsActivity extends Activity {
    
    public void routeToInit() {
        routeToSetup();
    }
    
    /**
     * Builds an EditText with this activity as its context and sets it to VISIBLE; the field is
     * held only in this local variable.
     */
    public void showEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }
    
    public void routeToSync() {
        routeToCache();
    }
    
    public void routeToLoad() {
        routeToEditText();
    }
    
    public void routeToSetup() {
        routeToLayout();
    }
    
    public void routeToRender() {
        routeToSync();
    }
    
    /**
     * Last hop of the chain and the only caller of showEditText().
     */
    public void routeToEditText() {
        showEditText();
    }
    
    public void routeToBind() {
        routeToRender();
    }
    
    public void routeToReset() {
        routeToBoot();
    }
    
    public void routeToLayout() {
        routeToMeasure();
    }
    
    /**
     * Entry point of the chain: Start, Reset, Boot, Init, Setup, Layout, Measure, Flush, Bind,
     * Render, Sync, Cache, Load, EditText, then showEditText(). Each of the fourteen route methods
     * runs once with no cycle, so the chain ends after fifteen calls.
     */
    public void routeToStart() {
        routeToReset();
    }
    
    public void routeToMeasure() {
        routeToFlush();
    }
    
    public void routeToCache() {
        routeToLoad();
    }
    
    public void routeToBoot() {
        routeToInit();
    }
    
    public void routeToFlush() {
        routeToBind();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All six lookups below depend on this layout; if it is not set they return null and the
        // first setOnClickListener call throws, so none of the later steps in onCreate run.
        setContentView(R.layout.layout_six_views);
        // Each view gets its own listener that captures its own local, so clicking one view hides
        // only that view and leaves the other five unchanged.
        View firstView = findViewById(R.id.six_views_first);
        firstView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // ClickTrackAspect sees the click before the view is hidden, and the
                        // Sensors Data helper sees it after; the other five listeners keep this
                        // same order.
                        ClickTrackAspect.trackClick(v);
                        // INVISIBLE keeps the view's space in the layout, so hiding one of the six
                        // does not move the others.
                        firstView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Same pattern as the first view, here bound to six_views_second.
        View secondView = findViewById(R.id.six_views_second);
        secondView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        secondView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Same pattern, bound to six_views_third.
        View thirdView = findViewById(R.id.six_views_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        thirdView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Same pattern, bound to six_views_fourth.
        View fourthView = findViewById(R.id.six_views_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        fourthView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Same pattern, bound to six_views_fifth.
        View fifthView = findViewById(R.id.six_views_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        fifthView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Sixth and last listener, bound to six_views_sixth; the chain starts only after all six
        // are attached.
        View sixthView = findViewById(R.id.six_views_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ClickTrackAspect.trackClick(v);
                        sixthView.setVisibility(View.INVISIBLE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // Runs the method chain that ends in showEditText().
        routeToStart();
        // A local record whose eleven fields are each set to a fixed literal string after the
        // chain returns.
        ConfigRecordA configRecordA = new ConfigRecordA();
        configRecordA.firstValue = "Rn7thoQDgLoV9aDyufUw0fsNs";
        configRecordA.secondValue = "YGcmnu";
        configRecordA.thirdValue = "UFvffx";
        configRecordA.fourthValue = "5hRNS9hDZIbp57xpqLzeq8OWe2SY3U5RQq4ytszj2GkQwMkpW7CQcRA0w0mmI";
        configRecordA.fifthValue = "MUNa2CCuHgpkY3Vkgfwk6ttyEoQmdHMBHLAF";
        configRecordA.sixthValue = "aDiymUPo9lTPUzzzJOKe4zs4VYFDBhv1Hv7QmTgYK3GspEBdGT7i02O2A8D0HGI";
        configRecordA.seventhValue = "hv2bkTLQkZk58unMQTHU3ERlgz4Bo";
        configRecordA.eighthValue = "z83hJqGAoZGKLet1Ng3gV7GsDQZB9";
        configRecordA.ninthValue = "i2JSEMWj7vBS";
        configRecordA.tenthValue = "QVLEhIdqkMFPzcghlcQnlOAbKnNMYw0CM4NtPHwrZJpLLfv02WeG5YgDvrD1";
        configRecordA.eleventhValue = "5qFcpf4bapTLkZuqlrWVlZEgSErGj2tRWf9fDNYZEOLdFQ4AaZujkGLf8";
        // Shown last, so it only appears if every earlier step in onCreate finished without
        // throwing.
        Toast.makeText(SixViewsActivity.this, getString( R.string.six_views_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        // Records each touch first, then returns super's result unchanged so dispatch to the six
        // views behaves as it normally would.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super.onNewIntent with this activity and the new intent.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
