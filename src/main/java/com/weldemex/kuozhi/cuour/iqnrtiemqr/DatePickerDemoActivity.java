/*
 * Builds a screen of eight views that each hide themselves when tapped. Each tap is reported to
 * two tracking helpers, one before the view is hidden and one after. After wiring the listeners,
 * onCreate walks a chain through all fifteen of the class's one-line public methods, ending in one
 * that creates a DatePicker, then shows a short toast. Every touch on the screen is recorded
 * before normal dispatch, and new intents are handed to the push tracking helper. The class keeps
 * no fields, so each listener reaches its view only through a captured local variable.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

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

import model.SettingsBundle;

public class DatePickerDemoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls below. findViewById returns null
		// for an id that is missing from this layout, and the setOnClickListener call that follows
		// would then throw a NullPointerException.
		setContentView(R.layout.layout_vdlkydnlcg);

		// firstView is never reassigned, so it is effectively final and the anonymous listener can
		// capture it. Every later view in this method follows the same pattern.
		View firstView = findViewById(R.id.wajngqdrhx);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The click is recorded by ClickTrackAspect before the view is hidden and by the
				// Sensors Data helper afterwards, so both trackers receive the same view v.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's layout space, so its siblings do not move. An
				// invisible view no longer receives touches, so this listener fires at most once
				// unless the view is made visible again.
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View secondView = findViewById(R.id.ajkufzvodq);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View thirdView = findViewById(R.id.tpubsuacyp);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fourthView = findViewById(R.id.bdtevxhdvo);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fifthView = findViewById(R.id.ohlpcmarqd);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View sixthView = findViewById(R.id.mjvceabreo);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View seventhView = findViewById(R.id.fvzgqehcdk);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				seventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View eighthView = findViewById(R.id.hkfiveoajl);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eighthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs the forwarding chain that ends in showDatePicker()
		reloadPickerState();
		SettingsBundle settingsBundle = new SettingsBundle();
		settingsBundle.token = "fVBfeMkHv1GiDG4yVmp5uMHCo";
		settingsBundle.secret = "aQ7UQcgw";
		settingsBundle.appKey = "ZSl5EP31oEZGnW5gyZkoyCHgwz0QfSFSNoFXcHBI02wZBfqjPHXdv";
		settingsBundle.nonce = "jJJbBCAjrhBOP2sRs9H2d";
		settingsBundle.signature = "oH3s9oErtj08NDHKaLzPdysyI3pYfy03AKndshs3bkgVmCaR8fWzwP1OsRS0fz68tiFMsY0VeHqbWNpIzNnztZ";
		settingsBundle.accessKey = "ReYghB6Lvpw9QefiBmaVeqcVqlkTLYCoR6RKYrHyzI";
		settingsBundle.sessionId = "arUHVABEwWt3Tr0PlZ7576tbRv3b";
		settingsBundle.region = "f9MTD2SiZkPHl3Grs22nhUvaRzOVvii";
		// This runs on every onCreate, so the toast reappears whenever the activity is recreated,
		// for example after a rotation.
		Toast.makeText(this, getString(R.string.bytvkndixj), Toast.LENGTH_SHORT).show();
	}

	/**
	 * This is step six of the chain. Each chain method does nothing except call the next one, so
	 * entering the chain in the middle runs only the remaining steps down to showDatePicker.
	 */
	public void refreshDatePicker() {
		renderDatePicker();
	}

	public void refreshViews() {
		prepareDatePicker();
	}

	/**
	 * This is the entry used by onCreate. The chain runs through setupDatePicker,
	 * rebuildDatePicker, initDatePicker, applyDatePicker, refreshDatePicker, renderDatePicker,
	 * refreshViews, prepareDatePicker, bindDatePicker, syncDatePicker, updateDatePicker,
	 * displayDatePicker and presentDatePicker to showDatePicker.
	 */
	public void reloadPickerState() {
		setupDatePicker();
	}

	public void rebuildDatePicker() {
		initDatePicker();
	}

	public void syncDatePicker() {
		updateDatePicker();
	}

	public void updateDatePicker() {
		displayDatePicker();
	}

	public void applyDatePicker() {
		refreshDatePicker();
	}

	public void bindDatePicker() {
		syncDatePicker();
	}

	public void prepareDatePicker() {
		bindDatePicker();
	}

	public void initDatePicker() {
		applyDatePicker();
	}

	/**
	 * The DatePicker uses this activity as its context and is not added to any view group here.
	 * Setting it VISIBLE therefore changes only this new instance.
	 */
	public void showDatePicker() {
		new DatePicker(this).setVisibility(View.VISIBLE);
	}

	public void renderDatePicker() {
		refreshViews();
	}

	public void displayDatePicker() {
		presentDatePicker();
	}

	public void setupDatePicker() {
		rebuildDatePicker();
	}

	public void presentDatePicker() {
		showDatePicker();
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The intent is only passed on and is not stored with setIntent, so getIntent() keeps
		// returning the intent that started the activity.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is recorded before super dispatches it, so it is logged even when a child view
		// consumes it. The super result is returned unchanged, so whether the event counts as
		// consumed is not affected.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

}
