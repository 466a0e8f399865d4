/*
 * Inflates a layout, makes two views hide themselves on click, and walks a 21-method relay chain
 * that ends by creating a Spinner. It then fills a SixFieldBean with fixed strings and shows a
 * short Toast. The relayTo methods are declared out of call order. The path starts at relayToC2,
 * called from onCreate, and runs through L, G, A, I, E, R, K, F, T, B2, D, H, J, M, S, N, Q, V, O
 * and U before reaching showSpinner. Touches and new intents are forwarded to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.SixFieldBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SpinnerDemoActivity extends Activity {

    /**
     * Each relay method only calls the next one, so work added to any of them runs once per
     * onCreate, at that method's position in the chain.
     */
    public void relayToI() {
        relayToE();
    }

    public void relayToD() {
        relayToH();
    }

    public void relayToL() {
        relayToG();
    }

    public void relayToH() {
        relayToJ();
    }

    public void relayToR() {
        relayToK();
    }

    public void relayToT() {
        relayToB2();
    }

    public void relayToA() {
        relayToI();
    }

    public void relayToJ() {
        relayToM();
    }

    public void relayToE() {
        relayToR();
    }

    public void relayToM() {
        relayToS();
    }

    public void relayToF() {
        relayToT();
    }

    public void relayToG() {
        relayToA();
    }

    public void relayToS() {
        relayToN();
    }

    public void relayToQ() {
        relayToV();
    }

    public void relayToU() {
        showSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zbvvjpyyxl);

        // Looked up after setContentView; a missing id returns null and setOnClickListener would
        // throw. The final local is captured by the listener and is the same object as its view
        // argument.
        final View view0 = findViewById(R.id.aqtdmkawgu);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracks the click, then hides the view while keeping its layout space, then
                // reports it to SensorsDataAutoTrackHelper; view1 below repeats this pattern.
                ClickTrackAspect.trackClick(view);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        final View view1 = findViewById(R.id.vgpwluxyfr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Passes through the relay chain down to showSpinner()
        relayToC2();

        SixFieldBean mFieldBean = new SixFieldBean();
        mFieldBean.fieldA = "Fzblsx9vjv5sUM1xO";
        mFieldBean.fieldB = "QdTpFosdNKPWl5lpW5o8gS03AZZSCp9he";
        mFieldBean.fieldC = "0IpnRZ1CUFdJrIxa6";
        mFieldBean.fieldD = "AIymChZjuKmBIaEBCxdQsFgR1uHnTrDwigSzmiBTTvbZlMAPemn3GLvhN";
        mFieldBean.fieldE = "AdTAVldWVluVlj";
        mFieldBean.fieldF = "qZKDm7ZtFP4eUVhg9BwD5QF1mivbvu3zpQTPEapm";

        Toast.makeText(this, getString(R.string.nmjrtqbbwf), Toast.LENGTH_SHORT).show();
    }

    public void relayToC2() {
        relayToL();
    }

    public void relayToV() {
        relayToO();
    }

    public void relayToK() {
        relayToF();
    }

    public void relayToN() {
        relayToQ();
    }

    public void relayToB2() {
        relayToD();
    }

    /**
     * The Spinner is created on this Activity's context and set VISIBLE, but it is a local and is
     * not added to the layout.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void relayToO() {
        relayToU();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is logged before dispatch, and the framework's return value alone decides
        // whether the event was consumed.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the Intent first, then the push helper receives it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
