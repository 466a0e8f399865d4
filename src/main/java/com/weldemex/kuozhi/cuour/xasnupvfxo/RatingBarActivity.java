/*
 * Sets up a screen whose two clickable views each report a click to two trackers and then hide
 * themselves. onCreate then runs a fifteen-method delegation chain that ends by creating a
 * RatingBar, fills a RatingBarConfig with fixed strings and shows a short toast. The activity
 * declares no fields, so the chain methods share no state and each only calls the next. Every
 * touch goes to ClickTrackAspect before normal dispatch, and each new intent goes to
 * PushAutoTrackHelper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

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

import config.RatingBarConfig;

/**
 * Each chain method forwards to exactly one other, and no call leads back to an earlier method, so
 * a walk from beginRatingBar always ends at createRatingBar; pointing any call back up the chain
 * would recurse until a StackOverflowError.
 */
public class RatingBarActivity extends Activity{
    public void setupRatingBar(){
        this.buildRatingBar();
    }

    public void bindRatingBar(){
        this.ensureRatingBar();
    }

    public void createRatingBar(){
        // The widget is built with this activity as its Context and is held only in this local
        // variable.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    public void ensureRatingBar(){
        this.setupRatingBar();
    }

    public void attachRatingBar(){
        this.bindRatingBar();
    }

    /**
     * Entry of the chain: obtain, fetch, load, init, prepare, connect, link, enable, attach, bind,
     * ensure, setup and build follow in turn, so createRatingBar runs fourteen calls later.
     */
    public void beginRatingBar(){
        this.obtainRatingBar();
    }

    public void obtainRatingBar(){
        this.fetchRatingBar();
    }

    public void buildRatingBar(){
        this.createRatingBar();
    }

    public void enableRatingBar(){
        this.attachRatingBar();
    }

    public void connectRatingBar(){
        this.linkRatingBar();
    }

    public void initRatingBar(){
        this.prepareRatingBar();
    }

    public void fetchRatingBar(){
        this.loadRatingBar();
    }

    public void prepareRatingBar(){
        this.connectRatingBar();
    }

    public void linkRatingBar(){
        this.enableRatingBar();
    }

    public void loadRatingBar(){
        this.initRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before the lookups below; otherwise findViewById finds
        // nothing and returns null.
        setContentView(R.layout.layout_kunqfwibtt);
        // A missing id makes findViewById return null, and the next line would then throw a
        // NullPointerException; final lets the anonymous listener capture the reference.
        final View firstView = findViewById(R.id.ibnblpcftn);
        firstView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        // ClickTrackAspect sees the click before the view is hidden and SensorsDataAutoTrackHelper
        // sees it after, so the two trackers observe opposite sides of the visibility change.
        ClickTrackAspect.trackViewClick(v);
        // INVISIBLE keeps the view's space in the layout, so neighbouring views do not shift when
        // it disappears.
        firstView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View secondView = findViewById(R.id.hdydqnaaha);
        secondView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        secondView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Runs the whole chain synchronously, after both listeners are registered; it returns only
        // once createRatingBar has finished.
        beginRatingBar();
        // A new config is built on every onCreate, so a recreated activity gets a fresh instance
        // carrying the same twelve literal values.
        RatingBarConfig ratingBarConfig = new RatingBarConfig();
        ratingBarConfig.first = "DnKnllQgjbzQUTrDqA6Tyvk9tZSEzcsvOO86ZgrOJJ1mS6g8LJRjEMIg5P9fMOoCMjaM";
        ratingBarConfig.second = "K2m0Pg2vuqHaxjcNlZ8jAsGZ2CUfLzk11wffWsd9tNsdYBrfUbWIg";
        ratingBarConfig.third = "rSSl1CQ8d8fi8";
        ratingBarConfig.fourth = "3lV4fiL54WSWtfrfWZasltUCbRzg4mA0GiVmpboRn6qTewB4v5BitIhQtoUfSygTIoRg";
        ratingBarConfig.fifth = "Z38yZb02KNpGBThvkYdlqQbScJzaQ7dZJwRcJ0RZCF7dn9loA7H15aDDeLVZ6LC9S";
        ratingBarConfig.sixth = "6eRpG5M6ob2xi1Lq9lzNIVWVpwUNDIVgub1vg5yZGc9j5spJBIzOarW8kwWd87egS";
        ratingBarConfig.seventh = "ZexSLNBBVedsbWAZZAd13LLm7QW2w";
        ratingBarConfig.eighth = "eRo2KZH1Z2fQ0TrSESqFmz67M1oh3Ff";
        ratingBarConfig.ninth = "m1nDSGr88rZMC9ggsAEq";
        ratingBarConfig.tenth = "7Nq3zkMSWa41CqTdEl";
        ratingBarConfig.eleventh = "buIsdBHNbOtJM1MZ2lISfBZUfVIufDeAEPsBhgfmL3VJrDUUJQcua04jMocAjK06bY";
        ratingBarConfig.twelfth = "ZxZ0dGVehpglqV4426kWMnf5oBsCkgNHWuD0PBGIqSY";
        // The text comes from a string resource, so it follows the device locale.
        Toast.makeText(this,getString(R.string.vjfpfjijsg),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Let the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning super's result unchanged means the tracking call does not affect whether the
        // touch counts as consumed.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent first; PushAutoTrackHelper then receives both this
        // activity and that intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
