/*
 * Builds a screen from one layout in which six views, each found by id, hide themselves when
 * tapped. Each tap is reported to ClickTrackAspect before the hide and to the Sensors Data helper
 * after it. onCreate also runs a six-method chain that creates a ToggleButton and sets it visible,
 * fills a StringBundle with fixed strings, and shows a short toast. Touches are passed to
 * ClickTrackAspect before normal dispatch, and new intents go to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.StringBundle;

public class PpmloshtfveActivity extends Activity {

    public void drawToggleButton() {
        renderToggleButton();
    }

    /**
     * Entry point from onCreate; it reaches showToggleButton in five hops: paint, draw, render,
     * display, show. No link calls back up the chain.
     */
    public void prepareToggleButton() {
        paintToggleButton();
    }

    public void renderToggleButton() {
        displayToggleButton();
    }

    public void paintToggleButton() {
        drawToggleButton();
    }

    public void displayToggleButton() {
        showToggleButton();
    }

    /**
     * Creates a new ToggleButton each call and does not attach it anywhere, so only that instance
     * is marked VISIBLE.
     */
    public void showToggleButton() {
        new ToggleButton(PpmloshtfveActivity.this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups; a null view from a missing layout or id makes
        // setOnClickListener throw.
        setContentView(R.layout.layout_pmloshtfve);

        // Each view below hides itself when clicked.
        final View firstView = findViewById(R.id.nxhldrqlbn);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view before it is hidden, and the Sensors Data call
                // runs after.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout; nothing here shows it again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View secondView = findViewById(R.id.selxfbmalb);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View thirdView = findViewById(R.id.tlcxqflvvn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fourthView = findViewById(R.id.euntkuimvx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View fifthView = findViewById(R.id.ekpifddzef);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the six lookups; each listener hides only the view it captured.
        final View sixthView = findViewById(R.id.mtgklbbnwv);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the call chain that ends in showToggleButton().
        prepareToggleButton();

        // Six fields of a local StringBundle are set to literals; the object is not kept on the
        // activity.
        StringBundle poa = new StringBundle();
        poa.first = "3vOcFnTcGgN5Zh6LKx6nlnwCKAKZcWRkW41vejwSKlMwLSOj01TIP1PuE4ZyRY5TWL2wfSzsvUItNOuF";
        poa.second = "OM9Pbmr0Za3vTyIGsBrJqnR7Klnh8xVnPRfFs1CwWTJksx8nKZ9R2CorYWYwmpHY2ZQxgPZr8nK";
        poa.third = "nFIaIL9a3BRnGHZK3MRRSNL1y6J0y";
        poa.fourth = "ZV5cE1um5O4SOOBQZlV9mzhR58g0hvCFGCJoQn3PgB1ZZhpaM6bIpzO";
        poa.fifth = "TjNi2F1j4n";
        poa.sixth = "5WTgAQEVf9JhCGvconij";

        Toast.makeText(PpmloshtfveActivity.this,  getString(R.string.lwitalchqz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch, then returns the default result, so event handling does not change.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The push helper is called after the default handling; getIntent() still returns the
        // launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
