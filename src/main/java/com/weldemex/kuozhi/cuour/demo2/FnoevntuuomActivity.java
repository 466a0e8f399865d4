/*
 * Builds a screen from a layout resource and wires three of its views so that a click is reported
 * to two tracking helpers and the clicked view is then hidden. After that, onCreate runs a single
 * eleven-step chain of helper methods from clearViews to showButton, then shows a short toast.
 * Touch events and new intents reaching the activity are also handed to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.KeyParams;

public class FnoevntuuomActivity extends Activity {

    public void clearButtons() {
        resetButtons();
    }

    public void resetButtons() {
        resetState();
    }

    /**
     * Step 6 of the chain; it continues through refreshState, refreshButtons, refreshButton and
     * renderButton to showButton.
     */
    public void resetState() {
        refreshState();
    }

    public void clearState() {
        clearButtons();
    }

    public void clearAll() {
        clearState();
    }

    public void renderButton() {
        showButton();
    }

    public void refreshButton() {
        renderButton();
    }

    /**
     * Entry of the chain, called from onCreate: clearViews, clearAll, clearState, clearButtons,
     * resetButtons, resetState, refreshState, refreshButtons, refreshButton, renderButton,
     * showButton. Each helper calls only the next one and none calls back, so a call at any
     * position always ends in showButton.
     */
    public void clearViews() {
        clearAll();
    }

    /**
     * Final step of every path: it creates a Button with this activity as context and sets it
     * visible, but does not add it to any parent, so the screen stays as it was.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void refreshButtons() {
        refreshButton();
    }

    public void refreshState() {
        refreshButtons();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below search this layout; a missing id returns null and the next
        // setOnClickListener call throws.
        setContentView(R.layout.layout_noevntuuom);
        View button110 = findViewById(R.id.muqjrgjzlh);
        button110.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Made invisible, so its space in the layout stays and it receives no more touches
                // while hidden.
                button110.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button111 = findViewById(R.id.soyvhdcoxk);
        button111.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button111.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button112 = findViewById(R.id.mpioluszcd);
        button112.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button112.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after the three listeners are set; the full eleven-step chain finishes before the
        // toast is shown.
        clearViews();
        KeyParams section = new KeyParams();
        section.first = "riBUTFx8sHGvhHIDbhzvFbZcGWfOnUkbVA6hKjqivvBz";
        section.second = "yShW5vQsQIMdPUWpZZM5KEb3Zyf7535lRTCSva2dyZpi4U8zBUJdMfy5LiQAx";
        section.third = "ozD8AqKRHiM2";
        section.fourth = "NC0QkG6ZZHdOk2exNhUel9aEkd8nLWfZ73egCg";
        section.fifth = "ZpZZb1WPs5U0nxb0wWutNgLrGH1Bw2BOfzjwsTN8SmmNLGz1UbnmthoEMBKnZ";
        section.sixth = "nileqoRMRPeDYcuEhSZx6V51g";
        Toast.makeText(this, getString(R.string.hbkalugowr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Each touch for the screen is reported first; returning the superclass result keeps
        // normal delivery to views.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the superclass handling, with this activity and the intent it was handed
        // while already running.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
