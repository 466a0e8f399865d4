/*
 * Builds a screen from layout_viezeolkug with three views that hide themselves on click. Each
 * click is reported to ClickTrackAspect before the change and to Sensors Data after it. onCreate
 * then runs an eleven-method forwarding chain ending in showRelativeLayout, fills a FeatureSwitch
 * with nine fixed strings and shows a short toast. Touches and new intents are reported to the
 * same tracking helpers as they arrive.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import data.FeatureSwitch;

public class IviezeolkugActivity extends Activity {

    public void deliverRelative() {
        passRelative();
    }

    public void queueRelative() {
        deliverRelative();
    }

    public void bounceRelative() {
        queueRelative();
    }

    public void deferRelative() {
        chainRelative();
    }

    /**
     * Chain entry called from onCreate. It runs forwardRelative, deferRelative, chainRelative,
     * dispatchRelative, bounceRelative, queueRelative, deliverRelative, passRelative,
     * relayRelative and routeRelative, then showRelativeLayout. Each step is one unconditional
     * call, so any rewiring must not form a cycle.
     */
    public void forwardRelative() {
        deferRelative();
    }

    public void dispatchRelative() {
        bounceRelative();
    }

    public void routeRelative() {
        showRelativeLayout();
    }

    public void relayRelative() {
        routeRelative();
    }

    /**
     * Creates a RelativeLayout with this activity as context and sets it VISIBLE; it is not
     * attached to the content view.
     */
    public void showRelativeLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    public void chainRelative() {
        dispatchRelative();
    }

    public void passRelative() {
        relayRelative();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_viezeolkug);
        // findViewById returns null if layout_viezeolkug lacks this id, and the next call would
        // then throw.
        final View firstView = findViewById(R.id.wsikmtnpiu);
        // Each of the three listeners records the click, then hides its own captured view with
        // INVISIBLE so the surrounding layout does not shift, then records it again with Sensors
        // Data.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.lkvnsqbjyw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.mxlerfzlzu);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after listener setup; the chain reads and changes none of the views from the
        // layout.
        forwardRelative();
        // Fills a new local FeatureSwitch with nine fixed strings, one per field from first to
        // ninth.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.first = "xufsdiQITLPlp5zZ4NaN3UCGxhJxvjAhVvy66rGtzEQ4DAmQvrkgLl3Z12ZfKREBPiur47vNg";
        featureSwitch.second = "6WJAZvyEtkKxM7a3R";
        featureSwitch.third = "28eEadbvw4fMh5fFzmFPdtKdg418IotOek7hR1hu";
        featureSwitch.fourth = "NjrBcqejgMt0hsF03PCxBi";
        featureSwitch.fifth = "Y8prxIj8ub9YYC";
        featureSwitch.sixth = "zy2idjvos4rPdbbB6rOvNbBcyrZin8UnZr4TWryi9x2ZJegkf8cc2KudjuS";
        featureSwitch.seventh = "CkJrWZ97uRwq";
        featureSwitch.eighth = "MTCHghbdsBqZSajFQ356AxznPQNMK1gZxqLHSQT2LES";
        featureSwitch.ninth = "jhu11ZN";
        Toast.makeText(this, getString(R.string.sqjwczrnew), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every dispatched touch before passing it on, and keeps super's return value.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent first; getIntent still returns the original one
        // unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
