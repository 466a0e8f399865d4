/*
 * Builds a screen of nine clickable views that each hide themselves when tapped, with every tap
 * sent to ClickTrackAspect and SensorsDataAutoTrackHelper. onCreate sets the layout, wires the
 * listeners, runs the relayStep chain that ends in showDatePicker, then shows a toast.
 * dispatchTouchEvent passes each touch to ClickTrackAspect before normal dispatch, and onNewIntent
 * forwards re-delivered intents to PushAutoTrackHelper. The class declares no fields.
 */
package com.weldemex.kuozhi.cuour.bjxdywyxdi;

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
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PayloadRecordMedium;

public class DatePickerDemoActivity extends Activity {

    /**
     * Each relayStep method only forwards one call onward and is declared out of order. Read the
     * chain by the numbers each method calls, not by position in the file.
     */
    public void relayStep8() {
        relayStep9();
    }

    public void relayStep10() {
        relayStep11();
    }

    /**
     * The chain jumps here from 12 to 14; no relayStep13 is declared in this class. The full order
     * is 1 to 12, then 14, 142, 15, 16, 17, 18, and finally showDatePicker.
     */
    public void relayStep12() {
        relayStep14();
    }

    public void relayStep5() {
        relayStep6();
    }

    /**
     * relayStep142 sits between 14 and 15 in the chain despite its larger number.
     */
    public void relayStep14() {
        relayStep142();
    }

    public void relayStep11() {
        relayStep12();
    }

    public void relayStep17() {
        relayStep18();
    }

    // Creates a view that is never attached to the layout
    public void showDatePicker() {
        // The DatePicker uses this activity as its Context and lives only in this local, so
        // setting it VISIBLE affects only that object.
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    public void relayStep15() {
        relayStep16();
    }

    public void relayStep9() {
        relayStep10();
    }

    public void relayStep6() {
        relayStep7();
    }

    public void relayStep3() {
        relayStep4();
    }

    /**
     * End of the chain: the only caller of showDatePicker in this class.
     */
    public void relayStep18() {
        showDatePicker();
    }

    public void relayStep4() {
        relayStep5();
    }

    public void relayStep2() {
        relayStep3();
    }

    /**
     * Entry point, called once from onCreate. The whole chain runs synchronously, so it finishes
     * before onCreate continues.
     */
    public void relayStep1() {
        relayStep2();
    }

    public void relayStep142() {
        relayStep15();
    }

    public void relayStep7() {
        relayStep8();
    }

    public void relayStep16() {
        relayStep17();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the nine findViewById calls. Otherwise they return null and
        // setOnClickListener throws a NullPointerException, as it also would if an id were missing
        // from this layout.
        setContentView(R.layout.layout_ejlqhgvwra);

        // Each of the nine blocks captures its own view local, so a click hides only that view.
        // The blocks differ only in the id they look up.
        View firstView = findViewById(R.id.fmnqgnyvmd);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE keeps the hidden view's space in the layout, so its neighbours stay
                // where they are.
                firstView.setVisibility(View.INVISIBLE);
                // The click is reported here after the view is hidden, whereas ClickTrackAspect
                // saw it before the change.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View secondView = findViewById(R.id.puzkqiaouo);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View thirdView = findViewById(R.id.zxpanqtjtw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fourthView = findViewById(R.id.vdwgvicemx);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View fifthView = findViewById(R.id.aogjbzuzjm);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View sixthView = findViewById(R.id.scpgtirzyo);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View seventhView = findViewById(R.id.oawaawxagm);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View eighthView = findViewById(R.id.ognzqcztki);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View ninthView = findViewById(R.id.sdgvofhcos);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the chain only after every listener is set. showDatePicker has returned before
        // the record below is filled and before the toast is queued.
        relayStep1();
        PayloadRecordMedium payloadRecordMedium = new PayloadRecordMedium();
        payloadRecordMedium.first = "8i7aS4ABGo5RZxgIIy3rMssTCZ1TjdVSuwO";
        payloadRecordMedium.second = "ooy7scj1DgojU";
        payloadRecordMedium.third = "bOPy2BZzL6xga2qeer";
        payloadRecordMedium.fourth = "WodFIPERq";
        payloadRecordMedium.fifth = "7rNP2F99TdAZJ7t2G5q3pnEVt3LnljTpcC6Uq5mKBTYOu";
        payloadRecordMedium.sixth = "JJsor1sgNPFoBJSd5pN17e80DvQtKxpVT";
        payloadRecordMedium.seventh = "E7BnBa9h2D8iSwr";
        payloadRecordMedium.eighth = "yEuUHMKYG0xfCBxoAhZLY4cD6tPzV5EQkZVnB9pxE0xdTMOVQUPV9o3GJt";
        payloadRecordMedium.ninth = "ekZ5vjCCSntuo4rBfkZjncoMSlbk8ZJA4yoYBD9";
        payloadRecordMedium.tenth = "sGgu04YqCFF7ut07pN8twxpxZ4GoewNvfUxeK0TPFncxMvg";
        // The toast text comes from a string resource. Since this runs in onCreate, the toast
        // appears each time the activity is created, including recreation after a configuration
        // change.
        Toast.makeText(this,
                getString(
                       R.string.nrfikrjstc
                ),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        // Every touch on the window, not just the nine views, goes through trackTouch first. The
        // boolean from super is returned untouched, so event consumption does not change.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs when an existing instance receives a new Intent, so none of the onCreate work
        // repeats. Super is called before the push helper sees the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
