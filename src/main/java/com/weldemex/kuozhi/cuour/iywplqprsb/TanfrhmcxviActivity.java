/*
 * Shows the layout_anfrhmcxvi screen, where each of eleven views hides itself when clicked, with
 * clicks and touches reported to tracking helpers and new intents to a push helper. onCreate
 * inflates the layout, wires listeners to view0 through view10, runs a twenty-one-deep forwarding
 * chain ending in a SeekBar being built, fills both string fields of a new KeyHolder and shows a
 * short toast. Touches are reported before the base dispatch, and new intents after the base class
 * handles them.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.KeyHolder;

public class TanfrhmcxviActivity extends Activity{
    
    

    /**
     * The layout must be set before the lookups below; a missing id makes findViewById return null
     * and the listener call on it throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_anfrhmcxvi);

        // Every listener follows one pattern: report the click, set its own captured view
        // INVISIBLE, report it again through the Sensors helper.
        final View view0 = findViewById(R.id.wosjtidhgh);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hidden views keep their layout space but no longer receive touches, so each view
                // reacts to a single click while it stays hidden.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = findViewById(R.id.okprcqghiu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.cavhpnynfd);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.acobcloulf);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.spwooxfhho);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.rqlgcmtuvy);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.hocgrfsfhh);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.jgezxoafru);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.kskrzxgvfm);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.hgswfgscbe);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.rhaeyywjrn);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs forwardStep21 down through forwardStep1 to showSeekBar, twenty-two nested calls,
        // before the KeyHolder and toast steps.
        forwardStep21();

        KeyHolder keyHolder = new KeyHolder();
        keyHolder.first = "54C3ZRrggY0pjLGefvBZ7hMg1TxwgpcjFbNZw2TNzZ4ZM63mqk3hTvQUQGzAc5Whk";
        keyHolder.second = "fwKcQtVbhGvIemoSComLzDSsvlM7QajI3zAAn";

        // The toast text is read from a string resource at run time, so a missing resource id
        // fails here rather than at compile time only if the resource is removed.
        Toast.makeText(this,getString(R.string.kqfmggbrqp), Toast.LENGTH_SHORT).show();

        
    }

    /**
     * Builds a SeekBar on this activity's context and marks it VISIBLE; the bar lives only in this
     * local and is reached from onCreate through the chain.
     */
    public void showSeekBar(){
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
    }
    // Each step forwards to the previous one, ending in showSeekBar()
    public void forwardStep1(){
        // The single step that does work; every forwardStepN above it reaches here after N minus
        // one further calls.
        showSeekBar();
    }
    public void forwardStep2(){
        forwardStep1();
    }
    public void forwardStep3(){
        forwardStep2();
    }
    public void forwardStep4(){
        forwardStep3();
    }
    public void forwardStep5(){
        forwardStep4();
    }
    public void forwardStep6(){
        forwardStep5();
    }
    public void forwardStep7(){
        forwardStep6();
    }
    public void forwardStep8(){
        forwardStep7();
    }
    public void forwardStep9(){
        forwardStep8();
    }
    public void forwardStep10(){
        forwardStep9();
    }
    public void forwardStep11(){
        forwardStep10();
    }
    public void forwardStep12(){
        forwardStep11();
    }
    public void forwardStep13(){
        forwardStep12();
    }
    public void forwardStep14(){
        forwardStep13();
    }
    public void forwardStep15(){
        forwardStep14();
    }
    public void forwardStep16(){
        forwardStep15();
    }
    public void forwardStep17(){
        forwardStep16();
    }
    public void forwardStep18(){
        forwardStep17();
    }
    public void forwardStep19(){
        forwardStep18();
    }
    public void forwardStep20(){
        forwardStep19();
    }
    /**
     * Entry used by onCreate; for example forwardStep21 calls forwardStep20, and twenty forwarding
     * calls later forwardStep1 calls showSeekBar.
     */
    public void forwardStep21(){
        forwardStep20();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each touch before the view tree handles it, including events a child later
        // consumes.
        ClickTrackAspect.trackTouch(event);
        // The base result is returned as is, so tracking does not change whether a touch counts as
        // handled.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the intent first, then the push helper is told of it; this does
        // not replace the intent returned by getIntent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
