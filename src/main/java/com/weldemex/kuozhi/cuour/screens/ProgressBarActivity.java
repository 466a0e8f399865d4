/*
 * Sets up a screen from layout_oijnmyycxr with seven views that turn invisible when tapped. It
 * then runs an 18-call forwarding chain ending in showProgressBar, fills an SdkConfig object with
 * fixed strings and shows a short Toast. Each tap goes to ClickTrackAspect.trackClick, then hides
 * the view, then goes to SensorsDataAutoTrackHelper.trackViewOnClick. dispatchTouchEvent sends
 * every touch to ClickTrackAspect.trackTouch before normal handling. onNewIntent passes later
 * intents to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.SdkConfig;

public class ProgressBarActivity extends Activity {

    /**
     * Creates a ProgressBar bound to this activity's Context and sets that new instance VISIBLE.
     */
    public void showProgressBar() {
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }

    public void forwardStep2() {
        forwardStep1();
    }

    /**
     * Top of the chain that onCreate calls: each forwardStepN calls forwardStepN-1, so this makes
     * 18 nested calls, 18 down to 1, before showProgressBar. A gap or renumbered step would break
     * every step above it.
     */
    public void forwardStep18() {
        forwardStep17();
    }

    public void forwardStep15() {
        forwardStep14();
    }

    public void forwardStep16() {
        forwardStep15();
    }

    public void forwardStep7() {
        forwardStep6();
    }

    public void forwardStep9() {
        forwardStep8();
    }

    public void forwardStep13() {
        forwardStep12();
    }

    public void forwardStep12() {
        forwardStep11();
    }

    public void forwardStep11() {
        forwardStep10();
    }

    public void forwardStep3() {
        forwardStep2();
    }

    public void forwardStep10() {
        forwardStep9();
    }

    public void forwardStep14() {
        forwardStep13();
    }

    public void forwardStep8() {
        forwardStep7();
    }

    /**
     * Last link of the chain; it is the only step that calls showProgressBar.
     */
    public void forwardStep1() {
        showProgressBar();
    }

    public void forwardStep5() {
        forwardStep4();
    }

    public void forwardStep17() {
        forwardStep16();
    }

    public void forwardStep4() {
        forwardStep3();
    }

    public void forwardStep6() {
        forwardStep5();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must be initialised before the layout is set and views are looked up.
        super.onCreate(savedInstanceState);
        // Each of the seven ids below must exist in this layout, because a null from findViewById
        // makes the following setOnClickListener throw.
        setContentView(R.layout.layout_oijnmyycxr);
        View firstView = findViewById(R.id.ellapphrkw);
        // v and firstView are the same view here because the listener is attached to firstView.
        // Tracking happens both before and after the visibility change.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // With INVISIBLE the view still occupies its layout space. No code in this class
                // restores it.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Repeats the first view's listener pattern, as do the third through seventh ids.
        View secondView = findViewById(R.id.jygccnstrq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.gpujhsmoad);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.hlnoznbtkx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.vttngfbncb);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.sjznrxcavl);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.jayfoudxrl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Walks the forwarding chain down to showProgressBar()
        forwardStep18();
        // Makes five assignments of fixed strings to a new SdkConfig instance, fields first
        // through fifth.
        SdkConfig sdkConfig = new SdkConfig();
        sdkConfig.first = "zenviuaod6AfedjIFbvKzHqpPwBWxpJxq3uPW";
        sdkConfig.second = "O4Zf3cAbPy8lIUxYZubQr0QRmHaMVzmZsmJy";
        sdkConfig.third = "tqZeH4o7dvjFyZspb9p8ut67PGDYlzo3Aw";
        sdkConfig.fourth = "KHssOznT8LHz";
        sdkConfig.fifth = "87QgEb8suurDfjCEB6d";
        // Shown at the end of onCreate with the gytcpyxznt string resource and LENGTH_SHORT.
        Toast.makeText(ProgressBarActivity.this, getString(R.string.gytcpyxznt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is reported before the superclass dispatches it to the window and its
        // views. The returned value is the superclass result, so consumption is unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Invoked for an intent delivered to an existing instance. The superclass handles it
        // first, then PushAutoTrackHelper gets this activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
