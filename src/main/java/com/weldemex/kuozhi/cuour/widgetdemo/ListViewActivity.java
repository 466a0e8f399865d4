/*
 * Sets up a screen from the list-view layout. Three of its views hide themselves on click, and
 * each click is passed to ClickTrackAspect and SensorsDataAutoTrackHelper. A chain of forwarding
 * methods then ends in showListView, and a short toast is shown. Every touch the activity receives
 * goes to ClickTrackAspect.trackTouch first, and a new intent for a running instance goes to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.widgetdemo;

import holder.TextSeven;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ListViewActivity extends Activity {
    public void resetListView() {

        // Each of loadListView, syncListView, reloadListView, refreshListView, restartListView and
        // prepareListView only calls the next one. Entering at loadListView reaches showListView
        // after seven calls, and no method calls back up the chain.
        showListView();
    }

    public void prepareListView() {

        resetListView();
    }

    public void refreshListView() {

        restartListView();
    }

    public void restartListView() {

        prepareListView();
    }

    public void loadListView() {

        syncListView();
    }

    public void reloadListView() {

        refreshListView();
    }

    public void showListView() {

        // The ListView is built with this activity as its Context and is held only in this local.
        // It is not added to the content view here.
        ListView lsview = new ListView(this);
        lsview.setVisibility(View.VISIBLE);
    }

    public void syncListView() {

        reloadListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextSeven textSeven;
        // setContentView has to run before the findViewById calls below. Otherwise they return
        // null, and setOnClickListener throws.
        setContentView(R.layout.layout_list_view);
        // Each view hides itself when clicked
        View img2131369301=findViewById(R.id.viewId2131369301);
        img2131369301.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // trackClick runs before the view is hidden and trackViewOnClick runs after, so
                // both receive every click on this view.
                ClickTrackAspect.trackClick(v);
                img2131369301.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131375196=findViewById(R.id.resId2131375196);
        img2131375196.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131375196.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131368302=findViewById(R.id.resourceId302);
        img2131368302.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131368302.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters the chain at its outermost method, after all listeners are set.
        loadListView();
        textSeven=new TextSeven();
        textSeven.first = "cSMKW2CIjCan5Mh3CCPkS1xvaKCLarhRvnmq8TPQI";
        textSeven.second = "CRw2mrK07HUTtNBF7TGNZI4EwCp9HeTLuv6nDKANAg63Abk1xfMBx1s4gvSj3";
        textSeven.third = "SCWpg6Qe1ONUNLHJf54TT16ROr3v5dLESYeEi4Po";
        textSeven.fourth = "RocOgSk5ttTsZFHan3LJ22ZeD2pjQuxB5YwYmKqPSV6bpam5B9Zp";
        textSeven.fifth = "0SCzrlnzv7tCgv6o4dkz3RKdM3YA0STOhxDSPvZNoEG2";
        textSeven.sixth = "s7V2ks4WyybQj5hzBcpdMWGaYnIajYgln4PdTW0rSbIwBUdDI";
        textSeven.seventh = "zvaDoN8cxvz5O3mcHWVappew3NiFlHalJJEqGJU4puRQ2DGgJwWE";

        Toast.makeText(this, getString(R.string.list_view_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is recorded before normal dispatch, whether or not a view consumes it. The
        // framework's return value is passed back unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent, with this activity and the intent delivered to the
        // existing instance.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

}
