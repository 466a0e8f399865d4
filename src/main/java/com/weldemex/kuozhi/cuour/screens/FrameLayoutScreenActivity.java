/*
 * Inflates layout_frame_layout_screen and gives each of twelve views a listener that reports the
 * tap to ClickTrackAspect, hides the view and then reports it to SensorsDataAutoTrackHelper. After
 * the listeners are attached, onCreate runs a forwarding chain through forwardFrameLayoutA and
 * forwardFrameLayoutB to showFrameLayout, fills a seven-field ShortTextHolder and shows a toast.
 * dispatchTouchEvent reports every touch before normal dispatch, and onNewIntent passes the new
 * intent to PushAutoTrackHelper after the platform handles it.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import holders.ShortTextHolder;

public class FrameLayoutScreenActivity extends Activity {
    /**
     * Builds a FrameLayout bound to this activity and sets it VISIBLE without adding it to any
     * parent, so the screen's content is unchanged and the object is dropped on return.
     */
    public void showFrameLayout() {
        FrameLayout mynewBtn = new FrameLayout(this);
        mynewBtn.setVisibility(android.view.View.VISIBLE);
    }

    public void forwardFrameLayoutB() {
        showFrameLayout();
    }

    /**
     * Entry point of the chain. The call order is runFrameLayoutChain, forwardFrameLayoutA,
     * forwardFrameLayoutB, showFrameLayout, which differs from the order the methods are declared
     * in.
     */
    public void runFrameLayoutChain() {
        forwardFrameLayoutA();
    }

    /**
     * Only runFrameLayoutChain calls this. Its sole job is to pass control to forwardFrameLayoutB.
     */
    public void forwardFrameLayoutA() {
        forwardFrameLayoutB();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this inflation. An id absent from the layout yields
        // null, and the following setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_frame_layout_screen);

        View firstView = findViewById(R.id.frame_layout_screen_first);
        // The listener captures firstView, which is never reassigned. Each later block uses the
        // same shape with its own frame_layout_screen id.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order matters for the trackers: ClickTrackAspect sees the view while it is still
                // visible, and SensorsData sees it after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE still reserves the view's space, unlike GONE. Once hidden, the view
                // stops receiving taps from its parent and is never shown again here, so each of
                // the twelve views fires its handler at most once per instance.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.frame_layout_screen_second);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.frame_layout_screen_third);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.frame_layout_screen_fourth);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.frame_layout_screen_fifth);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.frame_layout_screen_sixth);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.frame_layout_screen_seventh);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eighthView = findViewById(R.id.frame_layout_screen_eighth);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ninthView = findViewById(R.id.frame_layout_screen_ninth);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tenthView = findViewById(R.id.frame_layout_screen_tenth);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View eleventhView = findViewById(R.id.frame_layout_screen_eleventh);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View twelfthView = findViewById(R.id.frame_layout_screen_twelfth);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Called after the twelve listeners are set. It has no effect on the inflated views
        // because showFrameLayout only builds a detached FrameLayout.
        runFrameLayoutChain();

        // The holder is filled here and not read afterwards.
        holders.ShortTextHolder shortTextHolder = new holders.ShortTextHolder();
        shortTextHolder.first = "lIWvZ2rZqu1sK5WWiKswVmKfV5A9g2Ix51";
        shortTextHolder.second = "eKJ085ZcixrvHQy6PTx5KcbJPMvYc";
        shortTextHolder.third = "MtNh3Y4UKrpQ8eIuEIjMyDrNTLc2m6gTRcK4QeADsyNqSgyVHMORoJBhOSRPWnBnIDwqbAoPZ9";
        shortTextHolder.fourth = "EP5PFjjwQoxisRAJEFC72l478";
        shortTextHolder.fifth = "N4pMUn8J1nSS541Yv6s";
        shortTextHolder.sixth = "eCOtVrJarWpfOCDZfe3F";
        shortTextHolder.seventh = "byuj2ZR3ZnZAi1B4kh99OebturncFZvhbDxUEyepjITrmS5LLCZsyN";

        // Appears on every creation of this activity, including recreation after a configuration
        // change, because savedInstanceState is passed only to super.
        Toast.makeText(this, getString(R.string.frame_layout_screen_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // The superclass result is returned as is, so the tracking call above never changes
        // whether the touch is consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Platform handling runs before the push helper sees the intent. getIntent still returns
        // the launching intent, because setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
