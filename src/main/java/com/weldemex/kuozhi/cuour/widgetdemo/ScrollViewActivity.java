/*
 * Sets up a screen from the scroll-view layout and calls resetScrollView, which forwards down to
 * showScrollView. It then fills a local TextQuad and shows a short toast. Unlike the other
 * screens, it sets no click listeners, but every touch still goes to ClickTrackAspect.trackTouch.
 * A new intent is passed to PushAutoTrackHelper after super.onNewIntent.
 */
package com.weldemex.kuozhi.cuour.widgetdemo;

import app.holder.TextQuad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScrollViewActivity extends Activity {
    public void resetScrollView() {

        // The chain order is resetScrollView, restartScrollView, refreshScrollView,
        // prepareScrollView and then showScrollView. That is four calls before the ScrollView is
        // built.
        restartScrollView();
    }

    public void prepareScrollView() {

        showScrollView();
    }

    public void refreshScrollView() {

        prepareScrollView();
    }

    public void restartScrollView() {

        refreshScrollView();
    }

    public void showScrollView() {

        // This ScrollView exists only in this local and is not added to the content view.
        ScrollView scroview = new ScrollView(this);
        scroview.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextQuad textQuad;
        setContentView(R.layout.layout_scroll_view);
        // Called after setContentView, starting the chain at its first method.
        resetScrollView();
        textQuad=new TextQuad();
        textQuad.first = "Btjsv0U3z0hiYSkGizt3senOWjkn";
        textQuad.second = "trp3QJylKEOB2btAa36ifInYvqYoKDbZUFT53OtDDZ7QTl6Y3JtHx8";
        textQuad.third = "5MhFyIESS62Vx8FjGZxjGpA3gnVu2z53kiDbri2ZmA5SH";
        textQuad.fourth = "f1yvamY2d4bHKtUqfZcgajEfbeGGE";

        Toast.makeText(this, getString(R.string.scroll_view_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

}
