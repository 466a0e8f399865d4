/*
 * Builds a screen from a layout resource in which nineteen views each hide themselves when tapped,
 * with every tap reported to two click trackers. onCreate wires the listeners, then runs the
 * loadGrid, reloadGrid, refreshGrid chain, which ends in showGrid creating a GridView and setting
 * it visible, then fills a TokenHolder and shows a short toast. Every touch on the activity first
 * passes through a touch tracker and then goes through normal dispatch. Intents delivered to a
 * running instance are handed to the push tracker. No state is kept in fields; each listener
 * captures its own view as a final local.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TokenHolder;

public class GridActivity extends Activity  {
    /**
     * Creates a GridView with this activity as its context and sets it VISIBLE; the instance is
     * held only in a local variable, so every call makes a new one.
     */
    public void showGrid(){
        GridView grid = new GridView(this);
        grid.setVisibility(View.VISIBLE);}
    public void refreshGrid(){
        showGrid();}
    /**
     * loadGrid, reloadGrid and refreshGrid only forward: loadGrid calls reloadGrid, which calls
     * refreshGrid, which calls showGrid, so entering at any of them ends in exactly one showGrid
     * call.
     */
    public void loadGrid(){
        reloadGrid();}
    public void reloadGrid(){
        refreshGrid();}
    @Override 
	public void onCreate(Bundle bundle) {
		// super.onCreate has to run before setContentView, and the layout has to be set before any
		// findViewById, because lookups search the current content view.
		super.onCreate(bundle);
		// Every id looked up below must belong to this layout; a missing id yields null, and the
		// following setOnClickListener then throws NullPointerException, which stops onCreate
		// before the later listeners, the grid chain and the toast run.
		setContentView(R.layout.layout_piykkplsig);
			
		// Each view hides itself when tapped
		final View firstView =findViewById(R.id.jjvikiatkz);
		// The anonymous listener captures the final local firstView, which is the same object as
		// the v it receives, because the listener is registered on that view.
		firstView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			// ClickTrackAspect records the tap before the view is hidden and
			// SensorsDataAutoTrackHelper records it after, and both get the same v. INVISIBLE
			// keeps the view's space in the layout, unlike GONE, so neighbouring views do not
			// shift.
			firstView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		// The remaining blocks repeat the same pattern with their own ids. Once a view is
		// invisible its parent normally stops passing taps to it, so each handler usually runs
		// once unless something shows the view again.
		final View secondView =findViewById(R.id.utxkvhwquz);secondView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			secondView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View thirdView =findViewById(R.id.okomrdfddj);thirdView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			thirdView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fourthView =findViewById(R.id.ynwgunriek);fourthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fourthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fifthView =findViewById(R.id.qlppwoymnz);fifthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fifthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View sixthView =findViewById(R.id.cebvxbnqdl);sixthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			sixthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View seventhView =findViewById(R.id.vknoqstrfz);seventhView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			seventhView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View eighthView =findViewById(R.id.tcabmpxpuw);eighthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			eighthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View ninthView =findViewById(R.id.atlpvebjoq);ninthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			ninthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View tenthView =findViewById(R.id.oetnzmnmfc);tenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			tenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View eleventhView =findViewById(R.id.ymhvellqqa);eleventhView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			eleventhView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View twelfthView =findViewById(R.id.mbpojoelit);twelfthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			twelfthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View thirteenthView =findViewById(R.id.nvankzorws);thirteenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			thirteenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fourteenthView =findViewById(R.id.oocplukwnl);fourteenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fourteenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fifteenthView =findViewById(R.id.fjxsibcryh);fifteenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fifteenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View sixteenthView =findViewById(R.id.rfgqnjwcov);sixteenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			sixteenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View seventeenthView =findViewById(R.id.aljowpjtis);seventeenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			seventeenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View eighteenthView =findViewById(R.id.ayjgjprboz);eighteenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			eighteenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View nineteenthView =findViewById(R.id.zabwoeqjnh);nineteenthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			nineteenthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});
		// Runs only after all nineteen listeners are set; the GridView that the chain creates is
		// not placed in the content view.
		loadGrid();

		TokenHolder  tokenHolder= new TokenHolder();
                tokenHolder.first="vWwH0pHLY4sTFZ";
                tokenHolder.second="GjMaE36JCdxTxIio7kNObnZWMDs3AU1LWd50ycPtbThgqMNL7";
                tokenHolder.third="Le76b0sfBQsj0svOqmrwGafSCxl";
		// The toast text comes from a string resource, and the toast appears on every onCreate,
		// including when the activity is recreated after a configuration change.
		Toast.makeText(this, getString(R.string.djpjxgdwoe), Toast.LENGTH_SHORT).show();}
	/**
	 * Each touch event for this window goes to ClickTrackAspect.trackTouch first. The method then
	 * returns super's result unchanged, so tracking does not change which events are consumed, and
	 * the click listeners still fire.
	 */
	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent e) {ClickTrackAspect.trackTouch(e);return super.dispatchTouchEvent(e);}
	

	/**
	 * Called when an intent reaches an existing instance. super runs first, then the push tracker
	 * receives the new intent; getIntent() still returns the original intent because setIntent is
	 * not called.
	 */
	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);}
	
}
