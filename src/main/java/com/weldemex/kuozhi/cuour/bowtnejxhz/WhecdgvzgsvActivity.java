/*
 * Sets up the layout_hecdgvzgsv screen, in which each of eleven views hides itself on click. Each
 * click is reported to ClickTrackAspect before hiding and to SensorsDataAutoTrackHelper after.
 * onCreate then calls relayToDateH, which passes through all nineteen relay methods and ends in
 * showDatePicker. It then fills seventeen fields of a ConfigHolderOne with fixed strings and shows
 * a short toast. The relay methods are declared out of call order and some come after onCreate,
 * but the chain has no loop, so it ends after one DatePicker is built.
 */
package com.weldemex.kuozhi.cuour.bowtnejxhz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ConfigHolderOne;

public class WhecdgvzgsvActivity extends Activity {

    /**
     * Reached from relayToDateD, it forwards to relayToDateL. From there E, F and M lead to
     * showDatePicker, and nothing else happens on the way.
     */
    public void relayToClearDate() {
        relayToDateL();
    }

    public void relayToDateB() {
        relayToDateS();
    }

    public void relayToDateC() {
        relayToDateG();
    }

    public void relayToDateD() {
        relayToClearDate();
    }

    public void relayToDateE() {
        relayToDateF();
    }

    public void relayToDateF() {
        relayToDateM();
    }

    public void relayToDateG() {
        relayToDateN();
    }

    /**
     * Head of the chain that onCreate calls. The full order is H, K, P, Q, T, J, B, S, O, R, C, G,
     * N, D, relayToClearDate, L, E, F, M, then showDatePicker. Making any link call back to an
     * earlier one would recurse until a StackOverflowError.
     */
    public void relayToDateH() {
        relayToDateK();
    }

    /**
     * Last link of the chain: builds one DatePicker with this activity as its context and sets it
     * VISIBLE. The picker is held only in a local variable.
     */
    public void showDatePicker() {
        DatePicker picker = new DatePicker(this);
        picker.setVisibility(View.VISIBLE);
    }

    /**
     * Reached from relayToDateT; passes control to relayToDateB, which leads on to S and O.
     */
    public void relayToDateJ() {
        relayToDateB();
    }

    public void relayToDateK() {
        relayToDateP();
    }

    public void relayToDateL() {
        relayToDateE();
    }

    public void relayToDateM() {
        showDatePicker();
    }

    public void relayToDateN() {
        relayToDateD();
    }

    public void relayToDateO() {
        relayToDateR();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hecdgvzgsv);

		// Each of the eleven ids must exist in layout_hecdgvzgsv. A missing one makes findViewById
		// return null and setOnClickListener throw, which ends onCreate before relayToDateH runs.
		final View btnJfnjvutasj = findViewById(R.id.jfnjvutasj);
		btnJfnjvutasj.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Within each listener, ClickTrackAspect.trackClick sees the view while it is
                // still visible, and SensorsDataAutoTrackHelper.trackViewOnClick sees it after it
                // is hidden.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout. No code here sets it back to
                // VISIBLE, so each view can be clicked through this listener only once per
                // inflation.
                btnJfnjvutasj.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnJctgsxrgiw = findViewById(R.id.jctgsxrgiw);
		btnJctgsxrgiw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnJctgsxrgiw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnWnfmptnqel = findViewById(R.id.wnfmptnqel);
		btnWnfmptnqel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnWnfmptnqel.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnHdnuqpqbtb = findViewById(R.id.hdnuqpqbtb);
		btnHdnuqpqbtb.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnHdnuqpqbtb.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnAmwlwtrrrw = findViewById(R.id.amwlwtrrrw);
		btnAmwlwtrrrw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnAmwlwtrrrw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		// The remaining listeners repeat the same report, hide, report pattern. Each hides only
		// its own captured final view.
		final View btnCqlssdzyzi = findViewById(R.id.cqlssdzyzi);
		btnCqlssdzyzi.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnCqlssdzyzi.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnGmohagozno = findViewById(R.id.gmohagozno);
		btnGmohagozno.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnGmohagozno.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnQhiifrsqyp = findViewById(R.id.qhiifrsqyp);
		btnQhiifrsqyp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnQhiifrsqyp.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnLosijsqfln = findViewById(R.id.losijsqfln);
		btnLosijsqfln.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnLosijsqfln.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnOsyngqattw = findViewById(R.id.osyngqattw);
		btnOsyngqattw.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnOsyngqattw.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		final View btnZoxnccmujt = findViewById(R.id.zoxnccmujt);
		btnZoxnccmujt.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnZoxnccmujt.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

		// Runs the twenty-call chain synchronously, so the DatePicker is built before
		// ConfigHolderOne is created.
		relayToDateH();
		// Seventeen fixed literals fill segment1 to segment17 of a ConfigHolderOne held only in
		// the local t.
		ConfigHolderOne t = new ConfigHolderOne();
		t.segment1 = "smKfVDBOqFdNGZeb4C6p0pKdAoDM0TKUmFg8nEzD8qZKMUOVd";
		t.segment2 = "pLKxtW7JGl0t0n5DLQPIkOlQ7PEbcFduzI6YH47hF9gNKPUC9B2MyMVk1IVu9hpoVPe";
		t.segment3 = "RdbRjaZjyiwWgMwTSYlsWOC47As6EbLQzIfQrUTqZcy0";
		t.segment4 = "RDACjOWGsd4MBdkJigjvgV07SnGfErj4mi";
		t.segment5 = "Zod4lJfoAj1Pg5aGF25ZzI5iOEt0icPPBWtggGqbAKzSgQFso1NZzQU8MvV";
		t.segment6 = "DHOCPhhtbnf1opOjFcUZii829vt823gZAJAJGdLgao7q";
		t.segment7 = "xtPmae52E9kqH1uYIf";
		t.segment8 = "xlaOGnYlQ4Goeq4zhJKztJ0FZFMtB";
		t.segment9 = "IRkYNyFBg6EAH1LQwgswaE7KmucZdl9tVPf2QTm";
		t.segment10 = "AifYmjgCGvb9DpZcnGUm2NbZ3VB";
		t.segment11 = "47lyZFasQ4uokpJ1rlPoMgBnEZx2GxCQAlRpAZctwR0RLWzKl";
		t.segment12 = "rPL1adoxv32smuScDPqi22j4RlJdsMDTZPHUUa7DCVqyT";
		t.segment13 = "f6cZxlPbAb3iVam76nUkzzM0GfMmnOBKg5gWjDfQVK3ARiwO136kYqPktxkRB9Cgqve8";
		t.segment14 = "Re87jkTJ2Txb6oZZOghyVJFem8jEMapkKRnFCB";
		t.segment15 = "TRW9R57PKAJTLdWghshMuEvkrqHFcITdK6rzLZkBKWtHM2ZysSm8YTZ85aSyvVM1UAigyQSx5HzGKEYzin";
		t.segment16 = "7SAF9DHpYkhVGK1Ood6QrY5sKwOxeMH";
		t.segment17 = "bQrV1IToQL4eagYy99U3QRVFHBEf0sA";
		// Final step of onCreate: a short toast with R.string.hfxngptcce.
		Toast.makeText(this, getString(R.string.hfxngptcce), Toast.LENGTH_SHORT).show();
    }

    /**
     * Declared after onCreate but still part of the chain: K calls P, P calls Q, Q calls T, and T
     * calls J.
     */
    public void relayToDateP() {
        relayToDateQ();
    }

    public void relayToDateQ() {
        relayToDateT();
    }

    /**
     * Links relayToDateO to relayToDateC, carrying control from the B, S, O stretch into the C, G,
     * N stretch.
     */
    public void relayToDateR() {
        relayToDateC();
    }

    public void relayToDateS() {
        relayToDateO();
    }

    public void relayToDateT() {
        relayToDateJ();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to trackTouch before normal dispatch. Returning super's result keeps
        // the usual touch handling.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs for an intent to an existing instance. super comes first, then PushAutoTrackHelper
        // is given the activity and the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
