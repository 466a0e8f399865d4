/*
 * Builds a screen from layout_yhlefzszzx in which each of five views hides itself on click, with
 * clicks, touches and new intents reported to tracking helpers. onCreate inflates the layout,
 * wires the views, runs a 21-method chain that starts at bindRelativeLayout, sets one field on a
 * PreferenceStore and shows a short toast. Each listener tracks the click before hiding its view
 * and reports to Sensors Data after.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.PreferenceStore;

public class XyhlefzszzxActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout; an id missing from it makes findViewById return
        // null and the next call throw, which skips everything after it in onCreate.
        setContentView(R.layout.layout_yhlefzszzx);
        // Each view hides itself when clicked
        View firstView = findViewById(R.id.qytiysqoxl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Tracking runs while the view is still visible; the next line hides it.
                firstView.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the view's space, so the other views stay in place; touches no
                // longer reach the hidden view.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.enfhebvezq);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.bpvfvvgczh);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.kpojdmwndj);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.jslntsarbp);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each method from bindRelativeLayout through renderRelativeLayout only calls the next
        // one, so all 21 end in showRelativeLayout.
        bindRelativeLayout();
        // A new PreferenceStore is built on every onCreate, and only its key1 field is set, to a
        // fixed literal.
        PreferenceStore preferenceStore = new PreferenceStore();
        preferenceStore.key1 = "ggTyPHx";
        // Runs last in onCreate; a missing string resource throws Resources.NotFoundException.
        Toast.makeText(this,getString(R.string.hivmfbvhvt),Toast.LENGTH_SHORT).show();
    }

    public void bindRelativeLayout() {
        refreshRelativeLayout();
    }

    public void refreshRelativeLayout() {
        syncRelativeLayout();
    }

    public void syncRelativeLayout() {
        redrawRelativeLayout();
    }

    public void redrawRelativeLayout() {
        previewRelativeLayout();
    }

    public void previewRelativeLayout() {
        setupRelativeLayout();
    }

    public void setupRelativeLayout() {
        loadRelativeLayout();
    }

    public void loadRelativeLayout() {
        reloadRelativeLayout();
    }

    public void reloadRelativeLayout() {
        hideRelativeLayout();
    }

    /**
     * Despite its name, this link only passes on to resetRelativeLayout, and the chain ends by
     * setting a RelativeLayout to VISIBLE.
     */
    public void hideRelativeLayout() {
        resetRelativeLayout();
    }

    public void resetRelativeLayout() {
        configureRelativeLayout();
    }

    public void configureRelativeLayout() {
        attachRelativeLayout();
    }

    public void attachRelativeLayout() {
        displayRelativeLayout();
    }

    public void displayRelativeLayout() {
        initRelativeLayout();
    }

    public void initRelativeLayout() {
        rebuildRelativeLayout();
    }

    public void rebuildRelativeLayout() {
        inflateRelativeLayout();
    }

    public void inflateRelativeLayout() {
        openRelativeLayout();
    }

    public void openRelativeLayout() {
        prepareRelativeLayout();
    }

    public void prepareRelativeLayout() {
        updateRelativeLayout();
    }

    public void updateRelativeLayout() {
        renderRelativeLayout();
    }

    public void renderRelativeLayout() {
        showRelativeLayout();
    }

    /**
     * End of the chain: each call builds a new RelativeLayout that uses this activity as its
     * Context.
     */
    public void showRelativeLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Report the touch before normal dispatch
        ClickTrackAspect.trackTouch(event);
        // Passes the superclass result through, so tracking does not affect whether the event is
        // consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // getIntent() still holds the launching intent after this call, so the helper gets the new
        // intent as an argument.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
