/*
 * Loads a layout that has no click handlers, runs a chain of single-call methods that ends by
 * creating a TimePicker, fills an ElevenFieldBean with fixed strings, and shows a toast. Touch
 * events and new intents are reported to the same trackers, and in the same order, as in the other
 * activities.
 */
package com.weldemex.kuozhi.cuour.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import model.ElevenFieldBean;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class LuyptqhqcesActivity extends Activity {
    /**
     * The chain runs from timeCascadeD through A, F, G, B and C to showTimePicker, and each link
     * makes one call. timeCascadeC is the only caller of showTimePicker.
     */
    public void timeCascadeA() {
        timeCascadeF();
    }

    public void timeCascadeB() {
        timeCascadeC();
    }

    public void timeCascadeC() {
        showTimePicker();
    }

    public void timeCascadeD() {
        timeCascadeA();
    }

    public void showTimePicker() {
        // The TimePicker is held only in a local variable and is not added to the content view.
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }

    public void timeCascadeF() {
        timeCascadeG();
    }

    public void timeCascadeG() {
        timeCascadeB();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_uyptqhqces);

        // The chain runs synchronously once the layout is set. The bean that follows stays local
        // to onCreate.
        timeCascadeD();
        ElevenFieldBean bean = new ElevenFieldBean();
        bean.fieldA = "9Mkk3yMCR9aftwqoScwsOMcDCzYQW2yqmM5kPkHMvm";
        bean.fieldB = "ybD1taeNGufHcsI";
        bean.fieldC = "abAkvcLL1FfHTHMibBuHdRJuLsnzv5yMt4h";
        bean.fieldD = "S23qYSWFROlZyEqy2qJL9u2CUcwgHG1KFwCT0Zbbx82a";
        bean.fieldE = "nHyet5wjwZgF2TSZ";
        bean.fieldF = "n5gxpo8OkhZ3xb8hpoqmmWtWoZbmC";
        bean.fieldG = "HQ3i6xie4AAUZpEfd43NDZPZgTeAuzWZcT7x9J72TwskQD0jOD";
        bean.fieldH = "ptyCqhLSvDK2siQW6ChmVrcQRdLA4lazr1TjFd";
        bean.fieldI = "daZKegmx8AJKeplfofZENKI0OlvLnCbNFy9y5AZVSJJ7TSUZQyt8oMjJZjL78xbZf";
        bean.fieldJ = "2Tgt3CKnBvsWRMC816PSa8WHr7nJgG3rUhUE6q9RbguoUxdbpgAtddOjGgD";
        bean.fieldK = "Zx9cI9AixlkKl1MP6Cpw90iw8OEsaOKLap3nUuN3lqTNYK";
        Toast.makeText(this, getString(R.string.lpdkfmwfrx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The tracker sees each touch before normal dispatch, and the superclass result is
        // returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs before the push helper so the framework handles the intent first.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
