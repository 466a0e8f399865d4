/*
 * Sets up the layout_linear screen with three buttons that each hide themselves on tap. The custom
 * tracker records each tap before the button is hidden, and the Sensors Data helper records it
 * after. onCreate then runs runLinearChain, eight relay methods ending in showLinearLayout, fills
 * a PreferenceStore with eighteen fixed strings and shows a short toast. Every touch passes
 * through dispatchTouchEvent for tracking, and new intents for a running instance go to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.PreferenceStore;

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

public class LinearActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first lets the lookups below find the three buttons; a missing id yields null,
        // and the next setOnClickListener throws.
        setContentView(R.layout.layout_linear);
        View hideButton = findViewById(R.id.linear_hide_button);
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracker records the click before the button becomes INVISIBLE. The hidden
                // button keeps its place in the layout and gets no more touches, so each of the
                // three handlers fires once unless the button is shown again.
                ClickTrackAspect.trackClick(v);
                hideButton.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton1 = findViewById(R.id.linear_hide_button_1);
        hideButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideButton2 = findViewById(R.id.linear_hide_button_2);
        hideButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideButton2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A synchronous chain ten calls deep (runLinearChain, relayStage1 to relayStage8, then
        // showLinearLayout) that completes before the store is filled.
        runLinearChain();
        // A new PreferenceStore is built on each onCreate, and its eighteen public fields are
        // assigned literal strings one after another.
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.title = "9GCZz2h9RCHkIhIQtkYzr9NBPFhMD9wbGxSVzKQkNFKvamrN0ZrZfBkPaf18UH0svR69";
        preferenceStore.subtitle = "FVcccFIEnOcWL0cG3Q6vE40Jf55mPZQqz";
        preferenceStore.summary = "O65s18igPbkOr3tZb4qKfPoy";
        preferenceStore.detail = "FzZ41gBTomHlBUEUIoO8RF8Q9Gfwvor2eHsz0pJLgPaFTlFynEWL8KuEkl9mBei199Kxq7Rc6LgttJqk";
        preferenceStore.caption = "6q0cLSARuxL5tr8mrF31HpJTA5pDl7kolkpLpIovUWC5jIpEHyLy3l9y";
        preferenceStore.note = "0NzO";
        preferenceStore.tag = "O2irAPPUyLRAmqumPxTnuTUeUw82rhVCiwY7Ws6r3yiE7vgQP5zizy5rO";
        preferenceStore.code = "cj67eq4Ob71nl2gduAWb2cc2hlJUbRZR";
        preferenceStore.hint = "iHMFk2Ygg6a3Bf9";
        preferenceStore.message = "khqTx0hcro3osTeRt4QHOowdKaGYIrgbIEQRgQSmSWQOc2K1JgGZ2697h";
        preferenceStore.description = "TfsJdziTTG036lYEhphxtLBWWQ4xrJ2jcfk";
        preferenceStore.header = "aaOg1RBfBTDbnKDndmrfQB5pT0jYUuzV5cZAPgo4G9VgPZkvyaCZdU2sNu0ZWikA4Ny5JFDAaVq";
        preferenceStore.footer = "rtDt8LoFIzomaqlcWWWa4SjnkmnJNZq6oFaLW7Oarjayv0SYJ";
        preferenceStore.token = "M37A5o2hEJs3GnLqpQ4ZSvHQIMqi1UU3ML83pzZLuJkYjcdgZCDgzwAnsMaOusGh2CuFI";
        preferenceStore.alias = "IuG0l0ZmwtyBsep6EZpr8I0th6mtHzD5ZRBB";
        preferenceStore.path = "6V18W3VaE3T4xzzhJjfBxG";
        preferenceStore.query = "wb5oMi7ekWy09ZhCJtWHf8s2F3H4YQrCgVYqJV1qQE";
        preferenceStore.label = "5uRFRrydT7kZpIm2Eb9PBsqZI4pdKxJSEZHxM";
        // The text comes from the linear_toast resource; it appears again whenever the activity is
        // recreated, for example after rotation.
        Toast.makeText(this, getString(R.string.linear_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent event) {
        // Sees every window touch before the views do, so taps on buttons that are already hidden
        // are still tracked.
        tracking.ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent so the framework handles the intent before the push helper
        // receives it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Starts the relay: each stage only calls the next, so the chain's single effect is the final
     * showLinearLayout call.
     */
    public void runLinearChain() {
        relayStage1();
    }

    public void relayStage1() {
        relayStage2();
    }

    public void relayStage2() {
        relayStage3();
    }

    public void relayStage3() {
        relayStage4();
    }

    public void relayStage4() {
        relayStage5();
    }

    public void relayStage5() {
        relayStage6();
    }

    public void relayStage6() {
        relayStage7();
    }

    public void relayStage7() {
        relayStage8();
    }

    public void relayStage8() {
        showLinearLayout();
    }

    public void showLinearLayout() {
        // Creates a LinearLayout with this activity as its Context and sets it VISIBLE; no
        // reference is kept, so each call yields a new instance.
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

}
