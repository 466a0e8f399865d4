/*
 * Sets up a screen from layout_view_flipper_page whose two option views hide themselves on tap,
 * with each tap reported to both trackers. onCreate then runs a twelve-step relay chain ending in
 * showViewFlipper, fills a SessionConfig with two fixed strings and shows a toast. Touch events
 * and Intents delivered to a reused instance are passed to the tracking helpers.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.SessionConfig;

public class ViewFlipperPageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_view_flipper_page);

		View option = findViewById(R.id.view_flipper_option_one);
		// Each tap reports to ClickTrackAspect, sets the view INVISIBLE, then reports to
		// SensorsDataAutoTrackHelper.
		option.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option2 = findViewById(R.id.view_flipper_option_two);
		option2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Call order: relayStep10, 13, 3, 8, 12, 11, 1, 6, 9, 4, 2, 7, then showViewFlipper, all
		// before the config and toast lines run.
		relayStep10();

		SessionConfig config = new SessionConfig();
		config.label = "uBpc1wvw";
		config.text = "8sdJwGQhZc01B1j0wgi0";

		Toast.makeText(this, getString(R.string.view_flipper_page_toast), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Creates a ViewFlipper on this activity's Context and sets it VISIBLE, held only in the local
	 * e.
	 */
	public void showViewFlipper() {
		ViewFlipper e = new ViewFlipper(this);
		e.setVisibility(View.VISIBLE);
	}

	// Each step forwards to another; the chain ends in showViewFlipper().
	public void relayStep1() {
		{
			relayStep6();
		}
	}

	public void relayStep2() {
		{
			relayStep7();
		}
	}

	public void relayStep3() {
		{
			relayStep8();
		}
	}

	public void relayStep4() {
		{
			relayStep2();
		}
	}

	public void relayStep6() {
		{
			relayStep9();
		}
	}

	public void relayStep7() {
		{
			// Last relay, reached from relayStep2; the chain has no repeated step, so it
			// terminates here.
			showViewFlipper();
		}
	}

	public void relayStep8() {
		{
			relayStep12();
		}
	}

	public void relayStep9() {
		{
			relayStep4();
		}
	}

	public void relayStep10() {
		{
			relayStep13();
		}
	}

	public void relayStep11() {
		{
			relayStep1();
		}
	}

	public void relayStep12() {
		{
			relayStep11();
		}
	}

	public void relayStep13() {
		{
			relayStep3();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Every touch is recorded before normal dispatch, whose result is returned unchanged.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
