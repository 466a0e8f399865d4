/*
 * Sets up a screen with one tappable view that hides itself on tap, reporting the tap to two
 * tracking helpers and logging each window touch before normal dispatch. onCreate loads the
 * layout, attaches the listener, runs a two-step relay to showScrollView, fills a ThirdConfig and
 * shows a toast. onNewIntent hands relaunch intents to the push helper.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ThirdConfig;

public class ScrollViewDemoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_huysdyalse);

        // The layout must contain this id; otherwise findViewById returns null and the listener
        // call throws.
        View firstView = findViewById(R.id.ibdwchywow);

        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The two trackers bracket the hide, so the SDK helper receives the view already
                // INVISIBLE; the view takes no more touches until it is made visible again.
                ClickTrackAspect.trackViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // relayScrollViewB calls relayScrollViewC, which calls showScrollView; the path has no
        // loop.
        relayScrollViewB();

        ThirdConfig thirdConfig = new ThirdConfig();
        thirdConfig.first = "TfQmagvAveBbJaF9E9przJuTZOFV9JQSb1lqhe8K7Kcc78TplZofxemTnk9vF";
        thirdConfig.second = "AiYbSVfu2IpTKpTagjuyiar2F2Kxk8uEZk5iOa";
        thirdConfig.third = "BMiYdPMWhTq7Vk7CGL5s3";
        thirdConfig.fourth = "QEtRgHnWbZdiuKnVGCkSIbkYe5RzVj4OajYAZp";
        thirdConfig.fifth = "dqwzaqUtQDcIZR9GO9bRiH56x5P";
        thirdConfig.sixth = "FFFV6RriWQA8HUuMZdrw402HEAhce6SpNtUnL6cTLfe6qZcHMM0dHPrZC";
        thirdConfig.seventh = "9rNegE5R8xstNHtMv";
        thirdConfig.eighth = "dEli1vwuBTbUZe45slq";
        Toast.makeText(this, getString(R.string.pcdjatcwem),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logged before super, so touches consumed by child views are recorded too; super's result
        // is returned unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    public void relayScrollViewB() {
        relayScrollViewC();
    }

    public void relayScrollViewC() {


        showScrollView();
    }


    public void showScrollView() {


        ScrollView v = new ScrollView(this);
        v.setVisibility(View.VISIBLE);
    }
}
