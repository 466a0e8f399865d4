/*
 * Builds a screen of eight tappable views that each hide themselves when tapped, and reports
 * clicks and touches to two trackers. onCreate runs in a fixed order: it loads the layout, wires
 * the listeners, starts a twelve-call relay chain that ends by building a SeekBar, fills a
 * StringTable with fixed strings, and then shows a toast. Every touch passes through
 * dispatchTouchEvent before normal handling. A new intent delivered to the running activity is
 * forwarded to the push tracker.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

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

import data.StringTable;

public class YqeqffauxndActivity extends Activity {
    /**
     * Listeners can only be wired after setContentView has run, because findViewById searches the
     * view tree that call installs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to be called; skipping it makes the framework throw
        // when the activity starts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qeqffauxnd);
        // findViewById returns null if layout_qeqffauxnd has no view with this id, and the
        // setOnClickListener call below would then throw a NullPointerException; the same holds
        // for all eight ids.
        final View view0 = findViewById(R.id.jtumujumeo);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click tracker is called before the view is hidden and the analytics helper
                // after it, so both see the same clicked view. Each of the eight listeners repeats
                // this order.
                ClickTrackAspect.onViewClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other views do not shift.
                // Android does not deliver touches to invisible views, and no code in this class
                // makes a view visible again, so further taps on it do not reach this listener.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.inzwzfcbjb);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.kqvmeolfyc);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.xpmxxofybq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.nwgmdhfucz);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.uenqsqvzrr);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.dqwzohymab);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.bstbciiuxn);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain runs step0 → step1Alt → step1 → step2 … step10 → showSeekBar, one call at a
        // time on the main thread. Renaming or reordering any step breaks the path to showSeekBar.
        relaySeekBarStep0();


        // Sets the nineteen fields a through s of a new StringTable to fixed literal values.
        StringTable stringTable = new StringTable();
        stringTable.a = "GYzcO";
        stringTable.b = "ZbqqI3k4WRZ0zRZGg6BsW4VgoLb5uUZ9KZciYq";
        stringTable.c = "uN5bd5Vb2hs4derxSB0ZeBpusre3VkSWIYo4BaLlCUWZNjj2ubqAbooWi5oGroQ8tpWffSZPCj66DiYKp";
        stringTable.d = "ra3oYO0y6v8mjOkf9VCNlA1f0BfgOfmZPUASDpotiIBKSvbiVgPHYNeeW3J9HnKmeuzvmSENOh5";
        stringTable.e = "dDbtWxJAeqo0hUb8";
        stringTable.f = "DfF7EPUD56gSQoQq";
        stringTable.g = "RiBOZwOW7sQEakPZPD3ocLOgBOGZN0fgW1TOcZs8gSQiEHeYvInu8wIgmDLcqLHUVHjD9h47NjFJNMWBda8sJ";
        stringTable.h = "5WV89cF3W0C9al5YpEPhNZeV4hmfjLQv0uAIS9ZG0RHVCkNOn2xkkOS0k8YrwjeGLOZYbN";
        stringTable.i = "ReucfJPrTKrU";
        stringTable.j = "L9yNwEM1cqmx6uZuxoeym62PHysGf3zNlxbTZnTB1nQnxZdK3WKxAbLUHeJu1JDDm2JLky8";
        stringTable.k = "7oqZqbfIM";
        stringTable.l = "bKa2Vj476TGG9CdSnrC24yPGq4lwx8H";
        stringTable.m = "apL6Gb89oF1x6hWSYoPZrh5SS6KYPwYWC80tle5MM1rIRIRA04";
        stringTable.n = "homZf8cY9Qd4gsWOagYAK";
        stringTable.o = "oZ51ucWF66UWfI08dlVwxjK";
        stringTable.p = "u8oxN5L5ZcuLKKchEcCtE68aStfhMQQ53";
        stringTable.q = "TzfgmGaBi919MLLMn5ge9sR34R5ILI2AsElND9RQ8HNjG9kls";
        stringTable.r = "c4tKBmIQ0SZ";
        stringTable.s = "BKKwPhrbCt2nkgzEZYZcoVRZoE8zDKzr4AgsnFnG11PIZ6aZ";


        // The toast is shown last, after the layout, listeners and relay chain are set up, and its
        // text comes from a string resource.
        Toast.makeText(YqeqffauxndActivity.this, getString(R.string.vfbzykddmb), Toast.LENGTH_SHORT).show();

    }



    /**
     * Each relay method only forwards to the next one. This step is reached from step1Alt and
     * hands off to step2.
     */
    public void relaySeekBarStep1() {
        YqeqffauxndActivity.this.relaySeekBarStep2();
    }

    public void relaySeekBarStep4() {
        YqeqffauxndActivity.this.relaySeekBarStep5();
    }

    public void relaySeekBarStep3() {
        YqeqffauxndActivity.this.relaySeekBarStep4();
    }

    /**
     * Entry point of the chain; it jumps to step1Alt rather than straight to step1.
     */
    public void relaySeekBarStep0() {
        YqeqffauxndActivity.this.relaySeekBarStep1Alt();
    }

    /**
     * Creates a new SeekBar on each call, with this activity as its Context, and sets it to
     * VISIBLE.
     */
    public void showSeekBar() {

        SeekBar seekBar = new SeekBar(YqeqffauxndActivity.this);
        seekBar.setVisibility(SeekBar.VISIBLE);

    }

    public void relaySeekBarStep5() {
        YqeqffauxndActivity.this.relaySeekBarStep6();
    }

    public void relaySeekBarStep8() {
        YqeqffauxndActivity.this.relaySeekBarStep9();
    }

    /**
     * Last relay step; it leaves the chain by calling showSeekBar.
     */
    public void relaySeekBarStep10() {
        YqeqffauxndActivity.this.showSeekBar();
    }

    public void relaySeekBarStep6() {
        YqeqffauxndActivity.this.relaySeekBarStep7();
    }

    public void relaySeekBarStep9() {
        YqeqffauxndActivity.this.relaySeekBarStep10();
    }

    public void relaySeekBarStep1Alt() {
        YqeqffauxndActivity.this.relaySeekBarStep1();
    }

    public void relaySeekBarStep7() {
        YqeqffauxndActivity.this.relaySeekBarStep8();
    }

    public void relaySeekBarStep2() {
        YqeqffauxndActivity.this.relaySeekBarStep3();
    }


    /**
     * super.onNewIntent runs first, then the push tracker receives the same intent object.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final Intent mIntent = intent;
        //sensorsdata埋点信息
        PushAutoTrackHelper.onNewIntent(this, mIntent);
    }

    /**
     * Every touch event goes to the click tracker before normal dispatch, and super's result is
     * returned unchanged, so tracking never consumes an event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
