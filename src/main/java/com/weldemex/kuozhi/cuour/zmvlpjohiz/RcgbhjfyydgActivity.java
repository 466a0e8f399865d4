/*
 * Inflates layout_cgbhjfyydg and gives four of its views a click handler that logs the tap to
 * ClickTrackAspect, hides the view, then reports it to SensorsDataAutoTrackHelper. onCreate next
 * runs a chain of four forwarding methods that ends by constructing a ListView. It then fills a
 * local ListPageConfig with literal text and shows a toast. Every touch reaching the activity is
 * logged before normal dispatch, and new intents go to PushAutoTrackHelper after the framework
 * handles them.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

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

import pagedata.ListPageConfig;

public class RcgbhjfyydgActivity extends Activity {

    /**
     * Third link of the chain; it only forwards to showListView and holds no logic of its own.
     */
    public void displayListView() {
        showListView();
    }

    public void renderListView() {
        displayListView();
    }

    /**
     * Only link of the chain with an effect: builds a ListView on this activity's Context and sets
     * it VISIBLE.
     */
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    /**
     * Entry of the chain, called once from onCreate, in the order prepareListView → renderListView
     * → displayListView → showListView; no link returns a value or touches a field.
     */
    public void prepareListView() {
        renderListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView, and setContentView before the
        // findViewById calls: before the layout is inflated they return null, and the chained
        // setOnClickListener would throw NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cgbhjfyydg);

        // Each of the four handlers runs the same three steps in order: log, set INVISIBLE (the
        // view keeps its layout space, unlike GONE), then report. A view made invisible no longer
        // receives taps, so each handler fires once per view until something makes it visible
        // again.
        findViewById(R.id.ntfzabwzdt).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.wejuzdzcsw).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.mwgpsmojcv).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.ficyazdshi).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        prepareListView();

        // Seventeen text fields of a fresh ListPageConfig are set to fixed literals.
        ListPageConfig config1 = new ListPageConfig();
        config1.text1 = "vChRq0WxsbqFI2a4odFysf4tlRErgj51Ez7T0ZpzgScROlYYeKMpY5";
        config1.text2 = "nrQV7JVILdblwVimemJkWAGQlQ5DTgKd1S70QOw";
        config1.text3 = "DhBOYWj2uq3UZITrNFJnxQnBc2HozpEdPO7ZvbbBmW8fkWbqUsxUVl1YhZ";
        config1.text4 = "deZkQm";
        config1.text5 = "H1I6yj8KNZzFs9M7nm84rGyO3iysOwfzJ";
        config1.text6 = "qs0ZskLkSPN9WrgYgekPLi493ZVAcHQ90rbUSooCsRgQVpiQ7ZxCex";
        config1.text7 = "gkIPfHFxUdkTAktOJGHq4um";
        config1.text8 = "fl1a3ELO3ciStZvTKZEJZ12LWHVaEcErvi8R9U7RzYo6SNHfGgcfAZ77A";
        config1.text9 = "37xryMr1ujCkw";
        config1.text10 = "cINKCoq7Rmfq6qwqgH5ebIOZf4T0Y9in5zqPdI";
        config1.text11 = "Kq5sllnsjc8OCf74IQPZ1kAIkActOystpn";
        config1.text12 = "LFzSvodcp6yiT87kba7aWjG3Z4u";
        config1.text13 = "mZEmE3gz0qVYYeQ4vL0E";
        config1.text14 = "9qonQqEVH0z1QWZqNN6YUPYaflY1P9JaFLeRRm9S8";
        config1.text15 = "QupAuQRkP8lRNcjJS3LxHRcF74ZdLLvDW7SBKp";
        config1.text16 = "1FOxvuQhwBE9TgPOBlPkZywhjwffenBZPNd45CIAcKsx8b3xS29l9oPw";
        config1.text17 = "TMHzkpYyM3Kay5bZ";
        Toast.makeText(this, getString(R.string.vvangupzga), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logging runs before super so it sees each event, and the result comes from super alone,
        // so tracking never changes whether a touch is consumed.
        ClickTrackAspect.trackTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first. setIntent is not called, so getIntent() still returns the
        // intent that originally started this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
