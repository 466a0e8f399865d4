/*
 * Builds a screen with eleven clickable views, each of which reports its click to two trackers and
 * then hides itself. onCreate then runs a seven-method delegation chain that ends by creating a
 * TextView, fills a TextViewConfig with seventeen fixed strings and shows a short toast. The
 * activity declares no fields, so methods share no state beyond the activity, and each listener
 * captures only its own final view. Every touch is passed to ClickTrackAspect before normal
 * dispatch, and each new intent is passed to PushAutoTrackHelper after the framework handles it.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TextViewConfig;

/**
 * The seven chain methods form one line without a loop: begin, refresh, render, display, show,
 * build, create. Pointing any link back at an earlier method would recurse until a
 * StackOverflowError.
 */
public class TextViewActivity extends Activity{
    /**
     * refreshTextView is the second link; entering here skips only beginTextView and reaches
     * createTextView after five more calls.
     */
    public void refreshTextView(){
        this.renderTextView();
    }

    public void renderTextView(){
        this.displayTextView();
    }

    public void createTextView(){
        // The widget is built with this activity as its Context and is held only in this local
        // variable.
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void beginTextView(){
        // Entry of the chain; six forwarding calls later createTextView runs, and control then
        // unwinds back to onCreate.
        this.refreshTextView();
    }

    public void showTextView(){
        this.buildTextView();
    }

    public void displayTextView(){
        this.showTextView();
    }

    public void buildTextView(){
        // buildTextView is the only caller of createTextView, so every path through the chain
        // creates the TextView here.
        this.createTextView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first; any findViewById call made before it would return
        // null.
        setContentView(R.layout.layout_pzgvgpcisb);
        // A missing id gives null from findViewById, so setOnClickListener would throw a
        // NullPointerException; final lets the anonymous listener capture the reference.
        final View firstView = findViewById(R.id.gufpzteqgg);
        // Each registration creates a separate anonymous listener, so the eleven listeners differ
        // only in which view they capture.
        firstView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        // The first tracker sees the click while the view is still visible, because it runs before
        // the hide.
        ClickTrackAspect.trackViewClick(v);
        // INVISIBLE keeps the view's space in the layout, so the other ten views do not move when
        // this one disappears.
        firstView.setVisibility(View.INVISIBLE);
        // The second tracker runs after the hide, so it sees the view already invisible.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View secondView = findViewById(R.id.gzmzokfbeh);
        secondView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        secondView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // setOnClickListener replaces any earlier listener on the same view, so each of the eleven
        // ids must resolve to a different view for all registrations to stay in effect.
        final View thirdView = findViewById(R.id.xoktaswewp);
        thirdView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        thirdView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View fourthView = findViewById(R.id.lgdqdiagce);
        fourthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        fourthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View fifthView = findViewById(R.id.vzhairvqgj);
        fifthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        fifthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Same track, hide, track order as above; keeping the order identical in every listener
        // keeps the tracking events consistent across all eleven views.
        final View sixthView = findViewById(R.id.bwftbarxdg);
        sixthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        sixthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View seventhView = findViewById(R.id.kaprmyzvqt);
        seventhView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        seventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View eighthView = findViewById(R.id.ulciaftpjr);
        eighthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        eighthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View ninthView = findViewById(R.id.sijymndzjy);
        ninthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        ninthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        final View tenthView = findViewById(R.id.urdvtzcllt);
        tenthView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        tenthView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Eleventh and last lookup; every listener is registered before the chain below starts.
        final View eleventhView = findViewById(R.id.lzfkyturdg);
        eleventhView.setOnClickListener(new View.OnClickListener(){
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
        ClickTrackAspect.trackViewClick(v);
        eleventhView.setVisibility(View.INVISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
        });
        // Runs the seven-method chain synchronously; the config below is filled only after
        // createTextView has returned.
        beginTextView();
        // A new config object is built on every onCreate, so a recreated activity gets a fresh one
        // with the same seventeen literals.
        TextViewConfig textViewConfig = new TextViewConfig();
        textViewConfig.first = "OSa2mZb0gc";
        textViewConfig.second = "ChmOGzwjaFdzfv3araZDsR1e8uUkCm1UqTM10uSejZGPRu4GPjg8gTlxLA";
        textViewConfig.third = "pqmBLnjCgHeflSEVTFBPltC1uZNbweTCCeoZPWsE0DziIMey9V2PpAywJ8FpidYGWSOa";
        textViewConfig.fourth = "MJ4s9JsAjOA5xQWp7HWdeVeRwy1cMPF9t";
        textViewConfig.fifth = "ZTZ1yCeT1ZnN30PE6OeuHqkcTHr85i1stvGtgeMi8fuUPRZFs7VdkQ5PZd4CwSL0";
        textViewConfig.sixth = "ObQlG6EbgoZo2CvRp9O2SxY9K";
        textViewConfig.seventh = "fW8mZk6m1uewbl5y9f6yqJeFQsI2zpxNtWKCsezkwNA1qOTGtq3";
        textViewConfig.eighth = "MT2yGY9dxcAnMYFZ2xPZJCuoo7wI84i6kaD4i5nyzEycK4AJGvV367VfPMdGnJ0joLQ";
        textViewConfig.ninth = "goOEKucNb234sx4z3qnExdA13FDRr70ZTbJ92YjCvpftKU9fd5Y0iztZN4ZZ0UC5aDucsoiDz";
        textViewConfig.tenth = "bUMOv6S3scb1GLw3TnbDcm5P1PMO3Fsi0y81fcKVc1HGrEzfHjJp0qsuWKKAP";
        textViewConfig.eleventh = "ZHB04TxdlPOmARAKwEZ";
        textViewConfig.twelfth = "AlHPCGjwARHcLmVFWH";
        textViewConfig.thirteenth = "ND6ONgOh7gvZ4MGotsnHl";
        textViewConfig.fourteenth = "rYABZ6Nm0sVygxSrcFKV3CoyJgkTvN0KR95oi";
        textViewConfig.fifteenth = "fHN2tiY2B5USiZfiKqWv";
        textViewConfig.sixteenth = "jND";
        textViewConfig.seventeenth = "USWcMzQdRaIaJYBnR3N5GDfVHFn0O1ZnOxJh4B";
        // The toast text comes from a string resource, so it follows the device locale.
        Toast.makeText(this,getString(R.string.eipnzqhomx),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Let the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returning super's result unchanged means the tracking call does not affect whether the
        // touch counts as consumed.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework processes the new intent first, and only then does PushAutoTrackHelper
        // receive it with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
