/*
 * Sets up a screen of five clickable views, each hiding itself on tap after reporting to
 * ClickTrackAspect and before reporting to the Sensors Data auto-track helper. onCreate wires the
 * listeners, then walks a relay chain from relayTimePickerChainF to showTimePicker, fills a
 * SeptaBean with seven fixed strings and shows a short toast. Touch events pass through
 * ClickTrackAspect ahead of normal dispatch, and new intents go to the push auto-track helper
 * after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import beans.SeptaBean;

public class TimePickerActivity extends Activity {
    
    /**
     * Second hop: relayTimePickerChainF calls this, and it hands off to relayTimePickerChainD.
     */
    public void relayTimePickerChainA() {
        relayTimePickerChainD();
    }
    
    public void relayTimePickerChainB() {
        relayToShowTimePicker();
    }
    
    // Builds a TimePicker that is never attached to the layout
    public void showTimePicker() {
        // Built with this activity as its Context and held only in this local.
        TimePicker element = new TimePicker(this);
        element.setVisibility(View.VISIBLE);
    }
    
    public void relayTimePickerChainD() {
        relayTimePickerChainB();
    }
    
    public void relayToShowTimePicker() {
        showTimePicker();
    }
    
    /**
     * Entry point from onCreate; the path is F, A, D, B, relayToShowTimePicker, then
     * showTimePicker, with exactly one call per method.
     */
    public void relayTimePickerChainF() {
        relayTimePickerChainA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the five lookups; each id must exist here, or findViewById returns null
        // and the listener call throws.
        setContentView(R.layout.layout_tibyblrlvw);
        final View firstView = findViewById(R.id.pxdmimhizh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // INVISIBLE keeps the view's space in the layout; after hiding, the view gets no
                // touches, so this handler fires once unless the view is shown again.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same self-hiding listener; it hides the captured view1, which is the same view that
        // arrives as v.
        final View view1 = findViewById(R.id.ladilcnpkq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.vlgpuzouzg);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.kkxiyfospa);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.adlnebpnwf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs only after all five listeners are in place.
        relayTimePickerChainF();
        // Seven fields get fixed literals; the holder is local to onCreate.
        SeptaBean holder = new SeptaBean();
        holder.text1 = "ICjZ12G";
        holder.text2 = "cZ85NmnnBgjLtRZ";
        holder.text3 = "nP4gcWBM6gF9oNSvxv60lPl11M9ylPFp";
        holder.text4 = "oWVK1cg6AOzQljZ2ZgThRyrtpuY74ueZ6USYz";
        holder.text5 = "FlE3C8Q8ip8hjQi8BDtbO1h7wZj903WLi";
        holder.text6 = "8Un5n6TExfP6GZ3MzjCdopqNWnNTh6";
        holder.text7 = "OEpPQVdk8nASf7W1ZItuU9n0caxg3uDLyyJ4";
        Toast.makeText(this, getString(R.string.hrxyaysscx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is handed to ClickTrackAspect before normal dispatch; super's result is
        // returned unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper sees this activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
