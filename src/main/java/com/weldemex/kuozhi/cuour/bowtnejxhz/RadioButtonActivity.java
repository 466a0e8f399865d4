/*
 * Builds a screen from its layout, makes three of its views hide when tapped, runs the radio
 * button chain and fills a settings record. Click, touch and new-intent events go to tracking
 * helpers. selectRadioButton starts a chain of twelve forwarding calls that ends in
 * syncRadioButton, which builds a radio button that is never added to the layout.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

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

import settings.SettingsRecord;

public class RadioButtonActivity extends Activity {

    public void renderRadioButton() {
        bindRadioButton();
    }

    /**
     * Chain entry used by onCreate. Calls run in the order select, reset, show, display, prepare,
     * update, render, bind, setup, init, configure, apply, sync.
     */
    public void selectRadioButton() {
        resetRadioButton();
    }

    public void initRadioButton() {
        configureRadioButton();
    }

    public void bindRadioButton() {
        setupRadioButton();
    }

    public void updateRadioButton() {
        renderRadioButton();
    }

    public void showRadioButton() {
        displayRadioButton();
    }

    public void setupRadioButton() {
        initRadioButton();
    }

    /**
     * Creates a detached radio button and makes it visible.
     */
    public void syncRadioButton() {
        RadioButton view = new RadioButton(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Second-to-last link: it goes through applyRadioButton to syncRadioButton, the only method in
     * the chain that creates a view.
     */
    public void configureRadioButton() {
        applyRadioButton();
    }

    public void prepareRadioButton() {
        updateRadioButton();
    }

    public void displayRadioButton() {
        prepareRadioButton();
    }

    public void applyRadioButton() {
        syncRadioButton();
    }

    public void resetRadioButton() {
        showRadioButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the three lookups, since findViewById returns null unless this layout
        // holds the id, and setOnClickListener would then throw.
        setContentView(R.layout.layout_upaabqqgbm);

        // Each view hides itself when clicked.
        View clickableView1 = findViewById(R.id.htujhayriq);
        // The listener captures clickableView1, which is the same object as the clicked view
        // parameter.
        clickableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The custom tracker records the click before hiding; the analytics helper records
                // it after.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, so the other two views stay where they are.
                clickableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView2 = findViewById(R.id.apzzrcrlol);
        clickableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View clickableView3 = findViewById(R.id.ibmbpmzadi);
        clickableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                clickableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs only after all three listeners are attached.
        selectRadioButton();

        // The record lives in a local variable of onCreate; its four fields are assigned from
        // string literals.
        SettingsRecord settingsRecord = new SettingsRecord();
        settingsRecord.value1 = "za32N";
        settingsRecord.value2 = "VQdcn42Azcp8DbG";
        settingsRecord.value3 = "BrZLQcm3TVABxJd6zjM5YApZQ6jF3jUc3hoVO8i";
        settingsRecord.value4 = "JvNd76O4K5NRAusgyg8Q4yhrDEldmJocWMvqDfecLmZzDPtLagBuODjZZZ71woBMtONZW";

        // Shown last for Toast.LENGTH_SHORT, after every setup step has finished.
        Toast.makeText(this, getString(R.string.uqowbgohua), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent evt) {
        // Every touch is recorded before normal dispatch; returning super's result leaves the
        // consumed flag unchanged.
        ClickTrackAspect.trackTouch(evt);
        return super.dispatchTouchEvent(evt);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called instead of onCreate when an existing instance receives a new intent. super runs
        // first, then the push helper sees that intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
