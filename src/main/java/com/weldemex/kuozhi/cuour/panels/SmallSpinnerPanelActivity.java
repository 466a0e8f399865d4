/*
 * Sets up a screen whose five layout views each hide themselves when tapped, logging the tap with
 * ClickTrackAspect before the hide and with SensorsDataAutoTrackHelper after it. onCreate then
 * runs a three-step relay into showSpinner, constructs an EmptyRecordV and shows a short toast.
 * Touch events go to ClickTrackAspect before normal dispatch, and new intents go to
 * PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.panels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.EmptyRecordV;

public class SmallSpinnerPanelActivity extends Activity {

    /**
     * Last relay. onCreate reaches it through relaySpinnerFromC and relaySpinnerFromB, and it
     * hands control to showSpinner.
     */
    public void relaySpinnerFromA() {
        showSpinner();
    }

    public void relaySpinnerFromB() {
        relaySpinnerFromA();
    }

    public void relaySpinnerFromC() {
        relaySpinnerFromB();
    }

    /**
     * Creates a Spinner with this activity as its context and sets it VISIBLE, without adding it
     * to the layout set in onCreate.
     */
    public void showSpinner() {
        Spinner view = new Spinner(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_kfnjmrbrmb);

        // The layout must contain all five ids. A missing id makes findViewById return null, and
        // setOnClickListener would then throw.
        final View button = findViewById(R.id.zichbstroj);
        View.OnClickListener viewOnClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hides only the view this listener was attached to. INVISIBLE keeps its space, so
                // the rest of the layout stays in place.
                button.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button.setOnClickListener(viewOnClickListener);

        final View button2 = findViewById(R.id.xcbsaifgaq);
        View.OnClickListener viewOnClickListener2 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button2.setOnClickListener(viewOnClickListener2);

        final View button3 = findViewById(R.id.kovkwctwcx);
        View.OnClickListener viewOnClickListener3 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button3.setOnClickListener(viewOnClickListener3);

        final View button4 = findViewById(R.id.zhmlnntxki);
        View.OnClickListener viewOnClickListener4 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button4.setOnClickListener(viewOnClickListener4);

        final View button5 = findViewById(R.id.cjytmhyrvz);
        View.OnClickListener viewOnClickListener5 = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        button5.setOnClickListener(viewOnClickListener5);

        // Walks the forwarding chain that ends in showSpinner().
        relaySpinnerFromC();

        // The new instance is not kept in any variable.
        new EmptyRecordV();
        Toast.makeText(this, getString(R.string.hkitaxacsd), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports each touch event to ClickTrackAspect, then returns the normal dispatch result so
     * taps still reach the listeners.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super runs before PushAutoTrackHelper sees the intent. getIntent() keeps returning the
     * launch intent, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
