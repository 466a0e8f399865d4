/*
 * Shows a layout of two views that each hide themselves when clicked, logging touches and clicks
 * in the same way as OverlayDismissActivity. onCreate inflates the layout, wires both listeners,
 * runs the routeProgress chain from its top, fills a KeyBundle and shows a short toast.
 * onNewIntent forwards new intents to the push tracking helper after the framework has handled
 * them.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import bundles.KeyBundle;

public class ProgressActivity extends Activity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is logged before dispatch, so touches that no view consumes are still
        // recorded.
        ClickTrackAspect.recordTouch(event);
        return super.dispatchTouchEvent(event);
    }

    // Each route method forwards to the next lower one; the chain ends in showProgress().
    public void routeProgress9() {routeProgress8();};
    public void routeProgress14() {routeProgress13();};
    public void showProgress() {
        ProgressBar progress = new ProgressBar(ProgressActivity.this);
        progress.setVisibility(View.VISIBLE);
    }

    public void routeProgress10() {routeProgress9();};
    public void routeProgress8() {routeProgress7();};
    public void routeProgress4() {routeProgress3();};
    public void routeProgress11() {routeProgress10();};
    public void routeProgress5() {routeProgress4();};
    public void routeProgress7() {routeProgress6();};
    public void routeProgress12() {routeProgress11();};
    public void routeProgress2() {routeProgress1();};
    public void routeProgress6() {routeProgress5();};
    /**
     * This is the end of the chain: routeProgressN reaches showProgress after N calls, so
     * routeProgress2 takes two.
     */
    public void routeProgress1() {showProgress();};
    public void routeProgress18() {routeProgress17();};
    public void routeProgress16() {routeProgress15();};
    public void routeProgress3() {routeProgress2();};
    public void routeProgress13() {routeProgress12();};
    public void routeProgress17() {routeProgress16();};
    public void routeProgress15() {routeProgress14();};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids looked up below must exist in this layout, or setOnClickListener is called on
        // null and throws.
        setContentView(R.layout.layout_cqeomrgrkf);
        final View firstView = findViewById(R.id.ysekgncurc);
        final View secondView = findViewById(R.id.conqyhdkwq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                // INVISIBLE keeps the layout space, so the other view stays in place when this one
                // is hidden.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The chain is entered at routeProgress18, eighteen calls above showProgress, and only
        // after both listeners are set.
        routeProgress18();

        KeyBundle pingKey = new KeyBundle();
        pingKey.value1 = "LAT2AwTqHwwFRUQersR3q9q5nR";
        pingKey.value2 = "VBrVFCrG1bouKoAxQfV1NUBrMnVsT9F8P8LzIpW6zRmikz3MhqNeAlpSZ2yxhy";
        pingKey.value3 = "GEqEAO5PbqNWNuV5wAsFW9sCuAPlk2Tr";
        pingKey.value4 = "gwA3CpZ5JibvOA4DOgmsPK2MqImWx6IQAs7hwDRJDjbKiPMn3gnNLTNu1F1qCdMtf2cG";
        pingKey.value5 = "ePMNjpuxIqC3zMT3EA6FJIEqZbqGEDT5O1tNBVZ";

        // The toast shows on each onCreate, so a re-created activity shows it again.
        Toast.makeText(ProgressActivity.this, getString(R.string.xhndkjafyp),
                Toast.LENGTH_SHORT).show();

    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first, and then the helper reads the intent passed in,
        // since getIntent() still returns the original one.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
