/*
 * Wires each of eleven views in a fixed layout so that a tap hides it, with the click logged
 * before and after it is hidden. onCreate has to inflate the layout before the lookups. It then
 * runs a fifteen-hop relay chain that builds a ScrollView, assigns five literal strings to a
 * ConfigHolder, and shows a toast. All touch events reach a tracker first, and new intents go to
 * the push tracker after the superclass has handled them.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ConfigHolder;

public class ScrollViewActivity extends Activity {

    public void relayHop6() {
        relayHop5();
    }

    /**
     * Makes a ScrollView with this activity as its context and sets it VISIBLE; the reference
     * stays local and the view is not placed into the content layout here.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void relayHop7() {
        relayHop6();
    }

    public void relayHop10() {
        relayHop9();
    }

    public void relayHop3() {
        relayHop2();
    }

    public void relayHop11() {
        relayHop10();
    }

    public void relayHop4() {
        relayHop3();
    }

    public void relayHop13() {
        relayHop12();
    }

    /**
     * Starting hop, called from onCreate: 15 steps down through 14, 13, 12 and so on to 1, each a
     * plain synchronous call, and hop 1 then calls showScrollView().
     */
    public void relayHop15() {
        relayHop14();
    }

    public void relayHop2() {
        relayHop1();
    }

    public void relayHop14() {
        relayHop13();
    }

    public void relayHop8() {
        relayHop7();
    }

    public void relayHop9() {
        relayHop8();
    }

    public void relayHop5() {
        relayHop4();
    }

    public void relayHop12() {
        relayHop11();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition for everything after it: findViewById only finds these ids once this layout
        // has been inflated.
        setContentView(R.layout.layout_ttzqhfxwff);

        // Final local captured by the anonymous listener; the listener hides exactly this view.
        final View view1 = findViewById(R.id.ojnylmogvy);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The tracker call comes before the visibility change, so it records the view in
                // its visible state; the library helper after it gets the hidden view.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the layout stable. Android no longer sends touches to a
                // non-visible view, so a second tap on the same spot does not reach this handler.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.xehkvxhujz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.xbcmyltxsv);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.rintmehuzf);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.bxlzhayssq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.tvktmxegbi);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.wohhypghcm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.hrkylcclmn);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view9 = findViewById(R.id.ntaqqqjhsf);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view10 = findViewById(R.id.fmlogwlewg);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Eleventh and last view: looked up by id, hidden on its first tap, and tracked on both
        // sides of the change, like the ten before it.
        final View view11 = findViewById(R.id.jmqgksognw);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each relay only forwards to the next one; the chain ends in showScrollView().
        relayHop15();
        // Sets five fields of a new ConfigHolder to fixed literal strings after the relay chain
        // returns; the object stays local to onCreate.
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.value1 = "YuHCFt3Nf42MOuBNmGdKQQPYHObPb8BH4veL9LTcGLJcOAy4OYrZIb9h34b";
        configHolder.value2 = "5t4pZ4IZHF8PEGWPpOhsBwsJPkpsYJL0RWH2AGSR8IJf2d27jf";
        configHolder.value3 = "GZw4kAEDDDwBPzAk40lLb21T0YaqyiWtMCISybD8mbghSpdIL0pncjkMhfr";
        configHolder.value4 = "efy3GPqI4w8ouszBiPhV6b8GxpWIzVOW1DPZlC";
        configHolder.value5 = "yk029jT9yKDST6NSfkfnISmsFA0VAtlHsp02";
        // The toast text comes from a localized string resource and shows for the short duration
        // once the activity is on screen.
        Toast.makeText(this, getString(R.string.jkeubgfmwt), Toast.LENGTH_SHORT).show();
    }

    /**
     * The relay chain ends here. It sits after onCreate in the file, and Java allows that because
     * a method's place in the class does not affect calls to it.
     */
    public void relayHop1() {
        showScrollView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Observes every touch before normal dispatch, so even touches that no view consumes are
        // tracked.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent so the push tracker sees the new intent only after the
        // framework has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
