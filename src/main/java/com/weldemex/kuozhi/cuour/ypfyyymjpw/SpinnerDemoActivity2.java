package com.weldemex.kuozhi.cuour.ypfyyymjpw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.CoverUrl;

/**
 * This follows the same structure as the date picker screen: thirteen self-hiding clickable views,
 * a step chain and one Toast. Here the chain ends in showSpinner after twelve steps.
 */
public  class SpinnerDemoActivity2 extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All thirteen ids below must be present in this layout. A missing one makes findViewById
        // return null and crashes onCreate at the matching setOnClickListener.
        setContentView(R.layout.layout_bfswsasfro);

        // The view is final so the anonymous listener can capture it. The handler always hides
        // this captured view.
        final View firstView = findViewById(R.id.tkpejgfsqx);
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        // The click is recorded before the visibility change, matching every other
                        // handler in this screen.
                        ClickTrackAspect.trackClick(v);
                    }
                    // INVISIBLE keeps the view's layout space, so the remaining views do not move
                    // when one disappears. A hidden view takes no further clicks.
                    firstView.setVisibility(View.INVISIBLE);
                    // The Sensors report comes after the state change. Keep it last so all
                    // thirteen handlers report in the same order.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View secondView = findViewById(R.id.hfoqugcfpa);
            secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    secondView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View thirdView = findViewById(R.id.dcxrzmqnfx);
            thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    thirdView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View fourthView = findViewById(R.id.pnwclrvnsm);
            fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    fourthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View fifthView = findViewById(R.id.vesgdrsrye);
            fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    fifthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View sixthView = findViewById(R.id.melbgakmwa);
            sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    sixthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View seventhView = findViewById(R.id.lyofgrfhrm);
            seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    seventhView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View eighthView = findViewById(R.id.lgxpoowjti);
            eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    eighthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View ninthView = findViewById(R.id.vblybqmwwo);
            ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    ninthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View tenthView = findViewById(R.id.zvyxnykmjr);
            tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    tenthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View eleventhView = findViewById(R.id.lavlmpzkgo);
            eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    eleventhView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        final View twelfthView = findViewById(R.id.iiipdnniik);
            twelfthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    twelfthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // The thirteenth view is the last one wired. Its handler follows the same record, hide,
        // report order.
        final View thirteenthView = findViewById(R.id.nulauorqim);
            thirteenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    {
                        ClickTrackAspect.trackClick(v);
                    }
                    thirteenthView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        // This starts the synchronous chain firstStep to twelfthStep, ending in showSpinner. It
        // completes before the CoverUrl fields are set.
        firstStep();

        // This is a local instance whose five fields are assigned and then not read again in this
        // method. It becomes unreachable when onCreate returns.
        CoverUrl coverUrl = new CoverUrl();
        coverUrl.firstValue = "HFWiCyhsUKUmhARm3m5ZfDpxNNpZuiivw7YfpKKoNABzDMf7";
        coverUrl.secondValue = "PfU3ur9EbuVTgsZIw2Yc";
        coverUrl.thirdValue = "JdIevCvKyOKUyoAc8OtsTmCrAtw2z00PRsxrrlzxVJwc1cuwcHe25FIY6hY";
        coverUrl.fourthValue = "zgThhT6an2o7ytahKhoOSO88Oez3fzmT";
        coverUrl.fifthValue = "3zmWJx8x4LBlwZMG28U79po6lgEcZJL7THm6Ofnd2mBmVR5eruU8BGZFC0AIdmjDwkhbnUoD6qpg9KHQ9gU";

        // The Toast appears once per onCreate, after listeners, the step chain and field
        // assignments are done.
        Toast.makeText(this, getString(R.string.gegtfskrrh), Toast.LENGTH_SHORT).show();
    }


    /**
     * Touches are recorded before dispatch. Returning super's result leaves event consumption
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first, then the push helper receives the intent for this
        // existing instance.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    /**
     * This builds a Spinner on this Activity's context and marks it VISIBLE. It is not added to
     * any layout here, and no reference is kept.
     */
    public void showSpinner(){
         Spinner  spinner = new Spinner(this); spinner.setVisibility(View.VISIBLE);
    }


    /**
     * Link two of the chain. Each step calls only its successor, and the order runs firstStep
     * through twelfthStep.
     */
    public void secondStep(){
        thirdStep();
    }


    public void sixthStep(){
        seventhStep();
    }


    /**
     * The last link of the chain and the only caller of showSpinner in this class.
     */
    public void twelfthStep(){
        showSpinner();
    }


    public void thirdStep(){
        fourthStep();
    }


    /**
     * Entry of the chain, invoked only from onCreate in this class.
     */
    public void firstStep(){
        secondStep();
    }


    public void fifthStep(){
        sixthStep();
    }


    public void seventhStep(){
        eighthStep();
    }


    public void eleventhStep(){
        twelfthStep();
    }


    public void eighthStep(){
        ninthStep();
    }


    public void fourthStep(){
        fifthStep();
    }


    public void ninthStep(){
        tenthStep();
    }


    public void tenthStep(){
        eleventhStep();
    }

}
