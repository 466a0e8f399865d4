/*
 * Shows a screen of fourteen tappable views and a short toast, and reports clicks and touches to
 * two tracking helpers. onCreate inflates the layout and gives each view a listener that reports
 * the click, hides that view, and reports the click again. It then runs the numbered step methods,
 * which call one another in order from first to fifth and end in createRelativeLayout. Every touch
 * event passes through dispatchTouchEvent, which reports it before normal dispatch. onNewIntent
 * hands each repeat launch to the push helper after the superclass has handled it.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.FeatureSwitch;

public class FwyactiwvbdActivity extends Activity{

    /**
     * Link four of the chain: thirdStep calls it, and it calls fifthStep. A direct call skips the
     * first three links but still ends in createRelativeLayout.
     */
    public void fourthStep(){
        fifthStep();
    }

    public void secondStep(){
        thirdStep();
    }

    /**
     * Last step before the view is built. It reaches createRelativeLayout whichever earlier step
     * started the chain.
     */
    public void fifthStep(){
        createRelativeLayout();
    }

    public void thirdStep(){
        fourthStep();
    }

    /**
     * Passes the activity as the layout's Context. The only reference is a local, so no other
     * method can reach the layout once this returns.
     */
    public void createRelativeLayout(){
        final RelativeLayout relativeLayout = new RelativeLayout(FwyactiwvbdActivity.this);
        relativeLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Entry point of the chain. The calls go first, second, third, fourth, fifth, then
     * createRelativeLayout, whatever order the methods are declared in.
     */
    public void firstStep(){
        secondStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below. Without a content view each lookup returns
        // null, and the next setOnClickListener throws a NullPointerException.
        setContentView(R.layout.layout_wyactiwvbd);

        // findViewById returns null if this id is not in layout_wyactiwvbd, and the line after it
        // would then throw.
        final View firstView = findViewById(R.id.lwxwizzaaj);
        // The listener captures the final local firstView, so a tap hides the same view it came
        // from. INVISIBLE keeps the view's space in the layout, so the views around it do not
        // move.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order inside every listener here: the custom tracker first, then the visibility
                // change, then the Sensors helper. A second tap on an invisible view does not
                // fire, because Android does not send touches to views that are not visible.
                ClickTrackAspect.trackViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                // Runs after the view is hidden. The same three-call pattern repeats for each of
                // the fourteen views below.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.fmrratgcts);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.saszwnmsvx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.xphnijeztm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.zprwiadgaj);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.mldybmmpob);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView = findViewById(R.id.jlmjhokpie);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView = findViewById(R.id.ekhsbvemjc);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView = findViewById(R.id.iwxbxjkmej);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The ids are the only thing that differs between the listener blocks. Each block captures
        // its own final local, so tapping one view never hides another.
        final View tenthView = findViewById(R.id.xcpbqyxbeq);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView = findViewById(R.id.jorlwxgdrt);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View twelfthView = findViewById(R.id.vcnawuyqrs);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirteenthView = findViewById(R.id.tsdkhoimul);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourteenthView = findViewById(R.id.fglpecnand);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Runs the step chain, which ends by creating a layout that is never attached.
        firstStep();
        // Built with its default state. This method sets nothing on it and passes it nowhere.
        final FeatureSwitch featureSwitch = new FeatureSwitch();
        // getString resolves the resource for the current configuration, such as the locale. The
        // text shown can change with device settings without any code change.
        String displayNmae = getString(R.string.xfemhxfgxg);
        Toast.makeText(this, displayNmae, Toast.LENGTH_SHORT).show();
    }

    /**
     * Android calls this instead of creating a new instance when the activity is relaunched in an
     * existing instance, for example with singleTop. It does not call setIntent, so getIntent()
     * still returns the intent that first started the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after the superclass, so the helper receives the intent once the platform has
        // handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports the event before super dispatches it. Events that child views later consume are
        // therefore still reported.
        ClickTrackAspect.trackTouchEvent(ev);
        // Returns the superclass result unchanged, so adding the tracker call does not change
        // which view consumes a touch.
        return super.dispatchTouchEvent(ev);
    }
}
