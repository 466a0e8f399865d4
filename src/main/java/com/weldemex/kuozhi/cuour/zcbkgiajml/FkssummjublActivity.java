/*
 * Builds a screen whose eight views each hide themselves when tapped, with each tap reported to
 * ClickTrackAspect before the hide and to the Sensors helper after it. onCreate inflates
 * layout_kssummjubl and wires the eight listeners. It then runs a short forwarding chain ending in
 * createButton, and shows a toast from a string resource. Every touch passes through
 * ClickTrackAspect before normal dispatch, and each intent delivered to a running instance goes to
 * the push helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.Settings;

public class FkssummjublActivity extends Activity {

    // Each step only forwards to the next one; the chain ends by creating a Button.
    public void buttonStepFour() { buttonStepFive(); }
    public void buttonStepFive() { createButton(); }
    /**
     * The Button takes this activity as its context and is set VISIBLE; it is referenced only by
     * the local variable.
     */
    public void createButton() {
        Button b = new Button(this);
        b.setVisibility(View.VISIBLE);
    }
    public void buttonStepThree() { buttonStepFour(); }
    public void buttonStepTwo() { buttonStepThree(); }
    /**
     * This is the chain's entry: it calls step two, then three, four and five in turn, and step
     * five ends in createButton.
     */
    public void startButtonChain() { buttonStepTwo(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first, because Activity raises an exception when an onCreate override skips the
        // superclass call.
        super.onCreate(savedInstanceState);
        // Each of the eight ids looked up below must exist in this layout; otherwise findViewById
        // returns null and the following setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_kssummjubl);

        // Held in a final local so the listener can capture it. Each later view repeats this block
        // with its own id, so behaviour changes must be copied into all eight.
        final View firstView = findViewById(R.id.huohvjlcpm);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Recording happens before the hide and the Sensors report after it, so both
                // trackers see each tap. INVISIBLE keeps the layout space, and taps stop reaching
                // the view until it is made visible again.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.pfzmsgqaat);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.hxlffzjhjs);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.wygchipuut);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.rqcqylfrzj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.ksrpzgbupz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View seventhView = findViewById(R.id.xhwqbpwbzp);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View eighthView = findViewById(R.id.zsulmqqszk);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs after every listener is set and returns once createButton has finished.
        startButtonChain();

        Settings settings = new Settings();
        settings.value1 = "fF6vNyU7fj0lWHWsSsjH";
        settings.value2 = "3S2ojKLj0cBTxsF5KdZtP0K3K";
        settings.value3 = "Lby4FKRDgYyU9du34GuyPjupI02P2HQVZwi9Y4QH6ULvYUoSWPKAgLLrH7pKZewn2Fw7ud7Of24rSRJqyJ6cZ08pnM8PrJthA1g";
        settings.value4 = "eoDA5eg9HVMbeg63";
        settings.value5 = "IAIFSw27eYiZZ66sFHOhdPgHLUKClrWTYJJztozE";

        // The toast is shown each time onCreate runs, including on recreation; a missing string id
        // makes getString throw Resources.NotFoundException.
        Toast.makeText(this, getString(R.string.twelvewpof), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every touch sent to this window, including those later consumed by child views.
        ClickTrackAspect.trackTouchEvent(event);
        // The superclass result is returned unchanged, so tracking never changes which view
        // consumes a touch.
        return super.dispatchTouchEvent(event);
    }
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Runs when a new intent reaches an existing instance. The superclass handles it first,
        // then the push helper gets the same intent, and getIntent keeps returning the original
        // one.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
