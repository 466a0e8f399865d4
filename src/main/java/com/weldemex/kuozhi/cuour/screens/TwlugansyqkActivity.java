/*
 * Activity screen that inflates its layout, runs a chain of relay methods that ends by creating a
 * TextView, fills a TextTriple with three fixed strings and shows a short toast. It forwards every
 * touch to ClickTrackAspect before normal dispatch, and passes intents that reach a running
 * instance to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import model.TextTriple;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class TwlugansyqkActivity extends Activity {
    /**
     * Starts a strictly linear chain: initTextViewChain calls relayStep1, each relayStepN calls
     * relayStepN+1, and relayStep17 calls showTextView. Every step only forwards, so entering the
     * chain at any step ends in exactly one showTextView call.
     */
    public void initTextViewChain() {
        relayStep1();
    }
    public void relayStep1() {
        relayStep2();
    }
    public void relayStep2() {
        relayStep3();
    }
    public void relayStep3() {
        relayStep4();
    }
    public void relayStep4() {
        relayStep5();
    }
    public void relayStep5() {
        relayStep6();
    }
    public void relayStep6() {
        relayStep7();
    }
    public void relayStep7() {
        relayStep8();
    }
    public void relayStep8() {
        relayStep9();
    }
    public void relayStep9() {
        relayStep10();
    }
    public void relayStep10() {
        relayStep11();
    }
    public void relayStep11() {
        relayStep12();
    }
    public void relayStep12() {
        relayStep13();
    }
    public void relayStep13() {
        relayStep14();
    }
    public void relayStep14() {
        relayStep15();
    }
    public void relayStep15() {
        relayStep16();
    }
    public void relayStep16() {
        relayStep17();
    }
    public void relayStep17() {
        showTextView();
    }
    /**
     * Creates a TextView with this activity as its context and sets it VISIBLE; the reference
     * lives only in this local variable.
     */
    public void showTextView() {
        TextView tv = new TextView(this);
        tv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // setContentView runs before the chain, the record and the toast, and it inflates
        // layout_wlugansyqk as the screen's content.
        setContentView(R.layout.layout_wlugansyqk);

        initTextViewChain();
        TextTriple record = new TextTriple();
        record.text1    = "cLo5TEIV";
        record.text2    = "j3j24Y3SOYH2bMIB6Gk2ZuRqRv9WjyrKy7RQEfWy3TEw4YGpZqjEIbL3Tw0Ez9gj2aUwkxCUykxORg";
        record.text3    = "ZyqEIeoeuiMVlGBuln5qybCFlw";
        Toast.makeText(this, getString(R.string.bcpmqtinhz), Toast.LENGTH_SHORT).show();
    }

    /**
     * Touch events reach ClickTrackAspect before any view, and the default dispatch result is
     * returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Called for an intent sent to the running instance. super runs first, then
     * PushAutoTrackHelper receives the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
