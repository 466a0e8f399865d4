/*
 * Inflates a screen of fifteen views, each of which hides itself when tapped, with a
 * ClickTrackAspect call before the hide and a SensorsDataAutoTrackHelper call after it. After
 * wiring them, onCreate runs a six-method forwarding chain that ends in displaySpinner. It then
 * fills a string bean and shows a short Toast. Touch events go to ClickTrackAspect.trackTouch
 * ahead of normal dispatch, and a new Intent for a reused instance is passed to
 * PushAutoTrackHelper after the superclass handles it.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.SpinnerPageStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SpinnerTapActivity extends Activity {
    /**
     * The chain is written out of order: onCreate calls resetSpinner, which runs restoreSpinner,
     * reloadSpinner, refreshSpinner, showSpinner and last displaySpinner.
     */
    public void showSpinner() { displaySpinner(); }
    /**
     * Entering here instead of at resetSpinner skips three steps; refreshSpinner reaches
     * displaySpinner through showSpinner alone.
     */
    public void refreshSpinner() { showSpinner(); }
    public void resetSpinner() { restoreSpinner(); }
    /**
     * Builds a Spinner that is never attached to the content view, so setting it to
     * View.VISIBLE changes nothing on screen.
     */
    public void displaySpinner() {
        new Spinner(this).setVisibility(View.VISIBLE);
    }
    /**
     * restoreSpinner is second in the run order, though it is declared after displaySpinner, the
     * last.
     */
    public void restoreSpinner() { reloadSpinner(); }
    public void reloadSpinner() { refreshSpinner(); }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each findViewById below needs its id in this layout; a missing id yields null, and the
        // setOnClickListener call that follows throws NullPointerException.
        setContentView(R.layout.layout_ydfndikvgw);

        View tvShow = findViewById(R.id.jeuaisfzll);
        // The listener hides the captured tvShow, the same object as v since this listener is
        // attached to that view only; the local must be effectively final for the anonymous class
        // to read it.
        tvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the view before its visibility changes.
                ClickTrackAspect.trackClick(v);
                tvShow.setVisibility(View.INVISIBLE);
                // Sensors tracking follows the hide, so it is handed a view already set INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View layout = findViewById(R.id.jmxoeyqbqk);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout's spacing, so tapping this view does not shift its
                // neighbours.
                layout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tvBadge = findViewById(R.id.osgvccnffi);
        tvBadge.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tvBadge.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Each of the fifteen listeners is a separate object bound to one view, so hiding btn2
        // leaves the other fourteen as they were.
        View btn2 = findViewById(R.id.mekicwjgvz);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tvClick = findViewById(R.id.itwyylktbb);
        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tvClick.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View iv = findViewById(R.id.lnnskwjbri);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                iv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View layout1 = findViewById(R.id.cuglbwxcjt);
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // If this view holds children in the layout, they vanish with it.
                layout1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vp = findViewById(R.id.wyzxhoptwe);
        vp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A second setVisibility(INVISIBLE) on a view that is already invisible has no
                // further effect.
                ClickTrackAspect.trackClick(v);
                vp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View tvContainer = findViewById(R.id.ewyazxdxmf);
        tvContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tvContainer.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View gv2 = findViewById(R.id.lwwqnbvzze);
        gv2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                gv2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View button = findViewById(R.id.gxucitgqio);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button.setVisibility(View.INVISIBLE);
                // The tracker calls are given v rather than the captured local, though both name
                // the same view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View capView = findViewById(R.id.knpjqdkyny);
        capView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                capView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View btn = findViewById(R.id.fhnwihxymj);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View cover2 = findViewById(R.id.suqtqmuxux);
        cover2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                cover2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View lv2 = findViewById(R.id.zqozikqdta);
        lv2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Nothing in this class makes any of these views visible again; once all fifteen
                // are tapped, all stay hidden until a new instance inflates the layout afresh.
                lv2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain starts only after every listener is set and does not touch any of the inflated
        // views.
        resetSpinner();
        SpinnerPageStrings texts = new SpinnerPageStrings();
        texts.first = "vkKdOplcVLTTmSCpQhjGMoLdVk2F8G7K09JlqJl4";
        texts.second = "ofBT6miVCJjbhj9ASTDATP";
        texts.third = "LmKLaZThNmxFjYSfn19OQH3eVOix";
        texts.fourth = "myOgZcVHlseULNla9Bf9ayCpbnrtbNsYDT";
        texts.fifth = "lt9N8a9EDQfwiuixSBfS9MYZNNtA29veDd593yeDrtI5nyhPLhj";
        texts.sixth = "EpoMLfe18DilOoSNz5aesZAKP9mnPoiIioBzWR3fYSgAFkes2uQq5RrstxigdG3q9Q";
        texts.seventh = "R32cQAhrPZqqdvbiUOMamhEfKA8rS5enV6pSlZvDiUuuLMrCEvbHlnFnQCmvlC3P";
        texts.eighth = "D3ePwkGuVP6bpZzdiyfIfZlUZoKg";
        texts.ninth = "ehvvNori1g5nvOtAcZTTbqKNg24LGuF";
        texts.tenth = "GPZa0kTTerwzHpVtRvB8Q03ZNv0uBEF5oEiab6LxKoyol";
        texts.eleventh = "Sr0ZLYip2Q9UUiyVpbDbP6sL9K90sgYNHPxjkSQmpfnQ3zzTZbSKxrNPi7BUN";
        texts.twelfth = "pDiYqBAkPVcz9dodZjWOgZe6s3xaoGsw8zvc";
        // The Toast text is a string resource rather than any bean field, and it is shown once per
        // onCreate.
        Toast.makeText(SpinnerTapActivity.this, getString(R.string.nzrltppvcc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before super for every touch the activity dispatches, including those a view then
        // consumes; the boolean from super is passed back unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called only when an existing instance receives a new Intent; super handles it before
        // PushAutoTrackHelper does.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
