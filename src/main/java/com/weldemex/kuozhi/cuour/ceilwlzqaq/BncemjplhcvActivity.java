/*
 * Builds a screen from layout_ncemjplhcv. onCreate walks a sixteen-step chain to showTableLayout,
 * creates an EmptyMarker, and shows a short toast. Touches and new intents are reported to the
 * tracking helpers.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BncemjplhcvActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ncemjplhcv);

        // This runs right after the layout is set, before the marker and the toast.
        setupTableLayout();

        app.model.basic.EmptyMarker emptyMarker = new app.model.basic.EmptyMarker();
        android.widget.Toast.makeText(BncemjplhcvActivity.this, getString(R.string.kzilrpceub), android.widget.Toast.LENGTH_SHORT).show();
    }

    // Passes through a chain of steps that ends in showTableLayout().
    public void setupTableLayout() {
        // Sixteen forwarding calls lead here to showTableLayout, so the table layout is built
        // seventeen frames deep.
        stepOne();
    }

    public void stepOne() {
        stepTwo();
    }

    public void stepTwo() {
        stepThree();
    }

    public void stepThree() {
        stepFour();
    }

    public void stepFour() {
        stepFive();
    }

    public void stepFive() {
        stepSix();
    }

    public void stepSix() {
        stepSeven();
    }

    public void stepSeven() {
        stepEight();
    }

    public void stepEight() {
        stepNine();
    }

    public void stepNine() {
        stepTen();
    }

    public void stepTen() {
        stepEleven();
    }

    public void stepEleven() {
        stepTwelve();
    }

    public void stepTwelve() {
        stepThirteen();
    }

    public void stepThirteen() {
        stepFourteen();
    }

    public void stepFourteen() {
        stepFifteen();
    }

    public void stepFifteen() {
        stepSixteen();
    }

    public void stepSixteen() {
        // stepSixteen is the only step that leaves the chain.
        showTableLayout();
    }

    public void showTableLayout() {
        // The activity serves as the Context, so the table layout picks up the activity theme.
        android.widget.TableLayout elem = new android.widget.TableLayout(BncemjplhcvActivity.this);
        elem.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each event is recorded before the view tree sees it.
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
