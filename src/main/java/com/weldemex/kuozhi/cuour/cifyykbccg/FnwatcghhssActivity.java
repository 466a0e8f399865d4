/*
 * Builds a screen from layout_nwatcghhss with three views that hide themselves on click, and
 * forwards clicks, touches and new intents to tracking helpers. onCreate wires the listeners, then
 * runs the short chain from startTextViewChain through relayStep1 and relayToShowTextView into
 * showTextView. It then fills the eleven text fields of a ConfigBlockOne with fixed strings and
 * shows a toast from a string resource.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ConfigBlockOne;

public class FnwatcghhssActivity extends Activity {

    /**
     * Creates a TextView with this activity as its Context and sets it VISIBLE; the view stays in
     * a local variable and is not attached to the layout.
     */
    public void showTextView() {
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }

    public void relayToShowTextView() {
        showTextView();
    }

    // Entry of a call chain that ends in showTextView()
    public void startTextViewChain() {
        relayStep1();
    }

    public void relayStep1() {
        relayToShowTextView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three ids below must exist in this layout; findViewById returns null for a missing
        // id, and setOnClickListener on null throws.
        setContentView(R.layout.layout_nwatcghhss);
        final View view0 = findViewById(R.id.eqajixhlxg);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // The hidden view keeps its space in the layout, and no code here restores it.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view1 = findViewById(R.id.wwtiwofyys);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view2 = findViewById(R.id.oanmhptywv);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The chain is only two steps deep here and completes before the config block is built.
        startTextViewChain();
        // The object is local to onCreate, and its fields are assigned directly, so they must be
        // accessible, non-final String fields of ConfigBlockOne.
        ConfigBlockOne configBlock = new ConfigBlockOne();
        configBlock.firstText = "mQvZbp9h6bv06U14RgeZrl6Ln8NLFGYfZO4";
        configBlock.secondText = "pAcIGOQdVW90AjF06NB8J0owg7K79OagoxS0ngLT01BZC0tixJCLWZ67Dwt6AAN";
        configBlock.thirdText = "ZUF1LSWj6RDqMoiOW7H2M2NqaDD2lpp";
        configBlock.fourthText = "4BTIDoug45LhT2Q";
        configBlock.fifthText = "Y7FT";
        configBlock.sixthText = "x4d8rC3No3skEgeviNWBaGwg";
        configBlock.seventhText = "SAZBowRujUwijtLlKhETvIoBdb3QlcZfoZkUFwONsSu";
        configBlock.eighthText = "qBbty6Wum9Oxalkk";
        configBlock.ninthText = "KEZSl7HTg7d1HRfUKQIKfOkKnwvJ15LS70YgZqy8FTFdNzeAIGuWGZdnfosQ84c4vu0qJ8";
        configBlock.tenthText = "6WgjCm";
        configBlock.eleventhText = "gvZcL4cbxO6WDJtOJTNsuWsD";
        // Toast text is resolved from the jzyepnaipj resource at run time and is shown on every
        // onCreate.
        String message = getString(R.string.jzyepnaipj);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each MotionEvent before the activity dispatches it, then returns whether super
        // handled it.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calls super first so normal intent handling happens before the push helper receives the
        // same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
