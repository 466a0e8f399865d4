/*
 * Builds a screen from a layout resource, makes each of its six listed views hide itself when
 * tapped, and passes clicks, touches and new intents to the tracking helpers. During onCreate one
 * call walks a fixed chain of seventeen forwarding methods that ends by building a GridView. After
 * that a FiveFieldRecord is filled with fixed strings and a short toast is shown. The class
 * declares no fields, so every value lives only in onCreate, a listener or a view.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.FiveFieldRecord;

public class NnstcxaojtpActivity extends Activity {

    /**
     * Each link only forwards to the next one, so the chain's order is set by which method each
     * link calls, not by its name. Pointing any link back at an earlier one would recurse until a
     * StackOverflowError.
     */
    public void rebuildGrid() {
        this.reloadGridLayout();
    }

    public void restoreGrid() {
        this.resyncGridState();
    }

    public void prepareGridView() {
        this.showGridView();
    }

    public void showGridView() {
        // Last link of the chain: each call creates a fresh GridView from this activity's context
        // and marks it VISIBLE.
        GridView objGridView = new GridView(this);
        objGridView.setVisibility(View.VISIBLE);
    }

    public void refreshGridState() {
        this.updateGridState();
    }

    public void syncGridState() {
        this.refreshGridState();
    }

    public void updateGridState() {
        this.renderGridLayout();
    }

    public void resetGridLayout() {
        this.rebuildGrid();
    }

    public void reloadGridLayout() {
        this.redrawGridLayout();
    }

    public void redrawGridLayout() {
        this.applyGridLayout();
    }

    /**
     * Entry point used by onCreate. It passes through resetGridLayout, rebuildGrid,
     * reloadGridLayout and the rest in call order until showGridView, so one call builds exactly
     * one GridView.
     */
    public void initGridLayout() {
        this.resetGridLayout();
    }

    public void finishGridLayout() {
        this.arrangeGridLayout();
    }

    public void applyGridLayout() {
        this.finishGridLayout();
    }

    public void renderGridLayout() {
        this.prepareGridView();
    }

    public void measureGridLayout() {
        this.restoreGrid();
    }

    public void arrangeGridLayout() {
        this.measureGridLayout();
    }

    public void resyncGridState() {
        this.syncGridState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call; the framework throws SuperNotCalledException if it is
        // left out.
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_nstcxaojtp);


        // Held in a final local so the anonymous listener can capture it; an id missing from
        // layout_nstcxaojtp would make this null.
        final View firstView = findViewById(R.id.koqokbspuu);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Each listener reports the click to ClickTrackAspect first, then hides the view
                // with INVISIBLE, which keeps its space in the layout, and reports to the Sensors
                // helper last.
                ClickTrackAspect.onClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.vpkjwnksvi);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.yqaqkjotjn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.fjpcjjpfgp);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.fnkdjbxaym);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.wtikrgvacr);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the seventeen-link chain once, after all six listeners are attached.
        initGridLayout();

        // A local record whose five fields are set from fixed literals.
        FiveFieldRecord buildValue = new FiveFieldRecord();
        buildValue.primary = "nmKzW9yHtGy4n9QRRigpUQuaRUvI16booGHOausxu0ee";
        buildValue.secondary = "fPmUH1UamQByM6a5IW5AhHOTRnVvy";
        buildValue.tertiary = "MVLFx2d95ybF1ouVIubHUli0oWnGjyjVr1SFrJ8xvpbmFOzYm0Yr5jVU2tYO";
        buildValue.quaternary = "8YojuEw79O50e8HHBiCxG8P1ZLfEFcru4epTg9YhujrTPD55am";
        buildValue.quinary = "M";
        // Runs at the end of onCreate, so the toast appears on every creation, including when a
        // configuration change recreates the activity.
        Toast.makeText(this, getString(R.string.dxzdmekcxf), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect before normal dispatch. Returning super's result
        // leaves unchanged which view consumes the event.
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first, so the activity's own new-intent handling is done before the push
        // helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
