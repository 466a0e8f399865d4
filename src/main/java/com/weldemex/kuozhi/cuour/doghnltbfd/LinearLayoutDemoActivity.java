/*
 * Shows a layout with one view that hides itself when tapped, tracking the tap before and after
 * hiding. onCreate then runs an eight-method forwarding chain ending in a LinearLayout that is
 * never attached to the screen. It fills a LinearLayoutPageConfig with literal strings and shows a
 * toast. Touches and newly delivered intents are also passed to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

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

import bean.LinearLayoutPageConfig;

public class LinearLayoutDemoActivity extends Activity {


    public void refreshLayout() {
        bindLayout();
    }

    public void rebuildLayout() {
        reloadLayout();
    }

    public void bindLayout() {
        showLinearLayout();
    }

    public void redrawLayout() {
        rebuildLayout();
    }

    public void reloadLayout() {
        refreshLayout();
    }

    /**
     * Entry point used by onCreate. The order is sync, apply, redraw, rebuild, reload, refresh,
     * bind, showLinearLayout. Each link calls one successor with no repeats, so the chain ends.
     */
    public void syncLayout() {
        applyLayout();
    }

    public void applyLayout() {
        redrawLayout();
    }

    /**
     * The new layout is not added to the content view, so marking it visible has no effect on
     * screen.
     */
    public void showLinearLayout() {
        new LinearLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * setContentView must come before findViewById, or the lookup returns null and
     * setOnClickListener throws.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_srdigzpvbc);

          final View view1=findViewById(R.id.vdjrnkvsav);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space, and a hidden view stops getting taps, so the
                // handler normally runs once.
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        

      // Runs through the forwarding chain down to showLinearLayout()
      syncLayout();


            // Filled with fixed strings; the holder is not used further here
            LinearLayoutPageConfig config = new LinearLayoutPageConfig();
        // Fixed literals; order is irrelevant and nothing reads the values back here.
        config.value1 = "LbGdWjhPxZIxy1fri8fdlLWgDNOK4dnNqfC";
config.value2 = "WZbmRJIkSA8aLVuM35GlBUJpW";
config.value3 = "wU11FpEjbQSm03EBpi4OVk07Em46ga3HpvLyYmOm6tmbAhvNSV8";
config.value4 = "uF90vIAj";
config.value5 = "LTZ5DSZSgrTQcIgmA0rpRg0P4Fae4QVDB";
config.value6 = "Bz1Byt8yD3oKbkbZqd0npvbz2fN5d5lSnB6WPTDHBrtVUb6";
config.value7 = "eZf6OzEYmWrUWNlakWSRaxBPk1lbeugVaZ2n";
config.value8 = "MsEpFK6YfyLDN3KIUkZxy1He";
config.value9 = "fMq2YZM8szGE7EEGrucyZ5deEGKFz28gkS7rrUAFie34RPPDLZmnMADj28rzEJ60Oy1cD7LFK1";
config.value10 = "6cJ3N5UFFKqZiW7v";
config.value11 = "vbucy3WiDZfbjPGL6ocvVCVgk7YbLiPw";
config.value12 = "gOvAdi7713hZtnPwiaDMSelniRywYJFMNMKdGAKYYu0uNSuUW0GSy7ugMG3WCRi7YFB";
config.value13 = "iFqKDuRonPtj9QWhi7iQaBBUNjZoZNLZ52xxcfxorAUN3yoniePWZBQ1emv9fnyanDLlldjV1C9vtFFdA0mzCx";
config.value14 = "OswzwJrVft1TGMQleM4m5";
config.value15 = "449FyxT5CtH2BrFFCn4OktkKEw8t4x36BodNLGM9mIwwDr6upQ2rVm";

            // Shown last, with text from a string resource.
            Toast.makeText(this, getString(R.string.paiiggmolv),Toast.LENGTH_SHORT).show();
    }

        /**
         * Tracks each touch first, then returns the normal dispatch result unchanged.
         */
        @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Passes intents delivered to a running instance to the push helper after super has
        // handled them.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
