/*
 * Builds a screen from layout_lhsunbsaqa with nine clickable views, each of which hides itself
 * when tapped. Clicks and touches are also passed to two tracking helpers. onCreate then runs a
 * chain of six relay methods ending in showRadioButton. It fills a local StringGroup with fixed
 * strings and finishes with a short toast. Touches go to the tracker before normal dispatch, and
 * new intents go to the push helper after super. The class keeps no fields.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.StringGroup;

public class OlhsunbsaqaActivity extends Activity {

    /**
     * Each relay calls exactly one other method. Starting from relayGolf in onCreate, the order is
     * Golf, Delta, Alpha, Foxtrot, Charlie, Echo, then showRadioButton, covering all six relays
     * once. A link pointing back to an earlier one would recurse until StackOverflowError.
     */
    public void relayAlpha() {
        relayFoxtrot();
    }

    /**
     * Creates a RadioButton on this context and sets it VISIBLE. With no parent it is never drawn,
     * and it is dropped when the method returns.
     */
    public void showRadioButton() {
        RadioButton viewButton = new RadioButton(this);
        viewButton.setVisibility(View.VISIBLE);
    }
    public void relayCharlie() {
        relayEcho();
    }
    public void relayDelta() {
        relayAlpha();
    }
    public void relayEcho() {
        showRadioButton();
    }
    public void relayFoxtrot() {
        relayCharlie();
    }
    public void relayGolf() {
        relayDelta();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Call super.onCreate, then setContentView, before any findViewById. An id missing from
        // the layout returns null, and setOnClickListener then throws NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lhsunbsaqa);
        // Declared final for capture by the listener. INVISIBLE hides the view but keeps its
        // space, and an invisible view receives no more touches, so a tap can trigger this handler
        // once.
        final View firstView = findViewById(R.id.pimvffqulv);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Each of the nine handlers runs the same three steps in this order: record the
                // click locally, hide the view, report the click to the Sensors helper.
                ClickTrackAspect.onViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.xnoxnhpomu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.bdyobnkqqx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.ruxfjjqhzu);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.dwhpwfbnag);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.rlyronrwmx);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.pljjrzhbki);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.oekrvtwszj);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.frtsusaukb);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Runs the relay chain synchronously on the main thread, seven calls deep, before the
        // group is filled.
        relayGolf();



        // Assigns fixed literals to all ten text fields of a new StringGroup. The group is a
        // local, so nothing can reach it once onCreate returns.
        StringGroup group = new StringGroup();
        group.firstText="fyeVAznzs7E9Y1JIoS";
        group.secondText="LZDAotjtQlzPiuuf8vi1Kaz1HQmrrTi5ZTs";
        group.thirdText="nO8TDZ4JvFPO4G2j5Ir24i9KhRKkd9uSWMNe8CLbsnlBECpaaPMnWTaA0bmGBV4";
        group.fourthText="OtNtQzumi4HbmSzteILDAyEe6fR5ljOfjDJQZL5EFhyRnmqqYVJZU5Uql";
        group.fifthText="QU3jzKr9xMGmxqQAamhuY0Gr1wagh5qtmZwAqwWffJI2Hj7YSi1yAWuL23ZPiIflV39yAFS4BeP0KM5";
        group.sixthText="S73djB8Zj88UZBCbetqmuWPQ2";
        group.seventhText="FUjPx4B8R9biScuHKShOAP372JyKzSk51I9ZKK";
        group.eighthText="0ZanxATHBzNhGQJm9wmM";
        group.ninthText="tCNZFS4jBvNjBgNE23RPtMimOpK4QSdxcjZ6JxLmRWhEtlo2ntd0p9w2UkkQ20c6A40W";
        group.tenthText="xeasVyZaM4zJ";


        // Runs last in onCreate and shows the resource string for the short duration.
        Toast.makeText(OlhsunbsaqaActivity.this, getString(R.string.ydzeebaspd),Toast.LENGTH_SHORT).show();
    }

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The tracker sees every touch before the view tree does, including touches no child
        // consumes. The value returned is whatever super reports.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		// After super, the push helper receives the new intent. The default onNewIntent leaves
		// getIntent returning the intent that started the activity.
		super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
	}}
