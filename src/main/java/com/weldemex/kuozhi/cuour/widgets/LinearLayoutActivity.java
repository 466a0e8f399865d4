/*
 * Activity that inflates one layout, hides its single tappable view when it is tapped, and reports
 * clicks, touches and new intents to ClickTrackAspect and the SensorsData helpers. onCreate sets
 * the click listener, then runs an eight-method forwarding chain that ends in showLinearLayout,
 * then fills a TextGroup with literal strings and shows a short toast. Each click is reported to
 * ClickTrackAspect before the view is hidden and to SensorsDataAutoTrackHelper after it is hidden.
 */
package com.weldemex.kuozhi.cuour.widgets;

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

import data.TextGroup;

public class LinearLayoutActivity extends Activity {

    /**
     * Step 4 of the eight-link chain, reached from cycleLinearLayoutStart; each link makes exactly
     * one call and none calls an earlier link, so the chain ends after one pass.
     */
    public void scheduleLinearLayoutStart() {
        relayLinearLayoutStart();
    }
    public void relayLinearLayoutStart() {
        relayLinearLayoutShow();
    }
    public void chainLinearLayoutShow() {
        showLinearLayout();
    }
    public void chainLinearLayoutReset() {
        cycleLinearLayoutStart();
    }
    /**
     * Final link: builds a new LinearLayout with this activity as context; it is never added to
     * the content view, so only that fresh instance's visibility flag changes.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }
    // Entry of the call chain that ends in showLinearLayout()
    public void forwardLinearLayoutReset() {
        chainLinearLayoutReset();
    }
    public void relayLinearLayoutShow() {
        chainLinearLayoutShow();
    }
    public void cycleLinearLayoutStart() {
        scheduleLinearLayoutStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_jxjundjsuk);

        View firstView = findViewById(R.id.chlcicchkg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout but stops taps from reaching it,
                // so after one tap it gets no more taps unless it is made visible again.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        forwardLinearLayoutReset();
        TextGroup group = new TextGroup();
        group.first = "ZQ8U7uZVcyiihxqMEPO8V3xi3MH0zNaelavokVeMzoMa5xdz0V51ZS";
        group.second = "ED2nvfCWbjHSBAs0Qanuq3TUOM14F";
        group.third = "yveR7OF4FloV7vZeIi4EezuPP";
        group.fourth = "DE1ZA8icwGkqd9IDP2ulP4JS5ybRkImDZbsEfHcn";
        group.fifth = "UmsLNs029SxMpsZxeMNHzyMvSZEKybQNUUZSFZfCRVDy1ZjjWmjY6YRAZtw7ImcIpY9rPxeDSAyVELgp5FT";
        group.sixth = "uMtluM1vnrFIZFghI1PDekjnmBmpulVBy1CunLtZTPB";
        group.seventh = "4SNPCaC2jPLn0ZaODThqqikl3PRVDqJFi0acMxKh8kMqRKKu1NCP88Mt";
        group.eighth = "rfv46vKhetTdbABK3WOeRn6GYB10CGYqGFyDrH1LohNwBj45HrliwF";
        group.ninth = "Nw39rZqJph0Y6qZobfkguQdsaPULueCCGpDn19d2Z94ZtuTb0gCp6soEH";
        Toast.makeText(this, getString(R.string.neuvceqvgx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking runs before super, so every touch is recorded even when no view consumes it.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The new intent is not passed to setIntent, so getIntent() still returns the intent that
        // started the activity.
        super.onNewIntent(intent);
        //在此调用PushAutoTrackHelper.onNewIntent() 方法
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
