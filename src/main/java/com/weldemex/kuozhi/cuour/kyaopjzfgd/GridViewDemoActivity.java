/*
 * Sets up a screen from a layout resource, creates a GridView through a short forwarding chain,
 * fills a TextTrioExtra with three fixed strings and shows a short toast. Touches are reported to
 * ClickTrackAspect before normal dispatch, and new intents reach the push tracking helper after
 * the framework handles them.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.TextTrioExtra;

public class GridViewDemoActivity extends Activity {

    public void relayGridView() {
        showGridView();
    }

    public void refreshGridView() {
        relayGridView();
    }

    /**
     * Each call builds a new GridView with this activity as its context and marks it visible; no
     * field holds it.
     */
    public void showGridView() {
        new GridView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because later view lookups search only this inflated
        // hierarchy.
        setContentView(R.layout.layout_xpprtvfnxe);
        // Reaches showGridView through relayGridView, two calls later.
        refreshGridView();
        TextTrioExtra extra = new TextTrioExtra();
        extra.first = "Z4b1NUOroap3pc5yCDgRAvZ";
        extra.second = "xsARv7Gjm48Hz3p1jSzbU1wF3gvEee";
        extra.third = "5nf1YmbM7lj4cHLz0vAscjwFnHvpa24CN3E5Zv2fIk7mkwFLQruOS3jUZNVBBoKgEjUfJNI6Z";
        Toast.makeText(GridViewDemoActivity.this, getString(R.string.mjdfraiiks), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees the event first; super's return value decides whether the touch counts
        // as consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
