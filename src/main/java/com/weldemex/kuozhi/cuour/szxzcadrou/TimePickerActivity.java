/*
 * Builds a screen from layout layout_ulaywrucwk in which seven views each hide themselves on
 * click. Each click is reported to ClickTrackAspect before the hide and to
 * SensorsDataAutoTrackHelper after it. onCreate then runs a nine-method chain from chainTimePicker
 * that ends in createTimePicker, where a TimePicker is built and kept only locally, fills a local
 * ConfigStrings with fixed text and shows a short toast. Touches are reported before dispatch, and
 * new intents go to the Sensors Data push helper.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import app.bean.ConfigStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import tracking.ClickTrackAspect;

public class TimePickerActivity extends Activity {
    public void scheduleTimePicker() {
        passTimePicker();
    }

    public void relayTimePicker() {
        scheduleTimePicker();
    }

    /**
     * Chain order: chain, hop, relay, schedule, pass, forward, route, show, create. Each method
     * appears once, so eight forwarding calls run before the build.
     */
    public void chainTimePicker() {
        hopTimePicker();
    }

    public void passTimePicker() {
        forwardTimePicker();
    }

    public void forwardTimePicker() {
        routeTimePicker();
    }

    public void hopTimePicker() {
        relayTimePicker();
    }

    public void showTimePicker() {
        createTimePicker();
    }

    public void routeTimePicker() {
        showTimePicker();
    }

    public void createTimePicker() {
        // The TimePicker takes this activity as its Context, is set VISIBLE and stays in a local
        // variable with no parent.
        TimePicker element = new TimePicker(this);
        element.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must run before the layout is set, because Activity requires it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ulaywrucwk);
        // The id must exist in layout_ulaywrucwk; otherwise findViewById returns null and the next
        // call throws NullPointerException.
        final View resourceId271 = findViewById(R.id.qgbmxjeiyf);
        // The reference is final so the anonymous listener can capture it. The handler hides
        // exactly the view it was attached to.
        resourceId271.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // trackClick sees the view while it is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so the other six views do not
                // shift.
                resourceId271.setVisibility(View.INVISIBLE);
                // Runs after the hide, so this tracker sees the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.yosbquvqml);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resourceId2131364864 = findViewById(R.id.evrvjorqlz);
        resourceId2131364864.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resourceId2131364864.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131367530 = findViewById(R.id.kivhxlnwyx);
        viewId2131367530.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131367530.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View viewId2131369223 = findViewById(R.id.nsdcknqdsp);
        viewId2131369223.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                viewId2131369223.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same three-step handler as the others; a click on one view never changes another.
        final View resId2131374050 = findViewById(R.id.vrcaokolny);
        resId2131374050.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131374050.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View resId2131374631 = findViewById(R.id.wvvofwsfgp);
        resId2131374631.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                resId2131374631.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all seven listeners are attached, and returns once the TimePicker has
        // been built.
        chainTimePicker();
        ConfigStrings configStrings = new ConfigStrings();
        configStrings.text1 = "v7gGvwZpolOuUvYxsxHMQFRH5bvOSfbo";
        configStrings.text2 = "AF5Mpf5DqRam3bcZxi4rppWtcwNHAF0WT5Zrt4HM2dumt92nEL9jVmVqgBq2qs5HOZdF1bcSN9l5NVu";
        configStrings.text3 = "2ea9ZItqCvoL1";
        configStrings.text4 = "uDdLTp2w2esk0tygy2YTGM4i2axYfgkF0AzIpksCHSY3CdVfkM";
        configStrings.text5 = "m9CZzav8OH";
        configStrings.text6 = "sZvIfac6SyZZWibhVhvZHZf0c";
        configStrings.text7 = "IZvWAAFa7MEjgygtynFfKnF";
        // getString resolves the resource for the current configuration, and the toast shows on
        // every onCreate.
        Toast.makeText(TimePickerActivity.this, getString(R.string.cqvtepizgk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported before the default dispatch, whose result is returned
        // unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Called instead of onCreate when an existing instance receives a new intent. super runs
        // first, and getIntent() keeps returning the original intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
