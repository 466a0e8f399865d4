/*
 * Inflates one screen layout, makes seventeen of its views hide themselves when clicked, and
 * passes touches and clicks to two tracking helpers. onCreate sets the content view, attaches a
 * listener to each view by id, runs a three-hop relay chain that ends in showFrameLayout(), fills
 * a local ScreenConfigTwo with twelve string literals, and shows a short toast. dispatchTouchEvent
 * forwards touch events to the tracker before normal dispatch, and onNewIntent hands later intents
 * to the push helper. The class declares no fields, so its methods share no state beyond the
 * activity.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.ScreenConfigTwo;

/**
 * Activity for R.layout.layout_fmuxctztay
 */
public class KfmuxctztayActivity extends Activity {

    /**
     * Middle hop. Calling it directly skips relayFrameE and goes straight through relayFrameB to
     * showFrameLayout.
     */
    public void relayFrameA() {
        relayFrameB();
    }

    /**
     * Last hop before showFrameLayout; every path through the relay methods ends here.
     */
    public void relayFrameB() {
        showFrameLayout();
    }

    // Goes through the relay methods and ends in showFrameLayout()
    public void startFrameRelay() {
        // Hop order is relayFrameE, relayFrameA, relayFrameB, then showFrameLayout. The methods
        // are declared out of that order, so follow the calls, not their position in the file. A
        // call back to an earlier hop would recurse until a StackOverflowError.
        relayFrameE();
    }

    public void showFrameLayout() {
        // A FrameLayout created with this activity as its Context, set VISIBLE, and held only in
        // this local variable.
        FrameLayout layout = new FrameLayout(this);
        layout.setVisibility(View.VISIBLE);
    }

    public void relayFrameE() {
        relayFrameA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before the lookups below, which return null until a content view is
        // set. Each id must also exist in layout_fmuxctztay, since the results are used without a
        // null check.
        setContentView(R.layout.layout_fmuxctztay);
        View view1 = findViewById(R.id.alqqlxvvdd);
// The listener captures the effectively final local view1. It is registered only on view1, so v
// and view1 are the same view.
view1.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Tracking comes first, then the view is hidden, then SensorsDataAutoTrackHelper
                // records the click, so both trackers get the same view.
                tracking.ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space, so the remaining views keep their positions.
                // Once invisible, the view gets no more touches from its parent, and nothing in
                // this class makes it visible again.
                view1.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Views 2 through 17 follow the same pattern, and each listener hides only its own view.
        View view2 = findViewById(R.id.fcbfhdczje);
view2.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.znobszivsr);
view3.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.jpporgdckf);
view4.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.jdtkshsvtm);
view5.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.udlfrqzqdo);
view6.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.bvtgyikuji);
view7.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.jrdfrwrspu);
view8.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.rxmwgacyvw);
view9.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view10 = findViewById(R.id.wrlejtxvvi);
view10.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view11 = findViewById(R.id.ecqpebgjax);
view11.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view12 = findViewById(R.id.wlntowxwhu);
view12.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view13 = findViewById(R.id.shsgdydeea);
view13.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view14 = findViewById(R.id.jqiqiysfgc);
view14.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view15 = findViewById(R.id.pudlcxlsso);
view15.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view16 = findViewById(R.id.mowqtpwidq);
view16.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view17 = findViewById(R.id.ianufzlrrg);
view17.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                tracking.ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs on the main thread after all seventeen listeners are set. Each hop is a plain call,
        // so it returns before the config object is built.
        startFrameRelay();

        // A fresh ScreenConfigTwo is built on every onCreate call, and its twelve fields value1 to
        // value12 receive fixed literals.
        ScreenConfigTwo config = new ScreenConfigTwo();
        config.value1 = "2aKNAS";
        config.value2 = "hTQJLG0DR6rWjGTymoRTkE";
        config.value3 = "Kpdc5";
        config.value4 = "EtJo9kJZHGwg3npID0cp4Od93IrkYD1pwp";
        config.value5 = "FwZ5F2O6kKrurnkDfDTNwNmxTxk7L4EmULG7D0Y5J7";
        config.value6 = "PVg13zKT";
        config.value7 = "RDB8Kk6nMdSBw";
        config.value8 = "5YQZ6Wi7PSxIC6ltp4iYvoenbj3gpe2Zqmh";
        config.value9 = "H2CK6Sg9fowo3kHvT9EqYLFZIEdwjimcqYLBHd1vr8ymk4CrDZ1JZeTItSc7Bu4IqmBuFz0xJ";
        config.value10 = "hI6zbP27aZSJBq";
        config.value11 = "BWgjdE7d1CgxdudDMP2jRAhGcQJi";
        config.value12 = "5ztUgpc4JPABewVEajEPoZ";
        // Shown last, after the views are wired and the relay chain has returned; getString
        // resolves the text for the current locale.
        Toast.makeText(this, getString(R.string.qqrsgkzdkr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called for every touch event before any view sees it, including those that later become
        // clicks, so a tap on a visible view reaches both trackTouch and trackClick.
        tracking.ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps standard dispatch, which the click listeners depend on.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The base class handles the intent before the push helper does. setIntent is not called,
        // so getIntent() still returns the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
