/*
 * Shows the radio chain hide screen. onCreate inflates layout_radio_chain_hide and registers ten
 * click handlers, each of which hides its own view. It then enters a twelve-method relay chain at
 * relayRadioSecond that ends in showRadioButtonNow, constructs a TextEmptyExtra, and shows a
 * toast. ClickTrackAspect receives every click and touch. Clicks also go to
 * SensorsDataAutoTrackHelper, and onNewIntent forwards intents to PushAutoTrackHelper after the
 * superclass call.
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

import model.TextEmptyExtra;

public class RadioChainHideActivity extends Activity{

    /**
     * Full relay order starting from onCreate: relayRadioSecond, First, Fourth, Tenth, Sixth,
     * Seventh, Eleventh, Eighth, Thirteenth, Twelfth, Fifth, Ninth, then showRadioButtonNow. The
     * numbers in the names do not follow call order.
     */
    public void relayRadioFirst(){
        relayRadioFourth();
    }

    /**
     * First link called from onCreate. Every relay method in the class appears exactly once in
     * this chain, and none repeats, so it always terminates.
     */
    public void relayRadioSecond(){
        relayRadioFirst();
    }

    /**
     * Last stop of the chain. It builds a RadioButton in this activity's context and marks it
     * VISIBLE, but it is held only in a local variable and is not added to the window here.
     */
    public void showRadioButtonNow(){
        View radioButtonNowElement = new RadioButton(this);
        radioButtonNowElement.setVisibility(View.VISIBLE);
    }

    /**
     * Reordering any forwarding call changes which methods run. Calls made later in the chain go
     * through fewer links, but the chain still ends in showRadioButtonNow as long as each link
     * forwards.
     */
    public void relayRadioFourth(){
        relayRadioTenth();
    }

    public void relayRadioFifth(){
        relayRadioNinth();
    }

    public void relayRadioSixth(){
        relayRadioSeventh();
    }

    public void relayRadioSeventh(){
        relayRadioEleventh();
    }

    public void relayRadioEighth(){
        relayRadioThirteenth();
    }

    /**
     * The only relay method that calls showRadioButtonNow directly, so it is the single link that
     * ends the chain.
     */
    public void relayRadioNinth(){
        showRadioButtonNow();
    }

    public void relayRadioTenth(){
        relayRadioSixth();
    }

    public void relayRadioEleventh(){
        relayRadioEighth();
    }

    public void relayRadioTwelfth(){
        relayRadioFifth();
    }

    /**
     * Forwards to relayRadioTwelfth, which comes next in call order despite its lower number.
     */
    public void relayRadioThirteenth(){
        relayRadioTwelfth();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before the ten findViewById
        // calls that depend on the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_radio_chain_hide);

        // Each id must exist in layout_radio_chain_hide. A null from findViewById would throw at
        // the following setOnClickListener.
        View firstView = findViewById(R.id.radio_chain_first_view);
        firstView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Handler pattern used for all ten views: track the click, hide the tapped view
                // with INVISIBLE so the layout keeps its space, then report the click to the
                // analytics SDK.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondImage = findViewById(R.id.radio_chain_second_image);
        secondImage.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondImage.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdLinearLayout = findViewById(R.id.radio_chain_third_linear_layout);
        thirdLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdLinearLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthRelativeLayout = findViewById(R.id.radio_chain_fourth_relative_layout);
        fourthRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthRelativeLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.radio_chain_fifth_view);
        fifthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The RadioGroup is treated as a plain View here. Tapping the group itself hides it
        // together with any radio buttons inside it.
        View sixthRadioGroup = findViewById(R.id.radio_chain_sixth_radio_group);
        sixthRadioGroup.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthRadioGroup.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A GridLayout container is hidden in the same way, and all of its child cells are hidden
        // along with it.
        View seventhGridLayout = findViewById(R.id.radio_chain_seventh_grid_layout);
        seventhGridLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhGridLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthRelativeLayout = findViewById(R.id.radio_chain_eighth_relative_layout);
        eighthRelativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthRelativeLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthLinearLayout = findViewById(R.id.radio_chain_ninth_linear_layout);
        ninthLinearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthLinearLayout.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.radio_chain_tenth_view);
        tenthView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the thirteen-call chain once after all listeners are in place. It ends by
        // constructing one RadioButton.
        relayRadioSecond();
        // Constructs a TextEmptyExtra without keeping a reference, so only its constructor runs.
        new TextEmptyExtra();
        // The toast text comes from radio_chain_hide_toast and is shown for the short duration
        // every time the activity is created.
        Toast.makeText(this, getString(R.string.radio_chain_hide_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every MotionEvent reaches ClickTrackAspect before the view hierarchy sees it. The
        // superclass return value is passed back as is.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework handles the new intent first, then PushAutoTrackHelper is given this
        // activity and the same intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
