package com.weldemex.kuozhi.cuour.screens;

import holder.ConfigHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Activity whose onCreate inflates a layout, wires hide-on-click views, runs the TableLayout call
 * chain, fills a ConfigHolder and shows a toast.
 */
public class TableLayoutActivity3 extends Activity {

    // Each of these passes on to the next until showTableLayout builds a throwaway TableLayout.
    public void refreshTableLayout() {
        redrawTableLayout();
    }

    public void redrawTableLayout() {
        rebuildTableLayout();
    }

    public void rebuildTableLayout() {
        updateTableLayout();
    }

    public void reloadTableLayout() {
        prepareTableLayout();
    }

    public void initTableLayout() {
        showTableLayout();
    }

    public void updateTableLayout() {
        applyTableLayout();
    }

    public void resetTableLayout() {
        reloadTableLayout();
    }

    public void renderTableLayout() {
        // Entry point from onCreate: render, refresh, redraw, rebuild, update, apply, reset,
        // reload, prepare, init, then show. That is eleven methods deep, and each adds nothing, so
        // reordering any link only changes depth.
        refreshTableLayout();
    }

    public void showTableLayout() {
        // The view is never attached to the layout, so visibility here has no effect on screen.
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void applyTableLayout() {
        resetTableLayout();
    }

    public void prepareTableLayout() {
        initTableLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, or the lookups return null and setOnClickListener
        // throws.
        setContentView(R.layout.layout_iqtxuhdsei);

        View wotaoaapsn = this.findViewById(R.id.wotaoaapsn);
        // The listener captures the local view, so it hides the exact view clicked. A second click
        // on the now invisible view does not arrive, since invisible views get no touches.
        wotaoaapsn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the view is hidden, so the click is recorded while the view
                // is still visible.
                ClickTrackAspect.onViewClicked(v);
                wotaoaapsn.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ephbzlgcbq = this.findViewById(R.id.ephbzlgcbq);
        ephbzlgcbq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                ephbzlgcbq.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the listeners are set, so a throw inside the chain would leave them already
        // wired.
        renderTableLayout();

        ConfigHolder model = new ConfigHolder();
        model.first = "5IWHEi5FaTU2oeSPJwMH6ZQQcpSiKFodzgPnQrwN8k2QPOUO";
        model.second = "y2RChJbVZc5tZFZysxHmgpmJGMFuAdh0";
        model.third = "x5ZK2StN71";
        model.fourth = "WLzj9mvPvquiOu9EABEdEsQlzIWlKGeRySipTE9U4cZbimqdmm9";
        model.fifth = "1HcyHCafSDdYN37URt8yZ";
        model.sixth = "9H9l9Qts14wE3DC4J3G4603vma9dtW52c4jMdyi9E4cKriUriKu9IcMPs82P";
        model.seventh = "eoUjsbgU24Km";
        model.eighth = "rljSDmGPvNl";
        model.ninth = "Q8dxj";
        model.tenth = "6dyZPTqTbloiqrM6Yk1M7sLZvTOEJEbqsj135yiN5TUG4V0nssmxWjGHgQc4B2fzvgHPk1PMgQOqZ3OnIbpSukLWOTn3wrb6";
        model.eleventh = "VbDcBSiQVQ72M7AdOQrnVf7Y7ryWQiPw9P0qHNGrZaOfkEI7AZxHTRJ5gH004AH7AnwO0Q";

        // Text comes from a string resource, so it follows the device locale.
        String result = getString(R.string.yjhaxcvfvm);
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is reported before normal dispatch. The super result is returned unchanged,
        // so consumption is not altered.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Super runs first so the activity's base handling is done before the push helper inspects
        // the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
