/*
 * Shows the layout_wfpkouwfqk screen, then runs a chain of forwarding methods that starts at
 * initGridView and ends in showGridView. It also fills a MeditationViewModel with fixed strings
 * and shows a short toast. Raw touches and new intents go to tracking helpers, and the platform's
 * own handling is kept.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

public class AwfpkouwfqkActivity extends Activity {
    public void triggerGridView() {
        dispatchGridView();
    }

    public void requestGridView() {
        showGridView();
    }

    public void dispatchGridView() {
        queueGridView();
    }

    public void notifyGridView() {
        prepareGridView();
    }

    public void scheduleGridView() {
        kickGridView();
    }

    public void queueGridView() {
        notifyGridView();
    }

    public void startGridView() {
        triggerGridView();
    }

    public void showGridView() {
        // Builds a new GridView with this activity as its context and sets it VISIBLE. This is the
        // only method in the class that does anything besides call one other method.
        new GridView(this).setVisibility(View.VISIBLE);
    }

    public void beginGridView() {
        pingGridView();
    }

    public void runGridView() {
        startGridView();
    }

    /**
     * The chain runs init, run, start, trigger, dispatch, queue, notify, prepare, schedule, kick,
     * begin, ping, request, show. Calling any method in it therefore ends in showGridView.
     */
    public void initGridView() {
        runGridView();
    }

    public void prepareGridView() {
        scheduleGridView();
    }

    public void kickGridView() {
        beginGridView();
    }

    public void pingGridView() {
        requestGridView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initGridView runs after setContentView, so the layout is already in place when the chain
        // reaches showGridView.
        setContentView(R.layout.layout_wfpkouwfqk); initGridView();
        // Fills eight string fields of a new MeditationViewModel with fixed values.
        MeditationViewModel user = new MeditationViewModel();
        user.name = "yan5mJznyfZZlw5";
        user.title = "ZFgn5B9ar9gJ0aFx4zbwA6j";
        user.label = "JHEmDJfoi1ON6pLVTN74PrRMcLiTKyNlD5omAwe3cZj9MPFlq3rA";
        user.value = "98z3cna89L6bhndZnSUgiS8fpfwh7GBofRmfNZhphZbqU4CCVKDK4QYINGK";
        user.text = "Cxz3J4ZdHZHHf2RzjSIiN96g";
        user.tag = "ZmNlZ6LZoz2ABpm3gpv3CYD12lWy46mFb00uprutnuQj984AO3urwZUZh";
        user.code = "ks7eImngYZ4MJsZuK9edZaji4IYEuhht1ng0ZqmMCr4yToOvGfhaJ9MQBD";
        user.note = "wMbNjdScHZe";
        // The text comes from resources via getString. onCreate runs again when the activity is
        // recreated, so the toast shows again each time.
        Toast.makeText(this, getString(R.string.wlazsxjvcn), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch that reaches this activity is reported before normal dispatch. super's
        // return value is passed back unchanged, so tracking never changes whether the event
        // counts as consumed.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super. The push tracker receives the intent that brought an existing instance
        // of this activity back to the front.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
