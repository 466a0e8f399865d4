/*
 * Inflates a layout in which two views hide themselves on tap, runs a relay chain that ends in
 * constructing a RatingBar, and shows a short toast. ClickTrackAspect is called before each view
 * is hidden and SensorsDataAutoTrackHelper after. Touches and re-delivered intents are also
 * reported, to ClickTrackAspect and PushAutoTrackHelper respectively.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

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

import app.model.basic.ShareConfig;

public class RatingBarDemoActivity extends Activity {

    /**
     * The chain entered from onCreate runs Six, One, Two, Four, Seven, Five, Three, then
     * showRatingBar. All seven relays lie on it, so calling any of them ends in showRatingBar.
     */
    public void relayOne(){
        relayTwo();
    }
    public void relayTwo(){
        relayFour();
    }
    public void relayThree(){
        showRatingBar();
    }
    /**
     * The RatingBar is built with this activity as context and only made VISIBLE. It is not kept
     * in a field or added to the layout here.
     */
    public void showRatingBar(){
        new RatingBar(this).setVisibility(View.VISIBLE);
    }
    public void relayFour(){
        relaySeven();
    }
    public void relayFive(){
        relayThree();
    }
    public void relaySix(){
        relayOne();
    }
    public void relaySeven(){
        relayFive();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fmjinxhaao);
        View hideOnClickView1 = findViewById(R.id.lfgdnhmews);
        hideOnClickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Once the view is INVISIBLE, its parent stops routing touches to it, though it
                // keeps its space in the layout.
                ClickTrackAspect.trackViewClick(v);hideOnClickView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView2 = findViewById(R.id.mzuqgleukw);
        hideOnClickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The chain runs synchronously on the main thread during onCreate, after both listeners
        // are attached.
        relaySix();

        // Filled in but never read.
        {
            ShareConfig shareConfig = new ShareConfig();
            shareConfig.first = "tIWYCT8K1gT0wWANwJivfegjguFu4kxCl05ZGFdUMZogPJ6Ik";
            shareConfig.second = "UtJ2rsr";
            shareConfig.third = "eQnglm8MPvxIqw4GWNqA0zRbvR1ualmrm4dmY8l77Acr2Q";
            shareConfig.fourth = "z0DT4lBSewzAOj7cv3RqZd2AAGvAd";
            shareConfig.fifth = "CvytLmg8nwvjFV57POrCmeKNOH9hg0";
            shareConfig.sixth = "QeZjhPQzr5kar5wbdlxNBWY6n5Dt5khy0MymLL17BSc0hkbu6";
            shareConfig.seventh = "Nk9AOq9bxjRAwkaGaRlPUtVp7o";
            shareConfig.eighth = "5nSdVqlyAEVoCts0PZeAdZZofcQ";

        }
        Toast.makeText(this, getString(R.string.cifocbjizf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking comes before super, so the event is recorded even when a child view consumes
        // it.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super.onNewIntent runs first. setIntent is not called, so getIntent still returns the
        // intent that started the activity.
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
