/*
 * Shows a screen of four self-hiding views, logging each tap to ClickTrackAspect before the view
 * is hidden and to SensorsDataAutoTrackHelper after. onCreate inflates the layout, attaches the
 * listeners, builds a RadioButton through a three-step forwarding chain, fills a sixteen-field
 * holder with fixed strings and ends with a toast. Every touch passes ClickTrackAspect in
 * dispatchTouchEvent. Later intents to the running instance go to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.stub;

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

import qc.ConfigHolderC;

public class RadioButtonStubActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Must come before the lookups. Each id below is used unchecked, so an id missing from
        // layout_vnxcbipijt makes setOnClickListener throw.
        setContentView(R.layout.layout_vnxcbipijt);
        View rqlyvrxpdv = findViewById(R.id.rqlyvrxpdv);
        rqlyvrxpdv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hides with INVISIBLE, not GONE, so the layout keeps its size. A hidden view no
                // longer takes taps, so each listener normally fires once per inflation.
                rqlyvrxpdv.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View nohzszoiaj = findViewById(R.id.nohzszoiaj);
        nohzszoiaj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                nohzszoiaj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View kdzciomqrs = findViewById(R.id.kdzciomqrs);
        kdzciomqrs.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                kdzciomqrs.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View dhcjklmeid = findViewById(R.id.dhcjklmeid);
        dhcjklmeid.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                dhcjklmeid.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters relay, which calls chain, which calls revealRadioButton. The RadioButton made
        // there stays a local and is not given to any parent view.
        relayRevealRadioButton();
        // Sixteen fields, first through sixteenth, each get a fixed literal. The holder is
        // referenced only by this local.
        ConfigHolderC configHolderC = new ConfigHolderC();
        configHolderC.firstValue = "gBqW6m9MjbWQ80uafaSdH2fqJy7Hz4RVPACgOZ4dk9gwPmq1Uo6AJ0dg63smy";
        configHolderC.secondValue = "6lZbdQgsTV51jdHJI3fSzySg8Ik2LmSNKIK";
        configHolderC.thirdValue = "tkE5xqlEusEG9felGEkNBZZwQGPkib";
        configHolderC.fourthValue = "q541LarfDPyYx";
        configHolderC.fifthValue = "nI4Gk1wPvhVn1OnfeuGFMVvOz3crjKrCN5al8creRKjBYQ3vCrKBZy0RdWRi7SVREiI5WP";
        configHolderC.sixthValue = "k2GopiWlu3PnGg0kN21g0rSLOdVoFZdcZzZ06hhGGlV9dKYSQcHxZbGMEoe47pg7vHBiYgTa";
        configHolderC.seventhValue = "hx4df715xwNITrCakJQQZR6VnipQC";
        configHolderC.eighthValue = "sHWgyi7xzn217Pr9mU6HnLHAZvh9rYy1twUcBY3QJKqYsKUsaA1KIwT2H4IrVPjB";
        configHolderC.ninthValue = "PGzliGbCmWk4OZIcgyLPhVnQ8PCgMQuFyu3mAo9qop5CIEsTzJvbL";
        configHolderC.tenthValue = "vTaprqU2wWzEPmbHZJ4NYqOCjVMGo";
        configHolderC.eleventhValue = "2nKe82vVQtBwa55JpygxFt";
        configHolderC.twelfthValue = "Eckkp03ExDGVUEUikVTtb6c0hwb0vVk8nddfIjE";
        configHolderC.thirteenthValue = "CiTijuGZOlulyokMyZLNHHapQZepf2FhYvwp1FMw07aEeGGi1VpQf73Ze";
        configHolderC.fourteenthValue = "4lG4couys1Z1IM8VjmCaVKBmRM2ZM83";
        configHolderC.fifteenthValue = "8aE2HydmfdPc2FC";
        configHolderC.sixteenthValue = "bLVCQmQkcZ5ayyqzSlIioJsdLe2";
        // Shown only after every earlier step in onCreate has completed.
        Toast.makeText(this, getString(R.string.cbslmdimtj), Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs each touch first, then returns the framework's own dispatch result unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Super runs first, then the push tracker gets the new intent. getIntent() keeps returning the
     * original intent because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    // The methods below only forward to one another; the chain ends in revealRadioButton().
    public void revealRadioButton() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setVisibility(View.VISIBLE);
    }
    public void chainRevealRadioButton() {
        revealRadioButton();
    }
    public void relayRevealRadioButton() {
        chainRevealRadioButton();
    }
}
