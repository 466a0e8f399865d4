/*
 * A screen that loads one layout and attaches a click handler to each of nine views. Each handler
 * reports the click, hides the view and reports again. onCreate then follows a twelve-step relay
 * chain down to a RadioButton that is created but never shown in the layout. It also fills ten
 * fields of a ConfigHolderJ and shows a toast. Every touch first passes through ClickTrackAspect,
 * and new intents delivered to a running instance go to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderJ;

public class ExwehqhuqbjActivity extends Activity {
    /**
     * relayStep1 is the last relay before showRadioButton. The full path from onCreate is 10, 7,
     * 9, 5, 4, 3, 12, 8, 6, 2, 11, 1, then showRadioButton. All twelve steps appear once, so each
     * step leads there in a bounded number of calls. That guarantee holds only while no step calls
     * one already on the path.
     */
    public void relayStep1() {
        showRadioButton();
    }
    public void relayStep2() {
        relayStep11();
    }
    public void relayStep3() {
        relayStep12();
    }
    public void relayStep4() {
        relayStep3();
    }
    public void relayStep5() {
        relayStep4();
    }
    /**
     * Makes a RadioButton with this activity as context and sets it VISIBLE. The button is not
     * added to the layout from onCreate, so the visible screen stays the same.
     */
    public void showRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }
    public void relayStep6() {
        relayStep2();
    }
    public void relayStep7() {
        relayStep9();
    }
    public void relayStep8() {
        relayStep6();
    }
    public void relayStep9() {
        relayStep5();
    }
    public void relayStep10() {
        relayStep7();
    }
    public void relayStep11() {
        relayStep1();
    }
    public void relayStep12() {
        relayStep8();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating layout_xwehqhuqbj here is what lets the findViewById calls below resolve. If
        // an id is absent, the lookup returns null and attaching the listener throws.
        setContentView(R.layout.layout_xwehqhuqbj);

        View view1 = findViewById(R.id.yshxuhwlkt);
        // Reporting, hiding and reporting again run in that fixed sequence for all nine views.
        // Both tracking calls therefore see the view while its visibility is still being changed
        // within the same handler. The view stays INVISIBLE until the activity is recreated.
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.mxfzvvxrtc);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.yxqgnmqqed);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view4 = findViewById(R.id.zhhdsbcvyd);
        view4.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view5 = findViewById(R.id.ndcqphtqgz);
        view5.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view6 = findViewById(R.id.ukgdwgocmt);
        view6.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view7 = findViewById(R.id.swnwirkjep);
        view7.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view8 = findViewById(R.id.kztrojpbna);
        view8.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view9 = findViewById(R.id.owtlnowlkd);
        view9.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain starts at relayStep10, the head of the path, after the listeners are
        // set.
        relayStep10();

        // A local ConfigHolderJ receives ten string values in field order, value1 through value10.
        ConfigHolderJ demoJ = new ConfigHolderJ();
        demoJ.value1 = "5WM0K77LPIoZbbvTZlaCPJH0Dzugsx5bTiin9";
        demoJ.value2 = "DteqTiuyYNRIkihtICATJx0zyPcvvkuo5imJzlqOG8U5xA5CR4aGyEiLWBCZyMHU4NGH63fVjMUueRsLCSZiUSu";
        demoJ.value3 = "ZoOYzJUUAfaBb7tJvDOGC23iKwTD99bsmkj8nv1CJyUFbPNUlB0u62Lrg8";
        demoJ.value4 = "PlgIUvIB9ue9gFig7shbrZmu";
        demoJ.value5 = "mnBTOhgdysAG7Ci08milIPCi63wVa30aZOHO";
        demoJ.value6 = "5OYZsDCFq4C";
        demoJ.value7 = "CPsvLO5bu2A2d2QZ04mbQGt3E1nxFvS";
        demoJ.value8 = "SO3BpLfdEZe5RTBPt9tjgAS7iUqGZSyzbzU9EIVNY35YECDT5bnl1AiQZx";
        demoJ.value9 = "CBYcbMSBQO2jtRdK9DRWQfKwD5";
        demoJ.value10 = "uKMpljdRPxaPZZQLyKy3";
        // The toast text is resolved from string resource ugkhnniqom for the current locale and
        // configuration.
        Toast.makeText(this, getString(R.string.ugkhnniqom), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // ClickTrackAspect receives each event ahead of the view hierarchy. Returning super's
        // result unchanged leaves click detection for the nine views working as usual.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // This handler fires for intents delivered to an already running instance. super runs
        // first, then the intent is passed to the push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
