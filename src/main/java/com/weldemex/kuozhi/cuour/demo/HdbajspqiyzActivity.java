/*
 * Sets up a screen with one view that records a tap through two tracking helpers and then hides
 * itself. It also runs a five-call forwarding chain that ends in showViewFlipper, sets one text
 * field on a SimpleTextBean and shows a toast. Touches go through ClickTrackAspect first, and new
 * intents go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import app.model.bean.SimpleTextBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HdbajspqiyzActivity extends Activity {
    public void relayToFlipperRelay() {
        relayToShowFlipper();
    }

    public void relayToShowFlipper() {
        showViewFlipper();
    }

    public void showViewFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    public void relayToRelayOne() {
        relayToFlipperRelay();
    }

    public void relayToRelayTwo() {
        relayToRelayOne();
    }

    public void relayToRelayThree() {
        relayToRelayTwo();
    }

    // Each relay only forwards; the chain ends in a view that is never attached.
    public void startFlipperRelay() {
        // The call order is relayToRelayThree, Two, One, relayToFlipperRelay, relayToShowFlipper,
        // then showViewFlipper, which builds a ViewFlipper with the activity as Context.
        relayToRelayThree();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before findViewById, since an id missing from this layout yields null and
        // the listener call on it throws.
        setContentView(R.layout.layout_dbajspqiyz);

        final View view1 = findViewById(R.id.opqoknafte);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // Once INVISIBLE, the view keeps its layout space but takes no more taps until the
                // activity is recreated.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        startFlipperRelay();
        
        SimpleTextBean bean = new SimpleTextBean();
        bean.text = "vcgYlP5r0Y";
        Toast.makeText(this, getString(R.string.tiwqvsdbei), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
