/*
 * Builds a screen from layout_date_picker whose fourteen tappable views each hide themselves when
 * tapped. Each tap is reported to ClickTrackAspect before the change and to the Sensors helper
 * after it. onCreate attaches these listeners first, then runs a straight forwarding chain entered
 * at restartPicker that ends in showDatePicker. It then fills a local AppConfigA with string
 * literals and finally shows a short tip toast. Every touch reaching the activity passes through
 * ClickTrackAspect before normal dispatch, and new intents go to the push tracker after the
 * framework handles them.
 */
package com.weldemex.kuozhi.cuour.pages;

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

import app.bean2.AppConfigA;

public class DatePickerActivity extends Activity {

    /**
     * Second link of the chain: reached from restartPicker, passes control on to refreshPicker.
     */
    public void resetPicker() {
        refreshPicker();
    }

    /**
     * Fourth link: reached from refreshPicker, passes control on to openDatePicker.
     */
    public void displayPicker() {
        openDatePicker();
    }

    /**
     * Entry point called from onCreate. The path is restartPicker, resetPicker, refreshPicker,
     * displayPicker, openDatePicker, showDatePicker: six frames with no branch and no state
     * change, so calling any link ends in exactly one showDatePicker call.
     */
    public void restartPicker() {
        resetPicker();
    }

    /**
     * Third link: reached from resetPicker, passes control on to displayPicker. No link calls an
     * earlier one; adding such a call would recurse until StackOverflowError.
     */
    public void refreshPicker() {
        displayPicker();
    }

    /**
     * Fifth link, the last one before the widget is built.
     */
    public void openDatePicker() {
        showDatePicker();
    }

    /**
     * Creates a new DatePicker with this activity as its context and sets it VISIBLE; the widget
     * is neither stored in a field nor added to the content view here, so each call produces a
     * separate instance.
     */
    public void showDatePicker() {
        new DatePicker(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must be called; the framework throws SuperNotCalledException when an
        // Activity subclass skips it.
        super.onCreate(savedInstanceState);
        // Inflates the layout that must contain all fourteen date_picker_*_view ids; for a missing
        // id findViewById returns null and the following setOnClickListener throws
        // NullPointerException.
        setContentView(R.layout.layout_date_picker);
        // Each view is held in a local that the anonymous listener captures, which Java allows
        // because the local is never reassigned; that captured view is the same object as v, since
        // the listener is set on it alone.
        View firstView = findViewById(R.id.date_picker_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside each listener: ClickTrackAspect sees the tap, the view becomes
                // INVISIBLE, then SensorsDataAutoTrackHelper records it. INVISIBLE keeps the
                // view's space in the layout, unlike GONE, so the remaining views do not shift.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The second through fourteenth views repeat the same wiring with only the id and captured
        // local changed, so a change to tap behaviour has to be made in all fourteen listeners.
        View secondView = findViewById(R.id.date_picker_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.date_picker_third_view);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.date_picker_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.date_picker_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.date_picker_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.date_picker_seventh_view);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.date_picker_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.date_picker_ninth_view);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.date_picker_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.date_picker_eleventh_view);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.date_picker_twelfth_view);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.date_picker_thirteenth_view);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.date_picker_fourteenth_view);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all listeners are attached and once per onCreate, so a recreated activity,
        // such as after a configuration change, builds another DatePicker.
        restartPicker();
        // A new AppConfigA is made on every onCreate, and its value1 to value13 fields are set
        // from fixed string literals.
        AppConfigA appConfig = new AppConfigA();
        appConfig.value1 = "1dRKFJZReWlR43JiLqiHrmt72K4ZokB";
        appConfig.value2 = "MljZu8sfRQuqGookzgGeOzob3SpH";
        appConfig.value3 = "21AIcfI8stpZ";
        appConfig.value4 = "SK7ray6Jo16afSbJYHV52j30O8PE1lyAlPd";
        appConfig.value5 = "klDrekyjRBScE22QfS90VUmHBeujCvPGwOVa1ulL";
        appConfig.value6 = "t7iB6SSeNpYg8TxCbdb3PGypoQuBA5hmUwwZyw";
        appConfig.value7 = "ajkdWdFgcV8cbjQS6mvf8ZaB2glmiB7o3";
        appConfig.value8 = "FHpcAVa0wFDUdUYlw";
        appConfig.value9 = "TUYdWGHhMrGEVy9HzZMdPH94KmIbqowBvi5x6CcE6nDPkNuqJytZeGiD3h";
        appConfig.value10 = "JESdtABZSmKDjxdIe8R";
        appConfig.value11 = "G4zvo7gQUnqm65P4pjO24mpFjKR20SE79ZNV4VhjyISjKSRyncaEJaV0Zi95";
        appConfig.value12 = "AJI0Y8xyfx5iLZWmcNBnZbZ9inohSE2ONar5";
        appConfig.value13 = "dBiQOxMzpb4IUzvVzZl7YZi";
        // Last setup step: a short toast whose text comes from the date_picker_tip string
        // resource, resolved through getString for the current configuration.
        Toast.makeText(this, getString(R.string.date_picker_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sees every touch event the activity dispatches before any view does, including touches
        // that land on no listener.
        ClickTrackAspect.trackTouch(ev);
        // Returning the superclass result leaves the handled-or-not answer to the framework; the
        // tracking call does not change it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first. Nothing here calls setIntent, so getIntent keeps
        // returning the intent that started the activity.
        super.onNewIntent(intent);
        // The push tracker receives the same new intent once the framework is done with it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
