/*
 * Inflates R.layout.layout_lbgjwbwdva, makes each of sixteen views hide itself when tapped, and
 * reports clicks, raw touches and new intents to ClickTrackAspect and the Sensors Data helpers.
 * onCreate sets the order: it attaches the listeners, runs a straight chain of seventeen one-line
 * forwarding methods down to showButton, fills a vc.ConfigBundle and shows a short toast. The
 * forwarding methods hold no state, and each one calls exactly one other, so the chain has no
 * branches or loops. The only state shared across methods is the view hierarchy that
 * setContentView installs.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import vc.ConfigBundle;

public class FlbgjwbwdvaActivity extends Activity {


    public void scheduleButtonShow() {
        dispatchButtonShow();
    }

    public void forwardButtonShow() {
        redirectButtonShow();
    }

    public void relayButtonShow() {
        scheduleButtonShow();
    }

    public void routeButtonShow() {
        deferButtonShow();
    }

    public void passButtonShow() {
        relayButtonShow();
    }

    public void handOffButtonShow() {
        passButtonShow();
    }

    public void bridgeButtonShow() {
        triggerButtonShow();
    }

    public void redirectButtonShow() {
        runButtonShow();
    }

    public void deferButtonShow() {
        pipeButtonShow();
    }

    public void pipeButtonShow() {
        forwardButtonShow();
    }

    public void chainButtonShow() {
        passOnButtonShow();
    }

    /**
     * Entry of the chain called from onCreate. The hops run tunnel, handOff, pass, relay,
     * schedule, dispatch, route, defer, pipe, forward, redirect, run, chain, passOn, queue, bridge
     * and trigger, then reach showButton.
     */
    public void tunnelButtonShow() {
        handOffButtonShow();
    }

    /**
     * End of the chain: builds a new Button with this activity as its context, outside the
     * inflated layout, and sets it VISIBLE. None of the sixteen views found in onCreate are
     * touched, so the hiding done by the listeners is not undone here.
     */
    public void showButton() {
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void queueButtonShow() {
        bridgeButtonShow();
    }

    public void dispatchButtonShow() {
        routeButtonShow();
    }

    /**
     * Last hop before showButton. If the chain is rewired, it must stay acyclic, because a link
     * that led back to an earlier method would recurse until StackOverflowError.
     */
    public void triggerButtonShow() {
        showButton();
    }

    public void runButtonShow() {
        chainButtonShow();
    }

    public void passOnButtonShow() {
        queueButtonShow();
    }

    /**
     * setContentView must run before any findViewById. Without it, each lookup returns null and
     * the next setOnClickListener throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lbgjwbwdva);

        // Each of the sixteen blocks looks up an id from the layout and attaches an anonymous
        // listener that captures that block's own local view. The id must exist in
        // layout_lbgjwbwdva, or findViewById returns null and the following line throws.
        View view0 = findViewById(R.id.btmdjejywl);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect gets the click while the view is still visible, and
                // SensorsDataAutoTrackHelper gets it after the view is set INVISIBLE.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift,
                // unlike GONE. Here view0 and v are the same object, because this listener is
                // attached only to view0.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each listener hides only its own view, so tapping one view never changes another.
        View view1 = findViewById(R.id.dsmrayxpxa);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.vogedrvjig);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.tdoovajecx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.pjobqclrkx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.jxzxrantnc);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.ebjctsngke);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.oowsnzpyzd);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.ibbxcxwbhi);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.xyhmqmomdh);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view10 = findViewById(R.id.mxaftzriwc);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.orlguopgbv);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.wzcfuprguz);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view13 = findViewById(R.id.mcxtjwukwm);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view14 = findViewById(R.id.vjunmqtxmf);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the sixteen lookups. Adding a view means repeating the whole block with a new
        // local, since each listener captures its own variable.
        View view15 = findViewById(R.id.naxonvpems);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the helper chain that ends in showButton()
        tunnelButtonShow();

        // Fills a local vc.ConfigBundle with fifteen fixed literals, in the fields first through
        // fifteenth.
        vc.ConfigBundle config = new vc.ConfigBundle();
        config.first = "mqjmwCUk0kbq4to3tZBqc";
        config.second = "DLOrApd8kLcRTNHNDOAEv402AhiFyVq0nVRCuIynRH";
        config.third = "W6dR6rRkFlOxZkeMMfsPY0AqusBUrQWYnD";
        config.fourth = "7CM1F1QmZzjVJZEt0JdJIblGBp2q2d";
        config.fifth = "IFympsA1qox0JezZNnV8qE6HSOrw46l764HEqa";
        config.sixth = "lGqnsF4GKQc8ORnWIYSQ";
        config.seventh = "gQ2TmKfi5aB0ZUab637gAlwNhIkIM4WdaZ0f3J6NK0VYoQE2mZiJ";
        config.eighth = "IdmC5azgStiTRbdpQM5jhQFbT34AcSZ8WbdAs39Szc2f";
        config.ninth = "ofrCmmxTsH3uBw";
        config.tenth = "J5LGpczDMNhAg7UJzLFE3axjz8f1TtQQvZ0MQYgkzksskej2NAr4fb82OW45JcxV0vo8b084i";
        config.eleventh = "sziwIlyqviwzKqHOZA570aKpasOtD1UsalmyytpxGAOH1SqG";
        config.twelfth = "REyeFZ9RhVsjRIr3ahpD3RmDLdJDJ0qDRZ0HY26saJUIybAFHoQ";
        config.thirteenth = "8do7e4sUhijP";
        config.fourteenth = "QLTR0sR8G9I52Ut7baQPAG4fO3Q23OIyltY47RORc5VgjN2MVbn7qJMxhD";
        config.fifteenth = "rJAhh5nzEWJzFUK53iq4WheWzrHSosdb0ZHuAOfQLMQQ6hZa1uRz1ZK3";
        // Shows R.string.nbhtyxcigw as a short toast every time onCreate runs, including when a
        // configuration change recreates the activity.
        Toast.makeText(this, getString(R.string.nbhtyxcigw), Toast.LENGTH_SHORT).show();

    }

    /**
     * Every touch that reaches this window goes to ClickTrackAspect.trackTouch first. Returning
     * super's result keeps normal dispatch, so the views still receive the event and the click
     * listeners still fire.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Calls super first, then hands the intent to PushAutoTrackHelper. getIntent() keeps returning
     * the launch intent, because setIntent is not called here.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
