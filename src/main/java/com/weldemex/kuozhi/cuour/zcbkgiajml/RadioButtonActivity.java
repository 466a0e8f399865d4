/*
 * Builds a screen with three tappable views. Each view hides itself when clicked and reports the
 * click to two trackers. After wiring the views, onCreate runs a helper chain and shows a short
 * toast. The helpers form one linear chain: updateRadios calls syncRadios, prepareRadios,
 * refreshRadios, loadRadios and applyRadios in turn, ending in revealRadioButton. Every touch is
 * reported before normal dispatch, and a new intent delivered to a reused instance goes to the
 * push tracker.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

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

import model.StringHolder;

public class RadioButtonActivity extends Activity {

    public void prepareRadios() {
        refreshRadios();
    }

    public void revealRadioButton() {
        // Creates a RadioButton with this activity as its context and sets it VISIBLE; the button
        // is not added to the content view or stored in a field.
        new RadioButton(this).setVisibility(View.VISIBLE);
    }

    public void loadRadios() {
        applyRadios();
    }

    public void syncRadios() {
        prepareRadios();
    }

    public void refreshRadios() {
        loadRadios();
    }

    public void updateRadios() {
        syncRadios();
    }

    public void applyRadios() {
        revealRadioButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below, because they search this layout; an
        // ID missing from it returns null and the following setOnClickListener throws.
        setContentView(R.layout.layout_yeikvbrbix);
        final View view0 = findViewById(R.id.qechhrpieg);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space in the layout, so neighbouring
                // views do not shift the way they would with GONE.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.cmydrmjpqr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.oyhclecfjy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This enters the chain at its head, so all seven helper methods run once, in order, on
        // each onCreate.
        updateRadios();
        StringHolder stringHolder = new StringHolder();
        stringHolder.first = "tYtV8spqgqFVAR";
        Toast.makeText(this, getString(R.string.nrekhzrpoc), Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards every touch to ClickTrackAspect first, then returns super's result so normal
     * delivery to views is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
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
