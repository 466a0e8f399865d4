/*
 * Shows a screen with no click listeners. onCreate inflates the layout, runs a fourteen-step
 * listScreen chain that ends in showList, fills a TokenCredentials object with two fixed strings
 * and shows a short toast. Touches go to ClickTrackAspect before dispatch, and new Intents go to
 * the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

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

import credentials.TokenCredentials;

//界面-列表
public class UurglzzizjxActivity extends Activity {

    /**
     * Chain entry from onCreate: Init → Begin → Restore → Refresh → Update → Bind → Sync → Load →
     * Start → Prepare → Apply → Show → Setup → Finish → showList. Each link calls one successor
     * and none repeats.
     */
    public void listScreenInit() {
        listScreenBegin();
    }

    public void listScreenRestore() {
        listScreenRefresh();
    }

    public void listScreenRefresh() {
        listScreenUpdate();
    }

    public void listScreenLoad() {
        listScreenStart();
    }

    /**
     * Creates a ListView with this activity as Context and sets it VISIBLE. No adapter is set and
     * it is not added to any parent here.
     */
    public void showList() {
        ListView lv = new ListView(UurglzzizjxActivity.this);
        lv.setVisibility(View.VISIBLE);
    }

    public void listScreenBind() {
        listScreenSync();
    }

    public void listScreenApply() {
        listScreenShow();
    }

    public void listScreenSetup() { listScreenFinish(); }

    public void listScreenSync() { listScreenLoad(); }

    public void listScreenPrepare() { listScreenApply(); }

    public void listScreenStart() { listScreenPrepare(); }

    public void listScreenUpdate() { listScreenBind(); }

    public void listScreenFinish() { showList(); }

    public void listScreenBegin() { listScreenRestore(); }

    public void listScreenShow() { listScreenSetup(); }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_urglzzizjx);

        // Runs after setContentView, creating one ListView per onCreate.
        this.listScreenInit();

        TokenCredentials tokenCredentials = new TokenCredentials();
        tokenCredentials.first = "1VlccR6e";
        tokenCredentials.second = "AIsR";

        Toast.makeText(this, getString(R.string.hqlhomonlf), Toast.LENGTH_SHORT).show();
    }

    /**
     * Tracks each touch, then returns super's result, so dispatch is unchanged.
     */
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
