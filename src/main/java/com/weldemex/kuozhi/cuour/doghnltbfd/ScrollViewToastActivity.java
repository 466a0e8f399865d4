/*
 * Sets up a screen of two clickable views that hide themselves when tapped, reporting the click to
 * ClickTrackAspect and the Sensors Data auto-track helper. onCreate wires both listeners, walks a
 * relay chain ending in a standalone ScrollView, fills a QuadTextHolder with four fixed strings
 * and shows a short toast. Touches and new intents are passed to ClickTrackAspect and the push
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.QuadTextHolder;

public class ScrollViewToastActivity extends Activity {
    
    public void relayScrollViewToastA() {
        relayToShowScrollView();
    }
    
    // Builds a ScrollView that is never attached to the layout
    public void showScrollView() {
        ScrollView element = new ScrollView(this);
        element.setVisibility(View.VISIBLE);
    }
    
    /**
     * Entry point from onCreate; the path is C, G, F, E, A, relayToShowScrollView, then
     * showScrollView, with one call per method.
     */
    public void relayScrollViewToastC() {
        relayScrollViewToastG();
    }
    
    public void relayToShowScrollView() {
        showScrollView();
    }
    
    public void relayScrollViewToastE() {
        relayScrollViewToastA();
    }
    
    public void relayScrollViewToastF() {
        relayScrollViewToastE();
    }
    
    public void relayScrollViewToastG() {
        relayScrollViewToastF();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lookups below; both ids must be in this layout, since findViewById
        // returns null otherwise and the listener call would throw.
        setContentView(R.layout.layout_zhxcovbcfn);
        final View firstView = findViewById(R.id.ctfarzdmuh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracks the click, hides the view with INVISIBLE, then reports to Sensors Data;
                // once hidden, the view takes no further touches.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.dnjsmxyuvc);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the relay chain only after both listeners are set.
        relayScrollViewToastC();
        // The four fields get fixed literals; the holder is local to onCreate.
        QuadTextHolder holder = new QuadTextHolder();
        holder.first = "t1Q4JsRKgE7EOLb5LDxFRhtQUnYjMGvPtiJQen0FpiGbGOLQVx6KmdZ";
        holder.second = "egLbVbEoJVQr5jJig4Pq24cS6nDIb6Hf6VaLjYDWBZHoz";
        holder.third = "ZjRo9cqvPAVzl1DPHFoLI8xawIs51GJst6k1YKjI7QceNCtwwZlqPgQ6G7jOjYmBHdvoudJEi7rBJSo7Z6R1rSkSc0wCcR";
        holder.fourth = "zo7tabDv5NRhA8Q1t7BiZZEcA";
        Toast.makeText(this, getString(R.string.jgkvuniaza), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to ClickTrackAspect first; super's result is returned as is.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
