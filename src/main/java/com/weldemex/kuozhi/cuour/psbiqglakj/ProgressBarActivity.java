/*
 * Inflates one layout and gives nineteen of its views a click listener that reports the tap to
 * ClickTrackAspect, makes the view invisible and then reports it to the Sensors Data auto-track
 * helper. onCreate then enters a chain of twenty-one numbered step methods, each calling the one
 * numbered below it, that ends in showProgressBar. It then fills a TextQuadB with four fixed
 * strings and shows a short toast. Window touches pass through ClickTrackAspect.trackTouch before
 * normal dispatch, and new intents go to the Sensors Data push helper after the superclass handles
 * them. The class holds no fields, so everything it creates sits in locals or in the view tree.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.TextQuadB;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;

/**
 * 点击页面中的各个视图后，该视图会被隐藏
 */

public class ProgressBarActivity extends Activity {

    /**
     * Declared out of numeric order; only the numbers matter, since Step11 calls Step10 wherever
     * either appears in the class.
     */
    public void showProgressBarStep11() {
        showProgressBarStep10();
    }

    public void showProgressBarStep13() {
        showProgressBarStep12();
    }

    /**
     * Top of the chain and the method onCreate calls: twenty nested step calls follow before
     * showProgressBar runs.
     */
    public void showProgressBarStep21() {
        showProgressBarStep20();
    }

    /**
     * Step20 sits one below the top; a call here reaches showProgressBar after nineteen further
     * calls.
     */
    public void showProgressBarStep20() {
        showProgressBarStep19();
    }

    public void showProgressBarStep12() {
        showProgressBarStep11();
    }

    /** 创建一个 ProgressBar 并设为可见 */
    public void showProgressBar() {
        // The new ProgressBar is built with this activity as its Context.
        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A new step added above Step21 is reached only if the top call in onCreate is pointed at it.
     */
    public void showProgressBarStep16() {
        showProgressBarStep15();
    }

    public void showProgressBarStep5() {
        showProgressBarStep4();
    }

    public void showProgressBarStep17() {
        showProgressBarStep16();
    }

    /**
     * The bottom link and the only step that calls showProgressBar directly.
     */
    public void showProgressBarStep1() {
        showProgressBar();
    }

    public void showProgressBarStep4() {
        showProgressBarStep3();
    }

    public void showProgressBarStep7() {
        showProgressBarStep6();
    }

    public void showProgressBarStep8() {
        showProgressBarStep7();
    }

    public void showProgressBarStep15() {
        showProgressBarStep14();
    }

    public void showProgressBarStep6() {
        showProgressBarStep5();
    }

    public void showProgressBarStep3() {
        showProgressBarStep2();
    }

    public void showProgressBarStep9() {
        showProgressBarStep8();
    }

    public void showProgressBarStep18() {
        showProgressBarStep17();
    }

    public void showProgressBarStep14() {
        showProgressBarStep13();
    }

    public void showProgressBarStep19() {
        showProgressBarStep18();
    }

    /**
     * Step2 hands straight to Step1, so from here showProgressBar is two calls away.
     */
    public void showProgressBarStep2() {
        showProgressBarStep1();
    }

    public void showProgressBarStep10() {
        showProgressBarStep9();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout first: all nineteen lookups below search the tree that this call inflates.
        setContentView(R.layout.layout_rtaxhwouoo);

        // A missing id makes findViewById return null, and the setOnClickListener call right after
        // it would throw and stop onCreate.
        View view0 = findViewById(R.id.grrxxgipgh);
        view0.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                // Reported to ClickTrackAspect before the visibility change, so it sees the view
                // as it was when tapped.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's slot in the layout, so the other eighteen views keep
                // their positions; the hidden view no longer receives taps.
                v.setVisibility(View.INVISIBLE);
                // The Sensors Data auto-track call comes last, after the view is hidden.
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each further block repeats the same pattern with its own listener instance, so a change
        // to the click behaviour has to be made in all nineteen.
        View view1 = findViewById(R.id.ebocaeethy);
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.weiquspfpu);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.taoducbgtr);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.cqbydsrgpx);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.njxgkqtlnw);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Views six to eighteen follow the identical pattern; none of them depends on another
        // being hidden first.
        View view6 = findViewById(R.id.xcfonwtegd);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.lflfrqlluh);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.tsfqjwpbpo);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.rjyeahhjgj);
        view9.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.wzpmncxuyu);
        view10.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.lsirzkukvk);
        view11.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.rzmuqihjre);
        view12.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.jcpwrigjhb);
        view13.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.xnuzrplysj);
        view14.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view15 = findViewById(R.id.hevvsqqqzb);
        view15.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view16 = findViewById(R.id.wuwgmrfefz);
        view16.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view17 = findViewById(R.id.saxtwrmify);
        view17.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The last of the nineteen listeners; the step chain runs only after all of them are set.
        View view18 = findViewById(R.id.puatpwtzcx);
        view18.setOnClickListener(new View.OnClickListener() {

            @Override
            @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // One call at the top of the chain, so showProgressBar runs once per onCreate by way of
        // twenty nested step calls.
        showProgressBarStep21();

        // TextQuadB's four public fields are assigned directly, first to fourth, and the object is
        // referenced only by this local.
        TextQuadB quadB = new TextQuadB();
        quadB.first = "UVJySGYF7ZPWeSbT8vv1o7AU0vmf5IWSPHSluABHQwuTr9Gzfm2RsZ7BuH";
        quadB.second = "CHKQArWpOu";
        quadB.third = "oO27Zaatgr5uIazArsTbAw1wZxp5LEPazccdpuxFPPUF1e687NZYpJRtjVHIKACy7uezvTh9O6BRq77f8f73";
        quadB.fourth = "Yjp";


        // The text comes from a string resource; the toast appears once per onCreate, including
        // after the activity is recreated.
        Toast.makeText(this, getString(R.string.kvsfxztgov), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches reach trackTouch before any child view, including touches that land where a
        // hidden view was.
        ClickTrackAspect.trackTouch(event);
        // Super's return value is passed through unchanged, so whether the touch counts as handled
        // is left to normal dispatch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Superclass handling of the new intent runs first.
        super.onNewIntent(intent);
        // Then the Sensors Data push helper receives this activity and the new intent.
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
