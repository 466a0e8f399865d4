/*
 * Inflates layout_rylcldtyvw and makes seven views hide themselves on tap. It then runs a
 * five-step relay chain from relayLoad that ends in showGridView, fills a FourFieldBean and shows
 * a short toast. Touches, taps and re-delivered intents go to ClickTrackAspect and the Sensors
 * Data helpers in the same way as the other screens.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import app.model.bean.FourFieldBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class XrylcldtyvwActivity extends Activity {
    /**
     * Third hop. onCreate enters at relayLoad, which calls Init, then Prepare, Resolve and
     * Restore, and Restore calls showGridView.
     */
    public void relayPrepare() {
        relayResolve();
    }

    /**
     * Head of the chain that onCreate uses. Each relay makes a single call, so the depth is five
     * relay frames. A call back to an earlier relay would loop until StackOverflowError.
     */
    public void relayLoad() {
        relayInit();
    }

    public void relayResolve() {
        relayRestore();
    }

    public void relayInit() {
        relayPrepare();
    }

    public void relayRestore() {
        showGridView();
    }

    /**
     * The GridView is built on this activity's context and is not added to the content view, so
     * the inflated layout is unaffected.
     */
    public void showGridView() {
        new GridView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before the lookups below, because findViewById searches only the view
        // hierarchy set here.
        setContentView(R.layout.layout_rylcldtyvw);
        // Each view hides itself when clicked.
        View firstView = findViewById(R.id.ubdpbmdxzb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // The tap is logged to ClickTrackAspect while the view is still visible, and to
                // Sensors Data after it has been set INVISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.yuixfaclam);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.akhwrneabm);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.alalmsgvnk);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.omrdtmbpeb);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.kshefcftgv);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same trackClick, hide, trackViewOnClick pattern as the six blocks above; only the id and
        // the captured variable change.
        View seventhView = findViewById(R.id.ojdxhvplcr);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Runs after all seven listeners are set. An exception here would leave the listeners in
        // place but skip the bean and the toast.
        relayLoad();
        // The four string fields are set right after the relay chain, and this method keeps the
        // bean only in a local variable.
        FourFieldBean bean = new FourFieldBean();
        bean.fieldA = "09FOdxixeEjKvFJNW1SKEkVKVAsY";
        bean.fieldB = "AQU0eF9qQZjNFO7MOlJ";
        bean.fieldC = "hZFleNbgn3U5yriLWKN";
        bean.fieldD = "JDHS1qkJU9D3xlLje6rPr3ydZIWiQCpGbJ3BNSnlwPZ";
        Toast.makeText(this, getString(R.string.byfgfcwkpf), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before normal dispatch, and the boolean returned is the
        // one from super.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The platform handling runs first, then the push tracker gets the same intent. This path
        // runs only when a running instance receives a new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
