/*
 * Shows a layout of twelve views, each of which hides itself when clicked, and reports every touch
 * and click to two tracking helpers. onCreate inflates the layout and looks up the twelve views by
 * id. It gives each view its own listener, runs the routeFrame chain from its top, fills a
 * SettingsBundle and shows a short toast. dispatchTouchEvent records each touch before normal
 * dispatch, and onNewIntent passes new intents to the push tracking helper after the framework has
 * handled them. The listeners share no state: each one hides only the view it was attached to.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bundles.SettingsBundle;

public class OverlayDismissActivity extends Activity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Recording happens before super.dispatchTouchEvent, so every event that reaches the
        // activity is logged whether or not any view ends up consuming it.
        ClickTrackAspect.recordTouch(event);
        // The framework's result is returned unchanged, so the tracking has no effect on which
        // view handles the touch.
        return super.dispatchTouchEvent(event);
    }

    // Each route method forwards to the next lower one; the chain ends in showFrame().
    public void routeFrame3() {routeFrame2();};
    public void routeFrame18() {routeFrame17();};
    public void routeFrame6() {routeFrame5();};
    public void routeFrame9() {routeFrame8();};
    public void routeFrame7() {routeFrame6();};
    public void routeFrame4() {routeFrame3();};
    public void routeFrame10() {routeFrame9();};
    public void routeFrame20() {routeFrame19();};
    public void routeFrame8() {routeFrame7();};
    public void routeFrame11() {routeFrame10();};
    public void routeFrame15() {routeFrame14();};
    public void routeFrame12() {routeFrame11();};
    public void routeFrame16() {routeFrame15();};
    public void routeFrame13() {routeFrame12();};
    public void routeFrame14() {routeFrame13();};
    public void routeFrame2() {routeFrame1();};
    public void routeFrame19() {routeFrame18();};
    /**
     * Only this member of the chain calls anything other than another route method, so routeFrameN
     * reaches showFrame after N calls; for example, routeFrame3 goes to routeFrame2, then to
     * routeFrame1, then to showFrame.
     */
    public void routeFrame1() {showFrame();};
    public void routeFrame5() {routeFrame4();};
    public void routeFrame17() {routeFrame16();};

    public void showFrame() {
        FrameLayout overlayDismiss = new FrameLayout(OverlayDismissActivity.this);
        overlayDismiss.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all twelve ids looked up below. findViewById returns null for a
        // missing id, and the setOnClickListener call on that view would then throw a
        // NullPointerException.
        setContentView(R.layout.layout_zwchvgttjd);
        // The views are final so the anonymous listeners can capture them, and each listener hides
        // the view it captured, which is the same view passed in as v.
        final View firstView = findViewById(R.id.anaslhqnhp);
        final View secondView = findViewById(R.id.dmnhicyqbg);
        final View thirdView = findViewById(R.id.ckxptpeteu);
        final View fourthView = findViewById(R.id.kfwwjyuxis);
        final View fifthView = findViewById(R.id.jmallkxaod);
        final View sixthView = findViewById(R.id.jnakffhfcl);
        final View seventhView = findViewById(R.id.hnymmdhbox);
        final View eighthView = findViewById(R.id.qkpzxshyam);
        final View ninthView = findViewById(R.id.qsxmxnymbz);
        final View tenthView = findViewById(R.id.uiehcpfbhy);
        final View eleventhView = findViewById(R.id.nbulbznirr);
        final View twelfthView = findViewById(R.id.rxtsmbhiqz);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The click is recorded by ClickTrackAspect before the visibility change and by
                // trackViewOnClick after it, so the second helper sees the view already hidden.
                ClickTrackAspect.recordClick(v);
                // INVISIBLE keeps the view's space in the layout, so hiding one view does not
                // shift the others, and nothing in this class makes it visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        eleventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        twelfthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This runs only after all twelve listeners are attached, and it passes down twenty route
        // methods before reaching showFrame.
        routeFrame20();

        SettingsBundle pingSet = new SettingsBundle();
        pingSet.value1 = "LqUYZUm9FuBjqB5EGtwwQBTQxjyclasmyZNIzwqhwIVVkQHqTjRhieYZksoYyQ4E8L1gQBrh7UiYPOCl4xn8cAnxAcTzkV";
        pingSet.value2 = "EUKAunksjkIhU2ZrPQS7Lgx2MNsLYxpQ2wqreRcW9V9QIJjRwfaZlSSLEn0uzHUR7";
        pingSet.value3 = "Sv6vx2kgC6Swef633jtsnvNtho4jw5lYqZuj9uhO5O7J1wuJJbIAKJn4epJDp8bfCQvNTNnZHQKO6bC1onPdu2wKuMW1PJeymmTtbf5";
        pingSet.value4 = "I3ZaBvqKLPu1Hk4rD9";
        pingSet.value5 = "iGyFtn2H7r03pnvP3z0rPWgCgdgOi0HG9uCsalHZVpyqd2wgdf";
        pingSet.value6 = "ssyc00JGO4upTmbQj71xYpRdLzZSegrynleW";
        pingSet.value7 = "mbNS5rOUsHAUrDYmDMl9hgsBmgu6s8ys3YS";
        pingSet.value8 = "KtGLZxzYWAAqTrejE45JckPDcg4WQ27CU0gDkYuIA";

        // getString resolves the message from resources, so its text follows the device locale.
        // Because the toast sits in onCreate, it shows again whenever the activity is re-created,
        // for example after a configuration change.
        Toast.makeText(OverlayDismissActivity.this, getString(R.string.zaagkalanm),
                Toast.LENGTH_SHORT).show();

    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first so the framework has handled the new intent before the push helper
        // inspects it. getIntent() is not updated here, so the helper works from the intent
        // argument.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
