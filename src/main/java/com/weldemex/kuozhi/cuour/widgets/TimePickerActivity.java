/*
 * Shows a layout with twelve views that each hide on a click. It then drives a twenty-two-method
 * chain of forwarding calls that ends in building a TimePicker, fills thirteen string fields of a
 * new OfflineMessageParser and displays a toast. For a click, control goes from the tapped view's
 * listener to ClickTrackAspect, then to the visibility change, then to the Sensors Data helper.
 * Raw touches pass through dispatchTouchEvent to ClickTrackAspect first. All work runs
 * synchronously on the main thread during onCreate, and no state is kept in fields.
 */
package com.weldemex.kuozhi.cuour.widgets;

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

import data.OfflineMessageParser;

/**
 * Screen whose views hide themselves when clicked.
 */
public class TimePickerActivity extends Activity {

    /**
     * Layout inflation must precede the twelve findViewById lookups. Each returned view is
     * dereferenced immediately, so a null from a missing id ends onCreate with a
     * NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_nvbzzrhlcv);

        View firstView = findViewById(R.id.qdpbqhqbts);
        // Each click handler follows a fixed order: ClickTrackAspect.trackClick, then the hide,
        // then SensorsDataAutoTrackHelper.trackViewOnClick. An exception in the first call would
        // leave the view visible and skip the second helper.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE rather than GONE keeps the view's slot in the layout, so the other
                // eleven views do not move when one disappears.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.rvibdrawqk);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.rxtauvanvy);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.fjyhfuunma);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.kfgtmuguyl);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.bcyepdctfh);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A hidden view no longer takes touches, so the user can trigger each of these listeners
        // at most once per inflated layout; no code here restores visibility.
        View seventhView = findViewById(R.id.ypdjyyelxl);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.vhvndsjxnv);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.ygoxxoeukj);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.ebernvlgrb);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.fcgrywbrpl);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The twelfth view is the last one wired. If the activity is recreated, onCreate inflates
        // the layout again, and all twelve views start visible.
        View twelfthView = findViewById(R.id.qjrdmbtzub);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the forwarding chain, which completes twenty-two calls deep before the parser
        // fields are set.
        resetTimePicker();

        // A fresh OfflineMessageParser gets fixed string literals in its public fields key0
        // through key12, one assignment per field in index order.
        OfflineMessageParser parser = new OfflineMessageParser();
        parser.key0 = "kh6NMANfz85aBxpq1gx229U58OI";
        parser.key1 = "ZKiVsmf6nCGqwYTwkSkcGRp5bxCP";
        parser.key2 = "bZqFmINMpV6HrbVWz5bCkckPPqxhjSYZ4AC7V47sg3IZNUTWywVApLA0WDbFQxptZVr";
        parser.key3 = "M0NGK2KqDSHOduM36qMZD1dtrGEPVZfhMbUkisqCRn1YS878d68WfbaqZYLliCqfoTl";
        parser.key4 = "Viigm58BQcfvW88JSiwtZ8k";
        parser.key5 = "qezC54VDcr0w5ZdvY0A5nlBcYpJMVQKYpPmDVpupLU8Efwn5x9IbNITEE0HSTFBIFRiddFqd4M";
        parser.key6 = "jTvF2pkpdg6Lot3LZYbFrszl4ZTKIsnNHuN1gd11KcCMzCFNaWiJYTUL48No";
        parser.key7 = "8CR2cnQRYTbusW5e3tnFD057C";
        parser.key8 = "hEMiJnimNkH6GZdps";
        parser.key9 = "Pyv0NJZzH2QU2TqZ21";
        parser.key10 = "NyVBWdzVZ7Ejp9Ze49kxJSbdUIEr9qheCSd1Nt7KHyLqNGCqGF1TcCUJ6QF6J";
        parser.key11 = "KpUHM2pmZewEFsoIv5jGR";
        parser.key12 = "WOITqiRF3grE2H74MZ6ZdmAh9lTsH";

        // The toast comes last, after the chain and the parser, using a string resource and the
        // short duration.
        Toast.makeText(this, getString(R.string.gmcvtkjjws), Toast.LENGTH_SHORT).show();
    }

    /**
     * Start of a chain of calls that ends in showTimePicker().
     */
    public void resetTimePicker() {
        launchTimePicker();
    }

    /**
     * From here to displayTimePicker, each method calls only the next one, with no parameters,
     * return value or checks. The full sequence is reset, launch, prepare, handle, request,
     * dispatch, trigger, invoke, process, relay, pass, begin, advance, proceed, enter, start,
     * queue, forward, delegate, route, display and show.
     */
    public void launchTimePicker() {
        prepareTimePicker();
    }

    public void prepareTimePicker() {
        handleTimePicker();
    }

    public void handleTimePicker() {
        requestTimePicker();
    }

    public void requestTimePicker() {
        dispatchTimePicker();
    }

    public void dispatchTimePicker() {
        triggerTimePicker();
    }

    public void triggerTimePicker() {
        invokeTimePicker();
    }

    public void invokeTimePicker() {
        processTimePicker();
    }

    public void processTimePicker() {
        relayTimePicker();
    }

    public void relayTimePicker() {
        passTimePicker();
    }

    public void passTimePicker() {
        beginTimePicker();
    }

    /**
     * beginTimePicker sits twelfth in the chain, so entering here skips the first eleven methods
     * and still reaches showTimePicker.
     */
    public void beginTimePicker() {
        advanceTimePicker();
    }

    public void advanceTimePicker() {
        proceedTimePicker();
    }

    public void proceedTimePicker() {
        enterTimePicker();
    }

    public void enterTimePicker() {
        startTimePicker();
    }

    public void startTimePicker() {
        queueTimePicker();
    }

    public void queueTimePicker() {
        forwardTimePicker();
    }

    /**
     * Every link is public and can be called on its own. For example, calling forwardTimePicker
     * runs only itself and the four methods after it.
     */
    public void forwardTimePicker()  {
        delegateTimePicker();
    }

    public void delegateTimePicker() {
        routeTimePicker();
    }

    public void routeTimePicker() {
        displayTimePicker();
    }

    public void displayTimePicker() {
        showTimePicker();
    }

    /**
     * Creates a TimePicker with this activity as context and sets it visible; the widget is kept
     * only in a local variable.
     */
    public void showTimePicker() {
        TimePicker picker = new TimePicker(this);
        picker.setVisibility(View.VISIBLE);
    }

    /**
     * The raw MotionEvent goes to ClickTrackAspect before super.dispatchTouchEvent, so it is
     * passed along whether or not any view handles it. Super's result is returned as is.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tracking.ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * After the default onNewIntent, the push helper receives the delivered intent. This callback
     * runs when an existing instance receives a new intent, not when the activity is first
     * created.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
