/*
 * Inflates a layout, makes each of seven looked-up views hide itself when clicked, then runs a
 * seven-method call chain that builds a RatingBar, fills a local TokenRecord and shows a short
 * toast. Each click goes first to ClickTrackAspect.trackClick, then hides the view, then goes to
 * SensorsDataAutoTrackHelper.trackViewOnClick. Every touch event passes through
 * ClickTrackAspect.trackTouch before normal dispatch, and new intents reach PushAutoTrackHelper
 * after the framework's own handling. The class keeps no fields, so all state lives in onCreate's
 * locals and in the views.
 */
package com.weldemex.kuozhi.cuour.fgrnkmpglc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.TokenRecord;

public class RatingBarDemoActivity extends Activity {

    /**
     * Reached only through the hop chain started in onCreate; the RatingBar takes this activity as
     * its context and is held only by the local rb.
     */
    public void showRatingBar() {
        RatingBar rb = new RatingBar(this);
        rb.setVisibility(View.VISIBLE);
    }

    /**
     * Last hop: the chain runs firstHop through seventhHop in name order and then showRatingBar,
     * even though the methods are declared out of that order.
     */
    public void seventhHop() {
        showRatingBar();
    }

    public void secondHop() {
        thirdHop();
    }

    public void fifthHop() {
        sixthHop();
    }

    public void sixthHop() {
        seventhHop();
    }

    // Entry of a call chain that ends in showRatingBar()
    public void firstHop() {
        secondHop();
    }

    public void fourthHop() {
        fifthHop();
    }

    public void thirdHop() {
        fourthHop();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, and setContentView before any
        // findViewById, or the lookups below return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sphzzjxrnq);
        // If the id is not in the inflated layout, findViewById returns null and the next line
        // throws NullPointerException; the same holds for every lookup below.
        View firstView = findViewById(R.id.gtyxafbrhg);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Inside each listener, trackClick sees the view while it is still visible, and
                // trackViewOnClick runs only after it is hidden; an exception from trackClick
                // skips both later steps.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.yzgbpdwksh);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.zoxfeccdcp);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.namksbmzhy);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.ryycgakmdm);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.ofqsimuqqz);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View seventhView = findViewById(R.id.rarzfulgqo);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously, so the rest of onCreate waits until showRatingBar returns.
        firstHop();
        // Filled here but not read afterwards
        TokenRecord tokenRecord = new TokenRecord();
        tokenRecord.first="DhtTKW6YH3tk7NlajgxUNDE";
        tokenRecord.second="7vxJZZur";
        tokenRecord.third="LaeyNAQUyPlum7s6JL0ZbmhGi0MbP0wWb";
        tokenRecord.fourth="QCf5QYAG6YP8ycQ2K0rpnLwA9WtVCEsotpOJQeqORJ";
        tokenRecord.fifth="OyyGg8dMO4P9EJOy69NZelA03xYKPONa5lq";
        tokenRecord.sixth="vsTain6vihNnvsDEc16fTWc16cvacBJjKh";
        tokenRecord.seventh="JN5uvC6iIDUno0JlJJxAOc9eJ1QrSLywmmySNVO";
        tokenRecord.eighth="PtaFjPS13E0WxtiPglH3ZClYR0iUk8aBV4QbV8Afr87zHZlpfPBy8gogsdySkRJweGhLnBVPjm";
        tokenRecord.ninth="8eR1jCyEdQs7wIdRM2YQKneouVz7OOrnVbt7ul5";
        tokenRecord.tenth="5ZEe52ufHwZR0EZ3119bUCGl";
        tokenRecord.eleventh="HxPytuZ0VRw39sBb4WSIFexCY4Umz";
        tokenRecord.twelfth="ivf6yjnNN6rwM1TIjves9";
        tokenRecord.thirteenth="a4E3HeKMGncL2pkjNgLH2gcsYiWq9Z6wyunhzENuSqpZh";
        tokenRecord.fourteenth="kqSmu5Z";
        tokenRecord.fifteenth="gj5A1tUcvdsA1zo8d9bCAcMiZGy9nWVvhBDDScWCPjJlQr";
        tokenRecord.sixteenth="yMIPKvAb0Byv";
    // Last step of onCreate, so the toast shows on every creation, including a recreation after a
    // configuration change; getString throws Resources.NotFoundException if the id has no value.
    Toast.makeText(this, getString(R.string.dlwrmlvgjh), Toast.LENGTH_SHORT).show();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent $touchevent) {
        // Sees each touch event before any view does; if it throws, the event is never dispatched.
        ClickTrackAspect.trackTouch( $touchevent);
        return super.dispatchTouchEvent( $touchevent);
    }@Override
     @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
        // super.onNewIntent runs before the push helper sees the intent, and because setIntent is
        // never called, getIntent() still returns the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
