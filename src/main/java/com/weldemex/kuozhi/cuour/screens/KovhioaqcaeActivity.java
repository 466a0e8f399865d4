/*
 * Sets up a screen of ten tappable views that each hide themselves when tapped, with every tap and
 * touch reported to two click trackers. onCreate inflates the layout, wires the listeners and then
 * calls reloadFlow, which starts a chain of seventeen single-call methods ending in
 * showRelativeLayout. After the chain, onCreate fills a ConfigBundleA with fixed strings and shows
 * a short toast. No fields are kept, so the only state is the inflated view tree, which must exist
 * before any findViewById runs.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import app.model2.ConfigBundleA;

public class KovhioaqcaeActivity extends Activity {
    /**
     * Third link of the chain that starts at reloadFlow; calling any link runs every later link
     * down to showRelativeLayout, because no step branches or returns early.
     */
    public void restartFlow() {
        advanceFlow();
    }

    public void pauseFlow() {
        suspendFlow();
    }

    public void resetFlow() {
        restartFlow();
    }

    public void refreshLayout() {
        displayRelative();
    }

    public void syncState() {
        applyState();
    }

    public void rebuildFlow() {
        syncState();
    }

    public void renewLayout() {
        refreshLayout();
    }

    /**
     * Entry point used by onCreate. It walks sixteen further delegations in a fixed order:
     * resetFlow, restartFlow, advanceFlow, reinitFlow, rebuildFlow, syncState, applyState,
     * stepPause, pauseFlow, suspendFlow, finishFlow, retryLayout, renewLayout, refreshLayout,
     * displayRelative and showRelativeLayout.
     */
    public void reloadFlow() {
        resetFlow();
    }

    public void applyState() {
        stepPause();
    }

    public void reinitFlow() {
        rebuildFlow();
    }

    public void retryLayout() {
        renewLayout();
    }

    public void advanceFlow() {
        reinitFlow();
    }

    public void displayRelative() {
        showRelativeLayout();
    }

    /**
     * Ninth call counting from reloadFlow; it hands on to pauseFlow, which leads through
     * suspendFlow and finishFlow into the layout half of the chain.
     */
    public void stepPause() {
        pauseFlow();
    }

    /**
     * Builds a RelativeLayout with this activity as context and marks it visible. The layout lives
     * only in a local and is never added to a parent, so the screen set by setContentView stays as
     * it was.
     */
    public void showRelativeLayout() {
        RelativeLayout rl = new RelativeLayout(this);
        rl.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the lookups below. Each of the ten ids must exist in
        // it: a missing id gives null, and the following setOnClickListener would throw.
        setContentView(R.layout.layout_ovhioaqcae);
        // All ten listeners follow one pattern: the project tracker records the tap first, then
        // the view hides itself, then the Sensors Data helper records the tap. INVISIBLE keeps the
        // view's space, so its neighbours do not move, and a hidden view no longer receives taps.
        final View view0 = findViewById(R.id.qcusjgcrxb);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // v and view0 are the same view here, so hiding through the captured final
                // reference hides the tapped view.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.cfkqdzqvxn);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.xnqdnjumoh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.bnpartrwep);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.sztgfwmtys);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.ylvzgfjwug);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view6 = findViewById(R.id.tymigtgxcr);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view7 = findViewById(R.id.elzmxtzkoo);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view8 = findViewById(R.id.hyhzicrfgc);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view9 = findViewById(R.id.rszgsvsypw);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after every listener is attached; the chain builds a detached layout and
        // touches none of the ten views.
        reloadFlow();
        // Filled in but not used further here.
        ConfigBundleA configBundle = new ConfigBundleA();
        configBundle.text1 = "l5b7aOcpQV9wZG3SL0dHWU2BVTQRqC5cuIGGzAyjZ";
        configBundle.text2 = "NzfZTnlPTb0z47UGNBIhqEeTK";
        configBundle.text3 = "hWdPui1boj0shO2NcYZnjcYmqERpS5Vg6";
        configBundle.text4 = "8N2hzauz8woMbnSZBDh5sNLtU4Q0oceIni68P69Zvt7eogmWCcI";
        configBundle.text5 = "1x5BP";
        configBundle.text6 = "4f41b6ndidzQcWNtqft3cThLqI7my";
        configBundle.text7 = "MFPPKq7CpNC12PRbl5SAvI2sAN2pg5wl3O3TW6doEg5Kfp";
        configBundle.text8 = "6INFtQSHPZFKkMMnMwAy9naNSSF1sMld4z1TuoDcZE64dqfUvzjJ";
        configBundle.text9 = "Fpytfsy0Ou3bo1Fe2L7U5";
        configBundle.text10 = "wvEjfQeuZ75M32nihog5myDJtJozf85JVSZFUIhi6YeAJG8yiNTdZrnt2TB4R6BNNLNfNsbjR";
        configBundle.text11 = "oP9ogyRWRhUVdikbbdQwSK2om";
        configBundle.text12 = "k73ZwHWj9Cg3K";
        configBundle.text13 = "ndeaw3pxTVBgpry0nSZBI8isW8NO3WScTo13poHGiAo6yMhykAYvmfVD";
        configBundle.text14 = "E5jtYTybCqvw5L";
        configBundle.text15 = "Gkof2fgZoQYYm6GG24oqtP0wqP7s";
        configBundle.text16 = "8axzO9BgEcxfE1ORnHojC3xJARLvtEUlGqfjwdVA34FnZCtWgq25RAMETiRNOtivpPG";
        configBundle.text17 = "faQsLzSbcQZ0Dh03QwsNj7CVl8zjcT2b4Cf3wlGGwLktr331oY5JTJgt1cY";
        configBundle.text18 = "ZVSlLIn1c8CYZMbHdraWRiFHVZm6Vn7CDz7KBDuDUTW0bsO1LpQATD0";
        // Shown on each run of onCreate, including recreation with a saved state, because
        // savedInstanceState is never checked.
        Toast.makeText(KovhioaqcaeActivity.this, getString(R.string.mkjkxdyflf), Toast.LENGTH_SHORT).show();
    }

    /**
     * Eleventh call of the chain, reached from pauseFlow; through finishFlow it passes control to
     * retryLayout and the remaining layout steps.
     */
    public void suspendFlow() {
        finishFlow();
    }

    public void finishFlow() {
        retryLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event, whether down, move or up, is reported before normal dispatch, so the
        // tracker also sees touches that no view consumes. Returning the super result leaves the
        // activity's touch handling unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, so the activity's own new-intent handling completes before the intent
        // is handed to the push tracker.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
