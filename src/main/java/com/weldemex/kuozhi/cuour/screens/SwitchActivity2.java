package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import w6.EmptyRecordA;

/**
 * Screen with three click-to-hide views and a nineteen-step relay to a detached Switch.
 */
public class SwitchActivity2 extends Activity {

    /**
     * The Switch is created without a parent, so its visibility flag has no effect on what is
     * displayed.
     */
    public void revealSwitch() {
        Switch widget = new Switch(this);
        widget.setVisibility(View.VISIBLE);
    }

    /**
     * Each step calls the one below; Step19 reaches revealSwitch through nineteen nested calls.
     */
    public void relayToSwitchStep1() {
        revealSwitch();
    }

    public void relayToSwitchStep2() {
        relayToSwitchStep1();
    }

    public void relayToSwitchStep3() {
        relayToSwitchStep2();
    }

    public void relayToSwitchStep4() {
        relayToSwitchStep3();
    }

    public void relayToSwitchStep5() {
        relayToSwitchStep4();
    }

    public void relayToSwitchStep6() {
        relayToSwitchStep5();
    }

    public void relayToSwitchStep7() {
        relayToSwitchStep6();
    }

    public void relayToSwitchStep8() {
        relayToSwitchStep7();
    }

    public void relayToSwitchStep9() {
        relayToSwitchStep8();
    }

    public void relayToSwitchStep10() {
        relayToSwitchStep9();
    }

    public void relayToSwitchStep11() {
        relayToSwitchStep10();
    }

    public void relayToSwitchStep12() {
        relayToSwitchStep11();
    }

    public void relayToSwitchStep13() {
        relayToSwitchStep12();
    }

    public void relayToSwitchStep14() {
        relayToSwitchStep13();
    }

    public void relayToSwitchStep15() {
        relayToSwitchStep14();
    }

    public void relayToSwitchStep16() {
        relayToSwitchStep15();
    }

    public void relayToSwitchStep17() {
        relayToSwitchStep16();
    }

    public void relayToSwitchStep18() {
        relayToSwitchStep17();
    }

    public void relayToSwitchStep19() {
        relayToSwitchStep18();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ialpbkwcjj);

        // All three ids must exist in layout_ialpbkwcjj, or the listener setup throws before the
        // relay and toast run.
        View view0 = findViewById(R.id.zdeibaibgt);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking comes first and the Sensors helper last, so both see the same view
                // around the visibility change.
                ClickTrackAspect.trackClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.bejkdbfdfa);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.ngisbsmnug);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        relayToSwitchStep19();

        // The object is created and discarded immediately; nothing holds a reference to it.
        new EmptyRecordA();

        Toast.makeText(this, getString(R.string.sdcehbnwfy), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Lets the tracker see every touch before normal dispatch.
        ClickTrackAspect.trackTouch(event);
        // Every touch, not just clicks, reaches the tracker before the window routes it to child
        // views.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
