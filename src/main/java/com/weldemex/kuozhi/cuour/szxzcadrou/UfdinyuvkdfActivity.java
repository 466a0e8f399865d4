/*
 * Builds a screen of six tappable views that each hide on click, with every click and every touch
 * reported to two tracking helpers. onCreate sets the layout and wires the listeners. It then
 * starts a short chain of delegateTo methods that ends in showSpinner, fills eleven fields of a
 * local BannerSettings and shows a toast. dispatchTouchEvent records each touch before normal
 * dispatch. onNewIntent hands each new intent to the push helper after super.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.BannerSettings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class UfdinyuvkdfActivity extends Activity {

    public void delegateToC() {
        delegateToD();
    }

    /**
     * Passes control to C. Each delegateTo method only calls one other, so the call order is fixed
     * here and nowhere else.
     */
    public void delegateToA() {
        delegateToC();
    }

    public void delegateToD() {
        delegateToG();
    }

    public void delegateToG() {
        delegateToE();
    }

    /**
     * End of the chain. It constructs a Spinner with this activity as its context and sets it
     * VISIBLE. The spinner is local, gets no adapter and is not attached to the view tree.
     */
    public void showSpinner() {
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    /**
     * Start of the chain run by onCreate: B, A, C, D, G, E, then showSpinner. That is six delegate
     * calls, one per delegateTo method here. No link returns to an earlier one. If one did, the
     * recursion would end in StackOverflowError.
     */
    public void delegateToB() {
        delegateToA();
    }

    public void delegateToE() {
        showSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below. A missing id makes findViewById return null, and the
        // next setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_fdinyuvkdf);
        final View view0 = findViewById(R.id.wxgzrdpjah);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect runs before the view hides and the auto-track helper after it.
                // INVISIBLE keeps the view's space, so the layout does not reflow. Once hidden,
                // the view receives no more taps.
                ClickTrackAspect.trackViewClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same pattern as view0. Because each listener captures its own final local, a click hides
        // only the tapped view.
        final View view1 = findViewById(R.id.skuwbqkfhp);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.gfxhjadwyn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.xfmptwajyr);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.cqvenqmmjv);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixth and last listener, numbered view0 through view5.
        final View view5 = findViewById(R.id.pefxjrxpse);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all six listeners are attached, and before the BannerSettings and the
        // toast.
        delegateToB();
        // Fields value1 to value11 each get a fixed literal. The object stays local to onCreate.
        BannerSettings bannerSettings = new BannerSettings();
        bannerSettings.value1 = "2mu9Se1Erj0cnZL808Q1umkAGpZrLNPdW3e";
        bannerSettings.value2 = "dibFI0e9MLW1Sws9H8n0IkcWU2BKiHQVpCdyYu49bgOw2moyKa";
        bannerSettings.value3 = "FH9F69GRGB8oR4Gf3K99V6MEQIjs7e0ZL0948ZZW6BmizBbqoEvETub4cZ6V3";
        bannerSettings.value4 = "TgPkOfx9fPAGvc625bqkxPb6xm";
        bannerSettings.value5 = "Ncm4fr8gC7Ja13unaRZnom";
        bannerSettings.value6 = "BVaGma2qnHSDeJAMavwBvDk3iteRhQnrve24Zcfrl";
        bannerSettings.value7 = "kLBiODCS2IjHSco9t9BUAJx5U6KWbTH6PNtmhnRmIqwyrcQZYa";
        bannerSettings.value8 = "zfVssF4F8hvSJi93K4H7QEA1UdQi3NKFovtkhoQuJry4vS1IfbF1Nx";
        bannerSettings.value9 = "PZNWbVC7ibtK9ClbJovKx6n79pRI5c6uR0b94Byhdqb7xSAGDeBtMzCuGht";
        bannerSettings.value10 = "PobJTYpAAk6IoWSOa0RtUUdl";
        bannerSettings.value11 = "9DFjairdOSH0W2hyg2fuztzyoZtzWlPCKLx5r1wjARN19Heq";
        // Runs on every onCreate, so the toast shows again after each recreation of the activity.
        Toast.makeText(this, getString(R.string.gbjhijrqyq),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported before normal dispatch. Returning super's result keeps event
        // consumption as in a plain Activity.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, then the helper. getIntent() keeps returning the launching intent,
        // because this callback does not replace it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
