/*
 * Shows five tappable views that each become invisible when tapped, reporting each click to
 * ClickTrackAspect and then to Sensors Data. After attaching the listeners, onCreate enters an
 * eighteen-method forwarding chain at probeRelativeLayout, whose only effect happens in
 * showRelativeLayout. It then fills a ScreenConfig and shows a toast. dispatchTouchEvent reports
 * every touch, and onNewIntent forwards the intent of a reused instance to Sensors Data push
 * tracking.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.ScreenConfig;

public class ClickHideFiveActivity extends Activity {

    public void refreshRelativeLayout() {
        revealRelativeLayout();
    }

    public void deferRelativeLayout() {
        delayRelativeLayout();
    }

    /**
     * This is the one method in the chain that acts: it builds a RelativeLayout on this activity's
     * Context and sets it VISIBLE, leaving the views set by setContentView untouched.
     */
    public void showRelativeLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    public void scanRelativeLayout() {
        traceRelativeLayout();
    }

    public void delayRelativeLayout() {
        pendRelativeLayout();
    }

    public void traceRelativeLayout() {
        trailRelativeLayout();
    }

    /**
     * From here each method forwards to exactly one other, with no branch or cycle. The order is
     * probe, scan, trace, trail, defer, delay, pend, suspend, stall, hold, pause, restore, reset,
     * commit, refresh, reveal, display, show. Entering at any of the eighteen therefore ends in
     * showRelativeLayout.
     */
    public void probeRelativeLayout() {
        scanRelativeLayout();
    }

    public void commitRelativeLayout() {
        refreshRelativeLayout();
    }

    public void restoreRelativeLayout() {
        resetRelativeLayout();
    }

    public void pendRelativeLayout() {
        suspendRelativeLayout();
    }

    public void suspendRelativeLayout() {
        stallRelativeLayout();
    }

    public void resetRelativeLayout() {
        commitRelativeLayout();
    }

    public void displayRelativeLayout() {
        showRelativeLayout();
    }

    public void trailRelativeLayout() {
        deferRelativeLayout();
    }

    public void pauseRelativeLayout() {
        restoreRelativeLayout();
    }

    public void holdRelativeLayout() {
        pauseRelativeLayout();
    }

    public void stallRelativeLayout() {
        holdRelativeLayout();
    }

    public void revealRelativeLayout() {
        displayRelativeLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below. Ids click_hide_five_1 to _5 must all be in this
        // layout, because a missing one returns null and the next setOnClickListener throws.
        setContentView(R.layout.layout_click_hide_five);

        // Id suffix n maps to the local button(n-1), so _1 goes to button and _5 to button4. Each
        // listener captures its own local, which must stay effectively final.
        View button = this.findViewById(R.id.click_hide_five_1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the spot reserved in the layout and stops the view from
                // receiving taps. A recreated activity inflates the layout again and shows all
                // five.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button1 = this.findViewById(R.id.click_hide_five_2);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button2 = this.findViewById(R.id.click_hide_five_3);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button3 = this.findViewById(R.id.click_hide_five_4);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button4 = this.findViewById(R.id.click_hide_five_5);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called after all five listeners are set; the call passes through seventeen hops before
        // it reaches showRelativeLayout.
        probeRelativeLayout();
        // Filled here and not used further
        ScreenConfig screenConfig = new ScreenConfig();
        screenConfig.value1 = "36eO3iUlk2oRlOYbJRvD";
        screenConfig.value2 = "UkxeTSY0tsi5d3j";
        screenConfig.value3 = "CSFYwlTUvMOixx0KC3lM1gxDZN1he8JMBuJcklGHny2J9uH0VFR2PB";
        screenConfig.value4 = "KfJg1Dz";
        screenConfig.value5 = "ocbhECUFm1weTVFSJJPlOEI1db49MDnLaSDlWpJ5CydJdSqS9ut98VLb6Dgwqv2ELTADMb6t1Fy";
        screenConfig.value6 = "nkKKxonOPRfjaI1r5itsflxNsZd5YuU5VDZiiAEH3ndL6m5dp4jIp2lg28uuhGfonRnq7xmLd";
        screenConfig.value7 = "9Wo14EfBF2Vbe583LSzhFzJE3qjK";
        screenConfig.value8 = "pPM9mtZP4Cz1BJHjbluDp51Q4CpFVmGZ81JdTE9duHIEomKh3F8K80Tmr";
        screenConfig.value9 = "7OP9SitOKZmn5Tf5UDK7";
        screenConfig.value10 = "pHnQYtqgZtfFIiZjRMRJOy2DIZsgg7Z0ejPAZei067jYYg";
        screenConfig.value11 = "Z0pMSdZAk5QV3OLYskL2CgKQLBuqGtbwLySfEhWGF38aw";
        screenConfig.value12 = "ow";
        screenConfig.value13 = "9UCmAamIBJY4PqIMumwb";
        screenConfig.value14 = "8ElBe9cDDniVPRxhM374g7gM";
        screenConfig.value15 = "NeBdnaryNcqIixDf6N9x8WxgqKgcG1c7EuD0T0c";
        // Last step of onCreate, so the toast appears on every creation, including recreation, but
        // not when onNewIntent reuses the instance.
        Toast.makeText(this, getString(R.string.click_hide_five_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch before the child views do; returning the result of super leaves the
        // handling unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then Sensors Data push tracking gets the new intent. getIntent() keeps
        // returning the launch intent, since setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
