/*
 * Builds a screen whose only behaviour is hiding views and reporting input to analytics. onCreate
 * inflates the layout, then gives each of seventeen views its own click listener that makes that
 * view invisible. Each click is reported to ClickTrackAspect before the view is hidden and to the
 * Sensors Data helper after it. Once the listeners are wired, onCreate runs a short call chain
 * that creates a TimePicker, fills a WordBookInfo and shows a toast. Every touch event and every
 * new intent also passes through a tracking helper before or after the normal Activity handling.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.WordBookInfo;

public class KdgmfljysmkActivity extends Activity {

	/**
	 * Creates a TimePicker with this activity as its context and sets it to VISIBLE; each call
	 * makes a new picker instance.
	 */
	public void showTimePicker() {
		TimePicker controller = new TimePicker(this);
		controller.setVisibility(View.VISIBLE);
	}

	/**
	 * Step one of the relay chain, which only delegates to showTimePicker.
	 */
	public void relayTimePickerOnce() {
		showTimePicker();
	}

	/**
	 * Entry point used by onCreate: relayTimePickerTwice calls relayTimePickerOnce, which calls
	 * showTimePicker, so one call creates exactly one picker.
	 */
	public void relayTimePickerTwice() {
		relayTimePickerOnce();
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Activity requires the super call, and it must come before the layout is set or any view
		// is looked up.
		super.onCreate(bundle);
		// findViewById only finds these ids after this inflation; if it moved below them, they
		// would return null and the setOnClickListener calls would throw NullPointerException.
		setContentView(R.layout.layout_dgmfljysmk);
		// Each view is held in an effectively final local so the anonymous listener can capture it
		// and hide exactly that view; the sixteen blocks that follow repeat this pattern with
		// other ids.
		View editView1 = this.findViewById(R.id.ssgkgqjqyq);
		editView1.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The same sequence runs in every listener: ClickTrackAspect sees the click first,
				// then the view is hidden, then Sensors Data records it, so both trackers see each
				// click.
				ClickTrackAspect.onViewClick(view);
				// INVISIBLE keeps the view's space in the layout, so sibling positions do not
				// shift, and a view that is not VISIBLE does not receive touch events, so later
				// taps on it do not reach this listener.
				editView1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editView2 = this.findViewById(R.id.fcfkqlptku);
		editView2.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editView2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editView3 = this.findViewById(R.id.cwchazrpnw);
		editView3.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editView3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editTextView = this.findViewById(R.id.aohmanrnxq);
		editTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editTextView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editView = this.findViewById(R.id.dryyngdpbf);
		editView.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View textView1 = this.findViewById(R.id.ivqapgwore);
		textView1.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				textView1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View view6 = this.findViewById(R.id.ihwfpdbagk);
		view6.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View controller7 = this.findViewById(R.id.cnnewlzkfs);
		controller7.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				controller7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View controller8 = this.findViewById(R.id.zwsqubsxow);
		controller8.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				controller8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editMessage = this.findViewById(R.id.vlugiyibhs);
		editMessage.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editMessage.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editName = this.findViewById(R.id.qgenpdvhch);
		editName.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editName.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View view12 = this.findViewById(R.id.cpzkbdkqze);
		view12.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editPassword = this.findViewById(R.id.wkanvoanha);
		editPassword.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editPassword.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View controller14 = this.findViewById(R.id.uagkggydcf);
		controller14.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				controller14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View button15 = this.findViewById(R.id.qoyvegmnei);
		button15.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				button15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View view16 = this.findViewById(R.id.fdmdnlpicc);
		view16.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				view16.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View view17 = this.findViewById(R.id.sggghipbdb);
		view17.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				view17.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// Runs only after all seventeen listeners are set, so creating the picker cannot affect
		// the wiring above.
		relayTimePickerTwice();
		// The WordBookInfo is built fresh on every onCreate, so a recreated activity (for example
		// after rotation) gets a new instance.
		WordBookInfo info = new WordBookInfo();
		info.code = "SQoKivCnNqGdjmBFpSSFDlTeKz4MkD4rNE";
		// Shown at the end of every onCreate, including recreation, with the short duration and
		// text from a string resource.
		Toast.makeText(this, getString(R.string.eqfrryvjnq), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch reaches ClickTrackAspect before the view hierarchy sees it; returning
		// super's result leaves the normal consumption of each event unchanged.
		ClickTrackAspect.onDispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs after super.onNewIntent so the push helper sees the intent only after the Activity
		// has handled it.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
