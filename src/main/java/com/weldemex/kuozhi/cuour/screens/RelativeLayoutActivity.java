/*
 * Shows a layout with eight views that each hide themselves on tap, with every tap reported to two
 * click trackers. onCreate wires the listeners and then enters a chain of thirteen relay methods
 * at relayEighth. The chain passes through every relay once and ends in showRelativeLayout, which
 * creates a RelativeLayout and sets it visible. onCreate then sets a CacheKey field and shows a
 * toast. All touches pass through a touch tracker first, and intents sent to a running instance go
 * to the push tracker.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CacheKey;

public class RelativeLayoutActivity extends Activity  {
    // The relay methods call one another in a chain that ends in showRelativeLayout()
    public void relayFirst(){
        relayThird();}
    public void relaySecond(){
        relayThirteenth();}
    public void relayThird(){
        relayFourth();}
    public void relayFourth(){
        relayTenth();}
    public void relayFifth(){
        relaySecond();}
    public void relaySixth(){
        relayFirst();}
    public void relaySeventh(){
        relayFifth();}
    public void relayEighth(){
        relaySixth();}
    public void relayNinth(){
        relayTwelfth();}
    public void relayTenth(){
        relaySeventh();}
    public void relayEleventh(){
        showRelativeLayout();}
    public void relayTwelfth(){
        relayEleventh();}
    public void relayThirteenth(){
        relayNinth();}
    /**
     * Each call builds a fresh RelativeLayout with this activity as context, held only in a local
     * variable.
     */
    public void showRelativeLayout(){
        RelativeLayout rela = new RelativeLayout(this);
        rela.setVisibility(View.VISIBLE);}
    @Override 
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Every id below must be present in this layout, or the next setOnClickListener throws
		// NullPointerException and onCreate ends early.
		setContentView(R.layout.layout_xoobuqaiss);
			
		// Each view hides itself when tapped
		final View firstView =findViewById(R.id.mvdsvorgso);
		firstView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			// The view hides via its captured reference. INVISIBLE keeps its space, and the two
			// trackers record the tap before and after the change.
			firstView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View secondView =findViewById(R.id.dyngssygmk);secondView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			secondView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View thirdView =findViewById(R.id.bhitrzxwkw);thirdView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			thirdView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fourthView =findViewById(R.id.acywhnevvj);fourthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fourthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fifthView =findViewById(R.id.rzblyhalre);fifthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fifthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View sixthView =findViewById(R.id.kkpqipkiqb);sixthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			sixthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View seventhView =findViewById(R.id.jaozdkafha);seventhView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			seventhView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View eighthView =findViewById(R.id.ktyvnsdzji);eighthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			eighthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});
		// Starting at relayEighth, the calls run Eighth, Sixth, First, Third, Fourth, Tenth,
		// Seventh, Fifth, Second, Thirteenth, Ninth, Twelfth, Eleventh, then showRelativeLayout,
		// nesting fourteen frames before the view is created. Retargeting a relay can skip part of
		// the chain; pointing one back at an earlier relay would recurse until StackOverflowError.
		relayEighth();
		// Only the first field of the new CacheKey is assigned, after the relay chain returns.
		CacheKey cacheKey= new CacheKey();
		cacheKey.first="LiBdS4fTbWyKi5ysAKgpKOc0NseijyoONSdhl4Zrb4qaq5xRavZ80smAQ4";
		Toast.makeText(this, getString(R.string.yncrrwelqh), Toast.LENGTH_SHORT).show();}
	/**
	 * Every touch reaches ClickTrackAspect.trackTouch before normal dispatch, and the super result
	 * is returned as is.
	 */
	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent e) {ClickTrackAspect.trackTouch(e);return super.dispatchTouchEvent(e);}
	

	/**
	 * super runs first, then the push tracker gets the new intent; getIntent() is not updated
	 * here.
	 */
	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);}
	
}
