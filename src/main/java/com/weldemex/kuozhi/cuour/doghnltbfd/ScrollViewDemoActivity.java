/*
 * Shows a layout with two tappable views that hide themselves when tapped, reporting each tap to
 * two click trackers around the hide. onCreate then follows a three-method chain that creates a
 * ScrollView not attached to the screen. It fills a ScrollViewPageConfig with literal strings and
 * shows a toast. Every touch, and any intent delivered to a running instance, is also handed to
 * tracking helpers.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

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

import bean.ScrollViewPageConfig;

public class ScrollViewDemoActivity extends Activity {


    /**
     * Entry point used by onCreate; it reaches showScrollView through bindScroll, one call per
     * link.
     */
    public void refreshScroll() {
        bindScroll();
    }

    /**
     * The ScrollView is never added to the content view, so setting it visible changes nothing on
     * screen.
     */
    public void showScrollView() {
        new ScrollView(this).setVisibility(View.VISIBLE);
    }

    public void bindScroll() {
        showScrollView();
    }

    /**
     * setContentView has to run before findViewById, or the lookups return null and
     * setOnClickListener throws.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_knreewgyhq);

          final View view1=findViewById(R.id.tjknlhpmao);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, and a hidden view no longer receives
                // taps from its parent.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

          final View view2=findViewById(R.id.ifducgpoun);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

      // Runs through the forwarding chain down to showScrollView()
      refreshScroll();


            // Filled with fixed strings; the holder is not used further here
            ScrollViewPageConfig config = new ScrollViewPageConfig();
        // Assigned literals whose order has no effect; they are not read again in this method.
        config.value1 = "8tmv49ULrJDuGVubEqARKBkL0RlxBTZE2xGDj";
config.value2 = "Z6mNMZmZwoQTQ77fesuDk3dpZs8v";
config.value3 = "rvcsTn1kHpBnYhCfTdzTxCR7KR8f";
config.value4 = "ihYNfgW87PtA7szbZL84ozzbDyC2GSBnPjd7E7kkkZkPzqz0Igndt3nEeH4F03YAY";
config.value5 = "5xunZRCJ5BDbKGeAZlAcGLQOB0WTarPY87ujG";
config.value6 = "hM44aeNhT35jik6kZ7t7V4k7ANh10sH8l7eKiRb";
config.value7 = "uEDgpErysk7Sy0aHCHRW4gSWkWlZMJcsIm4CYgpvf";
config.value8 = "t9JBHHtg3qqDr7eFdt2dGJsVauxstEE";
config.value9 = "vYZ6W0mxCQc2wBNCPMxeF3xKePBhZZBpvUW94jT9AV7xZurpfAHO9PMlZq1CUThi2R3GkAmPbiR6Z3tyCAj";
config.value10 = "Gquw1xhZWUAjD3xGhOSjRmMidaGqRZKaT";
config.value11 = "N7EGukSRdmjSxbMemQNQqYHu2D";

            // Displayed after the chain and config fill, using a string resource.
            Toast.makeText(this, getString(R.string.sfuvckxacf),Toast.LENGTH_SHORT).show();
    }

        /**
         * Reports every touch to ClickTrackAspect before normal dispatch, returning super's result
         * unchanged.
         */
        @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the intent is handed to PushAutoTrackHelper along with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
