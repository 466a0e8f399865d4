/*
 * Builds a screen of eighteen views that each hide themselves when tapped, and reports every tap
 * and every touch to tracking helpers. onCreate inflates the layout and attaches one listener per
 * view. It then enters the relay chain at relayStep3, which passes through all nine relay methods
 * before showGridView builds a grid view that is never attached. Last, it sets three fields on a
 * local DensityUtil and shows a short toast from a string resource. dispatchTouchEvent forwards
 * each touch to tracking before normal dispatch, and onNewIntent reports a new intent after the
 * framework has handled it.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.util.DensityUtil;

public class GlsslpkazojActivity extends Activity {
    // 方法调用链，最终创建一个未加入界面的视图
    
    public void relayStep1() {
        // relayStep8 is the last hop before showGridView. Reaching it from relayStep3 goes through
        // 4, 2, 9, 5, 7, 6 and 1 first.
        relayStep8();
    }
    public void relayStep2() {
        relayStep9();
    }
    public void relayStep3() {
        relayStep4();
    }
    public void relayStep4() {
        relayStep2();
    }
    public void relayStep5() {
        relayStep7();
    }
    /**
     * The GridView takes this activity as its context but has no parent and no adapter. It is
     * never laid out or drawn, and the local is dropped when the method returns.
     */
    public void showGridView() { GridView gv = new GridView(this); gv.setVisibility(View.VISIBLE); }
    public void relayStep6() {
        relayStep1();
    }
    public void relayStep7() {
        relayStep6();
    }
    public void relayStep8() {
        showGridView();
    }
    public void relayStep9() {
        relayStep5();
    }

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call. Otherwise the lookups return
        // null and the first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_lsslpkazoj);
        // Each of the eighteen ids below must exist in this layout, or the call after its lookup
        // throws. All eighteen listeners share the same body and differ only in the view they
        // hide.
        View jxeiwveumy = findViewById(R.id.jxeiwveumy);
        // Each anonymous listener captures its own local view. Java allows this only because the
        // variable is never reassigned and so is effectively final.
        jxeiwveumy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tap is recorded before the view changes, so the tracker sees it while it is
                // still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its space, so the grid of other views does
                // not reflow. Nothing in this class sets it visible again, so each view can be
                // hidden once per onCreate.
                jxeiwveumy.setVisibility(View.INVISIBLE);
                // The analytics call comes last, after the view is hidden. Swapping it with the
                // previous line would report the view while it was still visible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View goiwuudcwd = findViewById(R.id.goiwuudcwd);
        goiwuudcwd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                goiwuudcwd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hiding any one view does not touch the others, because each listener refers only to the
        // view it was registered on.
        View ixgxfyizbh = findViewById(R.id.ixgxfyizbh);
        ixgxfyizbh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ixgxfyizbh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View xlmfhggtzo = findViewById(R.id.xlmfhggtzo);
        xlmfhggtzo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                xlmfhggtzo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View uaxnxazagk = findViewById(R.id.uaxnxazagk);
        uaxnxazagk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                uaxnxazagk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vtzrlfhvye = findViewById(R.id.vtzrlfhvye);
        vtzrlfhvye.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vtzrlfhvye.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fiepbtterv = findViewById(R.id.fiepbtterv);
        fiepbtterv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fiepbtterv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View glftastaxb = findViewById(R.id.glftastaxb);
        glftastaxb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                glftastaxb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View yhatwbluxs = findViewById(R.id.yhatwbluxs);
        yhatwbluxs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                yhatwbluxs.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View znzmwdxwvk = findViewById(R.id.znzmwdxwvk);
        znzmwdxwvk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                znzmwdxwvk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View vwnpdjcvey = findViewById(R.id.vwnpdjcvey);
        vwnpdjcvey.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                vwnpdjcvey.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View upngflkzcx = findViewById(R.id.upngflkzcx);
        upngflkzcx.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                upngflkzcx.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View xyopaazcvo = findViewById(R.id.xyopaazcvo);
        xyopaazcvo.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                xyopaazcvo.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View whqhdkhrhv = findViewById(R.id.whqhdkhrhv);
        whqhdkhrhv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                whqhdkhrhv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View yepqkyiyiy = findViewById(R.id.yepqkyiyiy);
        yepqkyiyiy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                yepqkyiyiy.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ehkimkpclf = findViewById(R.id.ehkimkpclf);
        ehkimkpclf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ehkimkpclf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View elrjwfhrpr = findViewById(R.id.elrjwfhrpr);
        elrjwfhrpr.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                elrjwfhrpr.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This is the last of the eighteen registrations. Registration order does not matter,
        // since no listener reads another view.
        View dmsbtyjhhu = findViewById(R.id.dmsbtyjhhu);
        dmsbtyjhhu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dmsbtyjhhu.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The call order is 3, 4, 2, 9, 5, 7, 6, 1, 8, then showGridView, so each of the nine
        // relay methods runs exactly once per onCreate. Since the chain ends in showGridView,
        // editing any hop can skip methods or create an infinite recursion that ends in
        // StackOverflowError.
        relayStep3();
        // The three fields are set on a local instance that no later line in this method reads.
        DensityUtil densityUtils = new DensityUtil();
        densityUtils.firstText = "MmG2FY3kbrwF8jB0qdVFLEWtyrWb2SV5U96OWOW1";
        densityUtils.secondText = "9hljPV31S";
        densityUtils.thirdText = "Sl73qSNnBYunpmkRAZYD7jNrECCVuR0mH9TMe86yZB5czIBF5YKtaDZdopt73bxp";
        // show() queues the toast and returns at once, so onCreate does not wait for it. getString
        // throws Resources.NotFoundException if the id has no value.
        Toast.makeText(this, getString(R.string.lcxxnrgito), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches the tracker first, including taps that go on to trigger the
        // listeners above.
        ClickTrackAspect.trackTouch(ev);
        // Returning the superclass result keeps touch handling unchanged. Returning a constant
        // here would stop or alter every click on this screen.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the framework handles the intent before tracking sees it.
        super.onNewIntent(intent);
        // The intent passed here is the newly delivered one. getIntent still returns the intent
        // that started the activity unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
