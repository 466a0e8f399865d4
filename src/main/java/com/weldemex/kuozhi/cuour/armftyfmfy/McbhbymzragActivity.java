/*
 * Sets up a screen from a single layout and wires nine views so that each one hides itself when
 * tapped. It then runs a chain of twelve relay methods that ends by creating a CheckBox, fills a
 * ServerSettings object with fixed strings and shows a short toast. The click handlers and the
 * touch and new-intent overrides also pass each event to tracking helpers, so taps, raw touches
 * and re-delivered intents are reported alongside normal Android handling. The relay methods keep
 * no state and only call one another in a fixed order, so the single entry point called from
 * onCreate decides the whole path.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.ServerSettings;

public class McbhbymzragActivity extends Activity {

    public void relayCheckBoxViaC() {
        relayCheckBoxViaF();
    }

    public void relayCheckBoxViaJ() {
        relayCheckBoxViaM();
    }

    public void relayCheckBoxViaF() {
        relayCheckBoxViaG();
    }

    /**
     * Entry point of the relay chain, called once from onCreate. The hops run E, L, A, C, F, G, B,
     * J, M, H, I, K and then showCheckBox, so every relay method in this class lies on that one
     * path. Removing or retargeting any link cuts off everything after it.
     */
    public void relayCheckBoxViaE() {
        relayCheckBoxViaL();
    }

    public void relayCheckBoxViaL() {
        relayCheckBoxViaA();
    }

    public void relayCheckBoxViaG() {
        relayCheckBoxViaB();
    }

    public void relayCheckBoxViaB() {
        relayCheckBoxViaJ();
    }

    public void relayCheckBoxViaI() {
        relayCheckBoxViaK();
    }

    public void relayCheckBoxViaK() {
        showCheckBox();
    }

    public void relayCheckBoxViaM() {
        relayCheckBoxViaH();
    }

    /**
     * Builds a CheckBox with this activity as its Context and marks it VISIBLE. A new instance is
     * built on every call, so running the chain twice gives two separate CheckBox objects.
     */
    public void showCheckBox() {
        CheckBox downloadView2 = new CheckBox(this);
        downloadView2.setVisibility(View.VISIBLE);
    }

    public void relayCheckBoxViaA() {
        relayCheckBoxViaC();
    }

    public void relayCheckBoxViaH() {
        relayCheckBoxViaI();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate has to run first so the Activity is initialised. setContentView has to
        // come before any findViewById, or each lookup returns null and the setOnClickListener
        // calls throw NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cbhbymzrag);
        // The inflated layout must contain this id and the eight that follow. Each view is kept in
        // a final local so that its anonymous listener can refer to it.
        final View firstView = findViewById(R.id.tlviwztahz);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Every one of the nine handlers works in the same order: report the click to
                // ClickTrackAspect, hide the view, then pass the same view to the analytics click
                // tracker. INVISIBLE keeps the view's space in the layout, so its siblings do not
                // move, and nothing in this class makes the view visible again.
                ClickTrackAspect.onViewClick(v);
        firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View secondView = findViewById(R.id.bozvygodul);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View thirdView = findViewById(R.id.rwwhqeellu);
        thirdView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fourthView = findViewById(R.id.aauswalxfk);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View fifthView = findViewById(R.id.grydmlawyn);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View sixthView = findViewById(R.id.dmlpriuijs);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View seventhView = findViewById(R.id.wqguavhzfq);
        seventhView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View eighthView = findViewById(R.id.rfutgpklnx);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View ninthView = findViewById(R.id.wiisbtufzn);
        ninthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
        ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Runs the relay chain after all nine listeners are attached and before the settings
        // object and toast are created.
        relayCheckBoxViaE();

        // The fields alpha through foxtrot are assigned directly, so ServerSettings must expose
        // them as writable String fields.
        ServerSettings config = new ServerSettings();
        config.alpha = "pnhydr5U0QcJrkW7DRnEGOIbTNZ0ZtkCQp8C6oIO4bJCUEh";
        config.bravo = "SSCrsb7Aj9TEnwgsfUOtT0HJZgJ9jW1shjbtEU7N";
        config.charlie = "9H68j9dYDSH7LaYffxNeO1TLVoOSu";
        config.delta = "lVnEgqNdS2xanJeDZdGPrlG6llUjIcPwjcHE";
        config.echo = "zVnSZJ4xgj9YIIfpB2E1LpMG9qlRZrNJZ5AWFTr5DBxZ6tV";
        config.foxtrot = "KBEoV5n46w4yu3";
        // The toast text is resolved from string resources for the current configuration. The
        // toast is queued last, after all view setup.
        Toast.makeText(this, getString(R.string.fvxngurwcy), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
        // Each touch that reaches this activity goes to ClickTrackAspect first. The returned value
        // comes only from super's dispatch, so child views and onTouchEvent still receive the
        // touch as usual.
        ClickTrackAspect.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before the push helper receives this activity and the new Intent.
        // getIntent keeps returning the earlier intent, because setIntent is not called here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
