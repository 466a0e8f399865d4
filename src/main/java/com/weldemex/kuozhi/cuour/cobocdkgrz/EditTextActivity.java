/*
 * Inflates its layout, runs a chain of nineteen relay methods ending in showEditText, fills
 * fourteen fields of a ConfigValues object and shows a short toast, in that order. It sets no
 * click listeners. Touches still reach ClickTrackAspect before normal dispatch, and intents
 * delivered to a running instance go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigValues;

public class EditTextActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_vtrmrktalz);
        // Returns only after showEditText has run at the end of nineteen relay calls, so the
        // ConfigValues setup and the toast come after it.
        relayOne();
        // value1 to value14 receive string literals in order. The object stays in this local.
        ConfigValues configValues = new ConfigValues();
        configValues.value1 = "8c6PGfOP0CYvr9Z5Vu";
        configValues.value2 = "HBHd0lR0Df2PcPrGe2rPpV8Ee3OZRN62Aq";
        configValues.value3 = "sbsnlNhG8duDAvDW3uScbhir88SO2l8xCQTIm38ptinYIOH7BmvsaG";
        configValues.value4 = "8NjLJZolSkehHMtZwUv4uyi6C";
        configValues.value5 = "9eCGZoWHnLyD3cSHCwb34ByAVjDZwCmNPs1nA5Sdcr5hHLJn5pWmOT89u66VmCks2xSq";
        configValues.value6 = "OhUxsjP6SF0oGeE8Qd32EdTJ6GNyplCEg1tdCbiHxfBoxIFAxyhD";
        configValues.value7 = "0BIyeVSDAGqLZAe4OZ3xhUg2ziGGkQn76PltDbocEA";
        configValues.value8 = "lYZy4eiz0ZzZPbYAJjnGWoRguZumlI6JmDdbe49u";
        configValues.value9 = "CIK9HbKTTDxmWk2BZTspcvEoTE";
        configValues.value10 = "JQhvN9";
        configValues.value11 = "mcfl3uoDZLw7UhPKuhVu";
        configValues.value12 = "nSfYEosJHZEk612d";
        configValues.value13 = "cGJFIzO89uUlM9iIPJpJ3ZgVsy0rKeTe2geQpnwkNz7YyqcyQnDTPqynUZV8svpB";
        configValues.value14 = "ChgA5qoZySAPguDBzQHWYhRsp7RWGTgZqAcApU";
        // The toast text is read from a string resource, so it follows the device's locale.
        Toast.makeText(this, getString(R.string.sgcvtrqszw), Toast.LENGTH_SHORT).show();
    }

    /**
     * A pure forwarding step. relayNineteen is the last link and calls showEditText directly.
     */
    public void relayOne() {
        relayTwo();
    }

    public void relayTwo() {
        relayThree();
    }

    public void relayThree() {
        relayFour();
    }

    public void relayFour() {
        relayFive();
    }

    public void relayFive() {
        relaySix();
    }

    public void relaySix() {
        relaySeven();
    }

    public void relaySeven() {
        relayEight();
    }

    public void relayEight() {
        relayNine();
    }

    public void relayNine() {
        relayTen();
    }

    public void relayTen() {
        relayEleven();
    }

    public void relayEleven() {
        relayTwelve();
    }

    public void relayTwelve() {
        relayThirteen();
    }

    public void relayThirteen() {
        relayFourteen();
    }

    public void relayFourteen() {
        relayFifteen();
    }

    public void relayFifteen() {
        relaySixteen();
    }

    public void relaySixteen() {
        relaySeventeen();
    }

    public void relaySeventeen() {
        relayEighteen();
    }

    public void relayEighteen() {
        relayNineteen();
    }

    public void relayNineteen() {
        showEditText();
    }

    /**
     * Creates an EditText bound to this activity's Context and sets it VISIBLE. It is held only in
     * this local.
     */
    public void showEditText() {
        EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    /**
     * Reports each touch to ClickTrackAspect, then returns super's result unchanged so normal
     * touch handling still decides consumption.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * super runs first, then PushAutoTrackHelper receives the newly delivered intent together with
     * this activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
