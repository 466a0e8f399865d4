/*
 * Inflates a layout, attaches a listener to six of its views that hides whichever one is tapped,
 * and runs a short forwarding chain that ends by creating a ListView. onCreate enters the chain at
 * startList, which passes through prepareList, refreshList, resetList and syncList to
 * showListView, so each of these six methods runs once per creation. Touches, clicks and new
 * intents are also reported to tracking helpers while the framework handles them as usual.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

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

import config.ListServiceConfig;

public class FdinpgoszoiActivity extends Activity {

    public void prepareList() {
        refreshList();
    }

    public void refreshList() {
        resetList();
    }

    public void resetList() {
        syncList();
    }

    public void syncList() {
        showListView();
    }

    public void startList() {
        prepareList();
    }

    public void showListView() {
        // A new ListView with this activity as its Context, kept only in a local variable. No
        // adapter is set, so it holds no rows.
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_dinpgoszoi);
        // Each of the six blocks below looks up a view by id, then hides it on tap. The id must
        // exist in layout_dinpgoszoi, or findViewById returns null and setOnClickListener throws.
        final View firstView = findViewById(R.id.mornpwhoeh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracking order per tap is ClickTrackAspect first, then the visibility
                // change, then SensorsDataAutoTrackHelper.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, so the other five views do not move when this
                // one disappears.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.ofvjszrspv);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.ibvkxunftk);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fourthView = findViewById(R.id.rsiwyphonv);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View fifthView = findViewById(R.id.zjrriapwpr);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View sixthView = findViewById(R.id.qjpimofsqj);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Called after all six listeners are set. It only builds the ListView, so it leaves the
        // listeners untouched.
        startList();
        // Three fields are set on an instance local to onCreate, which goes out of scope when the
        // method returns.
        ListServiceConfig config = new ListServiceConfig();
        config.alpha = "mZL4KKF4zCxQyvNFfMpSLIM2";
        config.beta = "9QNtNM5BkuHTkFIUWrmETBTJr4JDs00sBLKP";
        config.gamma = "DEZq31L006YAFkbcELCWjDZPZ7px7l1R8AFtCkUKaI";
        // The message text comes from a string resource and is shown for Toast.LENGTH_SHORT each
        // time onCreate completes.
        Toast.makeText(this,getString(R.string.ulvkpfhmpe),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported first. Returning super's value leaves consumption to the
        // framework.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Base handling runs before the push helper call.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
