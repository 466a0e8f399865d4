/*
 * Shows a screen with eight clickable views; a click hides the view and is reported to two
 * tracking helpers, as are raw touches and new intents. onCreate walks a fixed chain of twelve
 * bridge methods that ends in showRelativeLayout, then sets eighteen fields on a BaseViewModel and
 * queues a toast. The activity holds no fields, so the view hierarchy is the only state the
 * methods share.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.BaseViewModel;

public class PapoofmsiecActivity extends Activity {

    public void bridgeViewStateA() {
        bridgeRenderC();
    }

    public void bridgeDisplayB() {
        bridgeExposeF();
    }

    /**
     * This is the last bridge, and it alone calls showRelativeLayout.
     */
    public void bridgeRenderC() {
        showRelativeLayout();
    }

    /**
     * The RelativeLayout is built on this activity's context and made VISIBLE, but it is a local
     * that is not attached to any parent here.
     */
    public void showRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    public void bridgeShowE() {
        bridgeProcessK();
    }

    public void bridgeExposeF() {
        bridgeShowE();
    }

    public void bridgeOpenG() {
        bridgeSurfaceM();
    }

    public void bridgeUnveilH() {
        bridgeDisplayB();
    }

    /**
     * onCreate enters here. The path is I, G, M, J, H, B, F, E, K, L, A, C and then
     * showRelativeLayout, twelve bridges with no branch. Pointing any of them back at an earlier
     * one would recurse until StackOverflowError.
     */
    public void bridgePresentI() {
        bridgeOpenG();
    }

    public void bridgeSurfaceJ() {
        bridgeUnveilH();
    }

    public void bridgeProcessK() {
        bridgeHandleL();
    }

    public void bridgeHandleL() {
        bridgeViewStateA();
    }

    public void bridgeSurfaceM() {
        bridgeSurfaceJ();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; without it the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // findViewById only works after this. Every id below must belong to this layout, or the
        // null result throws at setOnClickListener.
        setContentView(R.layout.layout_apoofmsiec);
        final View view1 = findViewById(R.id.grtvvimaue);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each click runs ClickTrackAspect, then hides the view, then calls the Sensors
                // helper. INVISIBLE leaves the view's space reserved so neighbours keep their
                // place. Invisible views get no touches, so each of the eight handlers runs once
                // at most while its view stays hidden.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.sykgzuoomz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.jblodwlwmh);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.sqowsbhdxv);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.qhdmxdveap);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.zbjssysyav);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.lwnaucezyj);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.fhfbrzscnf);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs once all eight listeners are attached, before the view model is filled and the
        // toast is queued.
        bridgePresentI();
        // Filled in and then discarded; nothing reads it here.
        BaseViewModel baseViewModel = new BaseViewModel();
        baseViewModel.sessionId = "wLlr7I2M9i43LEh0CpvsZTShpWL9H4hzNYw5b1ZqIx";
        baseViewModel.deviceToken = "GA4PDPSSP5v";
        baseViewModel.signature = "QGtZOTisRfHyh8TV2GwjwZKd72yCZYSwlyMx8pZ9RF0b2M7M6NdIqkx6tjwH9K0sWRZCbMMWPcLUYNRgr5POYsC1uhhk";
        baseViewModel.nonce = "pZ3giuWAMDPNTVC7NdyIqZhI59QsARgh3";
        baseViewModel.appId = "jf2DK7pI";
        baseViewModel.channel = "dDU9SsTs9Zuvq3IBZ7kWCHgB4e";
        baseViewModel.locale = "ZK6Mjth68Ugp3EDawTQ4B";
        baseViewModel.region = "DNyZN3qYiEwEhB";
        baseViewModel.payloadKey = "EvGlvCaFOSLngstc5JES4VYRQ3AQ36M2ZMfnvZiC6eDNTDDp3u3l2nSeRZfZ5HPo4dBkMJJ3cc";
        baseViewModel.refreshToken = "kWwVBNyqqhk4ZPwEtAfurfTPH6DLoENPBLpBzvm6mlIlZ11k";
        baseViewModel.clientSecret = "Wkh5x4AuNptFZRc";
        baseViewModel.userAgent = "CVMWe7aZhbbyZ2LbzBNlgM6W6zaKqZjf2R9BOb";
        baseViewModel.requestId = "9m9pVwSzms8W8NhWJGtsMufxfSZTItJ9ZQSgtLiwaHL9DEoB";
        baseViewModel.tenant = "EQbLCsza0iomrQ2s3ea5z";
        baseViewModel.origin = "nvg8TzZPR9kDGYGVwKqULy4upUcTqGzyIhO4cBwvhnZDZkUCZPCyotL3Mhu53lt4";
        baseViewModel.scope = "qk3A45svB31ZnZsK6FfAZ";
        baseViewModel.audience = "Mc0RLSik21qUHx3fGdOdDmF44h8A";
        baseViewModel.issuer = "6ADxPup6mIA1xJMYPuogOjx44aVyORZbyyCqm9V8sAHtiI";
        // The string resource is resolved for the current configuration. show() queues the toast,
        // so it appears after onCreate finishes.
        Toast.makeText(this, getString(R.string.wmwbxirdik), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every motion event passes through trackTouch before the views see it, so the touch
        // record comes ahead of any click it causes. Super's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after the default handling. getIntent() still returns the launching intent
        // unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
