/*
 * Builds a screen from layout_agscylsapz in which five views each hide themselves when tapped,
 * with taps, touches and new intents also passed to tracking helpers. onCreate wires the
 * listeners, then calls updateAllBoxes, which starts a chain of fourteen one-line forwarding
 * methods ending in showCheckBox. It then sets a ConfigSingle value and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigSingle;

public class SagscylsapzActivity extends Activity {
    /**
     * Head of the chain: updateAllBoxes, rebuildAllBoxes, refreshAllBoxes, refreshBoxes,
     * setupBoxes, rebuildBoxes, updateBoxes, resetAllBoxes, resetBoxes, displayAllBoxes,
     * showBoxes, displayBoxes, showAllBoxes, showCheckBox. No method calls an earlier one, so the
     * chain ends; a call back into it would recurse until StackOverflowError.
     */
    public void updateAllBoxes() {
        rebuildAllBoxes();
    }

    public void updateBoxes() {
        resetAllBoxes();
    }

    public void setupBoxes() {
        rebuildBoxes();
    }

    public void rebuildAllBoxes() {
        refreshAllBoxes();
    }

    public void rebuildBoxes() {
        updateBoxes();
    }

    public void showCheckBox() {
        // The last link: the CheckBox uses this activity as Context, is kept only in this local
        // and is not added to the layout.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    public void resetAllBoxes() {
        resetBoxes();
    }

    public void resetBoxes() {
        displayAllBoxes();
    }

    public void refreshAllBoxes() {
        refreshBoxes();
    }

    public void refreshBoxes() {
        setupBoxes();
    }

    public void displayAllBoxes() {
        showBoxes();
    }

    public void showBoxes() {
        displayBoxes();
    }

    public void showAllBoxes() {
        showCheckBox();
    }

    public void displayBoxes() {
        showAllBoxes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the findViewById calls, which return null until a layout is set.
        setContentView(R.layout.layout_agscylsapz);

        // Each view hides itself when clicked
        View view1 = findViewById(R.id.fotzrryzww);
        // If the layout lacks this id, view1 is null and this call throws NullPointerException.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space but stops drawing and touch delivery; the
                // trackers around it record the click before and after the change.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.mslfqeyqjr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.yuyjjcdzfp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ogqrxovlxc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.ikhcflvfjr);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the chain only after all five listeners are attached.
        updateAllBoxes();
        ConfigSingle configSingle = new ConfigSingle();
        // Only the single value field is set, and the object stays in this local.
        configSingle.value = "8IEiV4ZZsh81ckbHDN4dlTORmQ9ITU7V9FZG2CoW8WqKoNfJ";
        Toast.makeText(this, getString(R.string.iqwhxgwqhk), Toast.LENGTH_SHORT).show();

    }

    // Reports every touch to the tracker before normal dispatch
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking runs before super so events consumed by child views are still reported.
        ClickTrackAspect.trackTouch(event);
        // The value from normal dispatch passes through unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper gets the new intent after super runs; getIntent is not updated here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
