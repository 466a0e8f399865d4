package com.weldemex.kuozhi.cuour.widgets;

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

import data.PrefKeys;

/**
 * Activity with six click-to-hide views, a one-pass call chain ending in showDatePicker(), a
 * filled PrefKeys object and a toast on creation.
 */
public class DatePickerActivity2 extends Activity {

    /**
     * Forwarding methods follow, each delegating to exactly one other. The path from
     * startDatePickerChain() is linear and ends once in showDatePicker(). A new call back into an
     * earlier link would recurse without end.
     */
    public void scheduleDatePickerStart() {
        cycleDatePickerStart();
    }
    public void relayDatePickerHide() {
        chainDatePickerHide();
    }
    public void chainDatePickerReset() {
        cycleDatePickerHide();
    }
    // Entry of the call chain that ends in showDatePicker()
    public void startDatePickerChain() {
        // Order: forwardDatePickerSequence, forwardDatePickerReset, cycleDatePickerSchedule,
        // chainDatePickerSchedule, forwardDatePickerStart, then forwardDatePickerHide. It
        // continues through the reset, hide, finish, sequence and start links, then
        // relayDatePickerUpdate, and finally relayDatePickerShow.
        forwardDatePickerSequence();
    }
    public void relayDatePickerSequence() {
        relayDatePickerUpdate();
    }
    public void forwardDatePickerHide() {
        forwardDatePickerCycle();
    }
    public void forwardDatePickerReset() {
        cycleDatePickerSchedule();
    }
    public void chainDatePickerStart() {
        scheduleDatePickerStart();
    }
    public void chainDatePickerSchedule() {
        forwardDatePickerStart();
    }
    public void chainDatePickerHide() {
        chainDatePickerFinish();
    }
    public void chainDatePickerSequence() {
        chainDatePickerStart();
    }
    public void forwardDatePickerCycle() {
        chainDatePickerReset();
    }
    public void showDatePicker() {
        // Acts on a new DatePicker created here, not on a view from the layout.
        new DatePicker(this).setVisibility(View.VISIBLE);
    }
    public void chainDatePickerFinish() {
        chainDatePickerSequence();
    }
    public void cycleDatePickerHide() {
        relayDatePickerHide();
    }
    public void forwardDatePickerUpdate() {
        relayDatePickerShow();
    }
    public void cycleDatePickerSchedule() {
        chainDatePickerSchedule();
    }
    public void relayDatePickerUpdate() {
        forwardDatePickerUpdate();
    }
    public void forwardDatePickerStart() {
        forwardDatePickerHide();
    }
    public void forwardDatePickerSequence() {
        forwardDatePickerReset();
    }
    public void relayDatePickerShow() {
        showDatePicker();
    }
    public void cycleDatePickerStart() {
        relayDatePickerSequence();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before the lookups below or they all return null.
        setContentView(R.layout.layout_igyvlhrtzj);

        // A null result for any of these ids would throw at the setOnClickListener call.
        View firstView = findViewById(R.id.mhbdbpyfal);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Custom tracking runs before the visibility change and Sensors tracking after it;
                // keep that order in every listener.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View secondView = findViewById(R.id.imnbsvurkr);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.hdethdgcky);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.lbqgfxmgli);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.oxntokzlle);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View sixthView = findViewById(R.id.mnzoiekvvo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called after listeners are wired and before the toast, all within onCreate.
        startDatePickerChain();
        PrefKeys keys = new PrefKeys();
        keys.first = "VQ9fyR";
        keys.second = "kLM5Fq9suoEIfjJKLEV90HxF7FisJ0tawTUDlZDtQgLNyYAQYzQtG5";
        keys.third = "gkHvtSJAeAdOp1KCNl5i6l5pvwsrdMlsSeBL2E2mH5ETZModpMGKr2f";
        keys.fourth = "zqSmEfGMrEIf32FBC";
        keys.fifth = "0d2f5361wRArZw1WPi3tYuWvMjLxIPyDWO";
        keys.sixth = "hWJDMA0qazdYyIntoORhAsfePR11s4isqC9Gxm80gUmWEuV5jYZHbtUxvYGKbWhnatMWNBL36";
        keys.seventh = "sYUj4ROZLx274Lfgw";
        keys.eighth = "DfdDoEyTP9M5xsMLgglc5";
        keys.ninth = "IKKEJQhF4SQRnNn7mLNqI6HZ7Rf4G3fkkDVlWA3ZtK5CbKNz0HPswHDq6IehqCzj8t0Tg2CoIAvK6kcQ";
        keys.tenth = "ZtVbwoykYUxdx0ql5MZdI0eZcLeJYP";
        keys.eleventh = "J0YpLqjbupGvxb6bIgWWzlmnQ50H8eTI1jlulzJ";
        // Field values are plain string literals and are assigned in field order.
        keys.twelfth = "2";
        Toast.makeText(this, getString(R.string.rnjgbedbdt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch event, then defers to the default dispatch so the return value is
        // unaffected.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The super call comes first so the activity handles the intent before the push tracker
        // records it.
        super.onNewIntent(intent);
        //在此调用PushAutoTrackHelper.onNewIntent() 方法
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
