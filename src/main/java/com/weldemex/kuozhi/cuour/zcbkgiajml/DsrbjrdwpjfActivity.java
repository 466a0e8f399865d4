/*
 * Builds a screen whose five views each hide themselves on a tap, with every tap reported to
 * ClickTrackAspect before the hide and to the Sensors helper after it. onCreate inflates
 * layout_srbjrdwpjf and wires the listeners. It then runs a forwarding chain that ends in
 * createListView and shows a short toast. Touches go to ClickTrackAspect ahead of normal dispatch,
 * and new intents go to the push helper after the superclass.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.Config;

public class DsrbjrdwpjfActivity extends Activity {

    // Each step only forwards to the next one; the chain ends by creating a ListView.
    public void listViewStepTwo() { listViewStepThree(); }
    /**
     * Starting here runs steps two to eighteen in numeric order, whatever their declaration order,
     * and ends in createListView.
     */
    public void startListViewChain() { listViewStepTwo(); }
    public void listViewStepThree() { listViewStepFour(); }
    public void listViewStepSix() { listViewStepSeven(); }
    public void listViewStepTwelve() { listViewStepThirteen(); }
    public void listViewStepSixteen() { listViewStepSeventeen(); }
    public void listViewStepEight() { listViewStepNine(); }
    public void listViewStepEleven() { listViewStepTwelve(); }
    public void listViewStepNine() { listViewStepTen(); }
    public void listViewStepTen() { listViewStepEleven(); }
    public void listViewStepEighteen() { createListView(); }
    public void listViewStepFifteen() { listViewStepSixteen(); }
    public void listViewStepFive() { listViewStepSix(); }
    public void listViewStepSeven() { listViewStepEight(); }
    public void listViewStepFourteen() { listViewStepFifteen(); }
    public void listViewStepFour() { listViewStepFive(); }
    public void listViewStepSeventeen() { listViewStepEighteen(); }
    /**
     * The ListView takes this activity as its context and is set VISIBLE; the reference stays in
     * the local variable.
     */
    public void createListView() {
        ListView lv = new ListView(this);
        lv.setVisibility(View.VISIBLE);
    }
    public void listViewStepThirteen() { listViewStepFourteen(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All five ids below must exist in layout_srbjrdwpjf; a missing one makes findViewById
        // return null and the listener call throw.
        setContentView(R.layout.layout_srbjrdwpjf);

        // The final local lets the listener capture and hide this same view; the other four views
        // copy the pattern with their own ids.
        final View firstView = findViewById(R.id.fdqtgldahf);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Recording comes before the hide and the Sensors report after it, so both
                // trackers see every tap. INVISIBLE keeps the view's space in the layout.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.kmfnejjbik);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.tozqfxefcw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.fxfomceadj);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.eisweixuoa);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Called only after all listeners are wired; it returns once createListView completes.
        startListViewChain();

        Config config = new Config();
        config.value1 = "jlQ8ebJrGcDCpwirzFjAZVC";
        config.value2 = "006ZOUD";
        config.value3 = "jQqVV2wUv7K8zgIjxaUMeebQfaT93bHUf6jKNd2kbymg";
        config.value4 = "NQwwIYaCY8A8BDbAr7vBfsEOjzNKaKKohjtZF4K5j";
        config.value5 = "JokTZqvOpAgCy4yBG4j7tPZJJ5UJs7E0ZqmDO5wJkDTU2qDtwTf";

        // The toast appears on every run of onCreate, including each time the activity is
        // recreated.
        Toast.makeText(this, getString(R.string.lmfpnknqrx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        // Touches are tracked first, and the superclass result is returned unchanged, so dispatch
        // behaves as it would without tracking.
        return super.dispatchTouchEvent(event);
    }
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The superclass runs first, then the push helper receives the same intent; getIntent is
        // not updated here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
