package com.weldemex.kuozhi.cuour.screens;

import holder.PrefKeys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * Activity with four hide-on-click views, the Spinner call chain, a PrefKeys fill and a toast.
 */
public class SpinnerActivity4 extends Activity {

    // Each of these passes on to the next until showSpinner builds a throwaway Spinner.
    public void refreshSpinner() {
        updateSpinner();
    }

    public void displaySpinner() {
        showSpinner();
    }

    public void drawSpinner() {
        renderSpinner();
    }

    public void showSpinner() {
        // The Spinner is created with this activity as context and is never added to the view
        // tree.
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void initSpinner() {
        prepareSpinner();
    }

    public void configureSpinner() {
        // Entry chain from configureSpinner: setup, init, prepare, reset, reload, refresh, update,
        // layout, draw, render, present, display, show. That is fourteen calls. No link has a
        // branch, so it always ends in showSpinner.
        setupSpinner();
    }

    public void updateSpinner() {
        layoutSpinner();
    }

    public void layoutSpinner() {
        drawSpinner();
    }

    public void resetSpinner() {
        reloadSpinner();
    }

    public void renderSpinner() {
        presentSpinner();
    }

    public void prepareSpinner() {
        resetSpinner();
    }

    public void presentSpinner() {
        displaySpinner();
    }

    public void setupSpinner() {
        initSpinner();
    }

    public void reloadSpinner() {
        refreshSpinner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate first; the four findViewById calls below depend on these ids existing in this
        // layout.
        setContentView(R.layout.layout_rorkkcechs);

        View lyqwyncdwl = this.findViewById(R.id.lyqwyncdwl);
        // Same pattern for all four views: record the click, hide the view, then report it. Each
        // view can be hidden only once per inflation.
        lyqwyncdwl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                lyqwyncdwl.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hwtsmdugyk = this.findViewById(R.id.hwtsmdugyk);
        hwtsmdugyk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                hwtsmdugyk.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View wdddovlogl = this.findViewById(R.id.wdddovlogl);
        wdddovlogl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                wdddovlogl.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View invgectfqw = this.findViewById(R.id.invgectfqw);
        invgectfqw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                invgectfqw.setVisibility(View.INVISIBLE);SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called after all listeners are set and before the model and toast, so a failure here
        // skips the toast.
        configureSpinner();

        PrefKeys model = new PrefKeys();
        model.first = "QOb6EyUzeAkypBbunsyLqkC";
        model.second = "RlA4snlIU7M3SK9ZNOfYZbfw72vhhYyzLIBGeLFlHimTJyGOnqVQY1UZUZ68qcf";
        model.third = "3NrEsxImkvIyCIT21j5vLUGoybokuTPbpw3tlkpoDhBCOfHw2UZC";
        model.fourth = "bKKTVwYpcEqVbzkJBcc0I8vZquorxT8fpByCGNHezhOjryDbw3T51DuZNDrOTZiLRKtMlFZdzQVuh";
        model.fifth = "LGtvJ7KzOkDzkOAbToh6LacTierrfxVR1FkBCL";
        model.sixth = "NG3DQZhGahYimgapy1CaiuMRJbfC";
        model.seventh = "W4yTxY1BkhcaoA6k2u0TeiFUcIQtcrg6W0";
        model.eighth = "J1mVOhFIPd3nm8xcKZp51DLSa8tnxZpZxo3ed8dbktwK2u";

        // The resource string is shown briefly; getString throws if the id is missing from
        // resources.
        String result = getString(R.string.vhwmnlddzs);
        Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Forwards every touch to the tracker before dispatch and keeps the framework's return
        // value.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Lets the push helper see intents delivered to an already running instance, after base
        // handling.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
