/*
 * Shows a layout with two tappable views that each hide themselves on click, reporting the click
 * to ClickTrackAspect and then to the Sensors Analytics auto-tracker. onCreate then runs a short
 * relay chain ending in showListView, fills a ConfigValuesTwo with fixed strings and shows a
 * toast. Touches and new intents are also passed to the trackers.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import v7.ConfigValuesTwo;

public class ListViewChainActivity extends Activity {

    public void showListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sqmbimbsdc);

        final View firstView;
        firstView = this.findViewById(R.id.rfxcsvuyze);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracker runs first, then the view is hidden, and the Sensors Analytics
                // report comes last. Once the view is INVISIBLE its parent routes no more touches
                // to it, so the user cannot click it again while it stays hidden.
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View secondView;
        secondView = this.findViewById(R.id.jnthvcpsdm);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The calls run in this order: relayStart, relay4, relay2, relay3, relay1 and then
        // showListView. Each link must point to one not yet visited, or the calls would recurse
        // until a StackOverflowError.
        relayStart();


        // Held only in this local. Its six fields get fixed literals, and nothing later in
        // onCreate reads them.
        ConfigValuesTwo configValuesTwo = new ConfigValuesTwo();
        configValuesTwo.first = "YtFKvcmi0VIyO";
        configValuesTwo.second = "k1KTZmMdbl5iPdrjK9bmoeydRJA";

        configValuesTwo.third = "iA5slSr8ajbHhAflJoVVZ9r";

        configValuesTwo.fourth = "Hplg1UEZZgdmZKhFaF1vliox13QLM";
        configValuesTwo.fifth = "N96JQcF1yJvk6dZfgdK7i8AmwcdVzlooErQDiEZ9xs";
        configValuesTwo.sixth = "9n440aMrKGvdAc1Ln5QG5R1FxHjsPMSApHwYfHIaBm0IuiwSU9YTRxZp";


        Toast.makeText(this, getString(R.string.tbsegbomsw), Toast.LENGTH_SHORT).show();
    }

    // Each relay only passes the call on; the chain ends in showListView().
    public void relay1() {
        showListView();
    }

    public void relay2() {
        relay3();
    }

    public void relay3() {
        relay1();
    }

    public void relayStart() {
        relay4();
    }

    public void relay4() {
        relay2();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
