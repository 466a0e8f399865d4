/*
 * Shows the layout_cdavdytsug screen, in which ten views each hide themselves when tapped, and
 * reports every tap to both click trackers. onCreate wires those listeners, then runs a short
 * chain, prepareCheck, syncCheck, resetCheck, that ends in showCheckBox building a CheckBox. It
 * then fills a ServerConfigBundle with nine fixed strings and shows a short toast. Every touch and
 * every newly delivered intent is also handed to the trackers.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ServerConfigBundle;

public class CcdavdytsugActivity extends Activity {

    /**
     * Entry point, called from onCreate. It makes three forwarding hops, prepareCheck to syncCheck
     * to resetCheck to showCheckBox, and none of them calls back, so the chain always ends.
     */
    public void prepareCheck() {
        syncCheck();
    }

    public void syncCheck() {
        resetCheck();
    }

    /**
     * Terminal step of the chain. It builds a CheckBox with this activity as context and sets it
     * VISIBLE, but the widget is not stored or attached to the layout in this method.
     */
    public void showCheckBox() {
        new CheckBox(this).setVisibility(View.VISIBLE);
    }

    public void resetCheck() {
        showCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede everything else in onCreate, since Activity throws SuperNotCalledException
        // when it is skipped.
        super.onCreate(savedInstanceState);
        // All ten lookups below depend on this layout being set. A missing id yields null and a
        // NullPointerException at the next setOnClickListener.
        setContentView(R.layout.layout_cdavdytsug);

        // First of ten identical blocks. The final local lets the anonymous listener hide the
        // exact view it was registered on.
        final View hideView1 = findViewById(R.id.jciwajzotn);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker runs before the visibility change.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout. A parent stops routing touches
                // to an invisible child, so further taps on it normally do nothing.
                hideView1.setVisibility(View.INVISIBLE);
                // The SensorsData click report is sent last, after the view is hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView2 = findViewById(R.id.blxckroedc);
        hideView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView3 = findViewById(R.id.pnfcdbzobz);
        hideView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView4 = findViewById(R.id.llmxdukmdv);
        hideView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView5 = findViewById(R.id.dtnvtcwuol);
        hideView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView6 = findViewById(R.id.fjanhwqfem);
        hideView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView7 = findViewById(R.id.ehtwjrkpmh);
        hideView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView8 = findViewById(R.id.rwpsxrachm);
        hideView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView9 = findViewById(R.id.ewbaqqjiia);
        hideView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hideView10 = findViewById(R.id.adzsampfox);
        hideView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all ten listeners are attached, and completes synchronously before the
        // bundle is built.
        prepareCheck();

        // The nine settings are assigned to a bundle that stays local to onCreate; nothing here
        // keeps or passes it.
        ServerConfigBundle serverConfigBundle = new ServerConfigBundle();
        serverConfigBundle.setting1 = "cFq8QmGy7zhQGE3e4qW0DdP7aYySkEgNwJDlrptZUJuxGslxn8F";
        serverConfigBundle.setting2 = "F2EMpbrKLqFsVVI0eFrJKT6Z";
        serverConfigBundle.setting3 = "N2lngumF3GHhNqaguaEkQkj8EV2ARU0QCq7ZZ2vh4B4tPEtYMoaCoUYdpfnGxe98";
        serverConfigBundle.setting4 = "LIi8bxLyB4KeBq314a0Z5Zu1lWU";
        serverConfigBundle.setting5 = "8NqZSvD3xxIV9I65i3cuFZE80KTcxYUgsAaAUcZuwWTFIctTvBx9pji5rg";
        serverConfigBundle.setting6 = "v13UU5gSqpvJm0LmDamEFIBrjZAKC7lhmkaFOYYUd6bq8cajg";
        serverConfigBundle.setting7 = "keCWJsLpAfTjCpGERLctoCJOwm9ZraYSRg4";
        serverConfigBundle.setting8 = "mzIBW2u7tBAHi8vDH6jo9zMIUU9yaWS791Val0IZjdQDV8eYH";
        serverConfigBundle.setting9 = "xtIIheTTb1iUpADMppVI1KzePSsOC0tyOB2d9LgjTxKNAa7tGL5U7";

        // The text comes from the string resource ghvkdwyybe and is shown once per onCreate.
        Toast.makeText(this, getString(R.string.ghvkdwyybe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is logged before the standard dispatch, and super's return value is passed
        // back unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() keeps returning the starting intent after this call unless setIntent is
        // used.
        super.onNewIntent(intent);
        // Passes the new intent and this activity to the push tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
