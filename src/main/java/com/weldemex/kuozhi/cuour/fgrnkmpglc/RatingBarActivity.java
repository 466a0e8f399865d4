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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.RatingConfig;

public class RatingBarActivity extends Activity {

    // These methods only forward to one another; the chain ends in showRatingBar().
    public void updateRatingBar() { buildRatingBar(); }

    public void applyRatingBar() { renderRatingBar(); }

    public void refreshRatingBar() { bindRatingBar(); }

    /**
     * prepareRatingBar sits near the end of the chain, after drawRatingBar and before
     * initRatingBar and displayRatingBar.
     */
    public void prepareRatingBar() { initRatingBar(); }

    public void bindRatingBar() { updateRatingBar(); }

    public void initRatingBar() { displayRatingBar(); }

    public void resetRatingBar() { loadRatingBar(); }

    public void setupRatingBar() { refreshRatingBar(); }

    public void loadRatingBar() { drawRatingBar(); }

    /**
     * A RatingBar is created with this activity as Context and made visible, but it is never
     * attached to the view tree or stored.
     */
    public void showRatingBar() { new RatingBar(this).setVisibility(View.VISIBLE); }

    public void configureRatingBar() { resetRatingBar(); }

    public void buildRatingBar() { configureRatingBar(); }

    public void renderRatingBar() { setupRatingBar(); }

    public void displayRatingBar() { showRatingBar(); }

    public void drawRatingBar() { prepareRatingBar(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jsibtxavqs);
        // Head of the chain: applyRatingBar passes through thirteen other methods before
        // showRatingBar, running each once.
        applyRatingBar();
        // Ten fields receive fixed strings; the object stays in this local.
        RatingConfig config = new RatingConfig();
        config.firstValue = "UwlyOqRcxs5xCYjCZfnaHQhVWqQZC7CEf4Wxk3pTPRuOv9";
        config.secondValue = "IpOthT6tVsOeVn6ySui7TxUvddNWtGO";
        config.thirdValue = "ImiKjoTQsE1cR9DoHvznAegd6aO2JB79wV57zTNtBriuToteVFxHwzpOb5Vd9C";
        config.fourthValue = "gB5BOLHzYG7w0TLZG6C3AcqjMv9x6743wUIFovtgAhsy1yTGJAuaY7Djc95lFWdljVZUDfQUxhV";
        config.fifthValue = "GUurdPMK8Gasu8dncMtuDHvQ7qx839qixrZS4";
        config.sixthValue = "VFeCMh2icsxvLoJCQeKbK3vI7CeLryGA347niKASex34iPsKTSKAAZPPmZ5N5Od7iILatmy3Z";
        config.seventhValue = "ygs11UPg3nHr8VzsJtecaYDokCm67KnGFveGZH8cioAGAFlQL";
        config.eighthValue = "qBggyLWkZjlZJtuMsZxyUZZsMzh0R6aZf6DM6cN9ffWt1w";
        config.ninthValue = "6oTouC9nPVbEoyxB8kM9CyAEkTWQBkDNVQ92KOKl9c4wTIcDgQmPGZdDvxVuMBw9R";
        config.tenthValue = "vs5Qxf0GkLfcU3wVsLYieWxPu80UlgmV4ASg9S8mm";
        Toast.makeText(this, getString(R.string.uhzynkjvhs), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records every touch even though this screen attaches no click listeners itself.
        tracking.ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handed on here; getIntent() keeps the original unless setIntent is
        // called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
