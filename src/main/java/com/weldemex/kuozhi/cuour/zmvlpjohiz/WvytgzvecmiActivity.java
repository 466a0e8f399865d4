/*
 * Shows a layout where three tappable views each hide themselves when tapped. Each tap is reported
 * to ClickTrackAspect before the change and to the Sensors Data helper after it. onCreate inflates
 * the layout and wires the three listeners, then calls relayDatePicker17, which passes through
 * seventeen relays to showDatePicker, builds a DatePayload of fourteen fixed strings and shows a
 * short toast. Touches are reported in dispatchTouchEvent before normal dispatch, and new intents
 * go to the push tracking helper after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import payloads.DatePayload;

public class WvytgzvecmiActivity extends Activity {

    // Relay chain: each relay method forwards one step; the number counts the calls left before showDatePicker().
    public void relayDatePicker7() {
        relayDatePicker6();
    }

    public void relayDatePicker8() {
        relayDatePicker7();
    }

    public void relayDatePicker10() {
        relayDatePicker9();
    }

    public void relayDatePicker14() {
        relayDatePicker13();
    }

    public void showDatePicker() {
        // Each call builds a new DatePicker on this activity's context and sets it VISIBLE; it is
        // not attached to the layout inflated in onCreate.
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    public void relayDatePicker11() {
        relayDatePicker10();
    }

    public void relayDatePicker5() {
        relayDatePicker4();
    }

    public void relayDatePicker3() {
        relayDatePicker2();
    }

    public void relayDatePicker9() {
        relayDatePicker8();
    }

    public void relayDatePicker12() {
        relayDatePicker11();
    }

    public void relayDatePicker13() {
        relayDatePicker12();
    }

    public void relayDatePicker6() {
        relayDatePicker5();
    }

    public void relayDatePicker2() {
        relayDatePicker1();
    }

    public void relayDatePicker4() {
        relayDatePicker3();
    }

    public void relayDatePicker17() {
        // Head of the chain: 17 relay calls, 17 down to 1, run before showDatePicker. Links 15, 16
        // and 1 are declared after onCreate, which Java permits.
        relayDatePicker16();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which would otherwise return null and make
        // setOnClickListener throw a NullPointerException.
        setContentView(R.layout.layout_vytgzvecmi);

        View hideableView1 = findViewById(R.id.hdgvaneynf);
        // The listener captures hideableView1, so the local must stay effectively final; the other
        // two blocks follow the same pattern for their own ids.
        hideableView1.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Reported before the view hides; the Sensors Data call after the change keeps the
                // same order in all three listeners.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's layout space, and nothing in this activity restores
                // VISIBLE.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView2 = findViewById(R.id.dtbgxqzjwa);
        hideableView2.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        View hideableView3 = findViewById(R.id.mcifzivrts);
        hideableView3.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                hideableView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Synchronous: all eighteen nested calls return before the payload is built and the toast
        // is shown.
        relayDatePicker17();
             // A new local DatePayload receives fourteen fixed string literals, one for each field
             // from first to fourteenth.
             DatePayload payload = new DatePayload();
        payload.first = "hKrtl9Cng7P3sLwT7m0B9r5LNIYTNzY7QcK8GA4Fzv9S37u1mLbpGl17F";
        payload.second = "VzkhImrTwnxqj7Sqo26TJYCLjm22UqiUOHNJrgImC2BSx8Kjaew4D";
        payload.third = "tZ5dJFf4JDD4";
        payload.fourth = "4Gy3z1FCfq0AYZFPo5RggivwtlZSwbM5ZMxw2enx5C2K0q1ULi";
        payload.fifth = "cVIwmZs0lAldQAVAZ35WRvzJgAW70dy2oDMGf891pjpIUQhvHVTEtRPe2sbLJEPqKm";
        payload.sixth = "jwbqAWJ3Za09qAUN";
        payload.seventh = "6vPsxe2Di5Rm7Flcv7yZmOcTmgyBpHUUPL";
        payload.eighth = "m3CwqVBF2fDPk5";
        payload.ninth = "jZMRzPLxPLIuwVZ4MSGacipAczV3B5QAuqYZ7F";
        payload.tenth = "lI64irynBvbuSMNI1itA9v2MkL6l1hSqSviHKZsvY";
        payload.eleventh = "hvplY5HNhtiHMTidiJoRxOOjIW";
        payload.twelfth = "JLyO2Hq96E40muJlLmWO7RIDUnaMtxZWsKciW2d7w7CR34b6WH4YtOO9AMiORV7xJaKcwmzGDsJRr";
        payload.thirteenth = "W8a1in9JjnG4cB6HOkrtlaIKOTDWIxHKwEQ7Jj2ZQ2Qv";
        payload.fourteenth = "l3wVvv1F2vaDZUiEoK5oOIG6WqN4huuxHJPnkHOuHk";
        Toast.makeText(WvytgzvecmiActivity.this, getString(R.string.svknulkwnt), Toast.LENGTH_SHORT).show();
    }

    public void relayDatePicker15() {
        relayDatePicker14();
    }

    public void relayDatePicker1() {
        // Bottom link and the only relay that calls showDatePicker directly.
        showDatePicker();
    }

    public void relayDatePicker16() {
        relayDatePicker15();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

            // Sees every touch on the window before any view does, including touches on views
            // already hidden.
            ClickTrackAspect.trackTouch(ev);
        // Passes super's return value through unchanged, so normal touch handling is kept.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework's handling runs first, then the intent is handed to the push tracking
        // helper.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
