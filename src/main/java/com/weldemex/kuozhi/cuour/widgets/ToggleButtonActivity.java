/*
 * Shows the toggle button screen. onCreate inflates layout_toggle_button, runs the
 * initToggleButton chain, fills a seven-field ToggleButtonStrings holder and shows a short toast;
 * it sets no click listeners of its own. The chain runs init → prepare → setUp → load → create →
 * show, and showToggleButton builds a ToggleButton held only in a local variable. Touch events
 * reach ClickTrackAspect through dispatchTouchEvent, and new intents reach the push tracking
 * helper through onNewIntent.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ToggleButtonStrings;

public class ToggleButtonActivity extends Activity {


    /**
     * Makes a fresh ToggleButton on each call; it is never added to the layout.
     */
    public void showToggleButton() {
        ToggleButton view = new ToggleButton(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Entry used by onCreate; each call runs the five hops once and ends in a single
     * showToggleButton.
     */
    public void initToggleButton() {
        prepareToggleButton();
    }

    public void setUpToggleButton() {
        loadToggleButton();
    }

    public void loadToggleButton() {
        createToggleButton();
    }

    public void prepareToggleButton() {
        setUpToggleButton();
    }

    public void createToggleButton() {
        showToggleButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_toggle_button);
        initToggleButton();
        // The filled holder is not used afterwards.
        ToggleButtonStrings toggleButtonStrings = new ToggleButtonStrings();
        toggleButtonStrings.first = "Tva9jUTBPYZPAdMx9f";
        toggleButtonStrings.second = "TDpZGPo9fRwKDGCpZSZFBvBw9IvGa9ntEmUKM6fUSewlfulDqZ2E3LJ5Uy";
        toggleButtonStrings.third = "4rvr1P7y368WP6GLL1ZJlcTGWfW";
        toggleButtonStrings.fourth = "kiqxKPDIMjpwmB6S2uNM9bWBZipHSDb";
        toggleButtonStrings.fifth = "tunDDpwCAWEjdZIrpFgQPdqsNyoIwziBf1A6LZpKkW7AxZQl6QrV";
        toggleButtonStrings.sixth = "sI2Np5uBkIZ8uLdC696L";
        toggleButtonStrings.seventh = "UZoZGdUwZzZ0v89hZ4nJYOSqg6rWBESPxAT1SDh2cKEya1KVVhI";
        Toast.makeText(this, getString(R.string.toggle_button_toast),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks each touch first and returns super's result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
