/*
 * Builds a screen of three clickable views that each hide themselves when tapped, reporting each
 * tap to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate wires the listeners, runs the
 * relayStep chain ending in showRelativeLayout, then shows a toast. Touches pass through
 * ClickTrackAspect in dispatchTouchEvent, and re-delivered intents go to PushAutoTrackHelper in
 * onNewIntent. The class declares no fields.
 */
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

import payload.PayloadRecordSmall;

public class RelativeLayoutDemoActivity extends Activity {

    // Creates a view that is never attached to the layout
    public void showRelativeLayout() {
        // The RelativeLayout uses this activity as its Context and exists only as a local, so the
        // visibility call changes only that object.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Entry point, called once from onCreate. The chain runs 1 to 7, then 9, 92, 10 to 15, then
     * 17, 172, 18, 19, and ends in showRelativeLayout.
     */
    public void relayStep1() {
        relayStep2();
    }

    public void relayStep4() {
        relayStep5();
    }

    public void relayStep18() {
        relayStep19();
    }

    public void relayStep10() {
        relayStep11();
    }

    public void relayStep11() {
        relayStep12();
    }

    public void relayStep13() {
        relayStep14();
    }

    public void relayStep6() {
        relayStep7();
    }

    /**
     * 172 is the step between 17 and 18.
     */
    public void relayStep172() {
        relayStep18();
    }

    /**
     * 92 is the step between 9 and 10.
     */
    public void relayStep9() {
        relayStep92();
    }

    public void relayStep19() {
        showRelativeLayout();
    }

    /**
     * Step 7 skips to 9, and step 15 below skips to 17; no relayStep8 or relayStep16 is declared
     * here.
     */
    public void relayStep7() {
        relayStep9();
    }

    public void relayStep15() {
        relayStep17();
    }

    public void relayStep2() {
        relayStep3();
    }

    public void relayStep5() {
        relayStep6();
    }

    public void relayStep3() {
        relayStep4();
    }

    public void relayStep92() {
        relayStep10();
    }

    public void relayStep17() {
        relayStep172();
    }

    public void relayStep12() {
        relayStep13();
    }

    public void relayStep14() {
        relayStep15();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede findViewById. Otherwise the lookups return null and the listener calls
        // throw a NullPointerException.
        setContentView(R.layout.layout_qdjhjmvvua);

        // Each block captures its own view, so a tap hides only that view. INVISIBLE keeps its
        // space, so the other two do not move.
        View firstView = findViewById(R.id.abzdtpkanx);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.gfdrilviyg);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.bohvdursvb);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain runs synchronously after the listeners are set and before the toast.
        relayStep1();
        PayloadRecordSmall payloadRecordSmall = new PayloadRecordSmall();
        payloadRecordSmall.first = "dqQVEzZH8FOIsEzrDYq9zbj5KYItv70offyzCrKS2Ia3moue8DNzyBziQBoe8qZ";
        payloadRecordSmall.second = "eE9vH4OBak5xZt7EtpQD";
        payloadRecordSmall.third = "KBGZQFYFtCaFCFzHCv1ULzZHDc0FAdrxvHhKESNGQUtAKW1fNh";
        // The toast text comes from a string resource and is shown on every creation of the
        // activity.
        Toast.makeText(this,
                getString(
                       R.string.cmcqhefdws
                ),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // All touches reach trackTouch before normal dispatch, and super's result is returned
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // onCreate does not run again for a new Intent, so only the push helper sees it, after
        // super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
