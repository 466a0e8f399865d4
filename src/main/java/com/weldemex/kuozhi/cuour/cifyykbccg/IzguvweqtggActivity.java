/*
 * Inflates layout_zguvweqtgg and hooks eleven views so that each tap is reported to
 * ClickTrackAspect, hides the tapped view, and is then reported to SensorsDataAutoTrackHelper.
 * onCreate next runs a nine-method forward chain from forwardC that ends in createSpinner, then
 * fills four SignaturePayload fields from literals and shows a short toast. dispatchTouchEvent
 * hands each touch to ClickTrackAspect.handleTouchEvent before the views see it. onNewIntent
 * forwards new intents to PushAutoTrackHelper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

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

import payload.SignaturePayload;

public class IzguvweqtggActivity extends Activity {


    /**
     * Chain order: forwardC, I, G, J, F, H, B, D, E, then createSpinner; each link only calls the
     * next one.
     */
    public void forwardD() { forwardE(); }

    public void forwardI() { forwardG(); }

    /**
     * End of the chain and the only caller of createSpinner.
     */
    public void forwardE() { createSpinner(); }

    public void forwardC() { forwardI(); }

    public void forwardH() { forwardB(); }

    public void forwardJ() { forwardF(); }

    public void forwardB() { forwardD(); }

    public void forwardG() { forwardJ(); }

    public void forwardF() { forwardH(); }

    /**
     * Makes a Spinner bound to this activity's Context and sets it VISIBLE; the local reference is
     * the only one to it.
     */
    public void createSpinner() {
        final Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_zguvweqtgg);

        // The id must exist in layout_zguvweqtgg, or findViewById returns null and
        // setOnClickListener throws NullPointerException.
        final View kchtidmqyb = this.findViewById(R.id.kchtidmqyb);
        kchtidmqyb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Called first, so the tracker sees the tapped view while it is still visible.
                ClickTrackAspect.handleClick(v);
                // INVISIBLE rather than GONE leaves the layout unchanged, and the hidden view
                // stops getting taps, so each view is normally handled once.
                kchtidmqyb.setVisibility(View.INVISIBLE);
                // This runs after hiding, so the Sensors Analytics report sees the INVISIBLE
                // state.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The remaining ten blocks copy this pattern, each with its own captured final view, which
        // is the same object as the listener's v.
        final View hjqgcsubjj = this.findViewById(R.id.hjqgcsubjj);
        hjqgcsubjj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                hjqgcsubjj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View ntryzyhswl = this.findViewById(R.id.ntryzyhswl);
        ntryzyhswl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                ntryzyhswl.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View cpxvvfguco = this.findViewById(R.id.cpxvvfguco);
        cpxvvfguco.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                cpxvvfguco.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View iqosgpaeoh = this.findViewById(R.id.iqosgpaeoh);
        iqosgpaeoh.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                iqosgpaeoh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View npfqgwjcmg = this.findViewById(R.id.npfqgwjcmg);
        npfqgwjcmg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                npfqgwjcmg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View gmggaqibsk = this.findViewById(R.id.gmggaqibsk);
        gmggaqibsk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                gmggaqibsk.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View vbvlqictdz = this.findViewById(R.id.vbvlqictdz);
        vbvlqictdz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                vbvlqictdz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View yndcleyjdy = this.findViewById(R.id.yndcleyjdy);
        yndcleyjdy.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                yndcleyjdy.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View nzpnxwdxkv = this.findViewById(R.id.nzpnxwdxkv);
        nzpnxwdxkv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                nzpnxwdxkv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View kisjfsnaob = this.findViewById(R.id.kisjfsnaob);
        kisjfsnaob.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                kisjfsnaob.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the forward chain synchronously; createSpinner has finished by the time it returns.
        forwardC();
        // Four fields are filled from fixed literals, first to fourth, and the object is
        // referenced only by this local.
        SignaturePayload signaturePayload = new SignaturePayload();
        signaturePayload.first = "AezJvlcRdspSeWskjRiGe";
        signaturePayload.second = "LAUbtlzfHIWiFEM5zlmKWz0Q2Yrmt0uvh7wdLfZ";
        signaturePayload.third = "se15PCtuSlrGy1RTptqcQsBkjVThDVG2sVFHhohPxkAr7vs2fFCEWhOP6WJlZxbrQUTUCkAa3jHdKej";
        signaturePayload.fourth = "dzfxs8enSAiKj1S0SnFRZGZ98hLydCrk2lKHCbOL";
        // Shows the localized ltjcigiszs string for the short duration, as the last step of
        // onCreate.
        Toast.makeText(this, this.getString(R.string.ltjcigiszs), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.handleTouchEvent(ev);
        // The framework's result is passed through, so tracking has no effect on whether the touch
        // is consumed.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
