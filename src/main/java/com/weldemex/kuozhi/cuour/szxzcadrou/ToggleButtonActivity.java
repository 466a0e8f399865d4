/*
 * Builds a screen from layout layout_bjuxmcbyzj in which one view hides itself on click, reporting
 * the click to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper after it.
 * onCreate then runs a five-method chain that builds a ToggleButton kept only locally, fills a
 * local ResourceStrings with sixteen fixed strings and shows a short toast. Touches and new
 * intents are reported just as in the other activities.
 */
package com.weldemex.kuozhi.cuour.szxzcadrou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import app.bean.ResourceStrings;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import tracking.ClickTrackAspect;

public class ToggleButtonActivity extends Activity {
    public void relayToggleButton() {
        passToggleButton();
    }

    /**
     * Chain order: chain, relay, pass, show, create. Four forwarding calls come before the build.
     */
    public void chainToggleButton() {
        relayToggleButton();
    }

    public void createToggleButton() {
        // The ToggleButton is never attached to a parent, so the inflated layout is unchanged.
        ToggleButton element = new ToggleButton(this);
        element.setVisibility(View.VISIBLE);
    }

    public void showToggleButton() {
        createToggleButton();
    }

    public void passToggleButton() {
        showToggleButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bjuxmcbyzj);
        // The id must belong to layout_bjuxmcbyzj, or findViewById returns null and
        // setOnClickListener throws.
        final View viewId2131368023 = findViewById(R.id.lklhgqznzc);
        viewId2131368023.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reported while the view is still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, and trackViewOnClick then sees it
                // already hidden.
                viewId2131368023.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after the single listener is attached, and returns once createToggleButton has
        // finished.
        chainToggleButton();
        ResourceStrings resourceStrings = new ResourceStrings();
        resourceStrings.text1 = "8LoY";
        resourceStrings.text2 = "xi4HtoDD";
        resourceStrings.text3 = "JhVfbwyTFOuYl";
        resourceStrings.text4 = "ffWyiF5WBpaZhaEqYRWehOkLwYAU67p11HCAOjCl5G";
        resourceStrings.text5 = "HLZ6r8bvxBfs0nEh4h2eG";
        resourceStrings.text6 = "hZ5tmP8qxpP6lUkR1ZLWEgYZnl7y61BI";
        resourceStrings.text7 = "RIZ3JkYr5CVZsKHDbabs6rE9EHbATvgjUwp2lHfic6FHQn9okgV3rO52Kzvp782FeT";
        resourceStrings.text8 = "UW1qZOr6eYv8dcxGU6P94I4QZZeJ";
        resourceStrings.text9 = "0I9ywQIfBLqsKAL";
        resourceStrings.text10 = "jCqIburrTT9oVZk4Z94K1CQNUU";
        resourceStrings.text11 = "SRIvk6MOCAaDzJZ5DcM2qlFAY";
        resourceStrings.text12 = "19lLjdtrQulmsMDqSp29";
        resourceStrings.text13 = "RdO7AxRZYEPA3f3P1ltgrPnbOzG68psNMK3GG3IibwHDryHdh5WtqNa9souPKum8ZtO5F3yr4YxUZVHbA";
        resourceStrings.text14 = "cmhzW3ZVCh0QTDMP";
        resourceStrings.text15 = "qmDmr4b1LJP62hkLlTzPGVj";
        resourceStrings.text16 = "wEz2z6VCiqvcLz8CwmKaES7molARIVKsQqz";
        // The toast is shown on every onCreate, including after each recreation.
        Toast.makeText(ToggleButtonActivity.this, getString(R.string.bnddtpnnqd), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is reported first, and the default dispatch result is returned as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the push helper; getIntent() still returns the first intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
