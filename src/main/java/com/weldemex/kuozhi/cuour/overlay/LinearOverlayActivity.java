/*
 * Sets up a screen whose two tappable views each hide themselves when tapped, with every click
 * reported to ClickTrackAspect and SensorsDataAutoTrackHelper. After wiring the listeners,
 * onCreate runs a chain of one-line methods that ends in showLinearOverlay. It then fills six
 * string fields of a LinearSettings object and shows a short toast from a string resource. Every
 * touch reaches ClickTrackAspect before normal dispatch, and each new intent goes to
 * PushAutoTrackHelper after the platform has handled it.
 */
package com.weldemex.kuozhi.cuour.overlay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import settings.LinearSettings;

public class LinearOverlayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, because findViewById returns null for
        // an id the layout lacks and setOnClickListener would then throw a NullPointerException.
        setContentView(R.layout.layout_iayabjpnbx);
        View firstView = findViewById(R.id.iyehapsysh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                // INVISIBLE keeps the view's space in the layout, so its sibling does not move;
                // ClickTrackAspect sees the click before the hide and the auto-track helper sees
                // it after.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.ukwwuwnqju);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackViewClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // From here to showLinearOverlay, each method only calls the next one, five hops in all,
        // so none of them may call an earlier one without recursing until the stack overflows.
        initLinearTaps();
        LinearSettings linearSettings = new LinearSettings();
        linearSettings.value1 = "IOT7UIDB7ELhoSw8TZtrSfZBDfevsCIYjdg";
        linearSettings.value2 = "exT2LOFxCevBbB4enlz9R8d";
        linearSettings.value3 = "YH1VTTJCxt2iZM0vhGPBu30FzpwPlc6IxpBtNv6U1";
        linearSettings.value4 = "cE8t8tVmcIZCOry";
        linearSettings.value5 = "GpUa8YZbCJDY1KCQ7BsqPjLKIbh8IICsPeq";
        linearSettings.value6 = "ZWr1NK5fYE";
        Toast.makeText(this, getString(R.string.ebzqxdfuow), Toast.LENGTH_SHORT).show();
    }

    public void initLinearTaps() {
        presentLinearOverlay();
    }

    public void presentLinearOverlay() {
        displayLinearOverlay();
    }

    public void toggleLinearOverlay() {
        revealLinearOverlay();
    }

    public void displayLinearOverlay() {
        toggleLinearOverlay();
    }

    public void revealLinearOverlay() {
        showLinearOverlay();
    }

    // Builds a layout that is never attached to the window.
    public void showLinearOverlay() {
        LinearLayout view = new LinearLayout(this);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
