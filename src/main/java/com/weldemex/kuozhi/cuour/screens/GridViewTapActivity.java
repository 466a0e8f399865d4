/*
 * Inflates a screen of three tappable views. Each view hides itself when tapped, with a
 * ClickTrackAspect call before the hide and a Sensors call after it. onCreate wires the listeners,
 * then runs a chain of one-line forwarding methods that ends in showGridView. It then fills a
 * string bean and shows a short Toast. Touch events go to tracking before the framework handles
 * them, and new Intents go to tracking after it does.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.GridPageStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class GridViewTapActivity extends Activity {
    public void setupGridView() { initGridView(); }
    public void initGridView() { bindGridView(); }
    public void bindGridView() { flushGridView(); }
    public void flushGridView() { commitGridView(); }
    public void commitGridView() { applyGridView(); }
    public void applyGridView() { refreshGridView(); }
    public void refreshGridView() { syncGridView(); }
    public void syncGridView() { relayGridView(); }
    public void relayGridView() { renderGridView(); }
    public void renderGridView() { showGridView(); }
    /**
     * onCreate enters the chain here. revealGridView, activateGridView and wireGridView lead into
     * setupGridView above, and the chain then runs straight down through renderGridView to
     * showGridView, fourteen methods in all. Calling a later link such as syncGridView runs only
     * the tail from there.
     */
    public void revealGridView() { activateGridView(); }
    public void activateGridView() { wireGridView(); }
    public void wireGridView() { setupGridView(); }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_lyjmvhlqtm);

        // If the layout has no view with this id, findViewById returns null and setOnClickListener
        // throws NullPointerException; the same holds for the two lookups below.
        View gridView = findViewById(R.id.uneyepbxhl);
        gridView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hidden with INVISIBLE, the view keeps its space in the layout, and nothing in
                // this class sets it back to VISIBLE.
                gridView.setVisibility(View.INVISIBLE);
                // The Sensors tracker runs after the hide, so it is handed a view already set
                // INVISIBLE, while ClickTrackAspect saw it before the change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View container = findViewById(R.id.cyzffjssdk);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                container.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View vp = findViewById(R.id.jzfhhustwf);
        vp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        revealGridView();
        GridPageStrings texts = new GridPageStrings();
        texts.first = "cx7ndyPUGTwbOcd7peVskKuHKAoLbJoUrqJ9wemtUjl5hZAWehY7zZCEpn51gCp9VaIxL8uZ1bsZs7i8onbBQ";
        texts.second = "jhBzjQBgew4rkm";
        texts.third = "VtDtTUd2opoht1jYRqW2KxHFAGGVzHiRBWorhrcZzE01d";
        texts.fourth = "O1WFpiImZKQzB2cY83qdphgiU37m5mZsyp83lF";
        texts.fifth = "YUqgKcozjMPW8vdxwmKvEmcxdvDTFwthiZqUoTCBcZ1ddnEZIOtFY87sPk";
        texts.sixth = "BIZMx2AexKskR92b0WZFDxQxRtziwYRuMg8m";
        texts.seventh = "D2a6QrDZJwpB8LfAvAiI7flpqLWPbhv13LQzzhBdFzif5seJ";
        texts.eighth = "0tFGJbwxltVhL2vs9lVzUZrMEf3J7ZZYIT";
        texts.ninth = "CervISmbR53qJZbhh0LbsHv";
        texts.tenth = "41b6iaI2PQ648T2ZmqcBRz";
        texts.eleventh = "QHPDxQ4Gj64uI";
        texts.twelfth = "qTuvkkwZq7TJogtdEjlCqCmSSyQjGyeZjpKqg0M";
        Toast.makeText(GridViewTapActivity.this, getString(R.string.ilsqxkhaxe), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs ahead of super for every event sent to this activity, including ones a view then
        // consumes; the value from super is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached only when an existing instance receives a new Intent; the superclass handles it
        // first.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Sets an unattached GridView to View.VISIBLE, so nothing on screen changes.
     */
    public void showGridView() {
        new GridView(this).setVisibility(View.VISIBLE);
    }

}
