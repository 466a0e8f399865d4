/*
 * Sets up a screen whose two views each record a tap with two tracking helpers and then hide. It
 * also runs an eighteen-call forwarding chain ending in showCheckBox, creates a CheckBoxScreenBean
 * and shows a toast. The relay methods are declared out of numeric order, which Java allows; the
 * calls still follow the numbers downward. Every touch goes to ClickTrackAspect first, and new
 * intents go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import model.CheckBoxScreenBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HhggspaifgtActivity extends Activity {
    public void relayToRelayTwelve() {
        relayToRelayEleven();
    }

    public void relayToRelayOne() {
        relayToCheckBoxRelay();
    }

    public void relayToRelayFive() {
        relayToRelayFour();
    }

    public void relayToRelayThirteen() {
        relayToRelayTwelve();
    }

    public void relayToRelayFour() {
        relayToRelayThree();
    }

    public void relayToRelayEight() {
        relayToRelaySeven();
    }

    public void relayToRelayFifteen() {
        relayToRelayFourteen();
    }

    public void relayToRelayThree() {
        relayToRelayTwo();
    }

    public void relayToRelayFourteen() {
        relayToRelayThirteen();
    }

    public void relayToShowCheckBox() {
        showCheckBox();
    }

    public void relayToRelayTen() {
        relayToRelayNine();
    }

    public void relayToRelayEleven() {
        relayToRelayTen();
    }

    public void relayToCheckBoxRelay() {
        relayToShowCheckBox();
    }

    public void relayToRelayNine() {
        relayToRelayEight();
    }

    public void relayToRelaySix() {
        relayToRelayFive();
    }

    public void relayToRelaySeven() {
        relayToRelaySix();
    }

    public void relayToRelayTwo() {
        relayToRelayOne();
    }

    public void showCheckBox() {
        // Builds the CheckBox with the activity as Context; a new View already starts VISIBLE.
        CheckBox box = new CheckBox(this);
        box.setVisibility(View.VISIBLE);
    }

    // Each relay only forwards; the chain ends in a view that is never attached.
    public void startCheckRelay() {
        // Trace: this call reaches Fifteen, and each numbered relay calls the next lower one, so
        // reaching One takes fifteen calls. relayToCheckBoxRelay, relayToShowCheckBox and
        // showCheckBox then make eighteen.
        relayToRelayFifteen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout before the two lookups, because findViewById searches only this content
        // view and returns null for an id outside it.
        setContentView(R.layout.layout_hggspaifgt);

        final View view1 = findViewById(R.id.xxzlymriex);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the other view in place; the hidden view takes no more taps
                // until the activity is recreated.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.xofwgyirsp);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        startCheckRelay();
        
        // The object is created with its defaults; no field is assigned here.
        CheckBoxScreenBean config = new CheckBoxScreenBean();
        Toast.makeText(this, getString(R.string.agaocksfso), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
