/*
 * Sets up a screen from one layout and makes nine of its views hide themselves on tap. Each tap is
 * reported to ClickTrackAspect before the view is hidden and to Sensors Data after. During
 * onCreate it also walks an eight-step relay chain that ends by making a CheckBox that is never
 * attached, sets the only field of a ConfigHolderE, and shows a toast. Touch events and new
 * intents are passed to the same tracking helpers before or after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderE;

public class ElpavavpnapActivity extends Activity {
    /**
     * The chain entered from onCreate is 6, 3, 4, 2, 1, 5, 7, 8, then showCheckBox. All eight
     * steps are on it, so any entry point reaches showCheckBox. A call back to an earlier step
     * would loop until the stack overflows.
     */
    public void relayStep1() {
        relayStep5();
    }
    public void relayStep2() {
        relayStep1();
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
    public void showCheckBox() {
        // The CheckBox is built with this activity as context but never placed in the content
        // view. Setting it VISIBLE therefore changes nothing shown on screen.
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }
    public void relayStep6() {
        relayStep3();
    }
    public void relayStep7() {
        relayStep8();
    }
    public void relayStep8() {
        showCheckBox();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The nine lookups below rely on these ids being present in layout_lpavavpnap. A missing
        // id gives null and a NullPointerException on the next line.
        setContentView(R.layout.layout_lpavavpnap);

        View view1 = findViewById(R.id.lzfnajvpji);
        // Each listener reads its view from an effectively final local. Java requires that for
        // anonymous classes, so these locals cannot be reassigned. After INVISIBLE the view keeps
        // its space but stops taking taps.
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.wmsvpuefeq);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.lmvjrfuzht);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.vlfmhqifhm);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.bibbupskdu);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.ndrnrvsapn);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.fvmevhjhak);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.gevgkdkkua);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.rnzxrpazin);
        view9.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain runs after all nine listeners are attached and before the config holder
        // and toast.
        relayStep6();

        ConfigHolderE demoE = new ConfigHolderE();
        demoE.value1 = "ZKGogT8T6jIPrQO0Zo1S0QF26r1FHRT4HQxPssrYGvIAhzjdxf";
        // The message text comes from string resource kdfupqnloi and is shown for
        // Toast.LENGTH_SHORT on every creation of the activity.
        Toast.makeText(this, getString(R.string.kdfupqnloi), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Touch tracking happens before super dispatches the event, and super's return value
        // decides whether the event counts as consumed.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Calling super first keeps the framework's handling in place before the push helper
        // records the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
