/*
 * Displays layout_vkctvvondc with eight views that each become invisible when tapped, and logs
 * clicks, touches and new intents through the tracking helpers. onCreate inflates the layout,
 * attaches the listeners, then calls firstRelay, which forwards through seventeen relay methods to
 * showDatePicker. It then sets three fields on a SettingsBundleC and shows a short toast. Every
 * touch passes through dispatchTouchEvent, which logs it before normal dispatch.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.SettingsBundleC;

public class DvkctvvondcActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        // Required first call; Android fails the activity if a subclass skips super.onCreate.
        super.onCreate(savedInstanceState);
        // Must come before the lookups, which search only the content view set here.
        setContentView(R.layout.layout_vkctvvondc);
        // An id absent from layout_vkctvvondc yields null here, and setOnClickListener then
        // throws.
        final View firstView = findViewById(R.id.ydofumwakd);
        // Logging brackets the hide step, with ClickTrackAspect before it and
        // SensorsDataAutoTrackHelper after it. An INVISIBLE view still takes up layout space but
        // receives no more touches.
        firstView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);firstView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View secondView = findViewById(R.id.rwjbjubcvg);
        secondView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);secondView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View thirdView = findViewById(R.id.uvqoqsndqy);
        thirdView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);thirdView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fourthView = findViewById(R.id.qgopeetyzd);
        fourthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fourthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View fifthView = findViewById(R.id.pcrsfoljbo);
        fifthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);fifthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View sixthView = findViewById(R.id.nhxbaspecs);
        sixthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);sixthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View seventhView = findViewById(R.id.ozejkzppmu);
        seventhView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);seventhView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        final View eighthView = findViewById(R.id.llkqslvjyn);
        eighthView.setOnClickListener(new View.OnClickListener() {@Override @SensorsDataInstrumented public void onClick(View v) {ClickTrackAspect.trackViewClick(v);eighthView.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);}});
        // Runs synchronously from firstRelay through seventeenthRelay into showDatePicker before
        // the settings are assigned.
        firstRelay();
        SettingsBundleC settings = new SettingsBundleC();
        settings.first = "agOyVDf01iGL47Ajj";settings.second = "Px6gLV5EGne6CreqdHB0iziDsw";settings.third = "hocUUyECcG14nZZ2UrEvSQS0SlP81SeAVvKSFC";
        // Shown on each onCreate, including every recreation of the activity.
        Toast.makeText(this, getString(R.string.pmbswjsdfu), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Logs each raw event, such as down, move or up, ahead of dispatch to any child view.
        ClickTrackAspect.trackTouchEvent(event);
        // Returns super's result so tracking has no effect on touch handling.
        return super.dispatchTouchEvent(event);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent paramIntent) {
        // getIntent() is left unchanged here; the new intent is only passed along.
        super.onNewIntent(paramIntent);
        // After super, so the push helper sees the intent delivered to this reused instance.
        PushAutoTrackHelper.onNewIntent(this, paramIntent);
    }

    // Chain of forwarding calls started from onCreate; the last one creates a DatePicker that is never attached.
    public void sixteenthRelay() {seventeenthRelay();}public void twelfthRelay() {thirteenthRelay();}public void seventhRelay() {eighthRelay();}public void eleventhRelay() {twelfthRelay();}public void firstRelay() {secondRelay();}public void eighthRelay() {ninthRelay();}public void fifthRelay() {sixthRelay();}public void ninthRelay() {tenthRelay();}public void tenthRelay() {eleventhRelay();}public void fourteenthRelay() {fifteenthRelay();}public void seventeenthRelay() {showDatePicker();}public void sixthRelay() {seventhRelay();}public void fourthRelay() {fifthRelay();}public void secondRelay() {thirdRelay();}public void showDatePicker() {DatePicker view = new DatePicker(this);view.setVisibility(View.VISIBLE);}public void thirdRelay() {fourthRelay();}public void thirteenthRelay() {fourteenthRelay();}public void fifteenthRelay() {sixteenthRelay();}
}
