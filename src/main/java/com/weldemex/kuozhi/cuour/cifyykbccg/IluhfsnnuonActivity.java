/*
 * Shows layout_luhfsnnuon and gives eleven of its views a click handler that reports the tap to
 * ClickTrackAspect, makes the view INVISIBLE, then reports it to SensorsDataAutoTrackHelper.
 * onCreate then walks an eighteen-step forward chain from forwardA down to createCheckBox,
 * constructs a PlaceholderPayload and shows a short toast. Touches are passed to
 * ClickTrackAspect.handleTouchEvent ahead of normal dispatch, and new intents are forwarded to
 * PushAutoTrackHelper once super has run.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.PlaceholderPayload;

public class IluhfsnnuonActivity extends Activity {


    /**
     * Chain order: forwardA, I, F, D, B, E, S, M, L, P, J, N, H, K, R, Q, C, G, then
     * createCheckBox; each link only calls the next one.
     */
    public void forwardI() { forwardF(); }

    public void forwardE() { forwardS(); }

    /**
     * Last link of the chain and the only caller of createCheckBox.
     */
    public void forwardG() { createCheckBox(); }

    public void forwardB() { forwardE(); }

    public void forwardD() { forwardB(); }

    public void forwardS() { forwardM(); }

    public void forwardF() { forwardD(); }

    public void forwardK() { forwardR(); }

    public void forwardN() { forwardH(); }

    public void forwardR() { forwardQ(); }

    public void forwardP() { forwardJ(); }

    public void forwardL() { forwardP(); }

    public void forwardH() { forwardK(); }

    /**
     * Builds a CheckBox with this activity as its Context and sets it VISIBLE; no reference to it
     * leaves the method.
     */
    public void createCheckBox() {
        final CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_luhfsnnuon);

        // A null result here means the id is absent from layout_luhfsnnuon, and the
        // setOnClickListener call then throws NullPointerException.
        final View cfvggojkin = this.findViewById(R.id.cfvggojkin);
        cfvggojkin.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking is notified before hiding, while the view is still visible.
                ClickTrackAspect.handleClick(v);
                // Hidden views keep their space in the layout and stop receiving taps, so a view
                // is normally handled only once per inflated layout.
                cfvggojkin.setVisibility(View.INVISIBLE);
                // The analytics click report comes last, after the visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Same pattern for the next id; ten more identical blocks follow, each capturing its own
        // final view.
        final View btjmwdbjgf = this.findViewById(R.id.btjmwdbjgf);
        btjmwdbjgf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                btjmwdbjgf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View fjqtjktvwz = this.findViewById(R.id.fjqtjktvwz);
        fjqtjktvwz.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                fjqtjktvwz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View vdwsupgdgu = this.findViewById(R.id.vdwsupgdgu);
        vdwsupgdgu.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                vdwsupgdgu.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View gxalaeimqc = this.findViewById(R.id.gxalaeimqc);
        gxalaeimqc.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                gxalaeimqc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View lggkbneype = this.findViewById(R.id.lggkbneype);
        lggkbneype.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                lggkbneype.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View whvunujwad = this.findViewById(R.id.whvunujwad);
        whvunujwad.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                whvunujwad.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View bwdwjiigug = this.findViewById(R.id.bwdwjiigug);
        bwdwjiigug.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                bwdwjiigug.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View uqkliufcun = this.findViewById(R.id.uqkliufcun);
        uqkliufcun.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                uqkliufcun.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View vhldtzeszq = this.findViewById(R.id.vhldtzeszq);
        vhldtzeszq.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                vhldtzeszq.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Last of the eleven wired views.
        final View zwgzxoixjn = this.findViewById(R.id.zwgzxoixjn);
        zwgzxoixjn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                zwgzxoixjn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts the forward chain; it returns only after createCheckBox has run.
        forwardA();
        // No reference is kept, so any effect comes solely from PlaceholderPayload's constructor.
        new PlaceholderPayload();
        // Shows the localized elqrbfzfnc string briefly, as the final step of onCreate.
        Toast.makeText(this, this.getString(R.string.elqrbfzfnc), Toast.LENGTH_SHORT).show();
    }

    /**
     * Entry link of the chain, called only from onCreate.
     */
    public void forwardA() { forwardI(); }

    public void forwardC() { forwardG(); }

    public void forwardJ() { forwardN(); }

    public void forwardM() { forwardL(); }

    public void forwardQ() { forwardC(); }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.handleTouchEvent(ev);
        // The return value is the framework's own, so touch consumption is unchanged by tracking.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
