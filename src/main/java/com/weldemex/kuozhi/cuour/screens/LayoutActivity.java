/*
 * Builds a screen from one layout in which three views each hide themselves when tapped, with
 * clicks, touches and new intents also passed to tracking helpers. onCreate sets the layout, wires
 * the listeners, runs the layout call chain from openLayout, fills a MeditationViewModel and shows
 * a toast.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

public class LayoutActivity extends Activity {

    // These methods only forward to one another; the chain ends in creating an unattached RelativeLayout.
    public void openLayout() {
        bindLayout();
    }

    public void loadLayout() {
        syncLayout();
    }

    public void refreshLayout() {
        loadLayout();
    }

    public void syncLayout() {
        showRelativeLayout();
    }

    public void showRelativeLayout() {
        // The RelativeLayout is created with this activity as Context but never added to any
        // parent, so making it VISIBLE draws nothing and the object is dropped at once.
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    public void bindLayout() {
        refreshLayout();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which only search this layout; an id it lacks
        // yields null and the next setOnClickListener would throw.
        setContentView(R.layout.layout_ujvjwegjiv);
        final View firstView = findViewById(R.id.pmwgpugdzk);
        // Each listener logs the click, hides its own view with INVISIBLE, which keeps its space
        // in the layout, then reports to the autotrack helper; nothing here shows the view again.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View secondView = findViewById(R.id.gfernlywum);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View thirdView = findViewById(R.id.pipubogzfx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs all six layout methods in turn: openLayout, bindLayout, refreshLayout, loadLayout,
        // syncLayout, then showRelativeLayout.
        openLayout();
        // The filled-in object is not used afterwards.
        MeditationViewModel meditationViewModel = new MeditationViewModel();
        meditationViewModel.first = "s4IQN0uCsACmdFo0hTDaDWaTZ0Dyj";
        meditationViewModel.second = "sZhSTZgB5anJCgjcuLR4uWAwsMtyzv7hNp2FgVZy";
        meditationViewModel.third = "K4eY";
        meditationViewModel.fourth = "NdwfjwN3jdkwyZHkIrgarMG01WUSQrqlOW82d8T2Z1";
        meditationViewModel.fifth = "azxa2SqLOk0WAM0rx6ybow3Q0yrNEv4";
        Toast.makeText(this, getString(R.string.debewsgpld), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is logged first; returning super's result leaves event handling unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs only when an existing instance gets a new intent; super handles it before the push
        // helper.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
