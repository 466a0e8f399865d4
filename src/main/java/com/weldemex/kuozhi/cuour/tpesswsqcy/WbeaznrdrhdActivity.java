/*
 * Builds a screen from layout_beaznrdrhd in which each of nine views hides itself on click, and
 * reports clicks, touches and new intents to tracking helpers. onCreate inflates the layout, wires
 * the views, runs the refreshTable chain, fills a CircleType and shows a short toast, in that
 * order. Each listener calls ClickTrackAspect.trackClick, hides its view, then calls
 * SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CircleType;

public class WbeaznrdrhdActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below; a missing id makes findViewById return null and the
        // following setOnClickListener throw, which stops the rest of onCreate.
        setContentView(R.layout.layout_beaznrdrhd);

        // Each view hides itself when clicked
        View firstView = findViewById(R.id.yzventjlye);
        // The listener captures firstView, which must remain unassigned after this point for Java
        // to allow the capture.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so the table of views does not reflow; touches
                // stop reaching the hidden view.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.obqknycths);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.vzyamrnrbc);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.durwcjregt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.xbkwrdbxwe);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.tbcmodrgna);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.ngkcuiobgm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.ejbtmrfkot);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.luzxkymisw);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs refreshTable, updateTable, renderTable, applyTable and finally showTableLayout,
        // each link only calling the next.
        refreshTable();
        // A new CircleType is built on every onCreate and its first to fifth fields are set to
        // fixed string literals.
        CircleType circleType = new CircleType();
        circleType.first = "QkqzeEY43s0JrRasiw5Fez6DtIV";
        circleType.second = "o5yd22modss1jTFLSnIpp6ah47SiPOcKsTmiLeqQcLo4s6wzN7FgsmtadymmJvTUOZ";
        circleType.third = "ihqTWi2P2vWwyjZFcQN";
        circleType.fourth = "ZgNeqx8phnwD8HhIi266gUEd7KoOYDyW1ywyKZH3ukUp3cZL5uqKjN7EutZ4KnfbcpQ301xeSDvhIoa0VAYeZWlwMQ2mmENNFFgN1e";
        circleType.fifth = "cVtmwq0jqTjubqBEWohl7h6uHPgUfp5QmH";
        // Shown once per onCreate, after all other setup; a missing string resource throws
        // Resources.NotFoundException here.
        Toast.makeText(this,getString(R.string.nowoehjxkb),Toast.LENGTH_SHORT).show();
    }

    public void refreshTable() {
        updateTable();
    }

    /**
     * Last link of the chain: each call builds a new TableLayout that uses this activity as its
     * Context.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void updateTable() {
        renderTable();
    }

    public void renderTable() {
        applyTable();
    }

    /**
     * Sits between renderTable and showTableLayout; calling it directly skips the earlier links,
     * which hold no state.
     */
    public void applyTable() {
        showTableLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report the touch before normal dispatch
        ClickTrackAspect.trackTouch(event);
        // Returns whatever the superclass returns, so tracking never changes how a touch is
        // consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() is not replaced by the superclass call, so the helper works from the intent
        // passed in.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
