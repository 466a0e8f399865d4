/*
 * Shows the layout_hcppaetrnh screen, where each of eighteen views hides itself when clicked, with
 * every click reported to two tracking helpers, every touch to ClickTrackAspect, and each new
 * intent to a push helper. onCreate inflates the layout, wires listeners to view0 through view17,
 * runs a twenty-one-deep forwarding chain ending in a CheckBox being built, fills the three string
 * fields of a new ConfigHolder and shows a short toast. The activity keeps no fields; each
 * listener refers only to the view it captured.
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

import data.ConfigHolder;

/**
 * Built on the plain platform Activity; the listeners, the helper chain and the two tracking
 * overrides make up all of its behaviour.
 */
public class UhcppaetrnhActivity extends Activity{
    
    

    /**
     * super.onCreate comes first as the platform requires, and setContentView must precede the
     * lookups; with no layout or a missing id, findViewById gives null and the next
     * setOnClickListener throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_hcppaetrnh);

        // The view goes into a final local so the anonymous listener can use it; it is the same
        // object later passed to onClick as v.
        final View view0 = findViewById(R.id.txsnmftqnv);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the click before the view is hidden and the Sensors
                // helper records it after, so both calls describe one click on one view.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE leaves the view's space reserved, so neighbours do not move, while an
                // invisible view no longer gets touches and cannot be clicked again unless shown.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view1 = findViewById(R.id.qrapdajylq);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same three-step order as view0: report, hide this listener's own view, report
                // again.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.hvdviumhkl);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.mhvhicdbog);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.pwpueyvfpx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.qgzltyzyfn);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.tkaruzabck);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.vsiizyqkoc);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.oswhmtgbgu);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.njdphwcohz);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.rceitwgxzc);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.uznsrhfeqk);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.lzjbzhhkgg);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view13 = findViewById(R.id.ucvzteyket);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view14 = findViewById(R.id.zcmfqgqlvs);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view15 = findViewById(R.id.aeuqdavlnl);
        view15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view16 = findViewById(R.id.vfctfbmivh);
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view17 = findViewById(R.id.pflkzwefxx);
        view17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Calls forwardStep21, which descends through forwardStep20 to forwardStep1 and then
        // showCheckBox, twenty-two nested calls, before the ConfigHolder and toast steps run.
        forwardStep21();

        ConfigHolder configHolder = new ConfigHolder();
        configHolder.first = "JRInJB8wBRxmQa4p936J0";
        configHolder.second = "BzhZZ8ZjPKU";
        configHolder.third = "3bMd87oImBe";

        // The toast text is looked up from a string resource, so it follows the device locale, and
        // LENGTH_SHORT uses the platform's short duration.
        Toast.makeText(this,getString(R.string.cvseiswaaz), Toast.LENGTH_SHORT).show();

        
    }

    /**
     * Builds a CheckBox on this activity's context and marks it VISIBLE; the box stays in this
     * local and is reached from onCreate by way of the forwarding chain.
     */
    public void showCheckBox(){
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }
    // Each step forwards to the previous one, ending in showCheckBox()
    public void forwardStep1(){
        // Bottom of the chain and the only step here with its own work; higher steps just add
        // frames on the way down.
        showCheckBox();
    }
    public void forwardStep2(){
        forwardStep1();
    }
    public void forwardStep3(){
        forwardStep2();
    }
    public void forwardStep4(){
        forwardStep3();
    }
    public void forwardStep5(){
        forwardStep4();
    }
    public void forwardStep6(){
        forwardStep5();
    }
    public void forwardStep7(){
        forwardStep6();
    }
    public void forwardStep8(){
        forwardStep7();
    }
    public void forwardStep9(){
        forwardStep8();
    }
    public void forwardStep10(){
        forwardStep9();
    }
    public void forwardStep11(){
        forwardStep10();
    }
    public void forwardStep12(){
        forwardStep11();
    }
    public void forwardStep13(){
        forwardStep12();
    }
    public void forwardStep14(){
        forwardStep13();
    }
    public void forwardStep15(){
        forwardStep14();
    }
    public void forwardStep16(){
        forwardStep15();
    }
    public void forwardStep17(){
        forwardStep16();
    }
    public void forwardStep18(){
        forwardStep17();
    }
    public void forwardStep19(){
        forwardStep18();
    }
    public void forwardStep20(){
        forwardStep19();
    }
    /**
     * Entry used by onCreate; worked count: forwardStep21 makes twenty further forward calls,
     * ending with forwardStep1 calling showCheckBox.
     */
    public void forwardStep21(){
        forwardStep20();
    }

    /**
     * Every MotionEvent for this window passes through here first, so touches are tracked even
     * when a child view consumes them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Handing back the base result keeps the view tree's handled or not-handled answer
        // unchanged.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the intent before the push helper sees it; getIntent still
        // returns the starting intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
