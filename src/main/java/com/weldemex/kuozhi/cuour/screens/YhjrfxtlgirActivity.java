/*
 * Sets up a screen of twelve views that each hide themselves when clicked, then runs a five-step
 * forwarding chain that creates a Spinner, fills a local StringSet and shows a toast. All of it
 * happens inside onCreate in that order. dispatchTouchEvent and onNewIntent only add tracking
 * calls around the platform behaviour.
 */
package com.weldemex.kuozhi.cuour.screens;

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

import model.StringSet;

public class YhjrfxtlgirActivity extends Activity {

    /**
     * Last forwarding link; the full path is startSpinnerChain, chainShowSpinner,
     * forwardShowSpinner, passShowSpinner, relayShowSpinner, showSpinner.
     */
    public void relayShowSpinner() {
        showSpinner();
    }

    public void chainShowSpinner() {
        forwardShowSpinner();
    }

    public void forwardShowSpinner() {
        passShowSpinner();
    }

    public void showSpinner() {
        // Uses this activity as context; the Spinner lives only in this local and has no adapter
        // set here.
        Spinner spinner = new Spinner(this);
        spinner.setVisibility(View.VISIBLE);
    }

    public void startSpinnerChain() {
        chainShowSpinner();
    }

    public void passShowSpinner() {
        relayShowSpinner();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the lookups; an id missing from layout_hjrfxtlgir makes findViewById
		// return null and the following setOnClickListener throw.
		setContentView(R.layout.layout_hjrfxtlgir);


		View firstView = findViewById(R.id.wpcjpwikzb);
		// The listener reads the enclosing local firstView, which is allowed because it is
		// effectively final; each of the twelve blocks hides only its own view.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The tracking calls bracket the change: ClickTrackAspect runs before the view
				// goes INVISIBLE, and the Sensors helper runs after.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE rather than GONE, so the layout keeps the space and the remaining
				// views stay where they are.
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.snlyqoypmn);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.smphredhjn);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.mxuzhuvnyo);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.gmpdvlazah);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.vsfmrukixp);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The blocks differ only in the view id and the captured local; a copied block that kept
		// the old local would hide the wrong view.
		View seventhView = findViewById(R.id.uyajertqzf);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				seventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.bnasrfpjsj);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eighthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.jrcotuawih);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				ninthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View tenthView = findViewById(R.id.cbgelbwkrj);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				tenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eleventhView = findViewById(R.id.zvxaouboos);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eleventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The twelfth and last view; the chain and data steps of this screen start only after it
		// is wired.
		View twelfthView = findViewById(R.id.latviugwbh);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				twelfthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});


		// Invoked once per onCreate, after every listener is set.
		startSpinnerChain();


		// A local StringSet filled field by field; it is not passed to any other call.
		StringSet obj = new StringSet();
		obj.first = "ND48IGT1dHRaMnuFywhLg5pawj";
		obj.second = "eFNnuBfMTwZvOKRGSTobwKGm9tHcqERAB4raCKcCSdmD1pP6ZBL2Uq";
		obj.third = "K54WrCANUbEu4EBa7dACxjHoQtO4VGYJVBdY5BiLPC3RvZ";
		obj.fourth = "Yudib2AYyfTnTL4iOJA9qa6EQM7gh8DgjV1Kc56xkammZps0";
		obj.fifth = "vh2mYOp35BEEEonVeeBpAxZQKIQRCnBxW9tqP8v6gEv";
		obj.sixth = "PNI50a7Sxr41IYu1MnSevkIdFbCConEpvG4EodMgMUta4dHlqdZjEbyikxgjq6n";
		obj.seventh = "Znlq0lNuWWFr0N1CiZyLH1YIdhzCPOoewGT2EbvaGRHurdtn";
		obj.eighth = "Tjk9Etf0Lprp08Kq6gM89TuE1RwARpzG5ywDthD6CCykwevmUVYLCAa9Pq7";
		obj.ninth = "F6za9izZB";
		obj.tenth = "NAzuTvbAtPCrqBPIpBAfiiALKymynqhR34xFJ8ZHT3ywDkGI";
		obj.eleventh = "Lv5Fu7KBom6nZYKrUUKbG9vCKIGkqcb1Fw";

		// The text comes from veistcxvjk via getString; the toast repeats whenever onCreate runs
		// again, such as after the activity is recreated.
		Toast.makeText(this, getString(R.string.veistcxvjk), Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Sees each MotionEvent before the views do; returning the result of super leaves the
		// views' decisions on consuming events unchanged.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // super runs first, then the push helper; getIntent() still returns the original intent
        // because setIntent is never called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
