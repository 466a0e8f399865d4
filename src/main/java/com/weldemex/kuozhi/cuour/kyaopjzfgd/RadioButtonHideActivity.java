/*
 * Shows the radio button hide screen. It inflates layout_radio_button_hide and gives each of ten
 * views a click handler that hides that view. It also runs a four-step relay chain that ends by
 * building a RadioButton and fills a TextSextetExtra with six fixed strings. Each click is
 * reported to ClickTrackAspect and SensorsDataAutoTrackHelper, raw touches are reported from
 * dispatchTouchEvent, and new intents are passed to PushAutoTrackHelper after the framework has
 * handled them.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.TextSextetExtra;

public class RadioButtonHideActivity extends Activity{

    /**
     * Creates a RadioButton with this activity as context and sets it VISIBLE. It stays a local
     * variable and is not attached to the layout by this method.
     */
    public void showRadioButton(){
        View radioButtonElement = new RadioButton(this);
        radioButtonElement.setVisibility(View.VISIBLE);
    }

    /**
     * Third link of the chain that begins at launchRadioRelay: launchRadioRelay ->
     * relayRadioStepTwo -> relayRadioToStep -> relayRadioShow -> showRadioButton.
     */
    public void relayRadioToStep(){
        relayRadioShow();
    }

    public void relayRadioShow(){
        showRadioButton();
    }

    public void relayRadioStepTwo(){
        relayRadioToStep();
    }

    /**
     * Entry point of the relay chain, called once from onCreate. No link calls back into an
     * earlier one, so the call depth is fixed at five frames.
     */
    public void launchRadioRelay(){
        relayRadioStepTwo();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class must finish its own setup before the content view is set. Every lookup
        // below depends on the layout being inflated first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_radio_button_hide);

        // All ten lookups assume their ids exist in layout_radio_button_hide. A missing id yields
        // null and makes the following setOnClickListener throw.
        View firstView = findViewById(R.id.radio_hide_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The same three steps repeat in every handler in this method: record with
                // ClickTrackAspect, set the clicked view INVISIBLE, then report to
                // SensorsDataAutoTrackHelper. Each listener hides only its own view, so ten
                // separate taps are needed to hide all ten.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.radio_hide_second_view);
        secondView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Every listener captures its view from a local variable of onCreate. This is allowed
        // because the variable is effectively final.
        View thirdButton = findViewById(R.id.radio_hide_third_button);
        thirdButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdButton.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.radio_hide_fourth_view);
        fourthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Layout containers such as this LinearLayout are handled exactly like the plain views.
        // When a container is hidden, its children disappear with it.
        View fifthLinearLayout = findViewById(R.id.radio_hide_fifth_linear_layout);
        fifthLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthLinearLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.radio_hide_sixth_view);
        sixthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The RadioButton found here is hidden on tap like the other views. Its click listener is
        // set the same way as for the other nine.
        View seventhRadioButton = findViewById(R.id.radio_hide_seventh_radio_button);
        seventhRadioButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhRadioButton.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.radio_hide_eighth_view);
        eighthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthRelativeLayout = findViewById(R.id.radio_hide_ninth_relative_layout);
        ninthRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthRelativeLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.radio_hide_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain after all listeners are registered, so it has no effect on the
        // clickable views.
        launchRadioRelay();
        TextSextetExtra textSextetExtra = new TextSextetExtra();
        // The six fields, first through sixth, each receive a fixed string. The object is created
        // fresh on each onCreate and is not stored in a field.
        textSextetExtra.first = "Y78M1jke5OuwjMhEVbB8GJzZ4qvdMFCJzxZA";
        textSextetExtra.second = "0B68cJ1gbzPiIHUZjyJt7iNVLqZqKv7N1YZaR3Do0d1gmr8";
        textSextetExtra.third = "f5c1jPvZrievFD6nFdu3";
        textSextetExtra.fourth = "A29bpsTQAHMQoUeQzhZUTRcMPP7mqF1DWHLIfD7ghUkkdZvc4AmEDxxdLUuV";
        textSextetExtra.fifth = "BkF8ovwyiVwvkGe6HLdVenma0NWVhCtZ5bOpmCuQjOR6QnR3";
        textSextetExtra.sixth = "gB8fPm9C7mKQi9WRKLCePB";
        // The toast uses the radio_button_hide_toast string resource and appears each time the
        // activity is created, including after recreation.
        Toast.makeText(this, getString(R.string.radio_button_hide_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touch tracking happens before the superclass dispatches the event. Click handlers
        // therefore run after trackTouch for the same gesture.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Calling super first keeps the framework's handling of the new intent in place before
        // PushAutoTrackHelper sees it.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
