/*
 * Sets up one screen from its layout and attaches a click handler to fifteen views; each handler
 * hides the view that was tapped. It then runs a nine-step relay chain that ends by building a
 * toggle button, fills a settings payload with fixed strings and shows a short toast. Each click
 * passes through two trackers, one before the hide and one after. Raw touches are reported before
 * normal dispatch, and a new intent goes to the push tracker after the framework has handled it.
 * No fields are kept; the only state shared across methods is the view each listener captures from
 * onCreate.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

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

import v7.SettingsPayloadOne;

public class VsgeykwrxrcActivity extends Activity {
	// Forwarding chain: each relay calls the one numbered one lower; relay One creates the widget.
	public void toggleRelayTwo() {
		// Relay Two is the last hop before relay One, so any call that enters the chain from a
		// higher relay passes through here.
		this.toggleRelayOne();
	}

	public void toggleRelayEight() {
		this.toggleRelaySeven();
	}

	/**
	 * End of the relay chain: builds a ToggleButton with this activity as its Context and marks it
	 * visible, so calling any relay runs this method exactly once.
	 */
	public void createToggleButton() {
		ToggleButton overlayToggle = new ToggleButton(this);
		overlayToggle.setVisibility(View.VISIBLE);
	}

	public void toggleRelayFour() {
		this.toggleRelayThree();
	}

	public void toggleRelayFive() {
		this.toggleRelayFour();
	}

	public void toggleRelayThree() {
		this.toggleRelayTwo();
	}

	public void toggleRelaySix() {
		this.toggleRelayFive();
	}

	public void toggleRelayNine() {
		this.toggleRelayEight();
	}

	public void toggleRelayOne() {
		this.createToggleButton();
	}

	public void toggleRelaySeven() {
		this.toggleRelaySix();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_sgeykwrxrc);
		// findViewById returns null when the inflated layout has no view with this id, and
		// setOnClickListener would then throw a NullPointerException, so all fifteen ids used
		// below must exist in layout_sgeykwrxrc.
		View firstView = findViewById(R.id.pwdzjhfczj);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The click reaches the aspect tracker before the view changes and the Sensors
				// Data helper after it, and both receive v, which is the clicked view itself.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space in the layout so its siblings do not shift;
				// nothing in this class makes it visible again, so each view hides once per
				// activity instance.
				firstView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.cpwxqnckoj);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.kkzodbkdym);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.cvmzdujwvx);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.cemxmaeudu);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.zbbpnehxfw);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.tussssomav);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				seventhView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.rxpvrzwkbs);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eighthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.kdxiirelet);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				ninthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View tenthView = findViewById(R.id.vccownppzd);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				tenthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eleventhView = findViewById(R.id.rhrozawgfh);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eleventhView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View twelfthView = findViewById(R.id.fwesnnuvzg);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				twelfthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirteenthView = findViewById(R.id.vptxydycbk);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirteenthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourteenthView = findViewById(R.id.xfyhsdjqfd);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourteenthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifteenthView = findViewById(R.id.cvxzqsvqvy);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifteenthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Enters the chain at its top: Nine calls Eight and so on down to One, which makes nine
		// relay calls in all, and then createToggleButton runs once.
		this.toggleRelayNine();
		// The payload's thirteen string fields are filled in order, value1 through value13, with
		// literal values.
		SettingsPayloadOne settingsPayloadOne = new SettingsPayloadOne();
		settingsPayloadOne.value1 = "Lxd7MkTDbYzQngvC0L";
		settingsPayloadOne.value2 = "U2jSBnlBSsKvOg6hpZRMqzPt1KjGagnccS5xL9dUSgwlLNqhG7NBmR4uVsiHuEKmeCONkoW";
		settingsPayloadOne.value3 = "mZQsoBL27J0v5bR10Dv";
		settingsPayloadOne.value4 = "xge1yPmxRLl";
		settingsPayloadOne.value5 = "R48Eavlqst73MI4AsDH7EoMdK8PmkoBCdq8";
		settingsPayloadOne.value6 = "pTnlDhWWBrssA0ml0kfAyp61RJeWCH";
		settingsPayloadOne.value7 = "12hOpkvukr";
		settingsPayloadOne.value8 = "84BCLgYnfQy5KYI9TsDyFwusQNowYOx01iFpLOHOVHTiFKbNaPzf9CNnV9JFPTOyBfd8";
		settingsPayloadOne.value9 = "jHMWofokZ5HZ2xBAy74ymisP6sA3Dk02d9l61yMOHrAYQf849PlNkwIsFfohk3AK80wKtAr8LUthCOswr8nl";
		settingsPayloadOne.value10 = "E4ef8NinvgJtlAoZbQINxJm8qj";
		settingsPayloadOne.value11 = "8auevJcPZBzZ3klOnUYd22zMQF5foPg";
		settingsPayloadOne.value12 = "GTtrYWLvAcIob5iquydbx6crZJzgghWoyL2WERDG1sV3LkpE94EaknGo0Gwiz2n";
		settingsPayloadOne.value13 = "gWP6g";
		// The toast text comes from a string resource, so it follows the device locale, and it is
		// shown last, after every listener and the payload have been set up.
		Toast.makeText(this, getString(R.string.pngkysyaam), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch event goes to the tracker first; the method returns the framework's own
		// result, so tracking never changes whether the event counts as consumed.
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The framework's handling of the intent runs first, and then the push helper inspects the
		// same intent.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
