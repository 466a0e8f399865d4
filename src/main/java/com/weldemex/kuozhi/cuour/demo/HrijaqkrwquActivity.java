/*
 * Builds a screen from layout_rijaqkrwqu with four views that each hide themselves when tapped,
 * and each tap is reported to two click trackers. onCreate sets the layout, attaches the
 * listeners, runs a chain of numbered relay methods from showRatingBarStep1 down to showRatingBar,
 * fills a FeatureSwitch and shows a short toast. Every touch passes through dispatchTouchEvent to
 * ClickTrackAspect before normal dispatch. New intents delivered to an existing instance are
 * handed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.FeatureSwitch;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HrijaqkrwquActivity extends Activity {

    /**
     * Last link of the relay chain: builds a new RatingBar with this activity as its context and
     * sets it VISIBLE; nothing here adds it to a parent view.
     */
    public void showRatingBar() {
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    /**
     * The steps are declared out of numeric order, but each StepN calls StepN+1, so the run order
     * follows the numbers, not the file.
     */
    public void showRatingBarStep5() {
        this.showRatingBarStep6();
    }

    public void showRatingBarStep7() {
        this.showRatingBarStep8();
    }

    public void showRatingBarStep6() {
        this.showRatingBarStep7();
    }

    public void showRatingBarStep4() {
        this.showRatingBarStep5();
    }

    /**
     * Entering mid-chain skips the earlier steps: Step11 runs 11 through 17 and then
     * showRatingBar, seven relay calls.
     */
    public void showRatingBarStep11() {
        this.showRatingBarStep12();
    }

    public void showRatingBarStep2() {
        this.showRatingBarStep3();
    }

    public void showRatingBarStep13() {
        this.showRatingBarStep14();
    }

    public void showRatingBarStep15() {
        this.showRatingBarStep16();
    }

    public void showRatingBarStep16() {
        this.showRatingBarStep17();
    }

    // Entry of the relay chain that ends in showRatingBar().
    public void showRatingBarStep1() {
        this.showRatingBarStep2();
    }

    public void showRatingBarStep14() {
        this.showRatingBarStep15();
    }

    public void showRatingBarStep12() {
        this.showRatingBarStep13();
    }

    public void showRatingBarStep10() {
        this.showRatingBarStep11();
    }

    public void showRatingBarStep3() {
        this.showRatingBarStep4();
    }

    public void showRatingBarStep8() {
        this.showRatingBarStep9();
    }

    public void showRatingBarStep9() {
        this.showRatingBarStep10();
    }

    /**
     * Step17 is the only step that leaves the chain; starting at Step1 nests 17 relay calls plus
     * showRatingBar, 18 frames, before unwinding.
     */
    public void showRatingBarStep17() {
        this.showRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called and throws SuperNotCalledException if it
        // is skipped.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; for an id missing from the
        // inflated layout findViewById returns null and the next setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_rijaqkrwqu);
        View view1 = findViewById(R.id.ikjbwspkfa);
        // The anonymous listener may capture view1 only because it is effectively final; each
        // listener hides just its own view.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click reaches ClickTrackAspect while the view is still visible, and reaches
                // the Sensors helper only after it is hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, so the other views don't shift; once hidden it
                // no longer gets touch events, so later taps don't reach this listener.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.tmiixszyxk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = findViewById(R.id.zdakhprkum);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = findViewById(R.id.nbyacqsfuq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The relay runs synchronously here, after all four listeners are attached and before the
        // FeatureSwitch and the toast.
        this.showRatingBarStep1();
        // A new FeatureSwitch local to onCreate gets eleven fixed strings in key1 to key11;
        // assigning them from this package requires those fields to be public.
        FeatureSwitch featureSwitch = new FeatureSwitch();
        featureSwitch.key1 = "aQjVeQoIBYjv5Lwx7h8YVccjjsGjuEM22DJqs1OZB9JxZ7Gu3zr";
        featureSwitch.key2 = "uCkbt5h6DBtisbPUPJdzMtHiR0OBo7yrAJdWRrCwCdtfpYC8PFWolCQgBZJCwlIYG";
        featureSwitch.key3 = "2AciMMq6u9JNJD51GSBAOd7sEftVoKuanQob";
        featureSwitch.key4 = "oN4oQDqKudQptRcPCNtUAl9APS";
        featureSwitch.key5 = "SVv5wZO89hMTBbZvS2aFh10ibk2bEGsnpAvcckbH";
        featureSwitch.key6 = "NHarZTKqGnmEuxRlBIWZnISfpQMCBfQnpifyknBYptgqF8FxNGfkqbZ18g5MJZ";
        featureSwitch.key7 = "wO0u7j48wxxZceeOZERVMSIpGSOEZ5fO1jNAcpfWzwS7M8uVw9p0O3QTPHwHC9Fa4YwBfsRJ1";
        featureSwitch.key8 = "Ns7aZS8ZQLGc3gZcLOeIbDK6KiMdRIBSpZ6SyYkWfYOA";
        featureSwitch.key9 = "SdDuU7UPtzqpUjpHD7UwyGP6zZxvZUyI9nBfFerLo9f3Ak9I3jNc7yLlZAfDR";
        featureSwitch.key10 = "YUaFaA1CPD5HkoWbAH90tvdZ3ZPEFhm";
        featureSwitch.key11 = "av9ZO8f4E2C8iNYkr0hfRNJ1CMAalZzERR1ZnwMxnU";
        // The text comes from resources for the current locale, and the toast shows each time
        // onCreate runs, including when a configuration change recreates the activity.
        Toast.makeText(this, getString(R.string.kqciutbmnt), Toast.LENGTH_SHORT).show();
    }

     @Override
     public boolean dispatchTouchEvent(MotionEvent ev) {
         // Every touch, not only those that end in a click, reaches ClickTrackAspect before the
         // view tree sees it.
         ClickTrackAspect.trackTouch(ev);
         // Returning super's result keeps the usual meaning: true when some view consumed the
         // event.
         return super.dispatchTouchEvent(ev);
     }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // This runs instead of onCreate when an existing instance is reused; getIntent still
        // returns the first intent because setIntent is not called.
        super.onNewIntent(intent);
        // PushAutoTrackHelper gets the new intent only after super has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
