/*
 * Inflates layout layout_gtfybwtnuz without attaching any click listeners. It then runs an
 * 11-method forwarding chain from routeRelativeLayout that ends by building a RelativeLayout kept
 * only in a local variable, creates a local EmptyBeanL and shows a short toast. Touches go to
 * ClickTrackAspect before normal dispatch, and new intents go to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.bean.EmptyBeanL;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import tracking.ClickTrackAspect;

public class RelativeLayoutActivity extends Activity {
    public void chainRelativeLayout() {
        relayRelativeLayout();
    }

    public void relayRelativeLayout() {
        passRelativeLayout();
    }

    public void showRelativeLayout() {
        createRelativeLayout();
    }

    /**
     * Chain order: route, bounce, hop, link, forward, skip, chain, relay, pass, show, create. Ten
     * forwarding calls come before the build, and no method repeats.
     */
    public void routeRelativeLayout() {
        bounceRelativeLayout();
    }

    public void passRelativeLayout() {
        showRelativeLayout();
    }

    public void createRelativeLayout() {
        // The RelativeLayout is never given a parent, so the inflated content view is unchanged.
        RelativeLayout element = new RelativeLayout(this);
        element.setVisibility(View.VISIBLE);
    }

    public void forwardRelativeLayout() {
        skipRelativeLayout();
    }

    public void hopRelativeLayout() {
        linkRelativeLayout();
    }

    public void bounceRelativeLayout() {
        hopRelativeLayout();
    }

    public void skipRelativeLayout() {
        chainRelativeLayout();
    }

    public void linkRelativeLayout() {
        forwardRelativeLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gtfybwtnuz);
        // Starts the chain after the layout is set, and returns once createRelativeLayout has
        // finished.
        routeRelativeLayout();
        EmptyBeanL emptyBean = new EmptyBeanL();
        // The toast appears again whenever the activity is recreated and onCreate runs again.
        Toast.makeText(RelativeLayoutActivity.this, getString(R.string.ybnocztxfm), Toast.LENGTH_SHORT).show();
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
