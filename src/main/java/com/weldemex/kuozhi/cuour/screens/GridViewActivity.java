/*
 * Sets up a screen in which eighteen views from the layout each hide themselves when clicked, then
 * runs a chain of calls that builds a GridView, fills a local StringConfig and shows a short
 * toast. onCreate drives all of it: it inflates the layout, looks up each view by id and attaches
 * a listener that records the click with ClickTrackAspect, makes the view INVISIBLE and reports
 * the click to SensorsDataAutoTrackHelper. The passThrough methods only forward to one another, in
 * the order A, D, B, E, ending in showGrid. Every touch that reaches the activity is also passed
 * to ClickTrackAspect before normal dispatch, and new intents are handed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.StringConfig;

public class GridViewActivity extends Activity {
    /**
     * Second link of the forwarding chain: passThroughA calls this, and it calls passThroughB.
     */
    public void passThroughD() {
        passThroughB();
    }

    /**
     * Last link before showGrid, reached from passThroughB.
     */
    public void passThroughE() {
        showGrid();
    }

    /**
     * Entry point of the chain, called once from onCreate after the listeners are set; the full
     * path is A, D, B, E, then showGrid, with no branching and no return values.
     */
    public void passThroughA() {
        passThroughD();
    }

    /**
     * Forwards to passThroughE and is reached from passThroughD.
     */
    public void passThroughB() {
        passThroughE();
    }

    /**
     * Builds a GridView that uses this activity as its Context. The view is held only in a local,
     * and nothing in this method attaches it to a parent or keeps a reference to it.
     */
    public void showGrid() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Activity throws SuperNotCalledException if a
        // subclass skips it.
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById below. Otherwise each lookup
        // returns null and the setOnClickListener call that follows throws NullPointerException,
        // which also happens if the layout lacks one of the eighteen ids.
        setContentView(R.layout.layout_urqintvzdr);
        // The view is held in a final local so the anonymous listener can capture it; the listener
        // hides this same view, which is also the clicked view passed in as its argument.
        final View hideableView1 = findViewById(R.id.mzdavtrbbi);
        hideableView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Tracking runs before the visibility change, so the tracker receives the view
                // while it is still visible.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, so its siblings do not shift.
                // Once the view is hidden its parent stops delivering touches to it, and nothing
                // in this class shows it again, so a user can hide each of these views once.
                hideableView1.setVisibility(View.INVISIBLE);
                // The click is reported after the view is hidden, and this call pairs with the
                // @SensorsDataInstrumented annotation on the method.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView2 = findViewById(R.id.vdhucgptxg);
        hideableView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView3 = findViewById(R.id.xsplnyhkjf);
        hideableView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView4 = findViewById(R.id.dededeqolw);
        hideableView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView5 = findViewById(R.id.lvzcjccoky);
        hideableView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView6 = findViewById(R.id.xcoowlecfq);
        hideableView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView7 = findViewById(R.id.xzreyhujqr);
        hideableView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView8 = findViewById(R.id.xjiytogzby);
        hideableView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView9 = findViewById(R.id.tutgtkapbc);
        hideableView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView10 = findViewById(R.id.pxbdrqqlbd);
        hideableView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView11 = findViewById(R.id.coesjlyygx);
        hideableView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView12 = findViewById(R.id.liuakianzk);
        hideableView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView13 = findViewById(R.id.lbnmdniymh);
        hideableView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView14 = findViewById(R.id.ayfpmjkncz);
        hideableView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView15 = findViewById(R.id.cejzlwzqaj);
        hideableView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView16 = findViewById(R.id.skcsnaweez);
        hideableView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View hideableView17 = findViewById(R.id.sfyuyfzcjc);
        hideableView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Eighteenth and last view with the hide-on-click handler. Adding another view means
        // repeating the lookup, the final local and the three-step listener with a new id.
        final View hideableView18 = findViewById(R.id.fxcrxhfkay);
        hideableView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after all eighteen listeners are attached, so the grid is built only once the
        // clickable views are wired; the chain ends in showGrid.
        passThroughA();
        // Twelve string fields are filled on a new local instance, and within onCreate the object
        // is not passed on to anything.
        StringConfig stringConfig = new StringConfig();
        stringConfig.first = "BfQ5c7DIuSZHZ5C";
        stringConfig.second = "QgZhl3NuTp8HfQ1TmulCl3abCNIMFqe0s2Br4AVtl";
        stringConfig.third = "8oAOfgMIZR";
        stringConfig.fourth = "phC89YpQmo0ANPpfvLt2Rr3hFmjAoWpsqLWNCpITxcRAhHQ2P8my9EqF";
        stringConfig.fifth = "prSmAM6s57ZovyyjAexYtFVdCctP";
        stringConfig.sixth = "JolwfKDv6JFwWmPSSbRzldFNp29ytusTebsPumfN8D0u4PZs9";
        stringConfig.seventh = "jdo7h6qWift7IfpfWYtywR";
        stringConfig.eighth = "DpjcDDpzBqOi2sw6dG5JFGPZtrUFlPwA2nwM0ZcKzklPva9DsjZIsuq3sMO3r6JO2ueSWaYV56O5b9kSMBqKHpqa0pF2YxB";
        stringConfig.ninth = "";
        stringConfig.tenth = "HdRfM3cLLe6PdSRbzPV";
        stringConfig.eleventh = "sAyy2xAad9fpol2b7R6QdL1HoKbwZJaWBblIHN";
        stringConfig.twelfth = "8v6zF88oZReLSNxh6GNpVHDNzzHdZqQTC8ft7xphk7ro4zUZqx4VY28VI7FBkeEbwxMOLdE9t4aEHO";
        // The toast is shown at the end of onCreate, so it appears each time the activity is
        // created, including when a configuration change recreates it. Its text comes from a
        // string resource resolved for the current locale.
        Toast.makeText(this, getString(R.string.baerrazxbg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Every touch event is recorded before the normal dispatch, including touches that land on
        // hidden views or on empty space.
        ClickTrackAspect.trackTouchEvent(motionEvent);
        // Returning the superclass result keeps event handling as it would be without tracking,
        // because the tracking call does not change whether a touch is consumed.
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called instead of onCreate when an existing instance receives a new intent. getIntent
        // still returns the earlier intent here, because setIntent is not called.
        super.onNewIntent(intent);
        // The new intent goes to the push tracker after the superclass has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
