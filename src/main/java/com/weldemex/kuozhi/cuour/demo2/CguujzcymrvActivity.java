/*
 * Builds a screen from a layout resource and wires two of its views so that a click is reported to
 * two tracking helpers and the clicked view is then hidden. After the listeners are attached,
 * onCreate runs the chain setupLayout, prepareLayout, showLayout and then shows a short toast.
 * Touch events and new intents reaching the activity are also passed to tracking helpers next to
 * the normal framework handling.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigParams;

public class CguujzcymrvActivity extends Activity {

    public void setupLayout() {
        prepareLayout();
    }

    public void prepareLayout() {
        showLayout();
    }

    /**
     * End of the chain from setupLayout: it builds a LinearLayout with this activity as its
     * context and marks it visible, but never adds it to a parent here, so the displayed screen is
     * unchanged.
     */
    public void showLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since they search this layout; an id
        // missing from it yields null and the following setOnClickListener call would throw.
        setContentView(R.layout.layout_guujzcymrv);
        View button87 = findViewById(R.id.xwwwvpjpwq);
        button87.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, and a hidden view stops
                // receiving touches, so this listener cannot fire again while the view stays
                // hidden.
                button87.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button88 = findViewById(R.id.hpqyddrcyf);
        button88.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button88.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setupLayout();
        ConfigParams section = new ConfigParams();
        section.first = "46tAqJtSzKrslghOuu3FmwBu0lYbqkjnzc4d3WT6EdQewwz65v7";
        section.second = "VBqNLNpJxiODx";
        section.third = "4g1GIsGdb3VzDM37gKaYeadunNczDzzrUkZAzdCtVLmkuwT2TFEzOHbUcNjD0d0ajD";
        section.fourth = "9CuQOnDiGZ4DCa10ZZ7Gcy3SBRdueZPH";
        section.fifth = "85SJm6bLIh0CsWQpFoKk1pTtLDatRKA4sbbNQxsfrFHD";
        section.sixth = "UcDrdMzGg5ZGPI8MvdMAej2r22uq9gOUGpy";
        section.seventh = "Gejqjyvf98TtTieZZxDDekhN33CND9SHtPphRLr";
        section.eighth = "0srKTnRm9YxhROTbjarR3GWgtav";
        section.ninth = "kbjRLUH0fM2dlbFK1BhvSLISiqM84426ZNrJhQc97Ifemc";
        section.tenth = "y55jwy6HGe81elghvKnZPDCPvWYF8M7S75CZVHhl5m";
        section.eleventh = "059y3PwtY36apf4LYPOHGwO9E0JthBIqqInUnxznYoRIRtoP30fHRJiMEKOw3";
        section.twelfth = "d8i2ooUq5T6Ype0KR5qjjOyIDPetRRcdU4fl01z";
        section.thirteenth = "5FscnLdieJEZuCWAJxIgHslJUhcWYIMtbVRb9A5gLC3c";
        section.fourteenth = "YLBZVJgFeJZWbio7NQKRvEPb8P2nKnTPMx0ePISJ";
        section.fifteenth = "tGzrZydtjUzPMLcvOuh8CCQyKeAJlNVcEC";
        Toast.makeText(this, getString(R.string.ifqjmpjqdt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every touch event for this screen is reported before normal dispatch; returning the
        // superclass result keeps views receiving their clicks.
        ClickTrackAspect.trackTouch(e);
        return super.dispatchTouchEvent(e);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass handling when an already running instance of this activity is
        // handed a new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
