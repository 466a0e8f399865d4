/*
 * Builds the relative panel screen: onCreate inflates layout_relative_panel, gives two items
 * listeners that hide them when tapped, runs a delegation chain, fills a RelativePanelStrings
 * holder and shows a short toast. Each tap is reported to ClickTrackAspect before the item is
 * hidden and to the Sensors Data helper after. Every touch passes through ClickTrackAspect first.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import holders.RelativePanelStrings;

public class RelativePanelActivity extends Activity {

    public void bindLayout() {
        updateLayout();
    }

    /**
     * Chain head, called from onCreate; each of refreshLayout, resetLayout, bindLayout,
     * updateLayout, renderLayout, loadLayout and then createRelativeLayout runs once.
     */
    public void applyState() {
        refreshLayout();
    }

    /**
     * Chain end; it calls nothing else in the chain, which is what stops the delegation.
     */
    public void createRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    public void updateLayout() {
        renderLayout();
    }

    public void refreshLayout() {
        resetLayout();
    }

    public void loadLayout() {
        createRelativeLayout();
    }

    public void renderLayout() {
        loadLayout();
    }

    public void resetLayout() {
        bindLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede both lookups below; an id absent from this layout yields null, and
        // setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_relative_panel);
        View item1 = findViewById(R.id.relative_panel_item1);
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                // INVISIBLE keeps the item's space. An invisible child gets no further touches and
                // nothing here restores it, so each item is normally hidden by its first tap.
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        View item2 = findViewById(R.id.relative_panel_item2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);

                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Runs the chain once, after both listeners exist and before the holder and toast.
        applyState();
        RelativePanelStrings strings = new RelativePanelStrings();
        strings.first = "YRkU8KPLzfSB6y98zc3r4ALSAZt7czhp2K2zU";
        strings.second = "EqKQvN6eKO2NBjAZSQ3";
        strings.third = "RIEr1Yg02JJzqYNs1O18lu";
        Toast.makeText(this, getString(R.string.relative_panel_toast), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks every touch first, then returns the superclass result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
