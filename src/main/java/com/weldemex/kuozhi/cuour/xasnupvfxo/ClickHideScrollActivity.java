/*
 * Builds a screen in which each of ten views found by id in the content layout turns invisible
 * when tapped, and each tap is reported to ClickTrackAspect and to the Sensors Data auto-track
 * helper. onCreate wires the listeners, then runs a chain of nineteen one-call forwarding methods
 * from setupPanel to showScrollView, fills a TimeFormatUtils with string literals and shows a
 * short toast. dispatchTouchEvent passes each MotionEvent to ClickTrackAspect.addRecord before the
 * view hierarchy handles it. onNewIntent forwards redelivered intents to the Sensors Data push
 * helper.
 */
package com.weldemex.kuozhi.cuour.xasnupvfxo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TimeFormatUtils;

public class ClickHideScrollActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to come first or Activity throws when onCreate returns.
        super.onCreate(savedInstanceState);
        // Must precede findViewById; an id absent from this layout gives null and the next
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_rpktlwelox);

        // Each view hides itself when clicked.
        View view0 = findViewById(R.id.resmlljvvk);
        // view0 is captured by the listener and equals the v passed to onClick, so the tapped view
        // hides itself; the other nine listeners repeat this with their own ids.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs while the view is still visible, before the change below.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the layout space so nothing shifts, and an invisible view stops
                // getting touch events, so further taps do not reach this listener.
                view0.setVisibility(View.INVISIBLE);
                // The Sensors Data click event is sent after the view is hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view1 = findViewById(R.id.tsyffqyxuk);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.cywaqvyzfz);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.hxlqlogjvt);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.yabomkhsqa);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ublojyfjpt);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.cykkbfnvsp);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.kfduvgggah);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.jenzixufcu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.ydfjedkack);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs the forwarding chain synchronously, so the ScrollView exists before TimeFormatUtils
        // is filled and the toast shows.
        setupPanel();

        // TimeFormatUtils has public fields, set here by direct assignment after the no-argument
        // constructor.
        TimeFormatUtils timeFormatUtils = new TimeFormatUtils();
        timeFormatUtils.alpha = "1ZQSxMmWZ";
        timeFormatUtils.beta = "clJqCug7CZv9YEJPoxSk4oirEHB43A0irqoRRuujtn2Dgtc";
        timeFormatUtils.gamma = "a7LF83Q11UncGuD9IR0xZcxdB37oZU7qPOWf";
        timeFormatUtils.delta = "oOklwa8hbJCz0G3mVpvaePaFrhGxda3L1LGuLiukF2RDRCLaNlWJmctcl5Hk1";
        timeFormatUtils.epsilon = "Elx5ggBnJuLgPHmGhcufczc3UehDyJxf5nKBDJh1Cm3HebazG9";
        timeFormatUtils.zeta = "S5nbCC1ZEZvTg0A5lHu8of1RdsHgRcWuzkunoYCCetNan";
        timeFormatUtils.eta = "DU";
        timeFormatUtils.theta = "cDP4wwTKZjzKxd";

        // Shows a short message from a string resource once per onCreate.
        Toast.makeText(this, getString(R.string.xomkvunuqt) , Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs on redelivery to an existing instance instead of onCreate; super first, then the
        // push helper receives the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Head of the chain; each method down to initPanel only calls the next, so entering at any
     * link ends in showScrollView.
     */
    public void setupPanel(){
        syncPanel();
    }

    public void syncPanel(){
        startPanel();
    }

    public void startPanel(){
        finishPanel();
    }

    public void finishPanel(){
        bindPanel();
    }

    public void bindPanel(){
        reloadPanel();
    }

    public void reloadPanel(){
        renewPanel();
    }

    public void renewPanel(){
        revealPanel();
    }

    public void revealPanel(){
        preparePanel();
    }

    public void preparePanel(){
        updatePanel();
    }

    public void updatePanel(){
        applyPanel();
    }

    public void applyPanel(){
        loadPanel();
    }

    public void loadPanel(){
        refreshPanel();
    }

    public void refreshPanel(){
        resumePanel();
    }

    public void resumePanel(){
        resetPanel();
    }

    public void resetPanel(){
        retryPanel();
    }

    public void retryPanel(){
        restorePanel();
    }

    public void restorePanel(){
        rebuildPanel();
    }

    public void rebuildPanel(){
        initPanel();
    }

    public void initPanel(){
        showScrollView();
    }

    /**
     * Creates a new ScrollView with this activity as its context and sets it VISIBLE; within this
     * class only initPanel calls it.
     */
    public void showScrollView(){
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches addRecord before super dispatches it, so the events behind a
        // click are recorded before that click's listener calls trackClick.
        ClickTrackAspect.addRecord(ev);
        return super.dispatchTouchEvent(ev);

    }
}
