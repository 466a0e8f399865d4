/*
 * Shows layout_jgiisagrkk and wires three views, r0c0 to r0c2. Each view, when clicked, is
 * reported to ClickTrackAspect, made INVISIBLE and then reported to SensorsDataAutoTrackHelper.
 * onCreate then calls bindRadioButton, which walks a fifteen-method forwarding chain ending in
 * showRadioButton. It then assigns ten literal strings to a MusicPlayerManager and shows a toast.
 * Window touches and new intents also go to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MusicPlayerManager;

public class QjgiisagrkkActivity extends Activity {
    public void restoreRadioButton() {
        clearRadioButton();
    }

    public void revealRadioButton() {
        syncRadioButton();
    }

    public void refreshRadioButton() {
        enableRadioButton();
    }

    public void syncRadioButton() {
        applyRadioButton();
    }

    public void applyRadioButton() {
        resetRadioButton();
    }

    public void clearRadioButton() {
        configureRadioButton();
    }

    /**
     * The entry point called from onCreate. The path is bindRadioButton, prepareRadioButton,
     * triggerRadioButton, restoreRadioButton, clearRadioButton, configureRadioButton,
     * loadRadioButton, revealRadioButton, syncRadioButton, applyRadioButton, resetRadioButton,
     * initRadioButton, refreshRadioButton, enableRadioButton, showRadioButton. All fifteen methods
     * lie on it, with no cycle.
     */
    public void bindRadioButton() {
        prepareRadioButton();
    }

    public void initRadioButton() {
        refreshRadioButton();
    }

    public void loadRadioButton() {
        revealRadioButton();
    }

    public void prepareRadioButton() {
        triggerRadioButton();
    }

    public void resetRadioButton() {
        initRadioButton();
    }

    public void configureRadioButton() {
        loadRadioButton();
    }

    /**
     * The end of the chain: it builds a RadioButton with this activity as its Context and sets it
     * VISIBLE, keeping it only in a local.
     */
    public void showRadioButton() {
        RadioButton view = new RadioButton(this);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The last link; the only caller of showRadioButton.
     */
    public void enableRadioButton() {
        showRadioButton();
    }

    public void triggerRadioButton() {
        restoreRadioButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three ids must be present; a missing one makes findViewById return null, and the
        // next line throws a NullPointerException.
        setContentView(R.layout.layout_jgiisagrkk);

        View r0c0 = findViewById(R.id.bthsubhaft);
        r0c0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE holds the view's place in the layout, so the other two do not move. A
                // hidden view takes no further clicks.
                r0c0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r0c1 = findViewById(R.id.vjnacyccch);
        r0c1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View r0c2 = findViewById(R.id.efdllpqoiw);
        r0c2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                r0c2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Completes the fifteen-call chain before any field below is set.
        bindRadioButton();
        // Ten public fields, first through tenth, are assigned literal strings directly; the
        // object stays local to onCreate.
        MusicPlayerManager record = new MusicPlayerManager();
        record.first = "H8a3dJxvc3uaC6KAzkBirdDb12J";
        record.second = "Jl3KsQdd";
        record.third = "b3SkFa2JUeD7kSimVv6mZQ1VafUygVAxcP9i20Ip5FchuwhHa";
        record.fourth = "r957QBGEeiUHjtllrB6vvSI7fDgNHpg7FPastIGkVAqB3NHqFu";
        record.fifth = "Q7W1GhvAEjZcWksyqd3wl9b0WQ9";
        record.sixth = "AZcDT2gS3k1z8ZzQgUagbGUY7inPZMj4TTilTa";
        record.seventh = "DZ9L082812EPl2tn92QPg2aa";
        record.eighth = "ZVdjzOLrchNLDyPpdBVwYAu8zbAaU8NyLI1PFApsBYyrjNTb1B0tas";
        record.ninth = "iii3KInPG8yt8Ng47E8iEWDE4ZDkKHho8HKmx4Q6WAhWmczyeiP0wQmqgauS5OwHSI5Vc7nN5M9";
        record.tenth = "2vmOLsbQq73uWjgGIu1q2G1Qc46G";
        // getString throws Resources.NotFoundException if this id has no string resource.
        Toast.makeText(this, getString(R.string.jsytguqnmt), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before the view tree dispatches it.
        ClickTrackAspect.trackTouch(ev);
        // Returning super's result keeps normal touch handling for the three views.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the framework has processed the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
