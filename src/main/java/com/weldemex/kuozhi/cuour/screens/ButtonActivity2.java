package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ButtonConfig;

/**
 * Screen with sixteen tap-to-hide views. A helper chain ends in one Button that is never attached.
 */
public class ButtonActivity2 extends Activity {

    /**
     * The helpers only forward to each other. From checkButton the order is restore, toggle,
     * reload, prepare, stop, setup, render, start, display, refresh, resume, sync, pause,
     * schedule, reset, load, apply, ensure, show. The names do not match what each one does, so
     * follow the calls, not the names. A cycle added anywhere overflows the stack.
     */
    public void toggleButton(){
        reloadButton();
    }

    public void refreshButton(){
        resumeButton();
    }

    public void syncButton(){
        pauseButton();
    }

    public void resetButton(){
        loadButton();
    }

    public void restoreButton(){
        toggleButton();
    }

    public void ensureButton(){
        showButton();
    }

    public void reloadButton(){
        prepareButton();
    }

    public void applyButton(){
        ensureButton();
    }

    public void displayButton(){
        refreshButton();
    }

    public void prepareButton(){
        stopButton();
    }

    public void showButton(){
        // The new Button has no parent, so making it visible has no effect on the layout.
        new Button(this).setVisibility(View.VISIBLE);
    }

    public void loadButton(){
        applyButton();
    }

    public void setupButton(){
        renderButton();
    }

    public void checkButton(){
        restoreButton();
    }

    public void renderButton(){
        startButton();
    }

    public void scheduleButton(){
        resetButton();
    }

    public void stopButton(){
        setupButton();
    }

    public void startButton(){
        displayButton();
    }

    public void pauseButton(){
        scheduleButton();
    }

    public void resumeButton(){
        syncButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before lookups, or every findViewById returns null.
        setContentView(R.layout.layout_ezsoetzisx);

        // All sixteen ids must exist in this layout. A missing one makes its setOnClickListener
        // call throw and stops onCreate, so no later listener, the chain and the toast never run.
        View hideTarget = findViewById(R.id.lymcmgliek);
        hideTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracking order is the same in every listener: record, hide, then report to
                // SensorsData.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space. Repeated taps leave it invisible.
                hideTarget.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same pattern as above. Each listener hides only the view it is attached to.
        View hideTarget1 = findViewById(R.id.vdjywdrmfx);
        hideTarget1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget2 = findViewById(R.id.xphsncrvee);
        hideTarget2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget3 = findViewById(R.id.jhynxbhzoz);
        hideTarget3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget4 = findViewById(R.id.guzlftlewd);
        hideTarget4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget5 = findViewById(R.id.uomeolgsss);
        hideTarget5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget6 = findViewById(R.id.dfiekgjwxb);
        hideTarget6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget7 = findViewById(R.id.kdsvolfngx);
        hideTarget7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget8 = findViewById(R.id.kaobojedyk);
        hideTarget8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget9 = findViewById(R.id.ezbftaavlr);
        hideTarget9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget10 = findViewById(R.id.qeutgvsxqz);
        hideTarget10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget11 = findViewById(R.id.ppwynteszj);
        hideTarget11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget12 = findViewById(R.id.rqtzikhkop);
        hideTarget12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget13 = findViewById(R.id.fwgdxkpxhh);
        hideTarget13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget14 = findViewById(R.id.jpjdeyrfos);
        hideTarget14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View hideTarget15 = findViewById(R.id.kifonrmdny);
        hideTarget15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                hideTarget15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after all sixteen listeners are attached.
        checkButton();

        // Fixed literals on a local object. Nothing in onCreate reads them.
        ButtonConfig buttonConfig = new ButtonConfig();
buttonConfig.first = "gE9eZCFJsZncLEthKqoR3IbhOiEEiTkk18gZcHaQ07va74w9Nu2sjBZP6ptrn";
buttonConfig.second = "O34Kwm6CxLHLHvT";
buttonConfig.third = "QocuC416CHx6OZPJpBYEh2uVpxkMUL4dE";
buttonConfig.fourth = "PvKmR37G7HxF5YcbScRa22K0hjT93eAAPPAG9wpGFQZkHrVIIUGMABOishGhIsSutyzB66fm5Vj76";
buttonConfig.fifth = "AjZggM5itvGrr1afN3RvvZDtoiylSN6iWg";
buttonConfig.sixth = "bzu4gW";
        // The toast is reached only if every lookup and the chain have completed.
        Toast.makeText(this, getString(R.string.aqygjhlveb), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are logged before dispatch. The result from super decides consumption.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base handler runs before the push tracker.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
