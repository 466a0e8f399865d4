/*
 * Builds a screen from layout_fonlmoivdb in which four views each hide themselves when tapped,
 * with each tap tracked by ClickTrackAspect before the hide and by SensorsDataAutoTrackHelper
 * after it. onCreate then runs a chain of one-line relay methods from startLinearLayoutFlow to
 * showLinearLayout. showLinearLayout creates a LinearLayout and sets it VISIBLE. Touches pass
 * through ClickTrackAspect.trackTouch before dispatch, and new intents go to PushAutoTrackHelper
 * after super.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.MusicPlayerManager;

/**
 * Each relay method forwards to the next one; the chain ends in showLinearLayout().
 */
public class WfonlmoivdbActivity extends Activity {

    public void relayLayoutBegin() { relayLayoutState(); }

    public void relayLayoutAttach() { relayLayoutMount(); }

    /**
     * This is the entry of the chain and is called once from onCreate. The hops run Setup, Render,
     * Update, Refresh, Reset, Display, Visibility, Begin, State, Order, Host, Attach, Mount,
     * Build, Create, Start and Finish, which is seventeen relays, and then showLinearLayout. Each
     * method appears once, so the chain ends.
     */
    public void startLinearLayoutFlow() { relayLayoutSetup(); }

    public void relayLayoutDisplay() { relayLayoutVisibility(); }

    public void relayLayoutBuild() { relayLayoutCreate(); }

    public void relayLayoutUpdate() { relayLayoutRefresh(); }

    /**
     * A new LinearLayout is created on every call, using this activity as its context. The view is
     * held only in a local variable.
     */
    public void showLinearLayout() {
        LinearLayout view = new LinearLayout(this);
        view.setVisibility(View.VISIBLE);  // Make it visible
    }

    public void relayLayoutOrder() { relayLayoutHost(); }

    public void relayLayoutVisibility() { relayLayoutBegin(); }

    public void relayLayoutHost() { relayLayoutAttach(); }

    public void relayLayoutReset() { relayLayoutDisplay(); }

    public void relayLayoutCreate() { relayLayoutStart(); }

    public void relayLayoutStart() { relayLayoutFinish(); }

    public void relayLayoutRefresh() { relayLayoutReset(); }

    public void relayLayoutState() { relayLayoutOrder(); }

    public void relayLayoutSetup() { relayLayoutRender(); }

    public void relayLayoutRender() { relayLayoutUpdate(); }

    public void relayLayoutMount() { relayLayoutBuild(); }

    /**
     * This is the last relay and the only caller of showLinearLayout.
     */
    public void relayLayoutFinish() { showLinearLayout(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.layout_fonlmoivdb);

        // 为每个视图设置点击监听器，点击后隐藏该视图
        final View firstTarget = findViewById(R.id.wieiynpjro);
        // A tap first records the click, then sets the view INVISIBLE so it keeps its space, then
        // reports to SensorsDataAutoTrackHelper. The same block repeats for target1 to target3.
        firstTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                firstTarget.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target1 = findViewById(R.id.fzhpauwxhl);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target2 = findViewById(R.id.kyhbujucph);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target3 = findViewById(R.id.rkteubgirf);
        target3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This runs after every listener is set, so the hide-on-tap wiring is already in place
        // when the chain starts.
        startLinearLayoutFlow();

        MusicPlayerManager musicPlayerManager = new MusicPlayerManager();
        musicPlayerManager.first = "c580Ndrk05FgfdcbImmdAe2";
        musicPlayerManager.second = "FIVRHGnozCYSmSmMVIET7b2OhoA2nJa4TBFCw283Fl3iEkrdg3Y";
        musicPlayerManager.third = "v6PTynZIvDFqjo9M5SfMtWBtNGdsWdO1CCfBLgk7p74vxlUs";
        musicPlayerManager.fourth = "ljldr5ghkbVGvbJz9LjHH6sJt27vQ0Ao72zR0x";
        musicPlayerManager.fifth = "lxFx7lAC6GA9onTEzHk8MVwV";
        musicPlayerManager.sixth = "KyvBudVPnR3ScV4anG4zbB3RK9QFB";
        musicPlayerManager.seventh = "bzu70kUuM";
        musicPlayerManager.eighth = "JWEZ6T5Mx5dnvNSFx41avxpMFSk1ZAkgjdLMTOL7U";
        musicPlayerManager.ninth = "0ZGsWUMwA3jD7yS914Apk4A1JEKr3ksY1fymeAMONeCft2NUCDkZe2YuIQ5vmY";
        musicPlayerManager.tenth = "2VC2QDGPntJnES2pCalL9IxQb";
        musicPlayerManager.eleventh = "xo3Keg4y7j";
        musicPlayerManager.twelfth = "i69iaA0oDD2th7BO74tfwtpZJZw9Z7HcdtiuCiFzpaBzLle8yzzk8nF6ZcQixU7";
        musicPlayerManager.thirteenth = "Mn3iZy48O0OTRxHxlsYHCrNVGdd";
        // Show a toast message
        Toast.makeText(this, getString(R.string.tkxbmvfyas), Toast.LENGTH_SHORT).show();
    }

    /**
     * trackTouch sees each event first, and the result of super is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The activity handles the intent through super before PushAutoTrackHelper is told about
        // it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
