/*
 * Shows a screen from a layout resource with thirteen tappable views that each hide themselves
 * when tapped, builds a TextView through a thirteen-method forwarding chain, stores one fixed
 * string in a KeyStore2 and shows a short toast. Clicks are reported to ClickTrackAspect before
 * the view hides and to the auto-track helper after, while every touch and every reused-instance
 * intent also goes to a tracking helper.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import store.KeyStore2;

public class TextViewActivity extends Activity {
	/**
	 * The methods are declared out of order; calls run firstStep through thirteenthStep, then
	 * showTextView, so a step added anywhere must be called by the one before it.
	 */
	public void sixthStep() {
		seventhStep();
	}

	public void tenthStep() {
		eleventhStep();
	}

	public void eighthStep() {
		ninthStep();
	}

	public void fourthStep() {
		fifthStep();
	}

	public void seventhStep() {
		eighthStep();
	}

	public void fifthStep() {
		sixthStep();
	}

	public void thirdStep() {
		fourthStep();
	}

	public void thirteenthStep() {
		showTextView();
	}

	public void ninthStep() {
		tenthStep();
	}

	public void eleventhStep() {
		twelfthStep();
	}

	public void twelfthStep() {
		thirteenthStep();
	}

	public void secondStep() {
		thirdStep();
	}

	// Each step only forwards to the next one; the chain ends in showTextView().
	public void firstStep() {
		secondStep();
	}

	public void showTextView() {
		// The TextView is built with this activity as Context and has no text; only its visibility
		// is set.
		TextView textView = new TextView(this);
		textView.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the click tracker before the normal dispatch.
		ClickTrackAspect.onDispatchTouchEvent(ev);
		// The dispatch result is the superclass's own, so tracking cannot block or consume a
		// touch.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The findViewById calls below return null until this runs, and every id must be in this
		// layout.
		setContentView(R.layout.layout_zpwennbzik);

		View firstView = findViewById(R.id.isasidjyxc);
		// Registering replaces any listener the view had, so this is the only click handler on it.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				// Hides only the view captured here; sibling views keep their state.
				firstView.setVisibility(View.INVISIBLE);
				// The click is reported after hiding, so this helper sees the view already
				// INVISIBLE.
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The twelve blocks that follow repeat this pattern, each with its own view id.
		View secondView = findViewById(R.id.ebexbvtjqt);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirdView = findViewById(R.id.fiflxgzuuo);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fourthView = findViewById(R.id.faluaodxqm);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fifthView = findViewById(R.id.uxxtvsonrd);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View sixthView = findViewById(R.id.gdifdeemgc);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View seventhView = findViewById(R.id.fjrinesrur);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				seventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eighthView = findViewById(R.id.gkjbdbjpeg);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				eighthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View ninthView = findViewById(R.id.egilgdvpdk);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				ninthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View tenthView = findViewById(R.id.ucqnthmjgx);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				tenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eleventhView = findViewById(R.id.rpneackgzl);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				eleventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View twelfthView = findViewById(R.id.extnnziphz);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				twelfthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// This is the thirteenth and last listener registered before the step chain runs.
		View thirteenthView = findViewById(R.id.lxtegrgmlm);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				thirteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Runs the thirteen-step chain synchronously, with the stack growing by one frame per
		// step.
		firstStep();

		KeyStore2 keyStore = new KeyStore2();

		// KeyStore2 gets a single field here, set to a fixed literal.
		keyStore.value = "6FDDB9LZ9cCf8uJ2UzJJG627UmGz";

		// The toast appears after the chain returns and the store is filled, as the final step of
		// onCreate.
		Toast.makeText(this, getString(R.string.fkfcjllgwn), Toast.LENGTH_SHORT).show();

	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// This is forwarded after super.onNewIntent, so the base Activity handling runs first.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
