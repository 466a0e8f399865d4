/*
 * Builds a screen from layout_frame_layout with three tappable views that each hide themselves
 * when tapped. Each tap is reported to ClickTrackAspect before the change and to the Sensors
 * helper after it. After wiring them, onCreate runs a forwarding chain entered at launchFrame that
 * ends in showFrameLayout. It then fills a local AppConfigI with string literals and shows a short
 * tip toast. Touch events and new intents pass through the same tracking hooks before or after the
 * framework's own handling.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.bean2.AppConfigI;

public class FrameLayoutActivity extends Activity {

    /**
     * End of the chain: creates a new FrameLayout with this activity as context and sets it
     * VISIBLE; it is neither kept in a field nor added to the content view here.
     */
    public void showFrameLayout() {
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void displayFrame() {
        showFrameLayout();
    }

    public void presentFrame() {
        displayFrame();
    }

    public void renderFrame() {
        presentFrame();
    }

    /**
     * The call order is not the declaration order. It runs launchFrame, openFrame, ensureFrame,
     * verifyFrame, renderFrame, presentFrame, displayFrame, then showFrameLayout, with no branch
     * or state change along the way.
     */
    public void openFrame() {
        ensureFrame();
    }

    public void launchFrame() {
        openFrame();
    }

    public void ensureFrame() {
        verifyFrame();
    }

    public void verifyFrame() {
        renderFrame();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_frame_layout);
        // The layout must define all three frame_layout_*_view ids, or findViewById returns null
        // and the listener setup throws.
        View firstView = findViewById(R.id.frame_layout_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracker first, then hide, then the Sensors helper. INVISIBLE keeps the view's
                // layout space, so the other two views do not move.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.frame_layout_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.frame_layout_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the eight-method chain once per onCreate, so each new instance of the activity
        // creates one more FrameLayout.
        launchFrame();
        // A fresh AppConfigI gets value1 to value13 from fixed string literals on every onCreate.
        AppConfigI appConfig = new AppConfigI();
        appConfig.value1 = "reHcw0EsrTlEjuh4BgJFEm7HHOtySpunaghK4Q9VLB7lLu4LqEBG";
        appConfig.value2 = "rfmN9wno6blm38P9NV4i";
        appConfig.value3 = "Ho9v5aducRn88U0Q3EtAEQmYG9JsKhR1b3N";
        appConfig.value4 = "gNTsKpRGWuFd7nLqxsjOfrzHvFZMWZWOUQ1npqMVKsHLtjh";
        appConfig.value5 = "2Hf6jPZwDk3ing9";
        appConfig.value6 = "CRydTQH3xnFsNKKFTS6qgQ5s9FWfbur2g0INQLrqZcngYb";
        appConfig.value7 = "pWll8nc4yZ";
        appConfig.value8 = "lf4cRSWCsnomHlEWyGEnTzj6epT4o";
        appConfig.value9 = "LjBp9gwWmspVNykJpB2WChgymE4BeStECUCeZWJZwEVeCgic77IjtkHJ9ojZCKL1In9ky45mNtW5";
        appConfig.value10 = "KuVkvxrLLb55YWpUhsB6lek6eCkBKT0mczpEnj3RxmFJE6Df";
        appConfig.value11 = "zVqzBEiBCffbIBFra06tFP";
        appConfig.value12 = "g3cO5dItfYk14RC9xzwwPrAvEkAlk1m6cZoYKqx5Vp";
        appConfig.value13 = "u5WIfb0rh2YYMnhKmhzOh29gZyEiFtc21q6PyHdJ";
        Toast.makeText(this, getString(R.string.frame_layout_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touch events reach ClickTrackAspect before normal dispatch; the superclass result is
        // returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework first, then the push tracker with the same intent; getIntent is not updated
        // because setIntent is never called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
