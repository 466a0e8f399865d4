/*
 * Shows a screen with eleven clickable views, each hiding itself on click and reporting that click
 * to two tracking helpers; touches and new intents are reported too. onCreate then runs a fixed
 * chain of bridge methods that ends in showProgressBar, sets one field on an OfflineMessageParser
 * and queues a toast. The class keeps no fields, and the chain has no branches, so every launch
 * runs the same calls in the same order.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.OfflineMessageParser;

public class MhovppqwjkoActivity extends Activity {

    public void bridgeViewStateA() {
        bridgeUnveilH();
    }

    public void bridgeDisplayB() {
        bridgeHandleL();
    }

    public void bridgeRenderC() {
        bridgeOpenG();
    }

    public void bridgeRevealD() {
        showProgressBarNow();
    }

    /**
     * This is the entry point from onCreate. The chain runs E, F, B, L, J, K, I, A, H, D,
     * showProgressBarNow, C, G and finally showProgressBar. A bridge changed to call one earlier
     * in that sequence would loop until StackOverflowError.
     */
    public void bridgeShowE() {
        bridgeExposeF();
    }

    public void bridgeExposeF() {
        bridgeDisplayB();
    }

    public void bridgeOpenG() {
        showProgressBar();
    }

    public void bridgeUnveilH() {
        bridgeRevealD();
    }

    public void bridgePresentI() {
        bridgeViewStateA();
    }

    public void bridgeSurfaceJ() {
        bridgeProcessK();
    }

    public void bridgeProcessK() {
        bridgePresentI();
    }

    public void bridgeHandleL() {
        bridgeSurfaceJ();
    }

    /**
     * The ProgressBar is created on this activity's context and set VISIBLE, but it is a local
     * that is not added to any parent here, so the visible screen is still the inflated layout
     * alone.
     */
    public void showProgressBar() {
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * This does not call showProgressBar directly. The path goes through bridgeRenderC and
     * bridgeOpenG, two more hops.
     */
    public void showProgressBarNow() {
        bridgeRenderC();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; skipping it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The layout is set before any findViewById. Every id below has to be present in it, since
        // a null result would throw at setOnClickListener.
        setContentView(R.layout.layout_hovppqwjko);
        final View view1 = findViewById(R.id.ewtjpcaryv);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking, hiding and Sensors reporting happen in that order. INVISIBLE, unlike
                // GONE, keeps the view's space, so neighbours do not shift. Invisible views get no
                // touch events, so a second click on the same view cannot reach this handler.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.wjndbqvqzw);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.csttrbejih);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.dgjemszzsq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.sufsvnmkrh);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.trnghniiut);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.croajceggw);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.dpoqgqmlka);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.nneylgnazd);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view10 = findViewById(R.id.dwjkpeaqib);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view11 = findViewById(R.id.dnclyvecyo);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain and the parser setup run after all eleven listeners are attached.
        bridgeShowE();
        // Filled in and then discarded; nothing reads it here.
        OfflineMessageParser offlineMessageParser = new OfflineMessageParser();
        offlineMessageParser.payload = "cGUgl5CRh79OvZ2kIp0RIrGUURr7CWh";
        // getString resolves the resource for the current configuration. The toast is only queued
        // and shows once onCreate has returned.
        Toast.makeText(this, getString(R.string.zpdtpceppe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // trackTouch sees every event before the view tree does, including the ones that later
        // produce clicks. Super's return value is passed through unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This is called after the default handling with the fresh intent. getIntent() still
        // returns the launch intent unless setIntent is used.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
