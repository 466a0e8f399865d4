/*
 * Sets up a screen from its layout with no click handlers, runs a five-step forwarding chain that
 * builds a ListView, fills an InfoBeanK with five string literals and shows a short toast, all in
 * that order inside onCreate. Touch events and new intents pass through tracking helpers.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.bean.InfoBeanK;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class OlzhqcdocndActivity extends Activity {
    /**
     * step1 calls step2 through step5 in turn, which ends in showListView. The ListView it creates
     * is not added to the content view.
     */
    public void step1() {
        step2();
    }

    public void step2() {
        step3();
    }

    public void step5() {
        showListView();
    }

    public void showListView() {
        ListView obj = new ListView(this);
        obj.setVisibility(View.VISIBLE);
    }

    public void step4() {
        step5();
    }

    public void step3() {
        step4();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lzhqcdocnd);
        step1();

        InfoBeanK obj0 = new InfoBeanK();
        obj0.name = "5qe1HhvqFbLTPDCYZ6fik6aO9RZBwQ5klQHMWylYMdwl6m7C";
        obj0.title = "IGJPsTr4ViZqJNxrn7CV2SM2a5a4g2jugz6kUru4JrGUN2HgqHEWQ9d";
        obj0.url = "NFLeCqmD5I9T0fyUlDnIRH7SQ77EYmsJgZVdKBDn57HDQobL93vJKcZA1jJABLtiqV1DrYPCpqrJwi3";
        obj0.code = "88M7ENCn0PivSSEUEppQUfNedS7F4SBcViWki";
        obj0.remark = "EB1osLmJVVdPVtb6zm76qflOJCpCLmsCabCpscL";
        // Shown after the chain and the bean. A missing string id makes getString throw.
        Toast.makeText(this, this.getString(R.string.efetnatcan), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracking sees the event first; super's return value is passed back unchanged.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
