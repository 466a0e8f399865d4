/*
 * A screen that inflates a layout and lets three of its views hide themselves when tapped, with
 * each tap reported to two tracking helpers. onCreate also passes through a chain of twenty-one
 * relay methods ending in a FrameLayout that is never attached. It then fills ten fields of a
 * ConfigHolderB and shows a toast. Touch events and new intents are forwarded to the same tracking
 * code.
 */
package com.weldemex.kuozhi.cuour.iywplqprsb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderB;

public class GdonxaxxkwlActivity extends Activity {
    /**
     * From onCreate the path is 10, 17, 11, 14, 4, 21, 19, 13, 5, 7, 1, 12, 8, 3, 18, 9, 6, 2, 20,
     * 16, 15, then showFrameLayout. All twenty-one steps are on it, so each one ends there after
     * at most twenty-one nested calls. Any new call to an earlier step would cause unbounded
     * recursion.
     */
    public void relayStep1() {
        relayStep12();
    }
    public void relayStep2() {
        relayStep20();
    }
    public void relayStep3() {
        relayStep18();
    }
    public void relayStep4() {
        relayStep21();
    }
    public void showFrameLayout() {
        // The FrameLayout gets this activity as context but is not added to the content view.
        // Marking it VISIBLE therefore has no on-screen effect.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setVisibility(View.VISIBLE);
    }
    public void relayStep5() {
        relayStep7();
    }
    public void relayStep6() {
        relayStep2();
    }
    public void relayStep7() {
        relayStep1();
    }
    public void relayStep8() {
        relayStep3();
    }
    public void relayStep9() {
        relayStep6();
    }
    public void relayStep10() {
        relayStep17();
    }
    public void relayStep11() {
        relayStep14();
    }
    public void relayStep12() {
        relayStep8();
    }
    public void relayStep13() {
        relayStep5();
    }
    public void relayStep14() {
        relayStep4();
    }
    public void relayStep15() {
        showFrameLayout();
    }
    public void relayStep16() {
        relayStep15();
    }
    public void relayStep17() {
        relayStep11();
    }
    public void relayStep18() {
        relayStep9();
    }
    public void relayStep19() {
        relayStep13();
    }
    public void relayStep20() {
        relayStep16();
    }
    public void relayStep21() {
        relayStep19();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three ids must exist in layout_donxaxxkwl. Otherwise findViewById returns null and
        // setting the listener throws.
        setContentView(R.layout.layout_donxaxxkwl);

        View view1 = findViewById(R.id.txoswbwers);
        // Tracking, hiding, then tracking again, in that order. Because hidden views stop
        // receiving taps from their parent, each view can be tapped away only once.
        view1.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view2 = findViewById(R.id.xkzjqfjnoa);
        view2.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View view3 = findViewById(R.id.eaxrpgvesb);
        view3.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The relay chain starts at relayStep10 after the three listeners are attached.
        relayStep10();

        ConfigHolderB demoB = new ConfigHolderB();
        demoB.value1 = "GE8RZHNGcGuZymwVrxN99ii0YaqpE1ZlmwjAx3Qr4OT";
        demoB.value2 = "PwFv4hafiSAUwoocOnzDIq1t";
        demoB.value3 = "v0col3CDovUfJqZmiFMPx1TdQBNrR6DVFHagqA142S53ztgdfAHSMN";
        demoB.value4 = "EPKqCxPEy3ZwLr5aV02VqhppWY2b2yPfSGdo6xgJ99ChhvMEjugPg";
        demoB.value5 = "DgNsAO8uoADquuwYihDd8PeQyb5xGn9lVwJmqLqcoiROZzLyUVE";
        demoB.value6 = "s44l2GSKZfemQHiPlauzHVbhx8";
        demoB.value7 = "MARUnWITrZLKeljK5ZGWBg71ou8GaM9VavQTP6";
        demoB.value8 = "GWolj2UZGjCHn43A0vZ";
        demoB.value9 = "0j1wQv93PtT7r4lOc7HLT05Z27iTQ3vRI5SxerHBlyfMtQGDjLmz8CbZMB2";
        demoB.value10 = "NJOotyISZnBOhxdEuulPsh25pZrc7g2fk3ulSUop";
        // The toast appears on every onCreate, including recreation after a configuration change.
        Toast.makeText(this, getString(R.string.ifcxzmiasx), Toast.LENGTH_SHORT).show();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Touch events are reported first, then handled by the framework as usual.
        ClickTrackAspect.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // The helper receives the newly delivered intent after super has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
