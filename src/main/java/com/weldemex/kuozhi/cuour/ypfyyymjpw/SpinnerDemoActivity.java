/*
 * Builds the spinner demo screen. onCreate inflates its layout, makes its single item view hide
 * itself when tapped, runs an eighteen-method relay chain that ends in showSpinner, fills a
 * ConfigHolderC with ten fixed strings and shows a toast. Clicks and touches pass through
 * ClickTrackAspect and the Sensors helpers in the same order as on the other demo screens. New
 * intents go to the push helper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderC;

public class SpinnerDemoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item lookup below depends on this layout. If spinner_demo_item_1 is missing from it,
        // findViewById returns null and setOnClickListener throws.
        setContentView(R.layout.layout_spinner_demo);

        // The view hides itself once it is tapped
        final View item1 = findViewById(R.id.spinner_demo_item_1);
        // The tracking order is fixed: ClickTrackAspect before hiding, SensorsDataAutoTrackHelper
        // after. INVISIBLE keeps the item's layout space, and once hidden the item receives no
        // more taps.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClick(v);
                item1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain that ends in showSpinner()
        relaySpin18();

        // A local holder whose ten value fields receive fixed strings.
        ConfigHolderC holder = new ConfigHolderC();
        holder.firstValue = "MrZMkaOJWnt5ZA8QYxnx";
        holder.secondValue = "GM6Stk5VwZNe";
        holder.thirdValue = "vMGZ5Jwj7WQs3l5wrcZpsM8TOhaLgGfic9MyvWbawTkR";
        holder.fourthValue = "jrkfeksFsD67LV7JTZMvQOlTznAGfBS2";
        holder.fifthValue = "G8YpIvJZyK1qKb3vgeLmmdRODLwB3pg3q4BSZnGly01UKiTeCpU5Ln";
        holder.sixthValue = "D6W0ZE2SK9TxcFMhppAyUZ2UuT58LYcqdUl2ofWFWd5p6G1F5mfKRnQI4T";
        holder.seventhValue = "fPMgQD7G7zleL5le9zDLjdQrqFEuHFISe2Cyh78VTgwjF6xzmfQO7Of1MIpNeoN8YMuVDNVab1mWHVy2IIyaNanU9gV";
        holder.eighthValue = "l5MwZpeFP0Yu51JRKWr3KdctB1G4WNn0eZRN6FOfQ7JqsZ";
        holder.ninthValue = "1qKH8dxYt0AWs9LjU9jUSu3xnfTjPGMpRUV1FfIcztj0psTWNdHp4YetBUDQ9ZRdJceqgta0pmPRxzGvSKM2ZeROPzikDv2";
        holder.tenthValue = "5bWoPx46MnoEfFTlsgwuBHYPJGa7RbqDCVHM4o";

        Toast.makeText(this, getString(R.string.spinner_demo_message), Toast.LENGTH_SHORT).show();
    }

    public void relaySpin1() {
        relaySpin3();
    }

    public void relaySpin2() {
        showSpinner();
    }

    public void relaySpin3() {
        relaySpin8();
    }

    public void relaySpin4() {
        relaySpin2();
    }

    public void relaySpin5() {
        relaySpin14();
    }

    public void relaySpin6() {
        relaySpin5();
    }

    public void relaySpin7() {
        relaySpin6();
    }

    public void relaySpin8() {
        relaySpin9();
    }

    public void relaySpin9() {
        relaySpin4();
    }

    public void relaySpin10() {
        relaySpin15();
    }

    public void relaySpin11() {
        relaySpin16();
    }

    public void relaySpin12() {
        relaySpin13();
    }

    public void relaySpin13() {
        relaySpin1();
    }

    public void relaySpin14() {
        relaySpin10();
    }

    public void relaySpin15() {
        relaySpin11();
    }

    public void relaySpin16() {
        relaySpin17();
    }

    public void relaySpin17() {
        relaySpin12();
    }

    /**
     * Entry point from onCreate. The path runs 18, 7, 6, 5, 14, 10, 15, 11, 16, 17, 12, 13, 1, 3,
     * 8, 9, 4, 2 and then showSpinner, with each relay called once and no loop.
     */
    public void relaySpin18() {
        relaySpin7();
    }

    /**
     * Builds a Spinner on this activity's context and makes it visible. It is not attached to any
     * parent here.
     */
    public void showSpinner() {
        new Spinner(this).setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The push helper runs after the framework has handled the intent. getIntent() keeps
        // returning the launch intent, since setIntent is not called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
