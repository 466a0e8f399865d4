/*
 * Sets up a screen from layout_rating_bar_page whose three option views hide themselves when
 * tapped, with each tap reported before and after the hide. onCreate then runs a nineteen-step
 * relay chain that ends by building a RatingBar, fills a ProfileConfig with twelve fixed strings
 * and shows a toast. Touch events and Intents delivered to a reused instance are passed to the
 * tracking helpers.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ProfileConfig;

public class RatingBarPageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Set first, because each findViewById below returns null until this layout is in place.
		setContentView(R.layout.layout_rating_bar_page);

		View option = findViewById(R.id.rating_bar_option_one);
		option.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// Hidden as INVISIBLE rather than GONE, so the remaining options keep their
				// positions.
				option.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option2 = findViewById(R.id.rating_bar_option_two);
		option2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option3 = findViewById(R.id.rating_bar_option_three);
		option3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Call order: relayStep20, 19, 3, 17, 10, 16, 2, 11, 6, 1, 14, 9, 12, 15, 18, 8, 4, 7, 5,
		// then showRatingBar, which makes twenty nested calls inside onCreate.
		relayStep20();

		ProfileConfig config = new ProfileConfig();
		config.label = "qdTByUo4OHhxieNw7lE22H165zNGnpW0HxasJMfOaqjwF48rFuVFtT";
		config.text = "biH0eZK4zzQbo1Yvepq3YxiZtoMlwb7GcUsqkIh2VJQyvCCeIpOCKnFZ4qxE0ucQ9";
		config.title = "YZTU9soShD";
		config.note = "DLa99437ZCkCzbW5kWsJkjgLADTYr8kY8LgO";
		config.tag = "1uVG9vWBZfcIqEzoIPnKouAJGBY0zxuz1I7IxiUWFr8r";
		config.code = "JVTNBcGmuHwl6BONAhtjHK4";
		config.name = "PaGoThjg";
		config.hint = "KhyBm3KfDNTnU4SAFHFvQLhpxcnULkBPlBZABPhqqv";
		config.detail = "jZWsylR56kcfvZAURJNugRMeLa0AOPrTS5WGejsn57SNvG08IjZ1cn6Z";
		config.summary = "5aAZnkW9ZlcFRgJg2USfpq78d0TPcguwc7oeZ9mGmcO";
		config.caption = "4nV8wFowO824EaGA6CpvpYPZhEpdMBexZ9gw";
		config.extra = "ajZSa48DWNxnqUDuonQMTbniADWzhGkbahrgqcckmBZBLA2gILQe5sk2vgJypayI2RH5PsjfZAhfdPmbh5aYBiUYIvHKPgvyAxlLybRzsxtVW7wlY";

		Toast.makeText(this, getString(R.string.rating_bar_page_toast), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds a RatingBar on this activity's Context and sets it VISIBLE, keeping it only in the
	 * local e.
	 */
	public void showRatingBar() {
		RatingBar e = new RatingBar(this);
		e.setVisibility(View.VISIBLE);
	}

	// Each step forwards to another; the chain ends in showRatingBar().
	public void relayStep1() {
		{
			relayStep14();
		}
	}

	public void relayStep2() {
		{
			relayStep11();
		}
	}

	public void relayStep3() {
		{
			relayStep17();
		}
	}

	public void relayStep4() {
		{
			relayStep7();
		}
	}

	public void relayStep5() {
		{
			// Final relay, reached from relayStep7; no step on the path repeats, and sending any
			// step to an earlier one would recurse until the stack overflows.
			showRatingBar();
		}
	}

	public void relayStep6() {
		{
			relayStep1();
		}
	}

	public void relayStep7() {
		{
			relayStep5();
		}
	}

	public void relayStep8() {
		{
			relayStep4();
		}
	}

	public void relayStep9() {
		{
			relayStep12();
		}
	}

	public void relayStep10() {
		{
			relayStep16();
		}
	}

	public void relayStep11() {
		{
			relayStep6();
		}
	}

	public void relayStep12() {
		{
			relayStep15();
		}
	}

	public void relayStep14() {
		{
			relayStep9();
		}
	}

	public void relayStep15() {
		{
			relayStep18();
		}
	}

	public void relayStep16() {
		{
			relayStep2();
		}
	}

	public void relayStep17() {
		{
			relayStep10();
		}
	}

	public void relayStep18() {
		{
			relayStep8();
		}
	}

	public void relayStep19() {
		{
			relayStep3();
		}
	}

	public void relayStep20() {
		{
			// Head of the chain, called from onCreate.
			relayStep19();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		ClickTrackAspect.trackTouch(ev);
		// Returns super's result so touches still reach the option views after trackTouch has seen
		// them.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
