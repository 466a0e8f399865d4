/*
 * Sets up a screen with three self-hiding tappable views. Each tap is recorded by ClickTrackAspect
 * before the view goes INVISIBLE and by SensorsDataAutoTrackHelper after. onCreate then runs a
 * cascade that ends in showTimePicker, fills a PayloadConfigB and shows a toast.
 * dispatchTouchEvent and onNewIntent pass every touch and each new intent to the tracking helpers
 * alongside normal framework handling.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadConfigB;

public class LdbnwxayxknActivity extends Activity {
    /**
     * Entry point used by onCreate. The calls run F, I, B, G, D, H, C, E and end at
     * showTimePicker, with no link calling back into an earlier one.
     */
    public void cascadeToF() {
        cascadeToI();
    }

    public void cascadeToH() {
        cascadeToC();
    }

    /**
     * Creates a TimePicker bound to this activity and sets it VISIBLE. Only cascadeToE calls it
     * directly, so every cascade method ends here.
     */
    public void showTimePicker() {
        TimePicker picker = new TimePicker(this);
        picker.setVisibility(View.VISIBLE);
    }

    public void cascadeToI() {
        cascadeToB();
    }

    public void cascadeToD() {
        cascadeToH();
    }

    public void cascadeToG() {
        cascadeToD();
    }

    public void cascadeToC() {
        cascadeToE();
    }

    public void cascadeToB() {
        cascadeToG();
    }

    public void cascadeToE() {
        showTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which return null for ids absent from the inflated
        // hierarchy and would make setOnClickListener throw.
        setContentView(R.layout.layout_dbnwxayxkn);

        final View view0 = findViewById(R.id.aauwxjjtcu);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Logs before hiding and reports after, so both trackers handle the tap of the
                // same view, with the hide happening between them.
                ClickTrackAspect.recordClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = findViewById(R.id.yfsyzntzem);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.tyafzlisej);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Walks the eight-link cascade before the config is filled and the toast is shown.
        cascadeToF();
        PayloadConfigB config = new PayloadConfigB();
        config.first = "r2M9GZKnFaErF0yDNlZbKZZtuVxZqaOsC9xqQVnfED0pmgbZZjzv5bCv8gwE9Ac7UE95GzI8xZo";
        config.second = "tAT5D2EUtrdm7DZ2Hj2rFe3dYGec";
        config.third = "eZH";
        config.fourth = "rBzpJt3O6uJDoMRj8osQewCDJ0tzJkB44ZW";
        config.fifth = "qJfQKh6xZUjlxNc55RyDpr7aNs";
        config.sixth = "UMxtTUUVU3A4hb2eZLhkbzCD7uZg27z2RSfTfKESt7rxxff";
        config.seventh = "9CVceIv71SNurluqQM9Z0lZuO";
        Toast.makeText(this, getString(R.string.xzeusruxmf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Recorded on every dispatch, before any child view handles the event; super's return
        // value is passed back unchanged.
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
