/*
 * Inflates a layout whose twelve looked-up views each hide themselves when tapped. It then runs a
 * three-method chain that builds a Spinner outside any view hierarchy, fills a SpinnerConfig with
 * nine fixed strings and shows a toast. All of this happens in onCreate, which must set the
 * content view before the lookups. Every touch passes through ClickTrackAspect.trackTouch before
 * normal dispatch, and intents delivered to a running instance reach the push helper after the
 * base handling.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import config.SpinnerConfig;

public class SpinnerActivity5
extends Activity {
    /**
     * Entry point from onCreate; control goes forward, relay, then showSpinnerView, three calls
     * deep with no cycle, and nothing is returned along the way.
     */
    public void forwardSpinnerDisplay() {
        this.relaySpinnerDisplay();
    }

    public void showSpinnerView() {
        Spinner spinner;
        // The Spinner is built with this activity as its context and never added to a parent, so
        // the visibility set below does not change what the window shows.
        spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void relaySpinnerDisplay() {
        this.showSpinnerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this call through to super; without it the framework throws
        // SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);
        // Must precede every findViewById below; before it the lookups return null and the first
        // setOnClickListener throws.
        this.setContentView(R.layout.layout_ipeiyinldl);
        // Each id must exist in layout_ipeiyinldl, since the returned view is used without a null
        // check.
        View view0 = this.findViewById(R.id.olmubaeydj);
        // The listener captures the local view0, so a click hides exactly the view it was attached
        // to.
        view0.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The click is reported to ClickTrackAspect before hiding and to the Sensors
                // helper after, so if setVisibility threw, the second report would be skipped.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, and an invisible view no longer
                // receives taps, so each view is reported for a tap at most once per activity
                // instance.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view1 through view11 repeat the same pattern, each listener hiding only the view it
        // captured.
        View view1 = this.findViewById(R.id.xtdqgxnerc);
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = this.findViewById(R.id.oifxubjjzm);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view3 = this.findViewById(R.id.xubvsuiryf);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view4 = this.findViewById(R.id.gqzxtjssgw);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view5 = this.findViewById(R.id.slivmgzvqk);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view6 = this.findViewById(R.id.jodmazmyoa);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view7 = this.findViewById(R.id.bpzceiesgv);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view8 = this.findViewById(R.id.jllpsndrgy);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view9 = this.findViewById(R.id.rvagjiipnk);
        view9.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view10 = this.findViewById(R.id.spqwpugedm);
        view10.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view11 = this.findViewById(R.id.olxcnmcmhz);
        view11.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after all twelve listeners are attached, so an exception inside the chain would
        // leave them wired while skipping the config and the toast.
        this.forwardSpinnerDisplay();
        // The config receives nine fixed strings field by field; nothing in this method reads them
        // back, and the local reference ends with onCreate.
        SpinnerConfig spinnerConfig = new SpinnerConfig();
        String text1 = "Z7B5cpBx2DL7No7Zmg6";
        spinnerConfig.text1 = text1;
        String text2 = "Kz57R06PDMf71ZdjVbxBNCc8W3zVAxyTCb5EGBsSRWfRRmBJt065MsRlzs4Ga";
        spinnerConfig.text2 = text2;
        String text3 = "oRjZRKsFkVEVDdx9NOlc6kwzjhV2M9";
        spinnerConfig.text3 = text3;
        String text4 = "JkWn0rcSx79";
        spinnerConfig.text4 = text4;
        String text5 = "F7eZs76mw5FmSCWejahOn8HT2W3yNse6AO";
        spinnerConfig.text5 = text5;
        String text6 = "WM7PFpmMpTpm0CQJJiV1mE3e0u7dRJUvSOgez6hZhCEfJJf3v7gjNrcTL6";
        spinnerConfig.text6 = text6;
        String text7 = "KvYL4FpZsOJuVExjMSkhLC1PZRJR6fgNp4atK8";
        spinnerConfig.text7 = text7;
        String text8 = "zTGGn1bADcb82Rk2k6";
        spinnerConfig.text8 = text8;
        String text9 = "UHhJhvms8khwfjHwAO5ZUintrYVrnn3U4czExRJavs4SBkdyOIYCYJ";
        spinnerConfig.text9 = text9;
        // Shown last, so the toast appears only if every earlier step completed without throwing;
        // its text comes from a string resource and follows the device locale.
        Toast.makeText(this, this.getString(R.string.xcmimyvspo), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch, not only clicks, is reported before the window routes it to child views,
        // and the result of super is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs for intents delivered to an already running instance; super completes before the
        // push helper inspects the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
