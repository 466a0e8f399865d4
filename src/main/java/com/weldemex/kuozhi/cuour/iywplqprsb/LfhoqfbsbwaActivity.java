/*
 * Sets up a screen whose four views each hide themselves when tapped, runs a two-step relay ending
 * in a detached ToggleButton, fills a ToggleButtonSettings with fixed strings and shows a short
 * toast. onCreate drives everything, and touch, click and new-intent events are passed to
 * ClickTrackAspect and the Sensors Data helpers in the same way as in the other activities of this
 * package.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.ToggleButtonSettings;

public class LfhoqfbsbwaActivity extends Activity {
    public void relay2() {
        showToggleButton();
    }

    /**
     * Entry point used by onCreate: relay1 calls relay2, which calls showToggleButton.
     */
    public void relay1() {
        relay2();
    }

    public void showToggleButton() {
        // The view is never attached to a layout.
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the view hierarchy that the four findViewById lookups below depend on.
        setContentView(R.layout.layout_fhoqfbsbwa);
        final View firstView = findViewById(R.id.wftqmrohoz);
        // The tap is logged by ClickTrackAspect before the view is hidden and by Sensors Data
        // after; INVISIBLE keeps the view's layout space.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);firstView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.pfvxhiveok);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);secondView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.hvywwpqjee);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);thirdView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.milgfqwjba);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackClick(v);fourthView.setVisibility(View.INVISIBLE); SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // Runs after all listeners are set, so a failed lookup above stops onCreate before the
        // relay runs.
        relay1();
        ToggleButtonSettings t1 = new ToggleButtonSettings();
        t1.firstText = "8gSEGttlIYRqZTnjGZeWlmQIr4x4ligtkZoWkhZIPOBMWYTPTg1vZGHy11OPO7xSRTmb";
        t1.secondText = "dmxYKKEFCpBIEA9mnm0xf73E";
        t1.thirdText = "QG7gzQy0YMj3dBcBx6nPqQ";
        t1.fourthText = "EsMgKnlGf";
        t1.fifthText = "A8gA8LOM2YxqHstjlfNxEk82Qxz4UMBD1SPIIUAZfQE57kzt2KZlquaQZwZiLYwfIygWuC3f64iwhekji44VY7G9pS";
        // The toast comes last in onCreate and shows the string resource briefly.
        Toast.makeText(this, getString(R.string.rpfnswskqx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first; the new intent is then given to PushAutoTrackHelper, and getIntent()
        // still returns the intent that first started the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
