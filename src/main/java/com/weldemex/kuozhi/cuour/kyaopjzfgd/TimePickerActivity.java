/*
 * Shows the time picker screen. It inflates layout_time_picker, and each of three views hides
 * itself when tapped. A relay chain starting at relayTimePickerStep ends by building a TimePicker.
 * onCreate also fills a ToastUtils with thirteen fixed strings and shows a toast from a string
 * resource. Clicks and touches go to ClickTrackAspect, clicks also go to
 * SensorsDataAutoTrackHelper, and new intents go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import model.ToastUtils;

public class TimePickerActivity extends Activity{

    /**
     * Final forwarding step before showTimePicker. The order is relayTimePickerStep ->
     * relayTimePickerLoop -> forwardTimePicker -> showTimePicker.
     */
    public void forwardTimePicker(){
        showTimePicker();
    }

    public void relayTimePickerStep(){
        relayTimePickerLoop();
    }

    /**
     * Creates a TimePicker using this activity as context and sets it VISIBLE. The instance stays
     * in this local variable.
     */
    public void showTimePicker(){
        View timePickerElement = new TimePicker(this);
        timePickerElement.setVisibility(View.VISIBLE);
    }

    /**
     * Calls forwardTimePicker once. No method in the chain calls an earlier one, so nothing
     * repeats here, whatever the name suggests.
     */
    public void relayTimePickerLoop(){
        forwardTimePicker();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass setup and the content view must be in place before the findViewById calls
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_time_picker);

        // A missing id in layout_time_picker would make findViewById return null and the next line
        // throw.
        View firstView = findViewById(R.id.time_picker_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each of the three handlers tracks the click, sets its own view INVISIBLE so its
                // space in the layout stays, and then reports to the analytics SDK.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondLinearLayout = findViewById(R.id.time_picker_second_linear_layout);
        secondLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondLinearLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdLinearLayout = findViewById(R.id.time_picker_third_linear_layout);
        thirdLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdLinearLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain once per onCreate, after all three listeners are registered.
        relayTimePickerStep();
        ToastUtils toastUtils = new ToastUtils();
        // The thirteen fields, first through thirteenth, receive fixed strings. The toast shown
        // below comes from the Android Toast class, not from this object.
        toastUtils.first = "uy9WYk3Z1aMltffFj";
        toastUtils.second = "ZeFx1YgJsKpajKam8uQd6uYiDKZm2CmjqS48OrmSDZxaTTjE0Z7rlvdPRQufQ5D1ElHhBSZVtm";
        toastUtils.third = "ZPYAlw5txUBYkrAjYnfKBswSTbgSfz8DZA8oOZ";
        toastUtils.fourth = "2K3U1AvHzOaxSZV0uIA6ViUDVhiWwfCGIYIL1a3eFnPaiO68g8JeadysrR6zc4Ht";
        toastUtils.fifth = "aprEqyNxd2pIHiR122T8btdFMEtFrHY20yjKLYIIJBnUwRDCSPlG";
        toastUtils.sixth = "cQkeAzD881anbnr6SOvEzceCade5cAEHZ7pQi";
        toastUtils.seventh = "wq9NcoaOmmIdxDQluM9EIVHi5o5vQaINr8v";
        toastUtils.eighth = "JGsjdxnkCKLRc2yqNnZySIZcK";
        toastUtils.ninth = "ZZrrNFkZpxZiZoJS1i";
        toastUtils.tenth = "OYDKOqODAwlDx8RMctqi6SPNTAdx5TrVdPo0i8D5Pd";
        toastUtils.eleventh = "3YrQJ8FgyH3eNqIc1Sy8j25k46yugdY7ijFCWUr7lR4dz4KFAYe5ZKPogSz1";
        toastUtils.twelfth = "tJiBVKxk";
        toastUtils.thirteenth = "NmMs6tUghBcmrQcyvaJerh";
        // The message comes from the time_picker_toast string resource and is shown for the short
        // duration.
        Toast.makeText(this, getString(R.string.time_picker_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch tracking runs before dispatch, and the superclass result is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super.onNewIntent runs before PushAutoTrackHelper receives the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
