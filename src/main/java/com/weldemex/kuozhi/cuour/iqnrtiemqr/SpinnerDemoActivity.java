/*
 * Lays out six views that hide themselves on tap, reporting each tap to two tracking helpers.
 * After wiring the listeners, onCreate runs a chain through all sixteen one-line public methods of
 * the class. The chain ends in showSpinner, which creates a Spinner, and onCreate then shows a
 * short toast. Touches are recorded ahead of normal dispatch, and new intents go to the push
 * tracking helper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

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

import model.PreferenceStore;

public class SpinnerDemoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because each findViewById below looks up its id in this
		// layout and returns null when the id is absent.
		setContentView(R.layout.layout_uxgbpqrwgk);

		View firstView = findViewById(R.id.ljwdawepyi);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// Hiding uses INVISIBLE, not GONE, so the layout keeps the view's space. Because
				// an invisible view stops receiving touches, a second tap on the same spot does
				// not reach this listener.
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View secondView = findViewById(R.id.croiwuixud);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View thirdView = findViewById(R.id.cyppeduoqy);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fourthView = findViewById(R.id.scsiypyzsv);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fifthView = findViewById(R.id.xezntoqoxm);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View sixthView = findViewById(R.id.sjvicftmhp);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs the forwarding chain that ends in showSpinner()
		renderSpinner();

		PreferenceStore preferenceStore = new PreferenceStore();
		preferenceStore.primaryKey = "YIK2raZgeUn9l2CMV1cNTwhr1LYVAt7ZfQIs5zuRHPM4HiK34678yvebm1BYZbcmqo328dasAZFOq7IaNDdTgQ";
		preferenceStore.secondaryKey = "vSSOc66CFZWCyGYDHBrQcpNBT3WxeWM6FuwcFlUgai2YZ";
		// The toast text comes from a string resource. The toast is shown once per onCreate, so it
		// appears again after each recreation of the activity.
		Toast.makeText(this, getString(R.string.znokgfmjtu), Toast.LENGTH_SHORT).show();
	}

	/**
	 * The Spinner is built with this activity as its context but is not attached to a parent here.
	 * The visibility call therefore affects only this detached instance.
	 */
	public void showSpinner() {
		new Spinner(this).setVisibility(View.VISIBLE);
	}

	public void refreshSpinner() {
		syncSpinner();
	}

	public void reloadSpinner() {
		refreshSpinner();
	}

	public void rebuildSpinner() {
		buildSpinner();
	}

	public void syncSpinner() {
		rebuildSpinner();
	}

	public void updateSpinner() {
		prepareSpinner();
	}

	public void applySpinner() {
		ensureSpinner();
	}

	public void bindSpinner() {
		applySpinner();
	}

	public void prepareSpinner() {
		reloadSpinner();
	}

	public void initSpinner() {
		displaySpinner();
	}

	/**
	 * This is the entry used by onCreate. The order is presentSpinner, setupSpinner,
	 * updateSpinner, prepareSpinner, reloadSpinner, refreshSpinner, syncSpinner, rebuildSpinner,
	 * buildSpinner, bindSpinner, applySpinner, ensureSpinner, initSpinner, displaySpinner, then
	 * showSpinner.
	 */
	public void renderSpinner() {
		presentSpinner();
	}

	public void displaySpinner() {
		showSpinner();
	}

	public void setupSpinner() {
		updateSpinner();
	}

	public void presentSpinner() {
		setupSpinner();
	}

	/**
	 * ensureSpinner sits three calls before showSpinner. Because every link only forwards, calling
	 * it directly has the same visible effect as calling renderSpinner.
	 */
	public void ensureSpinner() {
		initSpinner();
	}

	public void buildSpinner() {
		bindSpinner();
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The intent goes to the push helper after super.onNewIntent and is not saved with
		// setIntent.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is recorded before the normal dispatch, and super's return value is passed
		// through so that event consumption is unchanged.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}
}
