/*
 * Shows the layout_swjvdvsisv screen, runs a call chain that ends by creating a RatingBar, fills a
 * ConfigValuesTwo and shows a short toast. This screen sets no click listeners. Touches still pass
 * through ClickTrackAspect.trackTouch before dispatch, and new intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import config.ConfigValuesTwo;

public class TswjvdvsisvActivity extends Activity {

    /**
     * Creates a RatingBar bound to this activity's context and marks it VISIBLE. Nothing here
     * attaches it to the inflated layout.
     */
    public void showRatingBar() {
        new RatingBar(this).setVisibility(View.VISIBLE);
    }
    
    /**
     * renderRatingBar through startRatingBar each just call the method above them. startRatingBar
     * therefore reaches showRatingBar on the fifth nested call.
     */
    public void renderRatingBar() {
        showRatingBar();
    }
    
    public void prepareRatingBar() {
        renderRatingBar();
    }
    
    public void setupRatingBar() {
        prepareRatingBar();
    }
    
    public void initRatingBar() {
        setupRatingBar();
    }
    
    public void startRatingBar() {
        initRatingBar();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before the chain and the toast. No view is looked up by id
        // afterwards, so this screen depends on no particular id in the layout.
        setContentView(R.layout.layout_swjvdvsisv);
        startRatingBar();
        ConfigValuesTwo configValuesTwo = new ConfigValuesTwo();
        configValuesTwo.value1 = "OzRJBLhYQrVifT3BnZICw8ebHBwSrkHBn7GFf0ndwo9SU0vunNV7iCio6w0";
        configValuesTwo.value2 = "Bh5PyI55FKgyaajfIOAVdoexZxG1B";
        configValuesTwo.value3 = "pcwSUZSM2jwCtdu3CITRwWpJeEOMQLWGf7hGP6U8bp2jWwnKNhkP6Bki7NqKOah8";
        configValuesTwo.value4 = "dVJpTbP4Ul9TnpZyZotYSFY9SULDuUVChoCeGmPZu4uCxfsJErQbb0Nlp5yw5yCSWZvVV7HSYp170";
        configValuesTwo.value5 = "cKhmIWd9EtnnmNLJlrdcKUVyq2QmZgEmdZttCWQqFH";
        configValuesTwo.value6 = "fuMG20mZpnwWTAMqQpsSsRKnByEMC9UugBLxFetqeL2ZEQnzzmCdNZF59u6lwwdmGEU";
        configValuesTwo.value7 = "hzMUDonMhpxiCPMFBrWp78KAkPFO6ZsilR9JD5FstcGvCGnN9fC";
        configValuesTwo.value8 = "wpmAzA3Q5vUGfsKI6dars9rb49bZO";
        configValuesTwo.value9 = "leKKFhn";
        configValuesTwo.value10 = "MOcqlhsdJws5PAZqxAW22S8LQoEvS30w";
        configValuesTwo.value11 = "jeyM";
        configValuesTwo.value12 = "qElMIYmECBb";
        configValuesTwo.value13 = "fiRzlWoSM0EyBBxJ2Tp7sqoab";
        configValuesTwo.value14 = "GoSIa8VQSzsIaeYaigfk8daN3bBBfGiEI";
        configValuesTwo.value15 = "ga6Mm4ld4qg3WMMgCen";
        configValuesTwo.value16 = "7rtMpIx9FwdWjZj7DiRWmQo3LFVw3HNxflCyaoD";
        configValuesTwo.value17 = "Hok33VZDKuo1r59hnKqIh6HispmAn2BSnUvRbWe0V5TA3ZdFv8S";
        configValuesTwo.value18 = "DZ9nbYmJV195EucSwuOjDeIJF2RqsVHUAJ";
        // The toast text comes from string resources and follows the device locale.
        Toast.makeText(this, getString(R.string.mjurncdmpr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before normal dispatch, and super's result is returned
        // unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The new intent is passed straight to PushAutoTrackHelper because getIntent() still holds
        // the original one.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
