/*
 * Sets up a screen from a layout resource in which each of five views hides itself when tapped,
 * and passes every tap and touch to two tracking helpers. onCreate wires the click listeners
 * first. It then runs a chain of one-line methods that ends in showButton, fills a ButtonStrings
 * object with fixed literals and shows a short toast. dispatchTouchEvent and onNewIntent hand
 * events to tracking code alongside the platform's own handling.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ButtonStrings;

public class ButtonActivity extends Activity{

/**
 * Leads on through refreshButton, routeButton, reloadButton, reshowButton, relayButton and
 * redrawButton to showButton; no method on that path calls back into an earlier one, so each call
 * returns after one pass.
 */
public void prepareButton(){
		refreshButton();
	}

	public void restoreButton(){
		displayButton();
	}


	public void showButton(){
		// The button is built on this activity's context and held only in this local, so the
		// visibility set here touches that one object and none of the views inflated from the
		// layout.
		Button button=new Button(this);
		button.setVisibility(View.VISIBLE);
	}


	public void displayButton(){
		forwardButton();
	}


	public void refreshButton(){
		routeButton();
	}


	/**
	 * Part of the chain rearm, rebind, restore, display, forward, prepare; because prepareButton
	 * only moves forward to showButton, no method in the chain runs twice.
	 */
	public void forwardButton(){
		prepareButton();
	}


	public void relayButton(){
		redrawButton();
	}

	public void routeButton(){
		reloadButton();
	}

	public void redrawButton(){
		showButton();
	}

	public void reshowButton(){
		relayButton();
	}

	public void rebindButton(){
		restoreButton();
	}

	public void reloadButton(){
		reshowButton();
	}

	public void rearmButton(){
		rebindButton();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before the findViewById calls below, which look up ids in this layout; an id
		// missing from it yields null, and the setOnClickListener call on it would throw.
		setContentView(R.layout.layout_hzufwdxywm);

		View resourceId892=findViewById(R.id.yotowtyftb);
		// The listener captures its own view, so a click hides exactly that view; INVISIBLE keeps
		// its space in the layout, unlike GONE. The four listeners below repeat this pattern.
		resourceId892.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// The custom tracker runs before the view is hidden and the analytics call
						// after it, and both receive the same clicked view v.
						ClickTrackAspect.trackClick(v);
						resourceId892.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId87=findViewById(R.id.kxbxhqddij);
		resourceId87.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId87.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId01=findViewById(R.id.hqlephckdc);
		resourceId01.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId01.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId10=findViewById(R.id.ylhyhvbzav);
		resourceId10.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId10.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId28=findViewById(R.id.glxvbdzlux);
		resourceId28.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId28.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		// Passes through twelve methods, from rearmButton to redrawButton, before reaching
		// showButton.
		rearmButton();

		// The object lives only in this local; its eighteen fields get fixed literals, and none is
		// read again in this method.
		ButtonStrings buttonStrings = new ButtonStrings();
		buttonStrings.first = "RZS8BYZGkz1VxgLxUprCzD9nnrgO5TWNypFmwD";
		buttonStrings.second = "7abZQVUNMSCdnTxFDdYTug";
		buttonStrings.third = "89A2bAKicTUDO4d0hQRYE5DZOMwcgHoJZCQNBi9afPnt4ikGAUpc6jhcpaFoUmKYNrcsRj7MZfTv6";
		buttonStrings.fourth = "ZjsQRcE4ZbtPlFxsgLDHqcZ1MgyZVGevO7ZhzE0R89tmC";
		buttonStrings.fifth = "Y6kNj5tb0oGNeVuELGVR0OCRwBmSDS6BJbShJp";
		buttonStrings.sixth = "d1zr41ffmgZktHWdQTrEQu9ESLYJ5HlS2FoS4eJUYEDm4sDweEnx9hvh3qAR";
		buttonStrings.seventh = "U4K3PNIfwW78UDAEjNJmsDJP2En8gim9l8JrVm88h7dmSY0J5wLBFFhbsK6x";
		buttonStrings.eighth = "T3gKBeylawHSU0UzlH5qOOp1N09QI3kRM6oQqoOeG3POWh";
		buttonStrings.ninth = "72OfJtxYr98H1HTFF0YDN";
		buttonStrings.tenth = "eT4jUlrgs7QukRNxIkcuneQC";
		buttonStrings.eleventh = "VCRWg3pkZHzIFhyfoxq74MTDSsZcABopaTmnNroUuZ";
		buttonStrings.twelfth = "Zx7IJFWCBKLkbJz1ztMs43CURaYlvjTaLBOoMJzuoLAhT3ZZJZI8qunCR4Vw";
		buttonStrings.thirteenth = "JnwgwTpGcgmf1v8ckuis0";
		buttonStrings.fourteenth = "kcdG1bIQpG3OnVyFgO";
		buttonStrings.fifteenth = "iuo0v1rWPzZqILE58afV4tQ";
		buttonStrings.sixteenth = "zrJwLe3RZuRIaBUMIGz0dpgl";
		buttonStrings.seventeenth = "UAlsLe0bobptoZVPTZnm0QFaBikpIG6czzi1mAq2RIA0RAR2foA4Uid9c7jze1H1mcScLDzK17QGWZb";
		buttonStrings.eighteenth = "ADJ5u8lwRV6x2doVBDPVbxfZ8aDBOxWMDlu0nIEPRkmA281YIfBOe2yZ";

		// The text comes from a string resource, so it follows the device's locale; the toast
		// appears on each onCreate, including when the activity is recreated.
		Toast.makeText(this,  this.getString(R.string.adfdhohwvn), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch reaches the tracker before normal dispatch, and the platform's return value
		// is passed through, so whether a touch is consumed is decided as usual.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		// The platform handler runs first, then the push tracker receives the same intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
