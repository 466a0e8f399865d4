/*
 * An activity that, once created, loads a layout, makes five views hide themselves when tapped,
 * runs a long chain of one-line forwarding methods that ends by building a visible RatingBar,
 * fills a RatingConfig with fixed strings and shows a short toast. Touches, view clicks and new
 * intents are each passed to tracking helpers before or after the normal handling.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.RatingConfig;

public class RatingBarActivity extends Activity {

    public void toggleRatingBar(){
        displayRatingBar();
    }

    public void refreshRatingBar(){
        ensureRatingBar();
    }

    public void showRatingBar(){
        // Each call builds a fresh RatingBar with this activity as its context and marks it
        // visible; the instance is not kept in any field.
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    public void resetRatingBar(){
        reloadRatingBar();
    }

    public void restoreRatingBar(){
        applyRatingBar();
    }

    public void ensureRatingBar(){
        restoreRatingBar();
    }

    public void reloadRatingBar(){
        syncRatingBar();
    }

    public void applyRatingBar(){
        updateRatingBar();
    }

    public void displayRatingBar(){
        showRatingBar();
    }

    public void prepareRatingBar(){
        checkRatingBar();
    }

    public void initRatingBar(){
        bindRatingBar();
    }

    public void loadRatingBar(){
        prepareRatingBar();
    }

    /**
     * Called from onCreate, this starts a chain: configure, reset, reload, sync, render, init,
     * bind, load, prepare, check, refresh, ensure, restore, apply, update, toggle, display, show.
     * Each step only forwards to the next, and none loops back, so calling any of these methods
     * ends in exactly one showRatingBar call.
     */
    public void setupRatingBar(){
        configureRatingBar();
    }

    public void checkRatingBar(){
        refreshRatingBar();
    }

    public void renderRatingBar(){
        initRatingBar();
    }

    public void bindRatingBar(){
        loadRatingBar();
    }

    public void syncRatingBar(){
        renderRatingBar();
    }

    public void configureRatingBar(){
        resetRatingBar();
    }

    public void updateRatingBar(){
        toggleRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold all five ids looked up below; a missing one makes findViewById
        // return null and the following setOnClickListener throw.
        setContentView(R.layout.layout_xesntjpkmi);

        View hideTarget = findViewById(R.id.xhxwqapyvj);
        // The listener reads hideTarget, which works because the local is never reassigned. The
        // click is reported to ClickTrackAspect first, the view is hidden, then the Sensors helper
        // records the click.
        hideTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, unlike GONE, and nothing here makes it
                // visible again, so a second tap cannot happen.
                hideTarget.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same self-hiding pattern repeats for the next four ids, each with its own local.
        View hideTarget1 = findViewById(R.id.uqcajmzpvn);
        hideTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget2 = findViewById(R.id.ginidvadbi);
        hideTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget3 = findViewById(R.id.rwyyaeibsz);
        hideTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget4 = findViewById(R.id.ivgfbiscnj);
        hideTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all listeners are attached and before the config and toast.
        setupRatingBar();

        // The nine fields are set in order, first through ninth, to fixed literals.
        RatingConfig ratingBarConfig = new RatingConfig();
ratingBarConfig.first = "IWsGIMugfghD6Z1yeDUCWvDASELZEzfdYWO4psusFZm";
ratingBarConfig.second = "gUsZlGLU4HR32WlIigNlh90O6Pk4DvK9C6g4T";
ratingBarConfig.third = "HbZZxxsjZAtbgx9kUCP27ERPAz";
ratingBarConfig.fourth = "bgqxi71DLPIZjA0QhEOWtfw0lKf7M2teAnOkFf0POWC";
ratingBarConfig.fifth = "UkjKxEEih3P9E582Zf2YTMSdLywL1zm4cgmoPv8bbapi4";
ratingBarConfig.sixth = "r4z9B8hjZgFFS0KVaZbZVR2";
ratingBarConfig.seventh = "UpZENWEya";
ratingBarConfig.eighth = "C6OZNJxCkoVSr1sna7zb87YDHTAng1SjgrIQ62v7SEkSwRWzACJVuPWKmlfxMUZfMraSzj2ZYjlnZsP9c";
ratingBarConfig.ninth = "1ga86O3zQPi95ufatbJf1RYFS8z0Yuvzj03quf5";
        // The toast, using a string resource and short duration, is the last step of onCreate.
        Toast.makeText(this, getString(R.string.eoohvltkjr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before normal dispatch, and super's result is returned
        // unchanged, so event handling is not altered.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super, so the activity's own new-intent handling completes before the push
        // helper sees the intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
