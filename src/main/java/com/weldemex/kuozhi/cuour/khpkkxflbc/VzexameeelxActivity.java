/*
 * Builds a screen whose five views each hide themselves when tapped, runs a fifteen-step relay
 * chain that ends by creating a check box, fills a three-field settings payload and shows a toast.
 * Tracking wraps every click, comes before normal touch dispatch, and follows the framework's
 * handling of a new intent.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.SettingsPayloadTwo;

public class VzexameeelxActivity extends Activity {
	// Forwarding chain: each relay calls the one numbered one lower; relay One creates the widget.
	public void checkBoxRelaySix() {
		this.checkBoxRelayFive();
	}

	public void checkBoxRelayThirteen() {
		this.checkBoxRelayTwelve();
	}

	/**
	 * End of the chain: a CheckBox is built with this activity as its Context and set visible; it
	 * runs once for each call to any relay.
	 */
	public void createCheckBox() {
		CheckBox imgbtn = new CheckBox(this);
		imgbtn.setVisibility(View.VISIBLE);
	}

	public void checkBoxRelayFourteen() {
		this.checkBoxRelayThirteen();
	}

	public void checkBoxRelayEleven() {
		this.checkBoxRelayTen();
	}

	public void checkBoxRelayTwelve() {
		this.checkBoxRelayEleven();
	}

	public void checkBoxRelayFour() {
		this.checkBoxRelayThree();
	}

	public void checkBoxRelayTen() {
		this.checkBoxRelayNine();
	}

	public void checkBoxRelayFive() {
		this.checkBoxRelayFour();
	}

	public void checkBoxRelayThree() {
		this.checkBoxRelayTwo();
	}

	public void checkBoxRelayTwo() {
		this.checkBoxRelayOne();
	}

	public void checkBoxRelayFifteen() {
		this.checkBoxRelayFourteen();
	}

	public void checkBoxRelaySeven() {
		this.checkBoxRelaySix();
	}

	public void checkBoxRelayOne() {
		this.createCheckBox();
	}

	public void checkBoxRelayNine() {
		this.checkBoxRelayEight();
	}

	public void checkBoxRelayEight() {
		this.checkBoxRelaySeven();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_zexameeelx);
		// Each of the five ids must be in layout_zexameeelx; if one is missing, findViewById
		// returns null and the setOnClickListener call right after it throws.
		View firstView = findViewById(R.id.phphmxcbjw);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// Hiding with INVISIBLE rather than GONE leaves the view's space in place, so the
				// rest of the layout does not move when it disappears.
				firstView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.ofxsqzcktd);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.lpiorqcpsk);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.fynvjmqwjx);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.xdftinblso);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Fifteen is the top relay: the call goes down Fifteen, Fourteen and so on to One, fifteen
		// relay calls in all, and then createCheckBox runs once.
		this.checkBoxRelayFifteen();
		SettingsPayloadTwo settingsPayloadTwo = new SettingsPayloadTwo();
		// Only value1 to value3 are set, in order, each with a literal string.
		settingsPayloadTwo.value1 = "8B6mwJktq7foOMb5x6yiWsdj2qESUxZayBqp9QEFb9NZ9zqv";
		settingsPayloadTwo.value2 = "jLzrjACESbIucJZus4LjM7OplIlpH7kct4G";
		settingsPayloadTwo.value3 = "4EiAf6HphotmnyPMwCDwRoWuRs8pMPWNIJkcUimm7ltrlHTU";
		// Shown last, after the listeners, the chain and the payload, using a localized string
		// resource with the short duration.
		Toast.makeText(this, getString(R.string.ahwufnphti), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The touch is recorded and then handed on unchanged; the framework's return value decides
		// whether the event was consumed.
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
