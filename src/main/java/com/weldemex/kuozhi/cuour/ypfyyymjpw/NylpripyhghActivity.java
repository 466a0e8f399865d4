/*
 * Shows layout_ylpripyhgh, where one view hides itself on tap while clicks and touches go to two
 * trackers. onCreate then runs a three-link relay chain ending in showTextView, constructs a
 * PlainRecord, and shows a toast.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.PlainRecord;

public class NylpripyhghActivity extends Activity {

    public void relayAlpha() {
        relayDelta();
    }

    public void relayBravo() {
        showTextView();
    }
    /**
     * Builds a TextView on this context and marks it VISIBLE. It is never added to a parent, so it
     * is not displayed and is dropped on return.
     */
    public void showTextView() {
        TextView viewTextView = new TextView(this);
        viewTextView.setVisibility(View.VISIBLE);
    }
    public void relayDelta() {
        relayBravo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ylpripyhgh);
        final View firstView = findViewById(R.id.fyemytbnbz);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Calls run in the order Alpha, Delta, Bravo, then showTextView, synchronously before the
        // toast.
        relayAlpha();



        // The new PlainRecord is not assigned to anything, so only what its constructor does takes
        // effect.
        new PlainRecord();

        // The toast text comes from a string resource and shows for the short duration.
        Toast.makeText(NylpripyhghActivity.this, getString(R.string.afpkcjnlxy),Toast.LENGTH_SHORT).show();
    }

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
	}}
