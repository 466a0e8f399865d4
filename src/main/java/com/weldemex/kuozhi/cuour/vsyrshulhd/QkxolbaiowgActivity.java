/*
 * Inflates a layout, makes eight views vanish when tapped, passes control through fifteen
 * forwarding methods to one that builds a DatePicker, sets a TagInfo value and shows a toast. All
 * fifteen forwarding methods belong to one chain, and triggerDatePicker is the only entry that
 * onCreate uses. Clicks go to ClickTrackAspect and the analytics auto-track helper. Raw touches go
 * to ClickTrackAspect, and new intents go to the push helper. No state is shared between methods,
 * so only the call order in onCreate matters.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.TagInfo;

public class QkxolbaiowgActivity extends Activity {
    
    /**
     * Fifth link: it hands off to pipeDatePicker, which continues through delegate, chain, bounce,
     * forward, pass, route, relay and handOff before the picker is built.
     */
    public void requestDatePicker() {
        pipeDatePicker();
    }
    
    public void dispatchDatePicker() {
        sendDatePicker();
    }
    
    public void passDatePicker() {
        routeDatePicker();
    }
    
    public void forwardDatePicker() {
        passDatePicker();
    }
    
    public void delegateDatePicker() {
        chainDatePicker();
    }
    
    public void handOffDatePicker() {
        showDatePicker();
    }
    
    /**
     * Only link with an effect: it constructs a DatePicker with this activity as its context and
     * sets it VISIBLE.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }
    
    /**
     * Thirteenth of fifteen links. From here, only handOffDatePicker stands between the chain and
     * showDatePicker.
     */
    public void relayDatePicker() {
        handOffDatePicker();
    }
    
    public void sendDatePicker() {
        requestDatePicker();
    }
    
    public void bounceDatePicker() {
        forwardDatePicker();
    }
    
    /**
     * Second link, despite its name. It sits directly after triggerDatePicker and leads to
     * dispatch, send and request.
     */
    public void relayDatePickerBack() {
        dispatchDatePicker();
    }
    
    public void routeDatePicker() {
        relayDatePicker();
    }
    
    /**
     * Start of the chain. The order is trigger, relayBack, dispatch, send, request, pipe,
     * delegate, chain, bounce, forward, pass, route, relay, handOff, show. Since no link points
     * back to one before it, the calls end at showDatePicker. A loop introduced here would recurse
     * until the stack overflows.
     */
    public void triggerDatePicker() {
        relayDatePickerBack();
    }
    
    public void pipeDatePicker() {
        delegateDatePicker();
    }
    
    /**
     * Eighth link. It joins the first half of the chain (ending at pipe and delegate) to the
     * second half, which starts with bounce.
     */
    public void chainDatePicker() {
        bounceDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Inflation has to come before the eight lookups. Any id missing from this layout makes
        // findViewById return null and the next line throw.
        setContentView(R.layout.layout_kxolbaiowg);

        final View view1 = findViewById(R.id.mvxifumkbh);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking wraps the hide step: ClickTrackAspect sees the tap first and the
                // analytics helper sees it last. The other seven handlers repeat this.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space. Since invisible views normally receive
                // no touches, each view usually reacts to a tap only once.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.noqrrewfky);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.zmqluscoor);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.fpyjodwaad);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.zdsgrkylhx);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.iztfyxeurq);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.euuvglrpib);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Eighth and last tappable view. It follows the same hide-on-tap pattern as the seven
        // before it.
        final View view8 = findViewById(R.id.zzedszgznn);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Runs after every listener is attached. It reaches the DatePicker through all fifteen
        // links of the chain.
        triggerDatePicker();
        
        // TagInfo gets a single field, value, set from a fixed literal.
        TagInfo tagInfo = new TagInfo();
        tagInfo.value = "5slUqxrMfERCYA7GkUpJ1gctBwd2r64z6J0ODpxJc643O1ZW0GnDlN4RTNyO";
        
        // Final step of onCreate: a short toast built from a string resource.
        Toast.makeText(this, getString(R.string.ddxpighgqv), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch the activity dispatches is first reported to ClickTrackAspect. Returning
        // super's result leaves touch handling as it was.
        ClickTrackAspect.trackTouch(event); return super.dispatchTouchEvent(event);
    };

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Super runs first, then the push auto-track helper receives the new intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
