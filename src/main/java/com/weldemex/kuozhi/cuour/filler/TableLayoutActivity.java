/*
 * Builds a screen from layout_table with three tappable views that each hide themselves on tap.
 * The click is reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
 * after it. onCreate sets the layout, attaches the three listeners, walks a sixteen-link relay
 * chain down to showTableLayout, fills a coverUrl object with four fixed strings and shows a short
 * toast. Touches go to ClickTrackAspect.trackTouch before normal dispatch, and intents delivered
 * to a running instance go to PushAutoTrackHelper after the superclass call.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import fillerdata.coverUrl;

public class TableLayoutActivity extends Activity {

    /**
     * Creates a TableLayout on this activity's context and marks it visible; it is held only in a
     * local variable and not added to any layout here.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void relayTenToShowTable() {
        relayNineToShowTable();
    }

    public void relaySevenToShowTable() {
        relaySixToShowTable();
    }

    public void relayThreeToShowTable() {
        relayTwoToShowTable();
    }

    public void relayFifteenToShowTable() {
        relayFourteenToShowTable();
    }

    public void relayThirteenToShowTable() {
        relayTwelveToShowTable();
    }

    /**
     * Last link: the chain has no relayOne, so relayTwo calls this unnumbered method, which is the
     * only one to call showTableLayout.
     */
    public void relayToShowTable() {
        showTableLayout();
    }

    /**
     * Called by onCreate; control then passes from Fifteen down to Two and into relayToShowTable,
     * sixteen relays in all before the table is built.
     */
    public void relaySixteenToShowTable() {
        relayFifteenToShowTable();
    }

    public void relayTwoToShowTable() {
        relayToShowTable();
    }

    public void relayEightToShowTable() {
        relaySevenToShowTable();
    }

    public void relaySixToShowTable() {
        relayFiveToShowTable();
    }

    public void relayFourToShowTable() {
        relayThreeToShowTable();
    }

    public void relayFourteenToShowTable() {
        relayThirteenToShowTable();
    }

    public void relayElevenToShowTable() {
        relayTenToShowTable();
    }

    public void relayTwelveToShowTable() {
        relayElevenToShowTable();
    }

    public void relayNineToShowTable() {
        relayEightToShowTable();
    }

    public void relayFiveToShowTable() {
        relayFourToShowTable();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below searches only this view tree and returns null for an id missing from
        // layout_table, which makes setOnClickListener throw.
        setContentView(R.layout.layout_table);
        View firstView = findViewById(R.id.table_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other two views stay in
                // place, and the hidden view gets no further touches.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.table_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.table_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all three listeners are attached and before the toast.
        relaySixteenToShowTable();
        // Filled in but never read
        coverUrl coverUrl = new coverUrl();
        coverUrl.first = "y36aecB";
        coverUrl.second = "eETsKmOESgwVoC0q4xlvAdM3oCW2p1nSFxqqs8a6cnL4Y0sP";
        coverUrl.third = "v7bt0ZCR430UA0ZCJRY89mtiholK2egoEgcRve1J5AF0Cv3SC3hAEDtBBJqcmaZiZbgUmEmiR9aMaqACAuzvxsZ";
        coverUrl.fourth = "Q1ppGD";

        Toast.makeText(TableLayoutActivity.this, getString(R.string.table_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch for this window is reported first, whether or not a view later consumes it.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
