/*
 * Activity that inflates its layout and wires seven views so that a tap hides the tapped view. It
 * then runs a short forwarding chain that ends by creating a TimePicker, fills a ProgressInfo with
 * fixed strings and shows a toast. Each click, and each touch reaching the activity, goes to
 * ClickTrackAspect. Clicks also go to the analytics auto-track helper, and new intents go to the
 * push helper. onCreate sets the order of all these steps; the chain methods keep no fields and
 * only forward to one another.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.ProgressInfo;

public class PwrsmiiimirActivity extends Activity {
    
    /**
     * Terminal link: it creates a TimePicker bound to this activity's context and marks it
     * VISIBLE. No other method here does any work of its own.
     */
    public void showTimePicker() {
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }
    
    public void relayTimePicker() {
        forwardTimePicker();
    }
    
    public void passTimePicker() {
        relayTimePicker();
    }
    
    public void forwardTimePicker() {
        delegateTimePicker();
    }
    
    public void delegateTimePicker() {
        showTimePicker();
    }
    
    /**
     * Entry of the chain used by onCreate: handOff, pass, relay, forward, delegate, show, six
     * calls deep. Each link calls exactly one other and none calls back, so redirecting a link to
     * an earlier method would recurse without end.
     */
    public void handOffTimePicker() {
        passTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The layout must be inflated first. The seven lookups below depend on it and would
        // otherwise return null, so the setOnClickListener calls would throw.
        setContentView(R.layout.layout_wrsmiiimir);

        final View view1 = findViewById(R.id.uesvqfhzna);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect records the tap before the view hides, and the analytics helper
                // records it after. All seven handlers below follow this same three-step order.
                ClickTrackAspect.trackClick(v);
                // Hiding the captured view1 hides the same view that was tapped. INVISIBLE leaves
                // a gap in the layout, unlike GONE, and an invisible view normally stops receiving
                // taps.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.gtegosszqn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.gelgpukust);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.meybhdfiwx);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.qvpxqignqe);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.sfsqvxmqxo);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.qifzpcxnaz);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Runs only after all seven listeners are attached and before the ProgressInfo is built.
        handOffTimePicker();
        
        // Three fields of a new ProgressInfo, firstValue through thirdValue, are set from fixed
        // literals.
        ProgressInfo progressInfo = new ProgressInfo();
        progressInfo.firstValue = "uh";
        progressInfo.secondValue = "NDsdON1Tm7xzGbR0CFA70xm2FO3ux8SjZmvtwV9kxf";
        progressInfo.thirdValue = "MaF1nJTtcKHQK8sYfSHlDE34RutrKZPLvd28Muv9FiuT";
        
        // Last step of onCreate. It shows the string resource briefly using this activity as the
        // context.
        Toast.makeText(this, getString(R.string.ikffbwxscz), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event goes to ClickTrackAspect first. The return value is super's, so
        // whether the touch is consumed is unchanged.
        ClickTrackAspect.trackTouch(event); return super.dispatchTouchEvent(event);
    };

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The base class handles the new intent first, then the push auto-track helper gets the
        // same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
