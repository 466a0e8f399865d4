/*
 * Sets up a screen from its layout and, on creation, runs a chain of nine relay methods that ends
 * by building a CheckBox and setting it VISIBLE, then fills a text holder and shows a short toast.
 * Touch events go to a tracking hook before normal dispatch, and intents delivered to a reused
 * instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.DemoTextHolderR;

public class CheckBoxActivity extends Activity {
    public void relayThird() {
        relayFourth();
    }

    public void relayEighth() {
        relayNinth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    /**
     * Each run builds a new CheckBox on this Activity's context; no field keeps the instance.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    public void relayNinth() {
        showCheckBox();
    }

    public void relaySecond() {
        relayThird();
    }

    /**
     * First link of the chain, which runs First, Second and on through Ninth, then showCheckBox.
     * Each link only forwards, so the call targets set the order, not where the methods sit in the
     * file.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relaySeventh() {
        relayEighth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chain below runs synchronously on the main thread, so the CheckBox exists before the
        // toast is queued.
        setContentView(R.layout.layout_fygnqglcyh);
        relayFirst();
        DemoTextHolderR holder = new DemoTextHolderR();
        holder.textFirst = "krgM9nyK7q0cdb43zQ5Uz9t";
        holder.textSecond = "bdGpqCZTpIZ2NYO";
        Toast.makeText(this, getString(R.string.gefobmsmtr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before super, so the hook sees every event, including ones a child view later
        // consumes. Super's return value is passed back unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs only when an existing instance is reused, so the work in onCreate is not repeated.
        // Super runs before the helper reads the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
