/*
 * Wires fourteen views from the layout so that each one hides itself when tapped. Each tap is
 * reported to ClickTrackAspect before the view is hidden and to the Sensors Data helper
 * afterwards. onCreate then runs a short chain from updateToggle through refreshToggle and
 * renderToggle to showToggleButton, constructs a LegacyHelper and shows a toast. Touch events are
 * recorded before normal dispatch, and new intents are forwarded to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.LegacyHelper;

public class ToggleButtonDemoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be in place before the lookups below. Any id that is absent from it
		// makes findViewById return null, and the chained setOnClickListener call would then
		// throw.
		setContentView(R.layout.layout_yxtvnpbfuj);

		// Each view is held in a local variable that is never reassigned, which lets the anonymous
		// listener refer to it. All fourteen blocks repeat this shape and differ only in id and
		// variable.
		View firstView = findViewById(R.id.curciqkvpl);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Tracking comes first, so the click is recorded even though the next line hides
				// the view.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space in the layout, so the other views do not move.
				// A hidden view stops receiving taps, so this listener runs at most once per
				// visible period.
				firstView.setVisibility(View.INVISIBLE);
				// The Sensors Data report runs last, after the view is already invisible.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View secondView = findViewById(R.id.qtqbtafnln);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View thirdView = findViewById(R.id.ipoyfipwty);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fourthView = findViewById(R.id.fxepnhmgsr);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View fifthView = findViewById(R.id.dxzudhlkex);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View sixthView = findViewById(R.id.colyesqesf);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View seventhView = findViewById(R.id.wlkiqpjahr);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				seventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// The same hide-on-tap pattern applies here. Because nothing in this class makes a hidden
		// view visible again, each of the fourteen views can be hidden once per activity instance.
		View eighthView = findViewById(R.id.xvvxkovxel);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eighthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View ninthView = findViewById(R.id.pezvcjngma);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				ninthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View tenthView = findViewById(R.id.sszlsdyniy);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				tenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View eleventhView = findViewById(R.id.mnajybfkzb);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eleventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View twelfthView = findViewById(R.id.oaqqbipeuz);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				twelfthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View thirteenthView = findViewById(R.id.ewlnrlfykk);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// This is the last listener. All fourteen must be registered before the chain call below,
		// and the code is in that order.
		View fourteenthView = findViewById(R.id.vfypohrzsd);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});


		// Runs the forwarding chain that ends in showToggleButton()
		updateToggle();
		new LegacyHelper();
		// The toast is shown on every onCreate, including after the activity is recreated on a
		// configuration change.
		Toast.makeText(this, getString(R.string.qwxocwozte), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is recorded before super dispatches it, so touches that a child consumes are
		// logged too. The super result is returned unchanged.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * This is the middle link of the three-step chain. Calling it directly skips only updateToggle
	 * and still reaches showToggleButton through renderToggle.
	 */
	public void refreshToggle() {
		renderToggle();
	}

	public void renderToggle() {
		showToggleButton();
	}

	/**
	 * This is the chain's entry point. Each link only forwards, so the single visible effect of
	 * the whole chain is the work done in showToggleButton.
	 */
	public void updateToggle() {
		refreshToggle();
	}

	/**
	 * The ToggleButton uses this activity as its context but is not added to any view group.
	 * Setting VISIBLE changes only this local instance, which is not kept after the method
	 * returns.
	 */
	public void showToggleButton() {
		ToggleButton toggleButton = new ToggleButton(this);
		toggleButton.setVisibility(View.VISIBLE);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super.onNewIntent runs first, then the intent goes to the push helper. It is not stored
		// with setIntent, so getIntent() still returns the launching intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
