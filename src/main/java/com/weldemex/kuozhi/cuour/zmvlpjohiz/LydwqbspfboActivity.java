/*
 * Shows one screen whose layout holds six clickable views; clicking any of them hides it and
 * reports the click to two tracking helpers, and raw touches and new intents are reported as well.
 * During onCreate the activity walks a fixed chain of bridge methods that ends by building a
 * TextView, then fills a RequestConfig and queues a toast. No fields are kept, so the view
 * hierarchy is the only state these methods share.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.RequestConfig;

public class LydwqbspfboActivity extends Activity {

    public void bridgeViewStateA() {
        showTextViewNow();
    }

    public void bridgeDisplayB() {
        bridgeSurfaceJ();
    }

    public void bridgeRenderC() {
        bridgeRevealD();
    }

    public void bridgeRevealD() {
        bridgeUnveilH();
    }

    public void bridgeShowE() {
        bridgeViewStateA();
    }

    public void bridgeExposeF() {
        bridgeHandleL();
    }

    /**
     * onCreate enters the chain here. Calls run G, K, B, J, I, C, D, H, F, L, E, A,
     * showTextViewNow, showTextView with no branch, so the depth is fixed. Making any bridge call
     * one earlier in that order would recurse until StackOverflowError.
     */
    public void bridgeOpenG() {
        bridgeProcessK();
    }

    public void bridgeUnveilH() {
        bridgeExposeF();
    }

    public void bridgePresentI() {
        bridgeRenderC();
    }

    public void bridgeSurfaceJ() {
        bridgePresentI();
    }

    public void bridgeProcessK() {
        bridgeDisplayB();
    }

    public void bridgeHandleL() {
        bridgeShowE();
    }

    /**
     * The TextView is built on this activity's context and made VISIBLE, but it is a local that is
     * not added to any parent here, so the screen shows only the inflated layout.
     */
    public void showTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void showTextViewNow() {
        showTextView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the lookups. Each id must exist in this layout, or
        // findViewById returns null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ydwqbspfbo);
        final View view1 = findViewById(R.id.yemhtxmync);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each click runs ClickTrackAspect first, then hides the view, then calls the
                // Sensors helper. INVISIBLE keeps the view's space, so siblings stay put. An
                // invisible view gets no touches, so each handler runs at most once unless the
                // view is shown again.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.lngpiypqyd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.lzppwijlym);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.qmfuopkcwg);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.ttljcmsazc);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.yrvtqanflj);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bridgeOpenG();
        // Filled in and then discarded; nothing reads it here.
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.key = "v1DL2tPGwQsQkRWPxmeOCpZ6W9NsrQpPlbEBK01oFde7ZdlLsV8ZUzhPxeWY1fqsDqRiijKwrU";
        requestConfig.salt = "rwa4m1m6j3ZIRREUjZ1h2jn";
        requestConfig.signature = "NsBa5ZH2ONLV1j8iPopgxTvK5EHyEYyTgwvqGPhptiDVG";
        requestConfig.nonce = "nd7IvoGUF46";
        requestConfig.payload = "WF7q0PQqdtbk7G1uNIzwDRYfefAVLcv7GbAyvrx4pEjGGTtev3Nsod5RYTN";
        requestConfig.accessToken = "NpWJAemaWu5C7XKn00djT18LppCMrsC7yXPFXFrBL7q8ritjXCWwK1CuoukvqqNwRIQpZlfuG8Ug";
        requestConfig.clientId = "nhj5bd4NjZtlLmOVRh4NOmyK2UQyk2nDOe";
        requestConfig.sessionToken = "72ARkhQgNhQWg0Ok735YagBgH6nZzkBcBI7NdiQ2NbwzYYWzFkHlQntyD5pcILZn5YeFEtCdTHQ";
        requestConfig.iv = "mC5IWz96pObB0S";
        requestConfig.channel = "Hja2n4jep4RDIHt1ekxSzmMtZxSgAEYed7Mr9kFVaZ2hcuu";
        // show() only queues the toast, so it appears after onCreate returns and after the bridge
        // chain has finished.
        Toast.makeText(this, getString(R.string.fedmrojkzn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each motion event reaches trackTouch before normal dispatch, ahead of any click it leads
        // to. Returning super's result keeps touch handling unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after the default handling. onNewIntent does not change getIntent(), so
        // getIntent() keeps returning the launching intent unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
