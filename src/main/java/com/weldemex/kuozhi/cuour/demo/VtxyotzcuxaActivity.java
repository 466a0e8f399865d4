/*
 * Inflates layout_txyotzcuxa and makes three views hide themselves when tapped. It then runs a
 * three-step relay chain ending in showScrollView, creates a PlayStatusObserver and shows a short
 * toast. Taps, raw touches and re-delivered intents go to ClickTrackAspect, the Sensors Data
 * helpers and the push tracker.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.PlayStatusObserver;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class VtxyotzcuxaActivity extends Activity {
    /**
     * Last relay before showScrollView. onCreate enters at relayInit, so the order is Init, Start,
     * Prepare, then the scroll view.
     */
    public void relayPrepare() {
        showScrollView();
    }

    /**
     * The ScrollView is built on this activity's context and is not attached to the content view,
     * so the screen does not change.
     */
    public void showScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }

    public void relayStart() {
        relayPrepare();
    }

    public void relayInit() {
        relayStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_txyotzcuxa);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.gcwgudclep);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect sees the view while it is still visible.
                // SensorsDataAutoTrackHelper receives it after it has been set INVISIBLE.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // findViewById returns null when the id is not in the inflated layout, and the next line
        // would then throw a NullPointerException out of onCreate.
        View secondView = findViewById(R.id.keimpgfxbf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.xjgbpkwoyk);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        relayInit();
        // The observer is constructed after the relay chain, and this method keeps no reference to
        // it.
        new PlayStatusObserver();
        Toast.makeText(this, getString(R.string.iddjocxvtm), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
