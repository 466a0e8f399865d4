package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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

import data.StringConfig;

/**
 * Demo screen whose tracked views each hide themselves on tap, reached through a fixed chain of
 * relay methods.
 */
public class RelativeLayoutDemoActivity2 extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.layout_untkviwiwl);
        // Each view is declared final so the anonymous listener can capture it. findViewById
        // returns null if the id is missing from this layout, which would throw on the next line.
        final View ulttaaicuwView = findViewById(R.id.ulttaaicuw);
        ulttaaicuwView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Click order is fixed: ClickTrackAspect sees the click first, then the view
                // hides, then SensorsData records it. INVISIBLE keeps the view's space in the
                // layout, so its neighbours do not shift.
                ClickTrackAspect.onClick(v);
                ulttaaicuwView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View xugcrspxyzView = findViewById(R.id.xugcrspxyz);
        xugcrspxyzView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                xugcrspxyzView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View usvejzyforView = findViewById(R.id.usvejzyfor);
        usvejzyforView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                usvejzyforView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View pszibldqluView = findViewById(R.id.pszibldqlu);
        pszibldqluView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                pszibldqluView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View bnzipzcnsdView = findViewById(R.id.bnzipzcnsd);
        bnzipzcnsdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                bnzipzcnsdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View hpzblsnugjView = findViewById(R.id.hpzblsnugj);
        hpzblsnugjView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                hpzblsnugjView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View vxdjnxvsldView = findViewById(R.id.vxdjnxvsld);
        vxdjnxvsldView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                vxdjnxvsldView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs synchronously on the UI thread before the config and the toast below.
        startRelay();
        StringConfig config = new StringConfig();
        config.valueA = "boJNN2GJJkbd1Dhf8k";
        config.valueB = "3bctzBLUoz9LQjOUujNCLFTSeKTB";
        config.valueC = "g3yQAueoldZ9ADBC9ZiTBgJwxh2vl0xraZyB7vTx3tcU3QF2OVZWCpLvtWdB5";
        config.valueD = "wuNuj6y6SHkc1VMDvZcZ8Kn9Zj0ubxozJw9sCQ23";
        config.valueE = "mY2jZOyyMvOYLyctph4DiaG8l08cyezCjaH6YzlkDP";
        config.valueF = "50OHEh7YPitcZCv2WJkctL0zcGwvnlk";
        config.valueG = "D3bJQ01yFuUxk6VbIhRG2lZYmq8dznlbw";
        config.valueH = "PTxKQzuWN1d";
        config.valueI = "Ohu7yeqokGAhfg3xn5wM";
        // Shown once per onCreate, so it appears again whenever the activity is recreated, such as
        // after rotation.
        Toast.makeText(this, getString(R.string.ugxpnnoige), Toast.LENGTH_SHORT).show();
    }
    // Forwards through the relay chain down to revealLayout().
    public void startRelay() {
        // Hop order is Seven, Two, One, Five, Eight, Three, Four, Six, then revealLayout: eight
        // hops, each called exactly once. Renaming or rewiring a hop changes the path, so trace
        // the whole chain after any edit.
        relayHopSeven();
    }
    public void relayHopOne() {
        relayHopFive();
    }
    public void relayHopTwo() {
        relayHopOne();
    }
    public void relayHopThree() {
        relayHopFour();
    }
    public void relayHopFour() {
        relayHopSix();
    }
    public void relayHopFive() {
        relayHopEight();
    }
    public void relayHopSix() {
        revealLayout();
    }
    public void relayHopSeven() {
        relayHopTwo();
    }
    public void relayHopEight() {
        relayHopThree();
    }
    public void revealLayout() {
        // Built with this activity as its Context and never attached to the content view set in
        // onCreate.
        RelativeLayout layout = new RelativeLayout(this);
        layout.setVisibility(View.VISIBLE);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches ClickTrackAspect before the view hierarchy sees it, including
        // touches no view consumes.
        ClickTrackAspect.onTouch(ev);
        // Returning super's result keeps the normal consumption semantics, so the tracking hook
        // cannot swallow touches.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the framework's handling of the new intent is done before
        // SensorsData inspects it for push data.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
