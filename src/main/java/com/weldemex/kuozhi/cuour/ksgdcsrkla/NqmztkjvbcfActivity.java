/*
 * Sets up a screen whose eleven listed views each hide themselves when tapped. Every click and
 * touch goes to the tracking helpers, and new intents go to the push helper. onCreate attaches the
 * listeners, then calls restoreRelativeLayout. That call starts a fixed chain of thirteen methods,
 * each forwarding to the next, until showRelativeLayout builds one RelativeLayout. Finally an
 * ExtendedSessionConfig is filled with sixteen fixed strings and a short toast is shown. No fields
 * are declared, so nothing carries over between calls.
 */
package com.weldemex.kuozhi.cuour.ksgdcsrkla;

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

import w7.ExtendedSessionConfig;

public class NqmztkjvbcfActivity extends Activity {

    /**
     * Last link of the chain: each call makes a new RelativeLayout from this activity's context
     * and marks it VISIBLE.
     */
    public void showRelativeLayout() {
        RelativeLayout objRelativeLayout = new RelativeLayout(this);
        objRelativeLayout.setVisibility(View.VISIBLE);
    }

    public void reloadRelativeLayout() {
        this.redrawRelativeLayout();
    }

    public void prepareRelativeLayout() {
        this.showRelativeLayout();
    }

    /**
     * Entry link of the chain. The call order runs restore, reload, redraw, arrange,
     * updateRelativeState, refreshRelativeState, initRelativeLayout, syncRelativeState,
     * finishRelativeLayout, resetRelativeLayout, ensureRelativeLayout, prepareRelativeLayout, then
     * showRelativeLayout. Follow the calls, not the names, when changing it.
     */
    public void restoreRelativeLayout() {
        this.reloadRelativeLayout();
    }

    /**
     * Reached only from updateRelativeState in the middle of the chain, not directly from
     * onCreate.
     */
    public void refreshRelativeState() {
        this.initRelativeLayout();
    }

    public void syncRelativeState() {
        this.finishRelativeLayout();
    }

    public void updateRelativeState() {
        this.refreshRelativeState();
    }

    /**
     * No link branches or returns a value, so a call at any point in the chain runs every later
     * link exactly once.
     */
    public void resetRelativeLayout() {
        this.ensureRelativeLayout();
    }

    public void redrawRelativeLayout() {
        this.arrangeRelativeLayout();
    }

    public void ensureRelativeLayout() {
        this.prepareRelativeLayout();
    }

    public void initRelativeLayout() {
        this.syncRelativeState();
    }

    public void finishRelativeLayout() {
        this.resetRelativeLayout();
    }

    /**
     * Making any link call an earlier one would form a cycle with no exit, ending in
     * StackOverflowError.
     */
    public void arrangeRelativeLayout() {
        this.updateRelativeState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups below, since findViewById searches the content view set
        // here.
        setContentView(R.layout.layout_qmztkjvbcf);

        // findViewById returns null for an id absent from layout_qmztkjvbcf, and the next line
        // would then throw NullPointerException.
        final View firstView=findViewById(R.id.uythfzpnke);
        firstView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // All eleven listeners use the same order: report to ClickTrackAspect, hide the
                // view, then report to SensorsDataAutoTrackHelper.
                ClickTrackAspect.onClick(v);
                // INVISIBLE keeps the view's space, so its siblings do not shift. Nothing in this
                // class sets the view back to VISIBLE.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View secondView=findViewById(R.id.ggqhbvwcqs);
        secondView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View thirdView=findViewById(R.id.hxgvqjlbcx);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fourthView=findViewById(R.id.reyckikoyc);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View fifthView=findViewById(R.id.agquruiitn);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                // The listener hides the captured final variable rather than v. Both refer to the
                // same view, because this listener is attached only to that view.
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View sixthView=findViewById(R.id.mibnjfploa);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View seventhView=findViewById(R.id.lspxycdgdk);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eighthView=findViewById(R.id.qoserdfxdz);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View ninthView=findViewById(R.id.qkewsqybrs);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View tenthView=findViewById(R.id.xnimphrvow);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View eleventhView=findViewById(R.id.leetjnqpkg);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.onClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the thirteen-link chain once, after all eleven listeners are set.
        restoreRelativeLayout();


        // Local object: its sixteen fields are set from fixed literals within this method.
        ExtendedSessionConfig buildValue=new ExtendedSessionConfig();
        buildValue.first = "pzxrwwviBBhyH258D2ABzlWr";
        buildValue.second = "RMxlKAHDZHiVPP";
        buildValue.third = "a78RwGxSkx9Bvvu";
        buildValue.fourth = "eHKork997zdwxZezV1xq8A4DtyesExNutSWAmszzlC6ia";
        buildValue.fifth = "0jZUcWDkoZpdMTPUNHh";
        buildValue.sixth = "q6IcFVeixE6";
        buildValue.seventh = "We1VUJRdZ8Gya4rZZaHD9Z0cynVi";
        buildValue.eighth = "PF2A63o2S6eJL9HTKnUPZ9r0LIQ";
        buildValue.ninth = "EvwDeercRTooP9rbxTWFC";
        buildValue.tenth = "PN9xUxu8kvaLKHCixpv5VEQFL4adTVR2QuL9W9502p5gIKq";
        buildValue.eleventh = "mVZBq71T41rdMTou8yjiDaZgdZDdeYvF";
        buildValue.twelfth = "qKuZSdY8926grkWnd0V9yYIc";
        buildValue.thirteenth = "GSsiBqUedVdW2BsfwvOPJoWhBwiAITlGjzp3";
        buildValue.fourteenth = "ACVu7OLpeK1iFR3L1jQ59KRk7sIhO5qxWsF";
        buildValue.fifteenth = "pHVSwx1MCMDT1y6a7OKQcwjVlCSFvIgnGB";
        buildValue.sixteenth = "sFzdH1BgzrBPGOuksZjGB74ASVgz9xtH3nE";

        // The text comes from string resource vgamoborkr. The toast shows once per creation, after
        // the record is filled.
        Toast.makeText(this, getString(R.string.vgamoborkr), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking sees each touch before dispatch. The boolean returned is exactly super's, so
        // tracking never changes whether an event is consumed.
        ClickTrackAspect.onDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super handles the new intent before PushAutoTrackHelper receives the same intent
        // together with this activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
