/*
 * Shows a layout with one tappable view that hides itself when tapped, reporting the tap to
 * ClickTrackAspect before the change and to the Sensors Data helper after it. onCreate inflates
 * the layout and wires that listener, then calls relayTableLayout21, which descends through
 * twenty-one relays to showTableLayout. It then fills a TablePayload with fifteen fixed strings
 * and shows a short toast. dispatchTouchEvent reports each touch before normal dispatch, and
 * onNewIntent passes new intents to the push tracking helper after the framework's own handling.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import payloads.TablePayload;

public class YobdezpdizhActivity extends Activity {

    // Relay chain: each relay method forwards one step; the number counts the calls left before showTableLayout().
    public void relayTableLayout17() {
        relayTableLayout16();
    }

    public void relayTableLayout13() {
        relayTableLayout12();
    }

    public void relayTableLayout15() {
        relayTableLayout14();
    }

    public void relayTableLayout5() {
        relayTableLayout4();
    }

    public void relayTableLayout12() {
        relayTableLayout11();
    }

    public void relayTableLayout14() {
        relayTableLayout13();
    }

    public void relayTableLayout19() {
        relayTableLayout18();
    }

    public void relayTableLayout11() {
        relayTableLayout10();
    }

    public void relayTableLayout7() {
        relayTableLayout6();
    }

    public void relayTableLayout18() {
        relayTableLayout17();
    }

    public void showTableLayout() {
        // Each call builds a fresh TableLayout on this activity's context and sets it VISIBLE; it
        // is not attached to the inflated layout.
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void relayTableLayout20() {
        relayTableLayout19();
    }

    public void relayTableLayout21() {
        // Head of the chain: 21 relays, 21 down to 1, run before showTableLayout. Links sit on
        // both sides of onCreate, which does not change the call order.
        relayTableLayout20();
    }

    public void relayTableLayout3() {
        relayTableLayout2();
    }

    public void relayTableLayout4() {
        relayTableLayout3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede findViewById; before the content view is set the lookup returns null and
        // setOnClickListener would throw.
        setContentView(R.layout.layout_obdezpdizh);

        View hideableView1 = findViewById(R.id.kawwzypzvk);
        hideableView1.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Reported while the view is still visible, before it is hidden.
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the view's space in the layout, and nothing here makes it
                // visible again.
                hideableView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Synchronous: all twenty-two nested calls finish before the payload and the toast.
        relayTableLayout21();
             // A new local TablePayload receives fifteen fixed string literals, one for each field
             // from first to fifteenth.
             TablePayload payload = new TablePayload();
        payload.first = "ujLrlbEEkKdI58lSzyaQn3qPwgrcMW";
        payload.second = "fefynas3CsfWtSjNfEsx57PqZFkezIPZKO2ZaPV";
        payload.third = "Y0U6xpytMZjcpNxpHyc";
        payload.fourth = "O7w1y38SNlF77ETZd0";
        payload.fifth = "r6cWLtxLT0t28RQgRZp5lsqeRUzKcARk9RcKuPxIU";
        payload.sixth = "EkIi8lHMyMZJFG3yasEnsYtHvtLAMqIa8LTd6VWjCFVaTpIVE1L7Lula";
        payload.seventh = "iO6trkbLmLx9lVsistxbMNz8KPRBttHkrpf4luWvLTJ8Tf3i0L";
        payload.eighth = "QKogBIhrIwlcphSSGkK3vaaBH3aNUw3965GZ7QkC";
        payload.ninth = "ICjLrtcRVMjTsHWDvDSnZLNAzsEWJsmJWeznA2m0P9JZ6dJl5jdYZLLU";
        payload.tenth = "IvgOFwTqjbquoCrk1VQ9mAi19gGzJzNLYLg4MWZ7MMtoZKqBnBPswePM";
        payload.eleventh = "3ORupGEBf9E9P";
        payload.twelfth = "GEnbGcD6mpivhceQB93o";
        payload.thirteenth = "YdtKqilYRLq06pMqvwRFCy3swP20";
        payload.fourteenth = "9xMkGfCHf";
        payload.fifteenth = "HE6B1WszG0GZrwIc6Dn";
        Toast.makeText(YobdezpdizhActivity.this, getString(R.string.anpqzouiyl), Toast.LENGTH_SHORT).show();
    }

    public void relayTableLayout8() {
        relayTableLayout7();
    }

    public void relayTableLayout6() {
        relayTableLayout5();
    }

    public void relayTableLayout9() {
        relayTableLayout8();
    }

    public void relayTableLayout10() {
        relayTableLayout9();
    }

    public void relayTableLayout2() {
        relayTableLayout1();
    }

    public void relayTableLayout16() {
        relayTableLayout15();
    }

    public void relayTableLayout1() {
        // Bottom link and the only relay that calls showTableLayout directly.
        showTableLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

            // Every window touch is reported here before any view receives it.
            ClickTrackAspect.trackTouch(ev);
        // super's result is returned unchanged, so dispatch behaves as it would without tracking.
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Framework handling first, then this activity and the intent go to PushAutoTrackHelper.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
