/*
 * Builds a screen from one layout and gives nineteen views the same click handling: record the
 * click, hide the view, record it again. It then runs a chain of seven panel methods that ends by
 * creating a DatePicker, and shows a short toast last. The panel methods share no state; each one
 * only calls the next, so the calls themselves fix the order and no field is involved. Every touch
 * is reported in dispatchTouchEvent before normal dispatch, and onNewIntent passes new intents to
 * the Sensors Data push helper after the platform has handled them.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.BaseViewModel;

/**
 * A plain platform Activity with no fields. Each public panel method can be called on its own and
 * then runs the rest of the chain from its own position.
 */
public class DateDemoActivity extends Activity {
    /**
     * Forwards to dimPanel. Called directly, it runs dimPanel, resetPanel, rebuildPanel and
     * reloadPanel, then showDatePicker.
     */
    public void refreshPanel() {
        dimPanel();
    }

    /**
     * The panel methods form one straight line with no branches or guards. A call back to any
     * earlier method here would recurse until StackOverflowError.
     */
    public void rebuildPanel() {
        reloadPanel();
    }

    /**
     * Each call constructs a new DatePicker with this activity as its Context and sets it VISIBLE.
     * The instance goes into no field, so later calls never see an earlier one.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    /**
     * The only caller of showDatePicker, so every entry into the chain reaches the picker through
     * this method.
     */
    public void reloadPanel() {
        showDatePicker();
    }

    /**
     * Second step from concealPanel; hands off to refreshPanel.
     */
    public void clearPanel() {
        refreshPanel();
    }

    /**
     * Continues with resetPanel.
     */
    public void dimPanel() {
        resetPanel();
    }

    /**
     * Head of the chain that onCreate starts. It runs concealPanel, clearPanel, refreshPanel,
     * dimPanel, resetPanel, rebuildPanel and reloadPanel, then showDatePicker: eight calls, each
     * made once.
     */
    public void concealPanel() {
        clearPanel();
    }

    /**
     * Hands off to rebuildPanel, two steps before the picker.
     */
    public void resetPanel() {
        rebuildPanel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first. setContentView must come before any findViewById, because
        // the lookups search the hierarchy it inflates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ahywpbwcdx);
        // findViewById returns null for an id that is not in the inflated layout, and
        // setOnClickListener on the next line would then throw NullPointerException. Each of the
        // nineteen ids must therefore exist in layout_ahywpbwcdx.
        View firstView = findViewById(R.id.zgxixtzzxl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect gets the click before the view is hidden and the Sensors Data
                // helper gets it after. The two trackers therefore see the view in different
                // visibility states.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so its neighbours
                // do not move. Taps no longer reach an invisible view, so a second click needs
                // something to set it VISIBLE again.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.rnabichhuw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.bgnvxuomum);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.orouvcuwsr);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.ryfizkgyjk);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.ymyhydlsax);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same record, hide, record sequence as the first listener. Each listener is a separate
        // anonymous class, so a change to one does not affect the others.
        View seventhView = findViewById(R.id.obtubdqhay);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.whkjgesjkk);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.zgfrnbwxxz);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.stjwltrwzq);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.yehthsvdgx);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.vdkcwhwhdt);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.xybomqbrjl);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.zveileuzef);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.clvqfzzkby);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.yzhjcaabsw);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventeenthView = findViewById(R.id.fehzwxtkqh);
        seventeenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighteenthView = findViewById(R.id.uyouyqnjed);
        eighteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Last of the nineteen listeners. All of them are attached before the panel chain runs and
        // before onCreate returns.
        View nineteenthView = findViewById(R.id.yazcafqwoe);
        nineteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs through the panel call chain, which ends in showDatePicker().
        concealPanel();
        BaseViewModel baseViewModel = new BaseViewModel();
        baseViewModel.first = "wZG32BrQTfrizPqwsgWzpsuaS6ZO4U6OLRt5";
        baseViewModel.second = "i397gZo2WaikdrS8xFVnU94EScQOV3czy6CnAThSbD20n3CYc9";
        baseViewModel.third = "DxZdvqLTTcZ3Mgp8fTU45xcysL8AvAnTuijCq1TqNtxKI";
        baseViewModel.fourth = "NZOyhWIc745bhRyJcBRA5AnlhkSjxBoPxKInRyJasdJvWLh";
        baseViewModel.fifth = "2rmHUoS7k2sljZdAOQB8rdcKe5699fBMJAgsgBWHdH6Oo4KZsALEzjJ6r";
        baseViewModel.sixth = "w1jNyweSHqpBpc31";
        baseViewModel.seventh = "dg2TpHhSfJlCdSlg104MTjQY1vE3gRg36x2uTfqYhN";
        // Runs last in onCreate: the text comes from a string resource through getString,
        // LENGTH_SHORT leaves the exact display time to the system, and show() queues the toast.
        Toast.makeText(this, this.getString(R.string.tcaobffpum), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // This runs instead of onCreate when an existing instance receives a new intent. The
        // platform's handling comes first, then the push helper gets both this activity and the
        // new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
