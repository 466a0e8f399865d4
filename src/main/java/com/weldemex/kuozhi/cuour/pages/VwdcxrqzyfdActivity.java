/*
 * Builds a screen from layout_wdcxrqzyfd in which each of sixteen views hides itself when tapped.
 * Each tap is reported to ClickTrackAspect before the hide and to the Sensors Analytics helper
 * after it. onCreate wires the listeners, then runs the relayStep forwarding chain that ends in
 * showEmptyFrame. It then fills a ConfigHolder and shows a short toast from a string resource.
 * Every touch reaching the activity goes to ClickTrackAspect.trackTouchEvent before normal
 * dispatch, and new intents go to Sensors push tracking after the framework has handled them.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ConfigHolder;

/**
 * Extends the platform Activity rather than an AppCompat class and declares no fields, so all
 * per-screen state is held in onCreate locals captured by the click listeners.
 */
public class VwdcxrqzyfdActivity extends Activity {
    // Forwarding chain started from onCreate: relayStep1 -> ... -> relayStep16 -> showEmptyFrame
    public void relayStep15() { relayStep16(); }
    /**
     * Last link of the chain: relayStep15 calls it, and it is the only relay that calls a method
     * outside the relayStep set.
     */
    public void relayStep16() {
        showEmptyFrame();
    }
    public void relayStep3() { relayStep4(); }
    public void relayStep6() { relayStep7(); }
    public void relayStep4() { relayStep5(); }
    public void relayStep5() { relayStep6(); }
    public void relayStep2() { relayStep3(); }
    /**
     * Entry point of the chain, called once from onCreate. Each relayStepN calls relayStepN+1
     * synchronously, so sixteen relay frames are on the stack when showEmptyFrame runs, whatever
     * order the methods are declared in.
     */
    public void relayStep1() { relayStep2(); }
    public void relayStep7() { relayStep8(); }
    public void relayStep8() { relayStep9(); }
    public void relayStep9() { relayStep10(); }
    public void relayStep10() { relayStep11(); }
    public void relayStep11() { relayStep12(); }
    public void relayStep12() { relayStep13(); }
    public void relayStep13() { relayStep14(); }
    public void relayStep14() { relayStep15(); }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView or any view lookup; the platform throws
		// SuperNotCalledException if it is skipped.
		super.onCreate(savedInstanceState);
		// The inflated layout must contain all sixteen ids looked up below. findViewById returns
		// null for an id it cannot find, and the following setOnClickListener call would then
		// throw NullPointerException.
		setContentView(R.layout.layout_wdcxrqzyfd);
		
		// view0 is effectively final, which lets the anonymous listener capture it; the same
		// pattern repeats for view1 to view15 with only the id changed.
		View view0 = findViewById(R.id.tbxxafxsbz);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Order inside every handler: the custom tracker sees the view while it is still
				// visible, then the view is hidden, then Sensors records the click.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's layout space, so siblings do not shift. A parent
				// routes touches only to visible children, so a later tap on the same spot does
				// not reach this listener.
				view0.setVisibility(View.INVISIBLE);
				// Reporting to Sensors after the hide means the click event is recorded for a view
				// that is already INVISIBLE.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view1 = findViewById(R.id.agshglijnn);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view2 = findViewById(R.id.dkomslnsgl);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view3 = findViewById(R.id.bhomqoiahp);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view4 = findViewById(R.id.jkvefopmql);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view5 = findViewById(R.id.bfazabltdh);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view6 = findViewById(R.id.wvblokkdoj);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view7 = findViewById(R.id.jyiasckpae);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view8 = findViewById(R.id.twfwdcyjxh);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view9 = findViewById(R.id.aydiqulhmd);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view10 = findViewById(R.id.oyhjodumqr);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view11 = findViewById(R.id.qqphihdhan);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view12 = findViewById(R.id.yobkhqjito);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view13 = findViewById(R.id.rpgtzuzecm);
		view13.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view14 = findViewById(R.id.prnfcaoepx);
		view14.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view15 = findViewById(R.id.hqxtnhnfks);
		view15.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// Runs after all listeners are attached and before the ConfigHolder and toast; the whole
		// chain completes on the main thread before onCreate continues.
		relayStep1();
		
		ConfigHolder configHolder = new ConfigHolder();
		configHolder.country = "GWg7zCqbU8jCW9gCcfoDMY0NAj7rIIkVa";
		configHolder.continent = "oYPSt2yTHpyw1ZQ1b7ERmHfG9OPaVz";
		configHolder.category = "JLLWFZSNwM3pqH2fna6aNBf9oF8ZeY9WZCGixJeaLV6YHDC";
		configHolder.region = "LSOIpnIycsSZchcISK2rkc7sHgS0GmU7o";
		configHolder.province = "ReZjOxpPhR5dEvOqkAVzzvlTga5Y";
		configHolder.city = "RmNLYK1B0UQjSEffZUxYppZj8E3PG9x279StyDZqYD0";
		configHolder.district = "N3cYMTKkqon8zpmIV2VncILUslwMGjL5VsYcUpYWclOswc8d0s3b7o";
		configHolder.street = "d2ZznN9spbgPPEhqiF0Rxm5HaB8Z4j6kN7C4P";
		configHolder.zipCode = "zjUjl2Jx8yPfQqdSjej0VLN3HNlUwY98bKtDvUduEGSNDEOvq5ssqnw";
		configHolder.timezone = "9x7q3xgZR";
		configHolder.currency = "mU8vGiwyTH64H0aatVCt43u13nC";
		configHolder.language = "IsK6xF8FRpsewvtGNxPdGDOiOog";
		configHolder.locale = "U4OKxEODRZWZNmfNMnP";
		configHolder.dateFormat = "oFhvOhDqek4C6tBDEDU3jFedLNBSDfvdJLlKLcjvcrYnInNMSJutm8mrlo9qu2Cu";
		configHolder.timeFormat = "hUbugODb5KT3JR3z";
		configHolder.numberFormat = "hxBTYVtnUxYSOmn4Gi2goDo";
		configHolder.unitSystem = "bSotfDxZL6tGicrTgfcWJg6BkH";
		
		// The toast text comes from a string resource resolved for the current configuration. It
		// is shown on every onCreate, including recreation after a rotation.
		String messageInfo = getString(R.string.zpqdpxjayv);
		CharSequence messageToastTxt = messageInfo;
		Toast.makeText(this, messageToastTxt, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every MotionEvent dispatched to this window reaches the tracker first, including events
		// no view consumes; returning super's result keeps normal touch delivery unchanged.
		ClickTrackAspect.trackTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super runs first, so the framework handles the intent before Sensors push tracking reads
		// it. getIntent is not updated here because setIntent is not called, so later reads still
		// see the launching intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
	
	/**
	 * Creates a FrameLayout on this activity's Context and marks it VISIBLE; the frame is held
	 * only in a local of this method.
	 */
	public void showEmptyFrame(){
	    FrameLayout emptyFrame = new FrameLayout(this);
	    emptyFrame.setVisibility(View.VISIBLE);
	    }
}
