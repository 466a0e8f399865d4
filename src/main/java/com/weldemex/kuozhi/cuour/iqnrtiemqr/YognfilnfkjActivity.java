/*
 * Builds a screen from layout_ognfilnfkj in which nineteen views each hide themselves when tapped.
 * Every tap is reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
 * after it. onCreate then runs a short chain of one-line relay methods from startRatingBarFlow to
 * showRatingBar. showRatingBar creates a RatingBar with this activity as context and marks it
 * VISIBLE. Every touch passes through ClickTrackAspect.trackTouch before normal dispatch, and new
 * intents are forwarded to PushAutoTrackHelper after super.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.PlayStatusObserver;

/**
 * Each relay method forwards to the next one; the chain ends in showRatingBar().
 */
public class YognfilnfkjActivity extends Activity {

    public void relayRatingBarRender() { relayRatingBarUpdate(); }

    public void relayRatingBarReset() { relayRatingBarDisplay(); }

    public void relayRatingBarSetup() { relayRatingBarRender(); }

    /**
     * This is the last relay and the only caller of showRatingBar, so the chain's outcome depends
     * only on reaching this method.
     */
    public void relayRatingBarDisplay() { showRatingBar(); }

    /**
     * This is the entry of the chain and is called once from onCreate. The hops run Binding,
     * Setup, Render, Update, Refresh, Reset and Display, which is seven relays, and then
     * showRatingBar. No method repeats, so the chain cannot loop.
     */
    public void startRatingBarFlow() { relayRatingBarBinding(); }

    /**
     * A fresh RatingBar is created on each call, so repeated calls build separate instances. The
     * view is held only in a local variable.
     */
    public void showRatingBar() {
        
        RatingBar view = new RatingBar(this);
        // VISIBLE is already a new view's default, so this call leaves its state the same.
        view.setVisibility(View.VISIBLE);  // Make it visible
    }

    public void relayRatingBarRefresh() { relayRatingBarReset(); }

    public void relayRatingBarUpdate() { relayRatingBarRefresh(); }

    public void relayRatingBarBinding() { relayRatingBarSetup(); }

    /**
     * The order here matters: the layout first, then the listeners, then the rating-bar chain,
     * then the toast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being inflated first. Without it
        // the lookups find nothing and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_ognfilnfkj);

        // 为每个视图设置点击监听器，点击后隐藏该视图
        final View firstTarget = findViewById(R.id.hvwdbzkmqg);
        // Each listener captures its own final local, so it hides the view it was set on. Nothing
        // in this class restores visibility.
        firstTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so the neighbouring views do not move.
                // Android does not deliver touches to an invisible view, so each view hides once.
                firstTarget.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The same block repeats for target1 through target18, nineteen views in all with
        // firstTarget. Each view id must exist in layout_ognfilnfkj, or its lookup finds nothing
        // and the listener call fails.
        final View target1 = findViewById(R.id.qlmquwchau);
        target1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target2 = findViewById(R.id.yqzgngvjsw);
        target2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target3 = findViewById(R.id.xgnvtmvhul);
        target3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target4 = findViewById(R.id.gnxejizhtv);
        target4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target5 = findViewById(R.id.uzxqfgfnbf);
        target5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target6 = findViewById(R.id.weadnkkjjm);
        target6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target7 = findViewById(R.id.yndbjjdvbq);
        target7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target8 = findViewById(R.id.uvbmftrgnp);
        target8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target9 = findViewById(R.id.tlldeqvxsf);
        target9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target10 = findViewById(R.id.yjczszqdrg);
        target10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target11 = findViewById(R.id.wylaayamxz);
        target11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target12 = findViewById(R.id.xpnpfkmtsk);
        target12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target13 = findViewById(R.id.qzslolfwfr);
        target13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target14 = findViewById(R.id.uagfrspkae);
        target14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target15 = findViewById(R.id.inlsqcoylp);
        target15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target16 = findViewById(R.id.ypoqghiazg);
        target16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target17 = findViewById(R.id.wuefjkryoe);
        target17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View target18 = findViewById(R.id.uxvpddvqkz);
        target18.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) { ClickTrackAspect.trackClick(v);
                target18.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This runs only after all nineteen listeners are set. The chain only builds a local
        // RatingBar and changes none of those views.
        startRatingBarFlow();

        PlayStatusObserver playStatusObserver = new PlayStatusObserver();
        playStatusObserver.first = "xp3vLKeoTRaoiK";
        playStatusObserver.second = "ttrQr4iHMDRM3";
        playStatusObserver.third = "3ZMkKEUiUENeoUiLTOuLfjNnSwDHmhSDbUJjEHBZPGd";
        playStatusObserver.fourth = "VWWlgU3nS0u6QCxnwbZDPwbSDuJpwfpjpTaPN3jeuMrrYNY";
        playStatusObserver.fifth = "6xEUjAT6eu8PMxpU6unTEA";
        playStatusObserver.sixth = "BoRkLVZJgdoY5cOU1NTcsIqcclgyWoH9mlZvuWF6SmKHJI1AEm4SrQqfsaFgneVNFn26WgQUuyCMewgAKMEiPCUPkFZtYeU7b4ZJz";
        // Show a toast message
        Toast.makeText(this, getString(R.string.rdxmwywwrc), Toast.LENGTH_SHORT).show();
    }

    /**
     * trackTouch sees each MotionEvent before the activity dispatches it. The result of super is
     * returned unchanged, so touch handling is not altered.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super handles the intent first, and PushAutoTrackHelper is told about it afterwards.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
