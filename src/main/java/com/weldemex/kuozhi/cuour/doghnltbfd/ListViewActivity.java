/*
 * Sets up a screen with no click listeners: onCreate sets the layout, walks a relay chain that
 * ends in building a standalone ListView, fills a CoverUrl with twelve fixed strings and shows a
 * short toast. Touch events pass through ClickTrackAspect before normal dispatch, and new intents
 * go to the push auto-track helper.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import beans.CoverUrl;

public class ListViewActivity extends Activity {
    
    // Builds a ListView that is never attached to the layout
    public void showListView() {
        ListView element = new ListView(this);
        element.setVisibility(View.VISIBLE);
    }
    
    public void relayToShowListView() {
        showListView();
    }
    
    /**
     * Chain order from onCreate is E, C, F, D, relayToShowListView, then showListView; each method
     * makes one call and none loops back.
     */
    public void relayListViewChainC() {
        relayListViewChainF();
    }
    
    public void relayListViewChainD() {
        relayToShowListView();
    }
    
    public void relayListViewChainE() {
        relayListViewChainC();
    }
    
    public void relayListViewChainF() {
        relayListViewChainD();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view is looked up here, so the layout needs no particular ids.
        setContentView(R.layout.layout_mhwzuqqjoz);
        // Walks the relay chain before the holder and the toast are set up.
        relayListViewChainE();
        CoverUrl holder = new CoverUrl();
        holder.text1 = "THP2EPNgfv05GCjvsi";
        holder.text2 = "B7l3GZKPUohnz5hS3iYNBxwGs";
        holder.text3 = "lDEPKIDgBY5CtPcl90DBtxd51EhKw";
        holder.text4 = "G2fxZ8s2yUlK6npbvKu7LoLKCTKZ1o";
        holder.text5 = "Sj4MagQLg6OcLu8Tf7MRTujq";
        holder.text6 = "OlZQK3sYYz04zvxDUU56baj2QK7xwgj29VQhg";
        holder.text7 = "7jVerP";
        holder.text8 = "mwV7iK8IvMuM8VIHoPQeAVbnVlBfmv0BtEEshlZCvszR3IyT1vY70g8xsZd";
        holder.text9 = "LoWDdznCTPWa6wtENP";
        holder.text10 = "cjSU0GWTVfVhz0D0ZPM2jTR9ZkFt925zgZl";
        holder.text11 = "x5AZhgp0WrmaMU1CSgsp6B5";
        holder.text12 = "CjumwunyeA5lHQPyGgGs5YEbwuT5xgsEeiEaKGlGcdQ9OcCjFfs";
        Toast.makeText(this, getString(R.string.inrwkifgap), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches ClickTrackAspect first; super's return value is passed through
        // unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, handing this activity and the new intent to the push
        // helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
