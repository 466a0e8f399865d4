/*
 * Sets up a screen whose two layout views each hide themselves on click, then runs a short
 * forwarding chain that ends by building an ImageView. It then fills an ImageMessageParser with
 * fixed strings and shows a short Toast. ClickTrackAspect sees every click before the hide and
 * every window touch before dispatch.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.ImageMessageParser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ImageViewHideActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sjipwhztxo);


        // Relies on setContentView above: a missing id gives null here and a NullPointerException
        // on the next line.
        final View hideView0 = findViewById(R.id.jgcywzkpqu);
        hideView0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Same track, hide, report pattern as hideView0, for the second id.
        final View hideView1 = findViewById(R.id.hdccwggblq);
        hideView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Runs C, E, D, A and F, then showImageView. Each of the five steps runs once, before the
        // parser and the Toast.
        advanceStepC();



        ImageMessageParser parser = new ImageMessageParser();
        // Nine fields, alpha through iota, are assigned fixed literals with no checks.
        parser.alpha = "9QzLiDyDmQRKCbPW0BW6Ivd5SJoyaQ9ToZ7ZTTgKcTnH1WQjJATcDZG2QqY4";
        parser.beta = "84QGG3KiKBzRU22ZphuUdoo4w3";
        parser.gamma = "zCVTkxb1USnFD5bn6TPxWbNbi00AemEecYCElccS2pOdAqcpofKGxLEdZYMeQ1DdHDFZ7mFB7ACmR";
        parser.delta = "7LruWrdmS0gZ28G8DhcxP7kegBbEUr201D";
        parser.epsilon = "fRl17kVb5J8agQdrGYWnFZFgH5nNuHBVVLmLGCoVfpUl";
        parser.zeta = "WoIVTL4kmBNzxOS8yohMHQiClVrNM29Gj5cyu8YDW";
        parser.eta = "AWlTsyFqozK4kLdVPPl1iAonEW";
        parser.theta = "BrUTWI1RnrcVat0wMZIanTM";
        parser.iota = "Tq4ZZUZzo6lZHKOktQEh";
        Toast.makeText(ImageViewHideActivity.this, getString(R.string.uscbjbvfqx), Toast.LENGTH_SHORT).show();

    }

    /**
     * Creates an ImageView on this context and sets it to View.VISIBLE.
     */
    public void showImageView() {
        ImageView ivFloat;
        // The ImageView is a local on this activity's context, and the method keeps no reference
        // to it.
        ivFloat = new ImageView(this);
        ivFloat.setVisibility(View.VISIBLE);
    }

    // Each step forwards to the next one; the chain ends in showImageView().
public void advanceStepA(){advanceStepF();}
public void advanceStepC(){advanceStepE();}
public void advanceStepD(){advanceStepA();}
public void advanceStepE(){advanceStepD();}
/**
 * advanceStepF is the only step that calls out of the chain, into showImageView.
 */
public void advanceStepF(){showImageView();}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking comes before super, so it also sees events that no view ends up handling.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
