/*
 * Builds a screen from a layout resource with twelve tappable views, each of which hides itself on
 * click and records the click with two tracking helpers. onCreate wires the listeners, then runs a
 * thirteen-link relay chain that ends in hideDatePicker, fills a local ApiKeyConfig with seventeen
 * string fields, and shows a short Toast. Touch events pass through ClickTrackAspect.trackTouch
 * before normal dispatch, and a relaunch intent goes to the push tracking helper after the
 * framework handles it.
 */
package com.weldemex.kuozhi.cuour.widgetstubs;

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

import settings.ApiKeyConfig;

public class DatePickerStubActivity extends Activity {

    /**
     * Receives control from M and forwards it to K.
     */
    public void relayDatePickerL() {
        relayDatePickerK();
    }

    /**
     * Receives control from J and forwards it to H.
     */
    public void relayDatePickerI() {
        relayDatePickerH();
    }

    /**
     * Entry point that onCreate calls. M calls L, then K, J, I, H, G, F, E, D, C, B and A follow,
     * thirteen relays in all before hideDatePicker runs.
     */
    public void relayDatePickerM() {
        relayDatePickerL();
    }

    /**
     * Receives control from E and forwards it to C.
     */
    public void relayDatePickerD() {
        relayDatePickerC();
    }

    /**
     * Receives control from F and forwards it to D.
     */
    public void relayDatePickerE() {
        relayDatePickerD();
    }

    /**
     * Receives control from G and forwards it to E.
     */
    public void relayDatePickerF() {
        relayDatePickerE();
    }

    /**
     * Receives control from L and forwards it to J.
     */
    public void relayDatePickerK() {
        relayDatePickerJ();
    }

    /**
     * Receives control from D and forwards it to B.
     */
    public void relayDatePickerC() {
        relayDatePickerB();
    }

    /**
     * Receives control from H and forwards it to F.
     */
    public void relayDatePickerG() {
        relayDatePickerF();
    }

    /**
     * Constructs a DatePicker with this activity as its context and sets it to VISIBLE. The widget
     * stays in a local variable and is not attached to the content view, so the screen is
     * unchanged.
     */
    public void hideDatePicker() {
        DatePicker datePicker = new DatePicker(this);
        datePicker.setVisibility(View.VISIBLE);
    }

    public void relayDatePickerH() {
        relayDatePickerG();
    }

    /**
     * Receives control from K and forwards it to I.
     */
    public void relayDatePickerJ() {
        relayDatePickerI();
    }

    /**
     * Last relay and the only one that calls hideDatePicker directly.
     */
    public void relayDatePickerA() {
        hideDatePicker();
    }

    /**
     * Receives control from C and hands off to A.
     */
    public void relayDatePickerB() {
        relayDatePickerA();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The superclass call must come first; Activity throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflating here makes the ids below resolvable; before this call, every lookup returns
        // null.
        setContentView(R.layout.layout_asyqgfpkps);

        // A null result, if the id is not in this layout, makes setOnClickListener throw and stops
        // onCreate.
        View button0 = findViewById(R.id.byloemwpte);
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking runs before the hide, so the aspect sees the click while the view is
                // still visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space and stops further taps reaching it, so
                // this handler fires once from touch input.
                button0.setVisibility(View.INVISIBLE);
                // The SDK helper records the click after the hide and receives the same view
                // object.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Same three-step handler for the second id, capturing button1.
        View button1 = findViewById(R.id.wqgnyzzzvk);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button2 = findViewById(R.id.ruhwpiwbvj);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Fourth view, wired identically.
        View button3 = findViewById(R.id.xdqanvrdjj);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button4 = findViewById(R.id.ubyzxndujz);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sixth view; hiding it affects no other view.
        View button5 = findViewById(R.id.kjuenrkgps);
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button6 = findViewById(R.id.mrxirhkvsu);
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Eighth view.
        View button7 = findViewById(R.id.bjlezdzmiv);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button8 = findViewById(R.id.hqbpleephd);
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tenth view.
        View button9 = findViewById(R.id.xoxqzrzjro);
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View button10 = findViewById(R.id.afjqwnsnnu);
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Twelfth and last view wired before the relay chain runs.
        View button11 = findViewById(R.id.fhpmjkizpe);
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                button11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the thirteen-link relay after all listeners are set.
        relayDatePickerM();
        // Creates a new ApiKeyConfig local to onCreate and assigns its seventeen string fields in
        // order, first through seventeenth.
        ApiKeyConfig apiKeyConfig = new ApiKeyConfig();
        apiKeyConfig.firstKey = "VtPtNHIR788rtH4l76T6s4CHv1vIPfsKqtzDbErCszgHHOhtMa5fWFCm9";
        apiKeyConfig.secondKey = "WVQscQhzV7q73VziPw";
        apiKeyConfig.thirdKey = "sh8oTJ0VBi4EAnqOU1vb585efcq05uj9FhHAZYebRrfvwA03ywebFIdPhrkbsT8BzHzRedcP";
        apiKeyConfig.fourthKey = "FdWBc9nScn6dD";
        apiKeyConfig.fifthKey = "1DigaVlTQgQCse23tUK1fZMeyLS5hBPAuFupACUuo05cPv8NcMiQ2NHV62SUsOQQIx3aqeosqU";
        apiKeyConfig.sixthKey = "PH55goYtMCUMkelRGwwJSCf6qOR210jc019AZOZbG738Bn";
        apiKeyConfig.seventhKey = "JZTWQ17csadtCb6slAER6qD3mMoqJrK9iXBPd4jP";
        apiKeyConfig.eighthKey = "hQU98ioCKhZtKPVHd2JKtpWiIyiyBCqiM";
        apiKeyConfig.ninthKey = "eZ8RRZI";
        apiKeyConfig.tenthKey = "xdHwEgFoWlzoyQFJMzRcJ3KbM";
        apiKeyConfig.eleventhKey = "nozbSAALqtWDZ9bPAtWns";
        apiKeyConfig.twelfthKey = "snBELbKFYCdr5bdKrAjE4rJwneNH5VsTe88rOFO8Azg";
        apiKeyConfig.thirteenthKey = "jrVuCVj4lyHzUTC2tFxS4jmZVTatcWPcSCwcYN2yj";
        apiKeyConfig.fourteenthKey = "YBMyY2nugwRq6OqiufaP2CYXgSdo3bvITo";
        apiKeyConfig.fifteenthKey = "MdtFStJr7fCCaL1LEs0Z0DLD6ixOM2OnRqn";
        apiKeyConfig.sixteenthKey = "isl04uQgOSjQuuvHjsu79";
        apiKeyConfig.seventeenthKey = "2kpgbMSugBvvMk4bo9eRTWhsEmBVndcUpEU3qxxnO5vMlZxwlI7";

        // Final step of setup: a short toast whose text comes from a string resource.
        Toast.makeText(this, getString(R.string.xlyxhocvrc), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every window touch reaches trackTouch before any child view sees it.
        ClickTrackAspect.trackTouch(ev);
        // Passing back the superclass result leaves touch handling unchanged.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first; the push helper then gets the activity and this intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
