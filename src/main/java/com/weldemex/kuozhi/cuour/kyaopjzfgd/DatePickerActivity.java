/*
 * Shows the date picker screen. onCreate inflates layout_date_picker and wires two views so that a
 * tap hides the view that was tapped. It then runs a relay chain that ends by building a
 * DatePicker, fills a TextThirteenExtra with fixed strings, and shows a short toast. Every touch
 * passes through ClickTrackAspect, taps also go to SensorsDataAutoTrackHelper, and new intents
 * reach PushAutoTrackHelper after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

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

import model.TextThirteenExtra;

public class DatePickerActivity extends Activity{

    /**
     * Middle link of relayDatePickerStep -> relayDatePicker -> relayDatePickerHop ->
     * showDatePicker. Each link only forwards, so entering the chain at any point ends in
     * showDatePicker.
     */
    public void relayDatePicker(){
        relayDatePickerHop();
    }

    public void relayDatePickerStep(){
        relayDatePicker();
    }

    public void relayDatePickerHop(){
        showDatePicker();
    }

    /**
     * Builds a DatePicker with this activity as its context and marks it VISIBLE. The picker is
     * held only in this local variable, and no line here adds it to the content view.
     */
    public void showDatePicker(){
        View datePickerElement = new DatePicker(this);
        datePickerElement.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come before setContentView, and the layout must be set before any
        // findViewById lookup can find its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_date_picker);

        // findViewById returns null if the inflated layout lacks this id, and the
        // setOnClickListener call on the next line would then throw a NullPointerException.
        View firstView = findViewById(R.id.date_picker_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each handler: the custom tracker sees the click first, then the
                // view is hidden, then the analytics SDK records the click. INVISIBLE keeps the
                // view's space in the layout, unlike GONE.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.date_picker_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain once per creation, so each onCreate constructs one DatePicker.
        relayDatePickerStep();
        TextThirteenExtra textThirteenExtra = new TextThirteenExtra();
        // Each of the thirteen fields, first through thirteenth, gets a fixed string, and the
        // filled object stays local to onCreate.
        textThirteenExtra.first = "yAC9rndqcxW6qrNpHrD8Nya0Z7jIHzvQYbd4U8AUg2JQd3juSzZxAss96VBN5Cild0";
        textThirteenExtra.second = "qUebDY9Ne1NIrBq6j8pGTK8xztbm0G6KWlq";
        textThirteenExtra.third = "DkVtYeS2WUHSb6u3lEM9e7TmqoiGqVc3MdghcyBNADrW38BOIfrPaCu";
        textThirteenExtra.fourth = "4mnxnZyw4e6nFcbW0YoeLvl376RurMLv4dHBgelp71UInTAYHWNjI0Uza";
        textThirteenExtra.fifth = "d5qBKU3eqNmuUtyutWvjFib94Q";
        textThirteenExtra.sixth = "j5KuTNRCPKNT8VL6VZWPwowxp4KE9Oac9o2ld7UgdsqRJqt36IVTzKkxBIeTaj8gNBtkNPa0sc";
        textThirteenExtra.seventh = "By8wgbeHYidULMnmrsissork1ghpC5ZNs6NtgN0yHy";
        textThirteenExtra.eighth = "Ln6M9DtkwiaV8p45k9CH8SZQOhUUhgdxLZ";
        textThirteenExtra.ninth = "wDAJZaBBQUv3M4Zbn4rCmqZzVcfJnusVUU4ZzhKLrnEpdo22h7s";
        textThirteenExtra.tenth = "SrMgs2yPMcCCIAI7Kf7s3a8JqZ4RsiFF6lUUbpPB1fD8nYgDTREBimvjcM9iTRjlEvD";
        textThirteenExtra.eleventh = "thCGKoneKkDkHW43xP2iQCt8nx5JL9WJPu3pmuCV1SREip0CHxGxmC5xloiDWflyl";
        textThirteenExtra.twelfth = "wrtHaIjsvT7WI";
        textThirteenExtra.thirteenth = "gwEyZtb50w";
        // The toast text comes from the string resource date_picker_toast and is shown for the
        // short duration.
        Toast.makeText(this, getString(R.string.date_picker_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event reaches ClickTrackAspect before normal dispatch. The superclass result
        // is returned unchanged, so tracking does not alter which view consumes the event.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework processes the new intent first, and then PushAutoTrackHelper receives the
        // same intent together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
