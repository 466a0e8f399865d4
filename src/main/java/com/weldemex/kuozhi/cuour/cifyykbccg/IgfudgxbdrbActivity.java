/*
 * Builds a screen from layout_gfudgxbdrb and wires sixteen views so that a tap first reports the
 * view to ClickTrackAspect, then hides it, then reports it to SensorsDataAutoTrackHelper. After
 * the wiring, onCreate runs a chain of twenty one-line forward methods, starting at forwardP and
 * ending in showEditText, then fills a TokenPayload from literals and shows a short toast. Each
 * touch delivered to the activity passes through ClickTrackAspect.handleTouchEvent before normal
 * dispatch. New intents go to PushAutoTrackHelper after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.cifyykbccg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.TokenPayload;

public class IgfudgxbdrbActivity extends Activity {


    /**
     * The call order is forwardP, M, F, S, L, O, B, U, I, R, G, C, K, J, Q, E, D, T, H, N, then
     * showEditText, so the order in which these methods are declared has no bearing on it.
     */
    public void forwardU() { forwardI(); }

    public void forwardK() { forwardJ(); }

    public void forwardT() { forwardH(); }

    public void forwardD() { forwardT(); }

    public void forwardS() { forwardL(); }

    public void forwardC() { forwardK(); }

    /**
     * Final link and the only caller of showEditText; retargeting any link to a method already on
     * the path would recurse until a StackOverflowError.
     */
    public void forwardN() { showEditText(); }

    public void forwardR() { forwardG(); }

    public void forwardQ() { forwardE(); }

    public void forwardJ() { forwardQ(); }

    public void forwardO() { forwardB(); }

    public void forwardF() { forwardS(); }

    public void forwardB() { forwardU(); }

    public void forwardM() { forwardF(); }

    public void forwardE() { forwardD(); }

    public void forwardG() { forwardC(); }

    public void forwardL() { forwardO(); }

    public void forwardH() { forwardN(); }

    public void forwardI() { forwardR(); }

    /**
     * Creates an EditText with this activity as its Context and sets it VISIBLE; the view is held
     * only by this local variable.
     */
    public void showEditText() {
        final EditText editText = new EditText(this);
        editText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gfudgxbdrb);

        // findViewById returns null when the inflated layout lacks this id, and setOnClickListener
        // would then throw NullPointerException and abort onCreate, so every id used below must
        // exist in layout_gfudgxbdrb.
        final View lcrdaljtzl = this.findViewById(R.id.lcrdaljtzl);
        // The view is final so the anonymous listener can capture it; because the listener is
        // registered on that view alone, the captured view and the v argument are the same object.
        lcrdaljtzl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reporting comes first, so ClickTrackAspect sees the view while it is still
                // visible.
                ClickTrackAspect.handleClick(v);
                // INVISIBLE keeps the view's layout space, so its neighbours do not shift; a
                // hidden view no longer receives taps, so in practice this handler fires once per
                // view until the layout is inflated again.
                lcrdaljtzl.setVisibility(View.INVISIBLE);
                // The Sensors Analytics report runs after hiding, so it observes the view already
                // INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Each following block repeats the find, capture, report, hide, report sequence for
        // another id; changing the step order in one block makes its tracking differ from the
        // rest.
        final View tifgffxnti = this.findViewById(R.id.tifgffxnti);
        tifgffxnti.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                tifgffxnti.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View xviwoauewp = this.findViewById(R.id.xviwoauewp);
        xviwoauewp.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                xviwoauewp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View lzazpxmitb = this.findViewById(R.id.lzazpxmitb);
        lzazpxmitb.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                lzazpxmitb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View jqdwoiycow = this.findViewById(R.id.jqdwoiycow);
        jqdwoiycow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                jqdwoiycow.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View ouxqkotlwi = this.findViewById(R.id.ouxqkotlwi);
        ouxqkotlwi.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                ouxqkotlwi.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View tmcbxslurg = this.findViewById(R.id.tmcbxslurg);
        tmcbxslurg.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                tmcbxslurg.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View gydrlnpagf = this.findViewById(R.id.gydrlnpagf);
        gydrlnpagf.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                gydrlnpagf.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View cxboetyedz = this.findViewById(R.id.cxboetyedz);
        cxboetyedz.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                cxboetyedz.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View csgowjwidd = this.findViewById(R.id.csgowjwidd);
        csgowjwidd.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                csgowjwidd.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View scbvmagfor = this.findViewById(R.id.scbvmagfor);
        scbvmagfor.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                scbvmagfor.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View fzverujmrn = this.findViewById(R.id.fzverujmrn);
        fzverujmrn.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                fzverujmrn.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View oydoypcywh = this.findViewById(R.id.oydoypcywh);
        oydoypcywh.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                oydoypcywh.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View taytlgmwya = this.findViewById(R.id.taytlgmwya);
        taytlgmwya.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                taytlgmwya.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View evrdbuvacc = this.findViewById(R.id.evrdbuvacc);
        evrdbuvacc.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                evrdbuvacc.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        final View vgjtwhecul = this.findViewById(R.id.vgjtwhecul);
        vgjtwhecul.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.handleClick(v);
                vgjtwhecul.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the whole forward chain synchronously on the main thread and returns only after
        // showEditText has finished.
        forwardP();
        // The five fields are assigned fixed literals in order, first to fifth, and the object is
        // referenced only by this local.
        TokenPayload tokenPayload = new TokenPayload();
        tokenPayload.first = "VxvcEezA8WV3V6OLHFqUlSmvQ6ooLF3";
        tokenPayload.second = "HfkZTba7tVR4yFnmMaiO4CRHkkZhHrxvR3jOKE192";
        tokenPayload.third = "mSBAZF4Z2EEPUf7dkTF2JQOOGuZPPLIZO1MZglY4DVZxGqPuTkMGYeJrT";
        tokenPayload.fourth = "LgFdZPHn50x4fUwMzy0CMrc3ehgCfsHlMyZU1gCZU7uVEY5Npdylt";
        tokenPayload.fifth = "xTfaHSeqcnhHDRQ3Z6HIOiCjxFS9FcZZT8djhrcE";
        // getString resolves ahrqfvbkwo for the current locale, and LENGTH_SHORT selects the short
        // display duration.
        Toast.makeText(this, this.getString(R.string.ahrqfvbkwo), Toast.LENGTH_SHORT).show();
    }

    /**
     * Entry point of the chain and the only forward method that onCreate calls directly; declaring
     * it after onCreate has no effect on how Java resolves the call.
     */
    public void forwardP() { forwardM(); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.handleTouchEvent(ev);
        // Returns the framework's result unchanged, so tracking has no effect on whether the touch
        // counts as consumed.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
