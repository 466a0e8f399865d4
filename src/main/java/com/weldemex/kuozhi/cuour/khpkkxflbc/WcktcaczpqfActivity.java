/*
 * Sets up a screen with six self-hiding views, calls a sixteen-step relay chain that ends by
 * creating an ImageView, builds a settings payload without setting any field and shows a toast.
 * Relays Fourteen and Sixteen are declared after onCreate, and Fifteen calls Fourteen without
 * this. Click, touch and new-intent events reach the tracking helpers in the same order as in the
 * neighbouring activities.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.SettingsPayloadThree;

public class WcktcaczpqfActivity extends Activity {
	// Forwarding chain: each relay calls the one numbered one lower; relay One creates the widget.
	public void imageRelayFive() {
		this.imageRelayFour();
	}

	public void imageRelayThree() {
		this.imageRelayTwo();
	}

	public void imageRelayEleven() {
		this.imageRelayTen();
	}

	public void imageRelaySeven() {
		this.imageRelaySix();
	}

	public void imageRelayTen() {
		this.imageRelayNine();
	}

	public void imageRelayNine() {
		this.imageRelayEight();
	}

	public void imageRelayFour() {
		this.imageRelayThree();
	}

	/**
	 * End of the chain: an ImageView is built with this activity as its Context and marked
	 * visible.
	 */
	public void createImageView() {
		ImageView imgbtn = new ImageView(this);
		imgbtn.setVisibility(View.VISIBLE);
	}

	public void imageRelayEight() {
		this.imageRelaySeven();
	}

	public void imageRelayTwelve() {
		this.imageRelayEleven();
	}

	public void imageRelaySix() {
		this.imageRelayFive();
	}

	public void imageRelayThirteen() {
		this.imageRelayTwelve();
	}

	public void imageRelayTwo() {
		this.imageRelayOne();
	}

	public void imageRelayFifteen() {
		// Calling without this is the same in Java as this.imageRelayFourteen(), and a method may
		// call another that is declared further down the class.
		imageRelayFourteen();
	}

	public void imageRelayOne() {
		this.createImageView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_cktcaczpqf);
		// All six ids have to exist in layout_cktcaczpqf; if one is absent, findViewById returns
		// null and the next line throws.
		View firstView = findViewById(R.id.kqvyddkdzk);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The aspect tracker sees the click before the view is hidden, and the Sensors
				// Data helper sees it after.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's place in the layout, and nothing here restores it, so
				// it stays hidden for the life of this activity instance.
				firstView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.dresdkmxyg);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.mebbocqirf);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.tuwfnhbupd);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.ywksiryynz);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.uglqcespau);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Starts the chain at Sixteen; the call passes through all sixteen relays down to One
		// before createImageView runs once.
		imageRelaySixteen();
		// No field is assigned, so each field of the payload keeps whatever its class declaration
		// gives it.
		final SettingsPayloadThree settingsPayloadThree = new SettingsPayloadThree();
		Toast.makeText(this, getString(R.string.rtlimvbzqd), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Fourteen sits between Fifteen and Thirteen in the chain even though it is declared after
	 * onCreate; the order in the file has no effect on the call sequence.
	 */
	public void imageRelayFourteen() {
		this.imageRelayThirteen();
	}

	public void imageRelaySixteen() {
		this.imageRelayFifteen();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Tracking comes before dispatch, and the method returns super's result unchanged.
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The framework's handling of the intent runs first, and then the push helper receives the
		// same intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
