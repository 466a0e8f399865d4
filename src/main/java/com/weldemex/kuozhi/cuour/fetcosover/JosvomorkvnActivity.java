/*
 * Shows six tappable views, fills one token field, and shows a short toast, reporting clicks and
 * touches to two trackers. Each view's listener reports the click, hides the view, and reports
 * again. onCreate then runs six chained steps, from firstStep to sixthStep, ending in
 * createLinearLayout, before filling a TokenBundle and showing the toast.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.TokenBundle;

public class JosvomorkvnActivity extends Activity{

    public void secondStep(){
        thirdStep();
    }

    public void thirdStep(){
        fourthStep();
    }

    /**
     * Starts the chain: second, third, fourth, fifth, sixth, then createLinearLayout.
     */
    public void firstStep(){
        secondStep();
    }

    public void fifthStep(){
        sixthStep();
    }

    /**
     * The activity is the layout's Context. The instance is held only by a local variable.
     */
    public void createLinearLayout(){
        final LinearLayout linearLayout = new LinearLayout(JosvomorkvnActivity.this);
        linearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Last link, and the only one that builds a view.
     */
    public void sixthStep(){
        createLinearLayout();
    }

    public void fourthStep(){
        fifthStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which returns null until a content view is set.
        setContentView(R.layout.layout_osvomorkvn);

        final View firstView = findViewById(R.id.uknwtsdrwe);
        // Captures the final local firstView, so the tap hides that same view. INVISIBLE keeps its
        // space in the layout.
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order is the custom tracker, the visibility change, then the Sensors helper, and
                // the five blocks below keep it.
                ClickTrackAspect.trackViewClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView = findViewById(R.id.fkijvoljbx);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView = findViewById(R.id.dkrwdxbxga);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView = findViewById(R.id.jshfhfrtyc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView = findViewById(R.id.ovhikaycyu);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView = findViewById(R.id.kgbjndapuz);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Runs the step chain, which ends by creating a layout that is never attached.
        firstStep();
        // Only the first field is set. The bundle lives in a local and is not handed on.
        final TokenBundle tokenBundle = new TokenBundle();
        tokenBundle.first = "P1RpAc4A8Ahfks3wvTltRe0";
        // The string comes from resources for the current configuration.
        String displayNmae = getString(R.string.mxzeduazdd);
        Toast.makeText(this, displayNmae, Toast.LENGTH_SHORT).show();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch before dispatch, so consumed touches are tracked too. The superclass
        // result is returned unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
}
