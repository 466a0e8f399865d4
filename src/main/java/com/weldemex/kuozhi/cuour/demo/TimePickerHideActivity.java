/*
 * Sets up a screen from layout_time_picker_hide where each of six views hides itself when tapped,
 * reporting the tap to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate then runs a
 * 17-method forwarding chain that ends in a TimePicker that is built but never attached. After
 * that it creates an EmptyBeanB and shows a short Toast. Raw touches reach the tracking aspect
 * before normal dispatch, and new intents reach the push helper after the Activity has handled
 * them.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.EmptyBeanB;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class TimePickerHideActivity extends Activity {

    // These methods only forward to one another; the chain ends in showTimePicker().
    public void refreshTimePicker() {
        showTimePicker();
    }

    public void prepareTimePicker() {
        initTimePicker();
    }

    public void loadTimePicker() {
        forward();
    }

    public void displayTimePicker() {
        dispatch();
    }

    public void renderTimePicker() {
        prepareTimePicker();
    }

    public void revealTimePicker() {
        loadTimePicker();
    }

    public void presentTimePicker() {
        revealTimePicker();
    }

    /**
     * onCreate enters the chain here. The calls go update, commit, render, prepare, init, start,
     * present, reveal, load, forward, close, display, dispatch, sync, apply, refresh and show, so
     * all seventeen methods run once per onCreate.
     */
    public void updateTimePicker() {
        commit();
    }

    public void applyTimePicker() {
        refreshTimePicker();
    }

    public void initTimePicker() {
        start();
    }

    public void showTimePicker() {
        // The TimePicker takes this activity as its Context and is held only in a local variable,
        // so no on-screen view changes.
        TimePicker view = new TimePicker(this);
        view.setVisibility(View.VISIBLE);
    }

    public void syncTimePicker() {
        applyTimePicker();
    }

    public void dispatch() {
        // dispatch() is one of this class's forwarders and has nothing to do with the Activity's
        // dispatchTouchEvent below.
        syncTimePicker();
    }

    public void commit() {
        renderTimePicker();
    }

    public void closeTimePicker() {
        displayTimePicker();
    }

    public void forward() {
        closeTimePicker();
    }

    public void start() {
        presentTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must precede the six lookups. An id missing from this layout makes
        // findViewById return null and the setOnClickListener call throw.
        setContentView(R.layout.layout_time_picker_hide);
        // There are six identical listeners, first through sixth. Tapping time_hideable_second,
        // for example, hides only that view, and it keeps its layout space.
        findViewById(R.id.time_hideable_first).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.time_hideable_second).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.time_hideable_third).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.time_hideable_fourth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.time_hideable_fifth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.time_hideable_sixth).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The whole chain runs after the listeners are attached and returns before the bean and
        // Toast.
        updateTimePicker();
        // The EmptyBeanB is created with no fields set and stays local to onCreate.
        EmptyBeanB emptyBean = new EmptyBeanB();
        Toast.makeText(this, getString(R.string.time_picker_hide_notice), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracking aspect sees every touch first, and the super result tells the caller
        // whether the event was consumed.
        ClickTrackAspect.onTouchDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper receives the new intent after super.onNewIntent, and getIntent() is not
        // updated.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
