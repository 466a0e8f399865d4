package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigB;

/**
 * Screen with no click targets. It runs its routing chain and shows a toast on creation, and
 * tracks touches and new intents like the other screens.
 */
public class TimePickerActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hhctltneov);
        // Runs right after setContentView and before the toast. The path is I, G, O, N, J, K, C,
        // L, E, B, H, M, F, showTimePicker, which is 14 calls deep with no cycle.
        startRouting();
        // The filled-in config is not read afterwards.
        ConfigB config = new ConfigB();
        config.first = "ZrD13DYrpNi8rZlyhoOMvU";
        config.second = "Pw3HZPMCLZQEcp36zR0M8jfHtQH0qp";
        config.third = "r4I3jcUfdUv6ZyfzsnnTUrx5G6iRBiVxA7ZSWu0VZe";
        config.fourth = "dYvRZlYTy0gZGf3lvKuxZllup3vqR8YIcHNNr1Eqo7I7FIsYtKyg3DKTJW";
        config.fifth = "1OzcqDC7GfqofraQWSJqpsPMUBfQEubq";
        config.sixth = "0WeJ8ZqtS7iLOfTBhMqv4qd12sYRbZY7aVkCQA4Ttgx8c";
        config.seventh = "TQLyr9ZcH6l38ZywqZg3qMdhr9ngUUPwap";
        config.eighth = "D5W2fHZWCM87Uuqq2e1NrAvyqa72rsofBrqELlgu7BL";
        config.ninth = "pjkp";
        config.tenth = "3dB0uZhxlPZRIj5DOOROVnpqBuOZoV5QbdSZACyrnvVG6uS";
        config.eleventh = "3R9bhZpTakNyJM3RQVwUWIUOouvPt2a3r1J";
        config.twelfth = "cDx3lK2Hqa7BULFJkw6SemyShCl";
        config.thirteenth = "U2iOcysT0igJgTrc2GOrJqiPJmCvBMQU97zabgn3M4ucL7RodGq";
        config.fourteenth = "yEJnjS4C1ttFiOsc5186GqJW";
        config.fifteenth = "FZM1RpllZkOd6jYB9VcccTkFAlefqRFsM";
        config.sixteenth = "r480zGCQQA3ZvUTFI";
        config.seventeenth = "hQion6IOxOMCtDBcZZczWnBM34qpzQOg0EUSZZU9lz3Q3I2P2h";
        Toast.makeText(this, getString(R.string.soaqilqoow), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a TimePicker that is never attached to the layout.
     */
    public void showTimePicker(){
        // The picker is built with this activity's context and is not added to any parent.
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }

    public void routeB(){
        routeH();
    }

    public void routeC(){
        routeL();
    }

    /**
     * Starts a chain of forwarding calls that ends in {@link #showTimePicker()}.
     */
    public void startRouting(){
        routeI();
    }

    public void routeE(){
        routeB();
    }

    /**
     * Last hop; this is the only caller of showTimePicker.
     */
    public void routeF(){
        showTimePicker();
    }

    public void routeG(){
        routeO();
    }

    public void routeH(){
        routeM();
    }

    public void routeI(){
        routeG();
    }

    public void routeJ(){
        routeK();
    }

    public void routeK(){
        routeC();
    }

    public void routeL(){
        routeE();
    }

    public void routeM(){
        routeF();
    }

    public void routeN(){
        routeJ();
    }

    public void routeO(){
        routeN();
    }

    /**
     * Touches are recorded before dispatch, and the result of super is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
