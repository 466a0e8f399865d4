/*
 * Builds a screen whose five views each hide themselves when clicked, with every click reported to
 * two analytics helpers. After wiring them, onCreate enters a fifteen-step relay chain that ends
 * in showDatePicker. It then sets one field on a ChapterInfo and shows a toast. Touch dispatch and
 * onNewIntent are forwarded to tracking helpers in the same way as on the sibling screens.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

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

import app.data.ChapterInfo;

public class LmlawthqrtbActivity extends Activity {

	/**
	 * Creates a DatePicker with this activity as context and marks it VISIBLE; each call creates a
	 * separate instance.
	 */
	public void showDatePicker() {
		DatePicker controller = new DatePicker(this);
		controller.setVisibility(View.VISIBLE);
	}

	/**
	 * Each relay method calls the one with the next lower ordinal, despite the scrambled
	 * declaration order: Fiveteenth goes to Fourteenth and on down to First, fifteen steps before
	 * showDatePicker.
	 */
	public void relayDatePickerFiveth() {
		relayDatePickerFourth();
	}

	public void relayDatePickerNineth() {
		relayDatePickerEighth();
	}

	public void relayDatePickerTwelveth() {
		relayDatePickerEleventh();
	}

	public void relayDatePickerFourth() {
		relayDatePickerThird();
	}

	public void relayDatePickerFourteenth() {
		relayDatePickerThirteenth();
	}

	public void relayDatePickerThirteenth() {
		relayDatePickerTwelveth();
	}

	public void relayDatePickerSecond() {
		relayDatePickerFirst();
	}

	public void relayDatePickerFiveteenth() {
		relayDatePickerFourteenth();
	}

	public void relayDatePickerEleventh() {
		relayDatePickerTenth();
	}

	public void relayDatePickerThird() {
		relayDatePickerSecond();
	}

	public void relayDatePickerSixth() {
		relayDatePickerFiveth();
	}

	public void relayDatePickerSeventh() {
		relayDatePickerSixth();
	}

	public void relayDatePickerEighth() {
		relayDatePickerSeventh();
	}

	/**
	 * The only relay step that reaches showDatePicker; every other step lands here eventually.
	 */
	public void relayDatePickerFirst() {
		showDatePicker();
	}

	public void relayDatePickerTenth() {
		relayDatePickerNineth();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.layout_mlawthqrtb);
		// All five lookups depend on the layout inflated above; a missing id would make
		// findViewById return null and crash at setOnClickListener.
		View button1 = this.findViewById(R.id.kqhkvyqszy);
		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// ClickTrackAspect sees the click before the view is hidden, and
				// SensorsDataAutoTrackHelper sees it after; the other four listeners keep this
				// order.
				ClickTrackAspect.onViewClick(view);
				// After this call the view no longer receives touches, so the listener does not
				// fire again while the view stays INVISIBLE.
				button1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View view2 = this.findViewById(R.id.kpkbrydapo);
		view2.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editBox = this.findViewById(R.id.tiuexdphrc);
		editBox.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editBox.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editText4 = this.findViewById(R.id.qjxawlarel);
		editText4.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editText4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		View editField = this.findViewById(R.id.raelfvjzwh);
		editField.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				editField.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// Starts at the top of the chain, so all fifteen relay steps run and exactly one
		// DatePicker is created.
		relayDatePickerFiveteenth();
		// A new ChapterInfo is created on each onCreate, and only its code field is set.
		ChapterInfo info = new ChapterInfo();
		info.code = "aHa5rGKs6KZMLjOlNG99JRN8nP8NvyNxFECP0";
		// Shows a short toast using a string resource each time the activity is created.
		Toast.makeText(this, getString(R.string.lmgwixpghn), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Touches are reported first; super's return value is passed through unchanged.
		ClickTrackAspect.onDispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The Activity handles the intent first, then PushAutoTrackHelper receives this activity
		// and the same intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
