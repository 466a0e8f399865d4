/*
 * On creation the activity inflates its layout, makes two views hide themselves when clicked, runs
 * a seven-step forwarding chain that builds a TableLayout, fills a TableLayoutConfig with fixed
 * strings and shows a toast. The relays share no state; only their call order links them. Clicks,
 * touches and new intents are reported to the tracking helpers alongside the default behaviour.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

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

import config.TableLayoutConfig;

/**
 * 一串互相转发的方法最终创建一个TableLayout；页面上的各个视图被点击后隐藏自身
 */
public class TableLayoutDemoActivity extends Activity {

    /**
     * Fifth of the seven steps. From here control goes to C, then E, then showTableLayout.
     */
    public void relayTableLayoutA() {
        relayTableLayoutC();
    }

    public void relayTableLayoutB() {
        relayTableLayoutD();
    }

    public void relayTableLayoutC() {
        relayTableLayoutE();
    }

    public void relayTableLayoutD() {
        relayTableLayoutA();
    }

    public void relayTableLayoutE() {
        showTableLayout();
    }

    public void relayTableLayoutF() {
        relayTableLayoutB();
    }

    /**
     * Head of the chain onCreate uses: G, F, B, D, A, C, E, then showTableLayout. Any edit that
     * closes this path into a loop would overflow the stack.
     */
    public void relayTableLayoutG() {
        relayTableLayoutF();
    }

    /**
     * The table is built with this activity as its Context and made visible, but it is kept only
     * in a local variable and attached to nothing.
     */
    public void showTableLayout() {
        TableLayout tableLayout = new TableLayout(this);
        tableLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vpjqilpdmg);
        View view1 = findViewById(R.id.cffskjvnmp);
        // Captures view1 and hides it on click with INVISIBLE, keeping its space in the layout.
        // The tracking calls fall before and after the change.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.qckmarbhzm);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both listeners are registered before this synchronous run of the chain, but neither can
        // fire until onCreate returns.
        relayTableLayoutG();
        // Filled with fixed literals and left unused after assignment, local to this call.
        TableLayoutConfig tableLayoutConfig = new TableLayoutConfig();
        tableLayoutConfig.name1 = "uAAwJVE7rsE";
        tableLayoutConfig.name2 = "yMZKVDCQ7c2crRZZQdWm0oQ73IY1KcZCgoNKExlgbQVw5Eg";
        tableLayoutConfig.name3 = "rQkkJqn3PSh9CSHIMwY0k5vp7IcS6FZvOO3Ih6i7NoPlQC4IuPS8BOAhyK9bMlPB11mxwgVvtnog1IwWgSlZuVQ5V";
        tableLayoutConfig.appName = "WM3cNtBvJzHK7f1zfATdtFDzdoFO8LmUCe91EeUZ";
        tableLayoutConfig.appName2 = "2HfdUmSrAylEgqU9af7VMZzGEYQfGAFs25oUVQMY8fNg3kClAJGQY04";
        tableLayoutConfig.appName3 = "MPxenJd4eEgD";
        tableLayoutConfig.appName4 = "EWAC5sksR70VhEa4My8bhcefeZeABusyBfD";
        tableLayoutConfig.appName5 = "32kvmSD8zxBJKMAapARVEvdthPAPQ5uzRJFGQ2lrcG";
        tableLayoutConfig.appVersion = "HiJ03mMBwEDC0C4fwa";
        tableLayoutConfig.appVersion2 = "0UR2bItyBNF9NZvG49YtMviqapZrp0sDI";
        tableLayoutConfig.appVersion3 = "ZyTTOZdws";
        Toast.makeText(this, getString(R.string.qeeczzxshd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch is reported first, and super's result is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Default handling first, then the push helper records the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
