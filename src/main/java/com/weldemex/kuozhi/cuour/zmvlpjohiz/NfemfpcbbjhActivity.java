/*
 * Shows a screen with nine clickable views that hide themselves when clicked, and passes each
 * click, touch and new intent to tracking helpers. onCreate runs a short chain of four bridge
 * methods ending in showButton, fills a ServerConfig and queues a toast. Nothing is stored in
 * fields, so the inflated view hierarchy is the only shared state.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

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

import data.ServerConfig;

public class NfemfpcbbjhActivity extends Activity {

    /**
     * onCreate starts here. The chain is A, B, C, E, then showButton, with no branch. A bridge
     * changed to call an earlier one would recurse without end.
     */
    public void bridgeViewStateA() {
        bridgeDisplayB();
    }

    public void bridgeDisplayB() {
        bridgeRenderC();
    }

    public void bridgeRenderC() {
        bridgeShowE();
    }

    /**
     * Creates a Button on this activity's context and sets it VISIBLE. It stays a local and is not
     * added to a parent here.
     */
    public void showButton() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }

    public void bridgeShowE() {
        showButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires this super call before anything else, or it throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout. An id absent from it yields null and a
        // NullPointerException at setOnClickListener.
        setContentView(R.layout.layout_femfpcbbjh);
        final View view1 = findViewById(R.id.dlwoztplnl);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Within a click the order is ClickTrackAspect, hide, then the Sensors helper.
                // INVISIBLE keeps the layout space, so other views do not move. The hidden view
                // takes no further touches, so each of the nine handlers fires once at most unless
                // the view is made visible again.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.ymcfsfqsax);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.licmutzrqh);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.ktbxpxdbse);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.juvizdmjns);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.xsojyvaokm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.qlekrktfpc);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.pnouursham);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.dojjikmjqv);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This runs after every listener is attached and before the config and toast.
        bridgeViewStateA();
        // Filled in and then discarded; nothing reads it here.
        ServerConfig serverConfig = new ServerConfig();
        serverConfig.apiKey = "skjI3fdcyuGrdYQvoNA3sjLCSTaGTfXBIUSonUTfEc";
        serverConfig.apiSecret = "lZTaSoHxzl1QXkW5ld6HNWepEgD";
        serverConfig.endpoint = "QsxBLuyZwH5RvMNgraSAReZLHFeJ0xuKjd";
        serverConfig.region = "kOj8ghUOuZC3x";
        serverConfig.token = "jsZiRso8jWUY5iGfgjaZZr0GI00QRFTQA6ht2uId9lh8KcRsw8QI5qTzPbd4t26vHZl8rl9jTCh57tYU";
        // The toast is queued, not shown at once, so it appears after onCreate returns.
        Toast.makeText(this, getString(R.string.hmpfrpmnqw), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // All motion events go through trackTouch first, before the click listeners above can
        // react. The super result is returned as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This follows the default handling. The new intent is available here, while getIntent()
        // keeps the old one unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
