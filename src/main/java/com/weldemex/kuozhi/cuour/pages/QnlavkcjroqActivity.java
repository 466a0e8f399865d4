/*
 * Builds a screen on which nineteen views from the inflated layout each hide themselves when
 * tapped, and each tap is reported to two click trackers, one before the hide and one after it.
 * onCreate inflates the layout, attaches one listener per view, then runs an eight-method ListView
 * chain from configureListView down to showListView. It then fills a local ApiKeyConfigC with
 * twelve fixed strings and shows a short toast. dispatchTouchEvent reports every touch before
 * normal dispatch, and onNewIntent passes intents that reach a reused instance to the push
 * tracker.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ApiKeyConfigC;

public class QnlavkcjroqActivity extends Activity {

    /**
     * Step two of the chain that configureListView starts: it is reached from configureListView
     * and continues to initListView.
     */
    public void setupListView() {
        initListView();
    }

    // Builds a view that is never attached to the layout.
    public void showListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Step five, reached from drawListView; it continues to displayListView.
     */
    public void renderListView() {
        displayListView();
    }

    /**
     * Step seven and the only caller of showListView, so one pass through the chain creates one
     * ListView.
     */
    public void revealListView() {
        showListView();
    }

    /**
     * Step six, reached from renderListView; it continues to revealListView.
     */
    public void displayListView() {
        revealListView();
    }

    /**
     * Entry point of the chain. Each wrapper calls exactly one other method with no branch or
     * loop, so a single call here reaches showListView after seven hops.
     */
    public void configureListView() {
        setupListView();
    }

    /**
     * Step four, reached from initListView; it continues to renderListView.
     */
    public void drawListView() {
        renderListView();
    }

    /**
     * Step three, reached from setupListView; it continues to drawListView.
     */
    public void initListView() {
        drawListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first, because Android throws if an activity skips it.
        super.onCreate(savedInstanceState);
        // All nineteen ids looked up below must exist in this layout. A missing id makes
        // findViewById return null, and the next setOnClickListener throws, which stops onCreate
        // before the chain, the config and the toast.
        setContentView(R.layout.layout_nlavkcjroq);

        final View oldView = findViewById(R.id.mlibfevjgg);
        // Each listener captures its own final local, so tapping one view hides only that view and
        // never one of the other eighteen.
        oldView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs while the view is still visible; the Sensors helper runs
                // after it has been hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the remaining views stay where they
                // are. Because invisible views get no touch events and nothing here restores
                // visibility, a second tap on the same spot does not reach this listener.
                oldView.setVisibility(View.INVISIBLE);
                // The Sensors helper is the last step of each tap and is reached only after the
                // hide has completed without an exception.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView1 = findViewById(R.id.uifijlglxj);
        oldView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView2 = findViewById(R.id.tmhbbjgqxn);
        oldView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView3 = findViewById(R.id.ybkhaszrwm);
        oldView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView4 = findViewById(R.id.eipprawsno);
        oldView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView5 = findViewById(R.id.uefaieipde);
        oldView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView6 = findViewById(R.id.mhxoyqoxar);
        oldView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView7 = findViewById(R.id.ljlhsawiho);
        oldView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView8 = findViewById(R.id.nlyasvvgls);
        oldView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView9 = findViewById(R.id.blfpflkiwn);
        oldView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The listeners are independent and can fire in any order. For example, tapping this view
        // first and then the first view hides exactly those two, while the other seventeen remain
        // visible and clickable.
        final View oldView10 = findViewById(R.id.hyfgkvypdj);
        oldView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView11 = findViewById(R.id.srvtgxyfbt);
        oldView11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView12 = findViewById(R.id.inwqeqlnje);
        oldView12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView13 = findViewById(R.id.jicvthenjg);
        oldView13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView14 = findViewById(R.id.hmlzzofruc);
        oldView14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView15 = findViewById(R.id.wobaxpdibk);
        oldView15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView16 = findViewById(R.id.cvdqevnlam);
        oldView16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View oldView17 = findViewById(R.id.cfbfshaqsl);
        oldView17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Last of the nineteen listeners. After all nineteen views have been tapped, none of them
        // can take a tap until the activity is recreated, because recreation inflates the layout
        // again with its initial visibility.
        final View oldView18 = findViewById(R.id.pltmrfonvj);
        oldView18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                oldView18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain touches no field or layout view, so running it after the listeners does not
        // change their behavior.
        configureListView();

        // Twelve public fields, first through twelfth, are assigned in order on an object that is
        // local to onCreate.
        ApiKeyConfigC apiKeyConfigC = new ApiKeyConfigC();
        apiKeyConfigC.first = "IeYHTE9ldhamfXEtN0RxX";
        apiKeyConfigC.second = "azw2PwOBdHzCDSjb4nQsVyErSObCgocEx1AFrKT8XOeyI";
        apiKeyConfigC.third = "gZlXbxu92zz2Qneib647XqZPIbW5mTiD21";
        apiKeyConfigC.fourth = "F5kxcpErOgIkX7qoJFYnNgd9XBh2eloLoAzoXU5apk0dFEmv0QIX2wfRBO1GgP1ashkPVjdP4yIGJ9FQS2";
        apiKeyConfigC.fifth = "bN3klxItlg7UnQWGz8w42ezmtUQ0l055fFLGEDelMFqSdLXgP";
        apiKeyConfigC.sixth = "w8yYjBi0Rbygeac2q20eHGWuLzvMGjdsFpog";
        apiKeyConfigC.seventh = "t0kTh63vlOeFoUQ9DyTKC";
        apiKeyConfigC.eighth = "IbgzgtALWTnFFYWy1AWe3CofdnYnLPu2cv0d5WziCjHSpyq7PK";
        apiKeyConfigC.ninth = "JR6l4b0JJSkZF";
        apiKeyConfigC.tenth = "quu";
        apiKeyConfigC.eleventh = "7AKbh7ieauPaiwEE4EZAoWrZ3iPich";
        apiKeyConfigC.twelfth = "H4vbSrYhi";
        // The text comes from a string resource and is shown once per onCreate, so a configuration
        // change such as a rotation shows it again.
        Toast.makeText(this, getString(R.string.mfkdyfpmus), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every event is reported first, including taps on views that are already invisible.
        // Returning the superclass result keeps the normal delivery to child views.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Android calls this method when an existing instance is reused for a new intent.
        // getIntent keeps returning the earlier intent unless setIntent is called.
        super.onNewIntent(intent);
        // The new intent goes to the push tracker only after the superclass has processed it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
