/*
 * Inflates a layout, then runs an eighteen-method forwarding chain starting at openGrid that ends
 * by creating a GridView. It then constructs a FeatureSwitch and shows a short toast. Touches are
 * reported to ClickTrackAspect before normal dispatch, and new Intents are passed to the push
 * helper.
 */
package com.weldemex.kuozhi.cuour.views;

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

import model.FeatureSwitch;

public class GridViewActivity extends Activity {
    public void refreshGrid() {
        // Order from openGrid: startGrid, renderGridStep, flushGrid, resetGrid, configureGrid,
        // finishGridStep, applyGridLayout, flushGridStep, finishGrid, loadGridItems, initGrid,
        // prepareGrid, closeGridPlaceholder, bindGrid, refreshGrid, setupGrid, showGridView.
        setupGrid();
    }
    public void showGridView() {
        // A local GridView built on this activity's context. It is only marked VISIBLE here.
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }
    public void bindGrid() {
        refreshGrid();
    }
    public void initGrid() {
        prepareGrid();
    }
    public void prepareGrid() {
        closeGridPlaceholder();
    }
    public void closeGridPlaceholder() {
        bindGrid();
    }
    public void openGrid() {
        startGrid();
    }
    public void startGrid() {
        renderGridStep();
    }
    public void renderGridStep() {
        flushGrid();
    }
    public void flushGrid() {
        resetGrid();
    }
    public void resetGrid() {
        configureGrid();
    }
    public void configureGrid() {
        finishGridStep();
    }
    public void finishGridStep() {
        applyGridLayout();
    }
    public void applyGridLayout() {
        flushGridStep();
    }
    public void loadGridItems() {
        initGrid();
    }
    public void flushGridStep() {
        finishGrid();
    }
    public void finishGrid() {
        loadGridItems();
    }

    public void setupGrid() {
        showGridView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_tgidpccjjp);
        // Call chain that ends in showGridView().
        openGrid();
        // Constructed for its constructor's effect alone, because no reference is kept.
        new FeatureSwitch();
        Toast.makeText(this, getString(R.string.tlywdqsxpo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches the tracker before dispatch, and the result from super is returned
        // unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after super has processed the new Intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
