/*
 * Shows layout_jprxtcjjbo, with no click listeners. onCreate calls relayOne, which goes through
 * relayTwo to showTextView, then fills a ConfigStringsC and shows a toast. Touches and new intents
 * still go to the tracking helpers.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigStringsC;

public class QjprxtcjjboActivity extends Activity {

    public void relayOne() {
        relayTwo();
    }

    public void relayTwo() {
        showTextView();
    }

    /**
     * Creates a VISIBLE TextView with this activity as Context and keeps it only in a local. It is
     * not added to the layout.
     */
    public void showTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jprxtcjjbo);
        // Runs after setContentView. The chain is two links long before showTextView.
        relayOne();


        // value1 through value4 of a new ConfigStringsC get fixed literals, and the object stays
        // in this local.
        ConfigStringsC cs = new ConfigStringsC();
        cs.value1="MIlTzxCBn6JaK";
        cs.value2="uHIaK8uI3umZfk6WFAqJj7ySIU2b1vVAR";
        cs.value3="LMzKdqlOINh3592FwC8KI5q5GrCcKk7m";
        cs.value4="IFSoL8Gw7cCDbMQfLzLO67EZEB04TbcPTTR2lhvqs7M";
        Toast.makeText(this, getString(R.string.npawrqlsox), Toast.LENGTH_SHORT).show();

    }

    /***埋点***/
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        ClickTrackAspect.trackTouchEvent(motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
