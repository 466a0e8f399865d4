/*
 * Builds a screen from layout_date_picker in which one view hides itself when tapped, and reports
 * taps and touches to ClickTrackAspect and the Sensors Data helpers. onCreate does all the setup
 * in a fixed order: it inflates the layout, attaches the click listener, walks a chain of twelve
 * relay methods down to showDatePicker, fills a DatePickerConfig with fixed strings, then shows a
 * short toast. Every touch passes through trackTouch before normal dispatch. Intents delivered to
 * the running activity go to PushAutoTrackHelper after the superclass handles them.
 */
package com.weldemex.kuozhi.cuour.filler;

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

import fillerdata.DatePickerConfig;

public class DatePickerActivity extends Activity {

    /**
     * Creates a DatePicker tied to this activity's context and sets it visible; the instance is
     * held only in a local variable and is not attached to any layout in this class.
     */
    public void showDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    /**
     * Top of the relay chain that onCreate calls: each relayN calls relay(N-1), so this call
     * passes through eleven more methods before relayOne reaches showDatePicker, and renaming or
     * removing any link breaks the chain.
     */
    public void relayTwelveToShowDatePicker() {
        relayElevenToShowDatePicker();
    }

    public void relayTwoToShowDatePicker() {
        relayOneToShowDatePicker();
    }

    public void relayThreeToShowDatePicker() {
        relayTwoToShowDatePicker();
    }

    public void relayNineToShowDatePicker() {
        relayEightToShowDatePicker();
    }

    public void relayEightToShowDatePicker() {
        relaySevenToShowDatePicker();
    }

    public void relaySevenToShowDatePicker() {
        relaySixToShowDatePicker();
    }

    public void relaySixToShowDatePicker() {
        relayFiveToShowDatePicker();
    }

    public void relayFiveToShowDatePicker() {
        relayFourToShowDatePicker();
    }

    public void relayElevenToShowDatePicker() {
        relayTenToShowDatePicker();
    }

    /**
     * Last link of the chain and the only relay that calls showDatePicker directly.
     */
    public void relayOneToShowDatePicker() {
        showDatePicker();
    }

    public void relayFourToShowDatePicker() {
        relayThreeToShowDatePicker();
    }

    public void relayTenToShowDatePicker() {
        relayNineToShowDatePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before findViewById, which searches only the content view set here.
        setContentView(R.layout.layout_date_picker);
        // findViewById returns null if layout_date_picker lacks this id, and the
        // setOnClickListener call below would then throw a NullPointerException.
        View firstView = findViewById(R.id.date_picker_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to ClickTrackAspect before the view is hidden and to
                // SensorsDataAutoTrackHelper after, so both trackers receive the same view object.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space but stops it receiving touches, and
                // nothing in this class makes it visible again, so further taps on it are not
                // delivered.
                v.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after the listener is attached and before the toast, all within onCreate.
        relayTwelveToShowDatePicker();
        // Filled in but never read
        DatePickerConfig DatePickerConfig = new DatePickerConfig();
        DatePickerConfig.first = "2y8VN8tZhYp2faZk2NJ6qyYFaNZgw8YY51AHfrDWzEHfAhFx5x2bn59s";
        DatePickerConfig.second = "tOslLQZLE4aCj4FUl2gJt5LqJ95ETPjp7DNZO2Uca8JDB";
        DatePickerConfig.third = "MyzZy5ZzHI6JVnQbdzl";
        DatePickerConfig.fourth = "knAErZ6hRketvrEbKrCUO20IDlD5Sy6zulQSp";
        DatePickerConfig.fifth = "TQU1f04YUTV0";
        DatePickerConfig.sixth = "YnF2vbN9n4ZzEC2xBgz9sPiJtU4hsElE5QGf1Jz";
        DatePickerConfig.seventh = "Le9Jblblhyx1QMfjf2YbZapi5jQDvnjH8kuThCQuoEG6zjSh1n5g";
        DatePickerConfig.eighth = "xchIiPhkuJY4WKfqm2D5ckLKMSUVp0jTDJ4PPzcenTFSL0z7WxWe55vGH07";
        DatePickerConfig.ninth = "kjSFmbrB";
        DatePickerConfig.tenth = "0uyYzfRLGbI6CZw86seO4CUnVZKHSgsuqkcNawc";
        DatePickerConfig.eleventh = "LQuMxbu3G2HLJ0dOFJlRIZsL";
        DatePickerConfig.twelfth = "uvuxDNFyvDtr";
        DatePickerConfig.thirteenth = "5jRCUFZFIHbl8dCFBe3";
        DatePickerConfig.fourteenth = "iHh6xGDdehxpdMAPzIQSfwSZS9yBaIYWvWgv0LxQ47i5jss0D61yGwk8PY";
        DatePickerConfig.fifteenth = "rm97sLHEkQ7J4wBwg6cGDuGkbW1d2897pG4aUNHiajqs0zAwjq1Z8zOrNna48zBkOZF0uA9";
        DatePickerConfig.sixteenth = "Txg0vfFc7HOql";
        DatePickerConfig.seventeenth = "97ZzWeiJGoGoe59GOGLu23IDYMawxSVACPP6jjcMPi";
        DatePickerConfig.eighteenth = "Uw1ijBroMbCLvlFBbbzu60TKxMZ4I2vqDYKJSKRT175Nb4t65ExmEIGwnjQp";
        DatePickerConfig.nineteenth = "bC5D9cZkDdKhFUwJeL0n49c";

        // getString throws Resources.NotFoundException if date_picker_toast is missing; the toast
        // is shown once for each onCreate call.
        Toast.makeText(DatePickerActivity.this, getString(R.string.date_picker_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event reaching this window is reported before any view sees it, including
        // moves and touches that never become clicks.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves the tracking call with no effect on whether the event is
        // consumed.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs only when an intent is delivered to an already existing instance of this activity,
        // and only after the superclass call.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
