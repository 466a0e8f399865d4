/*
 * Inflates a layout, walks an eight-method relay that ends by building a Switch outside any view
 * hierarchy, fills a coverUrl object with eight fixed strings and shows a toast. Touches are
 * reported to ClickTrackAspect before dispatch, and new intents reach the push helper after the
 * base handling.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.coverUrl;

public class SwitchActivity3
extends Activity {
    public void relaySwitchA() {
        this.relaySwitchF();
    }

    public void relaySwitchE() {
        this.showSwitchView();
    }

    public void relaySwitchG() {
        this.relaySwitchB();
    }

    public void relaySwitchF() {
        this.relaySwitchC();
    }

    public void showSwitchView() {
        Switch switch_;
        // Built with this activity as context but never given a parent, so the visibility flag
        // below does not change what the window shows.
        switch_ = new Switch(this);
        switch_.setVisibility(View.VISIBLE);
    }

    public void relaySwitchC() {
        this.relaySwitchG();
    }

    public void relaySwitchB() {
        this.relaySwitchE();
    }

    /**
     * Entry point from onCreate; the path is D, A, F, C, G, B, E, then showSwitchView, eight
     * methods deep with each visited once, so there is no cycle.
     */
    public void relaySwitchD() {
        this.relaySwitchA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_cedpdwsvhr);
        this.relaySwitchD();
        // Receives eight fixed strings field by field; nothing in this method reads them back.
        coverUrl coverUrl2 = new coverUrl();
        String text1 = "pEt05JHES9f84uUN5pxiC5TJZ5FctNxTLjKD9nICjL";
        coverUrl2.text1 = text1;
        String text2 = "tGSdvaZKFQFQdLA9";
        coverUrl2.text2 = text2;
        String text3 = "BY9n3pt";
        coverUrl2.text3 = text3;
        String text4 = "4a2a7GxDCVDhJj4s1G9t4y4DSn6ATBAZcE";
        coverUrl2.text4 = text4;
        String text5 = "5e8PtRhqbrOhGAAmghB48oe2KUGhQKWAC1DC";
        coverUrl2.text5 = text5;
        String text6 = "Zfp1YWm3sUwyDeJsoFdz2ZBVbYrnn";
        coverUrl2.text6 = text6;
        String text7 = "VuxNezvsSzhhHZiUksnI";
        coverUrl2.text7 = text7;
        String text8 = "ylTJuQs05dSaoeAF5gUIgB0EAOZW63pN2TDx81c33x5WoQ60n3gdFTwVjVP8Ws";
        coverUrl2.text8 = text8;
        // Shown last, so the toast appears only if the relay and the assignments completed without
        // throwing.
        Toast.makeText(this, this.getString(R.string.sutwcincfk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
