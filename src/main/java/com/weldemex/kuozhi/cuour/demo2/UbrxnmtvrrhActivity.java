/*
 * Sets up a screen whose five listed views each hide themselves when clicked. It then runs one
 * eighteen-step chain of forwarding methods, fills a string config object and shows a short toast.
 * Every click handler records the click with ClickTrackAspect before changing visibility and
 * reports it to the Sensors Data helper afterwards, while dispatchTouchEvent records every raw
 * touch before normal dispatch. The forwarding methods form a single line with no branches, so a
 * call entering anywhere in the chain ends at routeTimePicker, the only caller of showTimePicker.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.StringConfig;

public class UbrxnmtvrrhActivity extends Activity {
    public void dispatchTimePicker() {
        routeTimePicker();
    }

    public void redirectTimePicker() {
        forwardTimePicker();
    }

    public void fireTimePicker() {
        triggerTimePicker();
    }

    public void delegateTimePicker() {
        navigateTimePicker();
    }

    public void showTimePicker() {
        // Builds a TimePicker with this activity as its Context and marks it VISIBLE; the
        // reference is held only in this local variable.
        TimePicker time = new TimePicker(this);
        time.setVisibility(View.VISIBLE);
    }

    public void handTimePicker() {
        passTimePicker();
    }

    /**
     * Entry point called from onCreate: control passes through sixteen further methods,
     * cascadeTimePicker first and routeTimePicker last, before showTimePicker runs, with no
     * arguments, return values or conditions on the way; making any step call an earlier one would
     * recurse until a StackOverflowError.
     */
    public void invokeTimePicker() {
        cascadeTimePicker();
    }

    public void triggerTimePicker() {
        reflectTimePicker();
    }

    public void navigateTimePicker() {
        redirectTimePicker();
    }

    public void routeTimePicker() {
        showTimePicker();
    }

    public void reflectTimePicker() {
        bounceTimePicker();
    }

    public void chainTimePicker() {
        handTimePicker();
    }

    public void relayTimePicker() {
        dispatchTimePicker();
    }

    public void cascadeTimePicker() {
        propagateTimePicker();
    }

    public void propagateTimePicker() {
        fireTimePicker();
    }

    public void bounceTimePicker() {
        chainTimePicker();
    }

    public void passTimePicker() {
        delegateTimePicker();
    }

    public void forwardTimePicker() {
        relayTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, otherwise they return null
        // and setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_brxnmtvrrh);

        View siuzomqwhn = findViewById(R.id.siuzomqwhn);
        // The anonymous listener can use siuzomqwhn from the enclosing method because that local
        // is effectively final; the same pattern repeats for the four views after it.
        siuzomqwhn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout so its neighbours don't shift,
                // and a view in this state is no longer dispatched touches, so it takes no further
                // taps; nothing in this class makes it visible again.
                siuzomqwhn.setVisibility(View.INVISIBLE);
                // This report runs after the visibility change, so it sees the view already
                // hidden, whereas ClickTrackAspect above saw it still visible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ulddjbavvl = findViewById(R.id.ulddjbavvl);
        ulddjbavvl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ulddjbavvl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View qwbckjxeav = findViewById(R.id.qwbckjxeav);
        qwbckjxeav.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                qwbckjxeav.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View xdoottxqwy = findViewById(R.id.xdoottxqwy);
        xdoottxqwy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                xdoottxqwy.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View ybuxjvgawi = findViewById(R.id.ybuxjvgawi);
        ybuxjvgawi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ybuxjvgawi.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        // Runs the whole chain synchronously inside onCreate, so the TimePicker is built before
        // the config and the toast below.
        invokeTimePicker();
                // The config is a local object whose ten text fields are set one at a time; this
                // method neither stores it in a field nor passes it on.
                StringConfig stringConfig = new StringConfig();
                stringConfig.firstText = "ShUe3gYZZlx7hSAvi5wtl1kQs2gxW3n0PtrxcCSYTZzqvfY4NNZQVpwIpz";
                stringConfig.secondText = "tfJcVpvqJqOxyERbeYbgQeYtmG76yQ1RwBQesZz1qUyzaiTFhJYpKyRmg9";
                stringConfig.thirdText = "LokeWIWBB2iQT8lvj3NSWLhT2uZYz68e2YjjZvp1MG06kwkd";
                stringConfig.fourthText = "93l7jfSRutTsNlniT7gcI9IkDl6gbP701uF4ZzOTHhAlFzw5mFTFE84rc";
                stringConfig.fifthText = "y9Zmn6sOMyPNeKfkzE92o80gfUdugdotAOt2a";
                stringConfig.sixthText = "3di3UVOlZZzr64fQrNlnG9xRNZJES6CGtdyyCuyZyUyQCtR9jK";
                stringConfig.seventhText = "f33sLOQ8m6E5x6OZvbVOBk0o2K491QjwmSHYvfiplEQZpOE2vBkOaUmT6ep7egGB3K";
                stringConfig.eighthText = "PI4LRSqqL0Y";
                stringConfig.ninthText = "gVHiAxZq5yuBliE5K0vI2Zk";
                stringConfig.tenthText = "i6KlHkNrh";

        // Shown last in onCreate with the activity as context; getString throws
        // Resources.NotFoundException before any toast appears if the resource id is not present.
        Toast.makeText(UbrxnmtvrrhActivity.this,getString(R.string.ctozlfbjdi), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records each event before calling super, so touches are logged even when a child
        // consumes them or no view handles them.
        ClickTrackAspect.trackTouch(event);
        // Returning super's result leaves normal dispatch unchanged; a constant here would change
        // which views receive the gesture.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super so the platform's handling comes first; the helper gets the new intent
        // directly because getIntent keeps returning the old one unless setIntent is called.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
