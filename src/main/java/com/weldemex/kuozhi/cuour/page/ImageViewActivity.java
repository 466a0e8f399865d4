/*
 * Builds a screen of five tappable views that each hide themselves when tapped and report the tap
 * to two click trackers. onCreate then runs a short two-step forwarding chain that ends in
 * showImageView, fills a DensityUtils with thirteen fixed strings, and shows a short toast. The
 * content view has to be set before the lookups. Each touch on the window and each newly delivered
 * intent also go to the trackers.
 */
package com.weldemex.kuozhi.cuour.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.DensityUtils;

public class ImageViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation has to come first: findViewById returns null for ids that are missing from
        // this layout, and wiring a listener on null throws.
        setContentView(R.layout.layout_bewfemibfq);
        // Final so the anonymous listener can capture it; the five listeners each act only on
        // their own view.
        final View firstView = findViewById(R.id.oslmwtveiw);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Runs while the view is still VISIBLE, so the tracker records its state as it was
                // at the tap.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space, so siblings stay put. A hidden view stops
                // receiving touches, which limits each view to a single tap.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.jwdhhwmaaf);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.bbxtngqaob);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.xavycuzcvt);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.wrnrjesqvu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the forwarding chain that ends in showImageView().
        routeToPanelB();
        // A new instance is made on each onCreate, including recreation, with its thirteen fields
        // set from first to thirteenth.
        DensityUtils secret = new DensityUtils();
        secret.first = "s1tqNOa21IoSy9X8RSasTiGAvTeYqvAc49ErAH55Joi19bKEHYiixmPNY";
        secret.second = "9BQTgU4ntk8fINy6hldnOuYUox2mRTXmLtximKiv50EOJRw3BHtL93";
        secret.third = "5B5JfdoPA9e72UlsA7fJYVR8Mldli";
        secret.fourth = "apkTNQJQxqXD0F2VUx9Cwj1pJtinya58HJViRulhgRzd2qhcClY83nrltn6";
        secret.fifth = "ZK7JxH3mFt6geBPUQZvFjXShqgNHxxaQOTlofCshC0";
        secret.sixth = "wT1ssrZjCaMmTJAQr7CVDqpmnSW";
        secret.seventh = "12ZwPFgswPPDGl5WNujr";
        secret.eighth = "WdVoDO30VjmC1EeoWWkNaqd9f7XA1G7ajcYMcr3ts5snYIztflTHXRwB014mOvgJajAHRATQhWfzF8";
        secret.ninth = "83hVjOPWgJ2ZlKGz2q3oamvZC3DJKw9haNr";
        secret.tenth = "Z5Zlkn8pKqYzBN";
        secret.eleventh = "Rz85PVDRmyewJKxr0VykjdeZNox";
        secret.twelfth = "hxtieYak7zpjku30LQy1So9cAbHIFC4EWUku2cj7jRxLg92";
        secret.thirteenth = "BuWoctwsGY1cG3S";
        // Shown after the forwarding chain and the assignments, once per onCreate, with text taken
        // from a string resource.
        Toast.makeText(this, getString(R.string.huvfeahsnv),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Makes an ImageView with this activity as its context and sets it VISIBLE; it is not placed
     * in the inflated layout by this method.
     */
    public void showImageView() {
        new ImageView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry of the chain called from onCreate: B calls C, and C calls showImageView. Both steps
     * are unconditional, so every call of B reaches showImageView.
     */
    public void routeToPanelB() {
        routeToPanelC();
    }

    public void routeToPanelC() {
        showImageView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sees every MotionEvent for this window before normal dispatch; the return value of super
        // is passed back unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base handling runs before the push tracker, which receives the newly delivered
        // intent rather than getIntent().
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
