/*
 * Builds a screen whose three views each hide themselves when tapped, and each tap is reported to
 * ClickTrackAspect before the change and to Sensors Data after it. onCreate walks a sixteen-link
 * forwarding chain from bridgeTableShow to showTableLayout, fills a TimeFormatUtils with fixed
 * strings, then shows a toast. Touches reach ClickTrackAspect before normal dispatch, and new
 * intents go to the push helper after super.
 */
package com.weldemex.kuozhi.cuour.panels;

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

import config.TimeFormatUtils;

public class TableLayoutPanelActivity extends Activity {

    /**
     * A link in the middle of the chain: forwardTableShow calls it, and it calls queueTableShow.
     * From onCreate the full order is bridge, cascade, handoff, dispatch, bounce, route, post,
     * delegate, forward, request, queue, chain, pass, delay, schedule, defer, then
     * showTableLayout.
     */
    public void requestTableShow() {
        queueTableShow();
    }

    public void postTableShow() {
        delegateTableShow();
    }

    public void forwardTableShow() {
        requestTableShow();
    }

    public void passTableShow() {
        delayTableShow();
    }

    public void delegateTableShow() {
        forwardTableShow();
    }

    public void cascadeTableShow() {
        handoffTableShow();
    }

    public void scheduleTableShow() {
        deferTableShow();
    }

    public void handoffTableShow() {
        dispatchTableShow();
    }

    public void dispatchTableShow() {
        bounceTableShow();
    }

    public void deferTableShow() {
        showTableLayout();
    }

    public void routeTableShow() {
        postTableShow();
    }

    public void queueTableShow() {
        chainTableShow();
    }

    /**
     * Creates a TableLayout with this activity as its Context and sets it VISIBLE; the reference
     * is held only in a local variable.
     */
    public void showTableLayout() {
        TableLayout view = new TableLayout(TableLayoutPanelActivity.this);
        view.setVisibility(View.VISIBLE);
    }

    public void chainTableShow() {
        passTableShow();
    }

    public void delayTableShow() {
        scheduleTableShow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id looked up below must be in this layout; a missing id gives null, and the chained
        // setOnClickListener call then throws.
        setContentView(R.layout.layout_pvabkbqeeb);

        // firstView must stay effectively final because the anonymous listener captures it.
        View firstView=findViewById(R.id.llpvqpfrtv);firstView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
// View.INVISIBLE keeps the layout space. Tracking calls bracket the change: the
// aspect runs before it and Sensors Data after it.
firstView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        // The second and third listeners repeat this pattern, and each hides only its own view.
        View secondView=findViewById(R.id.mcqcbocmfq);secondView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
secondView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        View thirdView=findViewById(R.id.mvbuurubys);thirdView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
ClickTrackAspect.onViewClicked(v);
thirdView.setVisibility(View.INVISIBLE);
SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
});

        // Reaches showTableLayout() through a chain of forwarding calls.
        bridgeTableShow();

        // Sets four format fields from fixed literals; the object is held only in this local.
        TimeFormatUtils timeFormatUtils = new TimeFormatUtils();
        timeFormatUtils.firstFormat = "gJi2coC3K3rqQxb64";
        timeFormatUtils.secondFormat = "NWzcZ3JI6bJN2dQKFVZZq20kr";
        timeFormatUtils.thirdFormat = "2Z4ws3J";
        timeFormatUtils.fourthFormat = "zFYEBSx0MJv6Y1JghIUnZhdTrjcQ";
        Toast.makeText(TableLayoutPanelActivity.this, this.getString(R.string.bpbcqpdclz), Toast.LENGTH_SHORT).show();
    }

    public void bridgeTableShow() {
        cascadeTableShow();
    }

    public void bounceTableShow() {
        routeTableShow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaches the aspect before normal dispatch, and the result of that dispatch
        // is returned unchanged.
        ClickTrackAspect.onTouchDispatched(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only when an existing instance receives a new intent, after super has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
