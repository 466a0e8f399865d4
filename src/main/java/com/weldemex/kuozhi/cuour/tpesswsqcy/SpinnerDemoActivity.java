/*
 * Inflates its layout with no click listeners, runs an eleven-step relay chain that ends in
 * creating a Spinner, fills a seven-field settings bundle and shows a short toast. Touches and new
 * intents are reported to tracking.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundleG;

public class SpinnerDemoActivity extends Activity {

    /**
     * Builds a Spinner on this activity's context and marks it VISIBLE. It is kept only in a local
     * and not attached to any parent here.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void relayStep1() {
        showSpinner();
    }

    public void relayStep2() {
        relayStep1();
    }

    public void relayStep3() {
        relayStep2();
    }

    public void relayStep4() {
        relayStep3();
    }

    public void relayStep5() {
        relayStep4();
    }

    public void relayStep6() {
        relayStep5();
    }

    public void relayStep7() {
        relayStep6();
    }

    public void relayStep8() {
        relayStep7();
    }

    public void relayStep9() {
        relayStep8();
    }

    public void relayStep10() {
        relayStep9();
    }

    /**
     * Entry used by onCreate. Each step calls only the one below it, so one call ends in a single
     * showSpinner.
     */
    public void relayStep11() {
        relayStep10();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uthaswobmb);

        // Runs after the layout is inflated, once per onCreate.
        relayStep11();

        // Sets the seven text fields of a new SettingsBundleG, a local of onCreate, from fixed
        // literals.
        SettingsBundleG bundle = new SettingsBundleG();
        bundle.text1 = "EFVWxNcPvLrOpZAVbxNFiEx7Yqr6QAJR";
        bundle.text2 = "6M7ZSUrTtFVh";
        bundle.text3 = "byWTnQfsGgNIPZmyNt9lPMzEpvmOOUJ1YQV0hJdpRhgayVd8Q8GttFrIF2GDP0r2CPhpJnKIka40fGNf";
        bundle.text4 = "zjmtkphcj";
        bundle.text5 = "mU3hb3zisZk5rwwvBWvvH17dlpE1bCiVJkB7aEK478RGEdjMjWxfj3SrdTDi5E7vG7jzMKlLj185oKKmbqaa";
        bundle.text6 = "4yvvl7ykwl4qcbvuwtlxyUU1mcoP6h";
        bundle.text7 = "RGEH7Hy5ql8qipEvOavK4IVAUN7ucxTu";

        Toast.makeText(this, getString(R.string.wnkltxogwv), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch to click tracking before normal dispatch.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Tracking only observes the event. The result of normal dispatch is returned unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent leaves getIntent as it was, so the new intent reaches push tracking
        // only through this argument.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
