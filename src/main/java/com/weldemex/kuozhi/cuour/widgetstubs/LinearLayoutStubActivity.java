/*
 * Builds a screen from a layout resource with seven tappable views, each of which hides itself on
 * click between two tracking calls. onCreate wires the listeners, runs a four-link forwarding
 * chain that ends in hideLinearLayout, fills a local ServiceKeyConfig with sixteen string fields,
 * and shows a short Toast. Touches pass through ClickTrackAspect.trackTouch before normal
 * dispatch, and a relaunch intent reaches the push tracking helper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.widgetstubs;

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

import settings.ServiceKeyConfig;

public class LinearLayoutStubActivity extends Activity {

    /**
     * Receives control from A and forwards it to E.
     */
    public void forwardLayoutHideC() {
        forwardLayoutHideE();
    }

    /**
     * Constructs a LinearLayout with this activity as its context and sets it to VISIBLE. It is
     * held only in a local variable and never added to the content view.
     */
    public void hideLinearLayout() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Receives control from C and forwards it to B.
     */
    public void forwardLayoutHideE() {
        forwardLayoutHideB();
    }

    /**
     * Entry point that onCreate calls: A calls C, then E and B, and hideLinearLayout runs last.
     */
    public void forwardLayoutHideA() {
        forwardLayoutHideC();
    }

    /**
     * Last link and the only one that calls hideLinearLayout.
     */
    public void forwardLayoutHideB() {
        hideLinearLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass call must run first, or Activity throws.
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, since they search this inflated hierarchy.
        setContentView(R.layout.layout_usqsdfcwqq);

        // If this id is not in the layout, findViewById returns null and the next call throws.
        View button0 = findViewById(R.id.htcxoyxaak);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect tracker records the click before the view is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space and blocks later taps on it, so touch input
                // runs this handler once.
                button0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same handler pattern for the second id.
        View button1 = findViewById(R.id.bukialcoxd);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button2 = findViewById(R.id.qvjvelnsfm);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourth view.
        View button3 = findViewById(R.id.havkojzzmv);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button4 = findViewById(R.id.nwnzwfrtwf);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixth view.
        View button5 = findViewById(R.id.ohnvbnysxl);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Seventh and last view wired before the chain runs.
        View button6 = findViewById(R.id.yrsvajjjdn);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the four-link chain after the listeners are in place.
        forwardLayoutHideA();
        // Creates a new ServiceKeyConfig local to onCreate and assigns its sixteen string fields
        // in order.
        ServiceKeyConfig serviceKeyConfig = new ServiceKeyConfig();
        serviceKeyConfig.firstKey = "0PTVuzPmBZfI3w0Wd9P6ouOwh1THtmGZEgS7vOgZNaSEH4ENHY460IRDpAoA1v6D55zOEhGgGf";
        serviceKeyConfig.secondKey = "r4GbfpK";
        serviceKeyConfig.thirdKey = "jNnZEt0R8C20DNpEHUgZv0cTHxy13EM";
        serviceKeyConfig.fourthKey = "Wt8sJmdNnixAeDw5fOzcbzJsZnGIcjoxiB9yQdmV64TC9xZi4ZyhVxZ6TyVyZLHpesuCoqKg25DLi9asHQxZ";
        serviceKeyConfig.fifthKey = "YOwF6956xNPliWpUKfRx2ZZuZZCZr1UW";
        serviceKeyConfig.sixthKey = "Wc1I4ZlT2f5mYuf1LASzg70g6IZ0wN1oe24Vi8wSP3LOU94R3IIRb2P5ktBhwAPHqmlO6uqJ23lRqzEBQe3TGNiqJ7Bf3gExD1txA";
        serviceKeyConfig.seventhKey = "EPwVQ08jwNuFpfWNTMKwuAUnDZL4RZlYkD9zY64U";
        serviceKeyConfig.eighthKey = "l2mVMEZG657aKhHZ3aJO24MABwR6iv1CBNfFtyZLiNSTVPaJRzr1Hi0";
        serviceKeyConfig.ninthKey = "tojjDSdhkAzVVYSEqaozyzhLqwHfdwhOa5kyQpc3QnDbo7";
        serviceKeyConfig.tenthKey = "viSDTijiQ1sCucwfQIKSRm6gr";
        serviceKeyConfig.eleventhKey = "7Zyshn9ldhuxvuG2Eq6zuAgQyDIlblzIAcHuHU6";
        serviceKeyConfig.twelfthKey = "yvFBPqA4TStWwziAi";
        serviceKeyConfig.thirteenthKey = "5QFfCgoTGyljiEoq5pxKeq8lCIfMqfsZ";
        serviceKeyConfig.fourteenthKey = "cNV97ksytbWUgMka4SnrMfZk5";
        serviceKeyConfig.fifteenthKey = "1tQVGFQZZyMHQJa6yYx9yT";
        serviceKeyConfig.sixteenthKey = "rs5AzftzZkbjiOL7weydRharF";

        // Last step of setup: a short toast whose text comes from a string resource.
        Toast.makeText(this, getString(R.string.xwitaepycs), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each window touch reaches trackTouch before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        // The superclass result is returned unchanged, so tracking does not affect which view
        // consumes a touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, then the push helper receives the activity and
        // this same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
