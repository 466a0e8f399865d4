/*
 * Builds a screen from layout_scroll_panel whose two items each hide themselves when tapped, and
 * sends every touch, click and new intent to the tracking helpers. onCreate wires the click
 * handlers first. It then runs one synchronous relay chain through all twelve relayStep methods,
 * ending in showScrollView, and fills a local ApiKeys. Only after that does it show a short toast,
 * so the toast appears after the chain returns.
 */
package com.weldemex.kuozhi.cuour.tpesswsqcy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ApiKeys;

public class ScrollPanelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scroll_panel);
        View autoBtn5 = findViewById(R.id.scroll_panel_item_1);
        // The listener captures the local autoBtn5, so it hides exactly the view it was attached
        // to. A layout without scroll_panel_item_1 makes findViewById return null, and this call
        // then throws.
        autoBtn5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // ClickTrackAspect sees the view while it is still visible. The library helper
                // below records the click only after the view is hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the item's space in the layout, so the other item does not
                // shift.
                autoBtn5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View autoBtn6 = findViewById(R.id.scroll_panel_item_2);
        autoBtn6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                autoBtn6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The chain runs 09→01→05→08→11→06→03→02→07→04→10→12→showScrollView. That is twelve hops
        // with no branching, and it returns before the keys are set.
        relayStep09();
        ApiKeys apiKeysx = new ApiKeys();
        apiKeysx.key1 = "eaqASOesnxJPgauqgD9ZOoezrjKITu31XPkNr";apiKeysx.key2 = "5Elm6hofH5Wbt35";apiKeysx.key3 = "0LR0UJgj07FQZe3Ska7BpuaNmjcHuRrTbfK8xevzJzQxsbQkgqokq3imHpS7iUU0gVZL21Y3QWSRuN7omufO0tP1EiBt";

        Toast.makeText(this,getString(R.string.scroll_panel_toast),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is recorded before normal dispatch, and super's result is returned unchanged.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // super runs first, then the push helper receives the same intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    public void relayStep01() {
        relayStep05();
    }

    public void relayStep02() {
        relayStep07();
    }

    public void relayStep03() {
        relayStep02();
    }

    public void relayStep04() {
        relayStep10();
    }

    /**
     * Creates a ScrollView with this Activity as its context and sets it VISIBLE; the only
     * reference to it is the local variable.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }

    public void relayStep05() {
        relayStep08();
    }

    public void relayStep06() {
        relayStep03();
    }

    public void relayStep07() {
        relayStep04();
    }

    public void relayStep08() {
        relayStep11();
    }

    public void relayStep09() {
        relayStep01();
    }

    public void relayStep10() {
        relayStep12();
    }

    public void relayStep11() {
        relayStep06();
    }

    public void relayStep12() {
        showScrollView();
    }
}
