/*
 * Sets up a screen with two views that each hide themselves when clicked and report the click to
 * two tracking helpers, with every touch event and each new intent also handed to tracking hooks.
 * onCreate sets the layout, wires both listeners and enters the reveal chain at
 * continuePickerReveal. That chain passes through seventeen relay methods before showTimePicker
 * creates a TimePicker; onCreate then fills a strings holder and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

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

import records.TimePickerScreenStrings;

public class TimePickerScreenActivity extends Activity {

    // The reveal methods form one call chain that ends in showTimePicker().
    public void beginPickerReveal() {
        forwardPickerReveal();
    }

    public void queuePickerReveal() {
        deferPickerReveal();
    }

    public void continuePickerReveal() {
        // Entry point called from onCreate. Control passes through start, trigger, step, pass,
        // advance, chain, handoff, begin, forward, queue, defer, resume, route, dispatch, prepare
        // and finish, each making one unconditional call; beginPickerReveal sits in the middle of
        // the chain, not at its start.
        startPickerReveal();
    }

    public void forwardPickerReveal() {
        queuePickerReveal();
    }

    public void handoffPickerReveal() {
        beginPickerReveal();
    }

    public void advancePickerReveal() {
        chainPickerReveal();
    }

    public void passPickerReveal() {
        advancePickerReveal();
    }

    public void dispatchPickerReveal() {
        preparePickerReveal();
    }

    public void stepPickerReveal() {
        passPickerReveal();
    }

    public void routePickerReveal() {
        dispatchPickerReveal();
    }

    public void chainPickerReveal() {
        handoffPickerReveal();
    }

    public void preparePickerReveal() {
        finishPickerReveal();
    }

    public void deferPickerReveal() {
        resumePickerReveal();
    }

    public void showTimePicker() {
        // The TimePicker gets this activity as its Context and is referenced only by this local
        // variable.
        TimePicker view = new TimePicker(this);
        view.setVisibility(View.VISIBLE);
    }

    public void resumePickerReveal() {
        routePickerReveal();
    }

    public void finishPickerReveal() {
        showTimePicker();
    }

    public void startPickerReveal() {
        triggerPickerReveal();
    }

    public void triggerPickerReveal() {
        stepPickerReveal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids below must be in this layout, or findViewById returns null and
        // setOnClickListener throws.
        setContentView(R.layout.layout_bsvylmzdqz);
        final View firstView = findViewById(R.id.vrbxzzoosl);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // ClickTrackAspect sees the click before the view is hidden and
                // SensorsDataAutoTrackHelper after; INVISIBLE keeps the view's space in the
                // layout.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.nhchoabwas);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Entered only after both listeners are attached.
        continuePickerReveal();

        // The fields are filled here but not read by this activity.
        TimePickerScreenStrings helper = new TimePickerScreenStrings();
        helper.primary = "JF5GIMCshwhOgF8VcdCbdPeATqQbQiJnIiMI9wk30zuFY3f5pdYu4f1j0rB13vvnfgbyFRSFgMUFtm0DHFdgPcfQ61qEJh76HiS";
        helper.secondary = "7wFipsBsvCnUQsySZeHtmSPZjsucVIbE1";
        helper.tertiary = "2SCKSlTEjRuj2hccmJqMOgMoFtZ";
        helper.quaternary = "fjozScZQl3kmoW0pImkrlGcWRJNRg7ZrBxxcL21QtL";
        helper.quinary = "jILbRBVJheC1xbWrBBaKjEGQYQEkT1zy76";


        Toast.makeText(this, getString(R.string.vtipzxtshq), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event goes to ClickTrackAspect, then super's result is returned unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base class handles the new intent before the push tracker receives this activity and
        // the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
