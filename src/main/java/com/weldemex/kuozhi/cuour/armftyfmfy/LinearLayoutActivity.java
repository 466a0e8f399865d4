/*
 * Builds a screen from a layout, makes two of its views hide themselves when tapped, and runs a
 * twenty-method forwarding chain that ends by creating a LinearLayout. It then fills a payload
 * with four fixed strings and shows a short Toast. Taps go through ClickTrackAspect and
 * SensorsDataAutoTrackHelper around the visibility change, and touch dispatch and new intents are
 * reported the same way as in the other activities.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.LinearLayoutPayload;

public class LinearLayoutActivity extends Activity {

    /**
     * Creates a LinearLayout with this activity as Context and sets it VISIBLE. Nothing here
     * attaches it to the window's views.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    public void linearLayoutRouteA() {
        linearLayoutRouteQ();
    }

    public void linearLayoutRouteB() {
        linearLayoutRouteI();
    }

    public void linearLayoutRouteD() {
        linearLayoutRouteN();
    }

    public void linearLayoutRouteE() {
        linearLayoutRouteH();
    }

    public void linearLayoutRouteF() {
        linearLayoutRouteU();
    }

    public void linearLayoutRouteG() {
        linearLayoutRouteE();
    }

    public void linearLayoutRouteH() {
        showLinearLayout();
    }

    public void linearLayoutRouteI() {
        linearLayoutRouteG();
    }

    public void linearLayoutRouteJ() {
        linearLayoutRouteK();
    }

    public void linearLayoutRouteK() {
        linearLayoutRouteT();
    }

    public void linearLayoutRouteL() {
        linearLayoutRouteJ();
    }

    /**
     * onCreate enters here. The path is M, O, L, J, K, T, S, P, A, Q, F, U, D, N, R, B, I, G, E,
     * H, then showLinearLayout: twenty route methods, each run once. No link loops back, so the
     * chain ends; a back link would recurse until StackOverflowError.
     */
    public void linearLayoutRouteM() {
        linearLayoutRouteO();
    }

    public void linearLayoutRouteN() {
        linearLayoutRouteR();
    }

    public void linearLayoutRouteO() {
        linearLayoutRouteL();
    }

    public void linearLayoutRouteP() {
        linearLayoutRouteA();
    }

    public void linearLayoutRouteQ() {
        linearLayoutRouteF();
    }

    public void linearLayoutRouteR() {
        linearLayoutRouteB();
    }

    public void linearLayoutRouteS() {
        linearLayoutRouteP();
    }

    public void linearLayoutRouteT() {
        linearLayoutRouteS();
    }

    public void linearLayoutRouteU() {
        linearLayoutRouteD();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, or both lookups return null and setOnClickListener
        // throws.
        setContentView(R.layout.layout_acvgoguvdz);

        View firstView = findViewById(R.id.pfffjxyjma);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                // INVISIBLE keeps the space in the layout and stops further taps from reaching the
                // view.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.vbahojrped);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards through the route methods down to showLinearLayout()
        linearLayoutRouteM();
        // Sets only fields first through fourth, each to a constant literal, so the values never
        // vary between runs.
        LinearLayoutPayload payload = new LinearLayoutPayload();
        payload.first = "MliLy4vTpas0CdsBIQBaxSgELS0MVUKxw3ZWUK9w1K9uLZKms99zJlrrMZLAt7zqCF";
        payload.second = "u79EsqeOBeOoKUMcZYjYfwOqMFtK3jMtoLRLqT";
        payload.third = "aFZzNmUnQOM29RKIPWFg2IY2QLbfJ5DfiHh4YjfQH4Sg4nvky8vJ6m7npCfV4zYx";
        payload.fourth = "lHZIoHSQ2AwqaeLPupptSkvZekn";

        Toast.makeText(this, getString(R.string.zwrfzmbnhv), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs in place of onCreate when an existing instance is reused, so the push helper sees the
     * new intent while the layout stays as it was.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
