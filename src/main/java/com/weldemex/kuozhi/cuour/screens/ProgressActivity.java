/*
 * Shows a layout in which seven views each hide themselves when tapped, with every tap reported to
 * two click trackers. After wiring the listeners, onCreate runs refreshProgress, which forwards
 * through reloadProgress to showProgress. showProgress creates a ProgressBar and sets it visible.
 * onCreate then fills a SessionHolder and shows a toast. Touches pass through a touch tracker
 * before normal dispatch, and intents delivered to a running instance go to the push tracker.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.SessionHolder;

public class ProgressActivity extends Activity  {
    /**
     * refreshProgress calls reloadProgress, which calls showProgress, so one call builds one new
     * ProgressBar that is held only in a local variable.
     */
    public void refreshProgress(){
        reloadProgress();}
    public void reloadProgress(){
        showProgress();}
    public void showProgress(){
        ProgressBar pro = new ProgressBar(this);
        pro.setVisibility(View.VISIBLE);}
    @Override 
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The seven ids below must exist in this layout; a null lookup makes the next
		// setOnClickListener throw and aborts the rest of onCreate.
		setContentView(R.layout.layout_vwekxiqnec);
			
		// Each view hides itself when tapped
		final View firstView =findViewById(R.id.kltaultqoa);
		firstView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			// INVISIBLE keeps the view's layout space. The first tracker runs before the change
			// and the second runs after it.
			firstView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View secondView =findViewById(R.id.pueueuvjrs);secondView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			secondView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View thirdView =findViewById(R.id.fmekiictgr);thirdView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			thirdView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fourthView =findViewById(R.id.fbvewxcqea);fourthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fourthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fifthView =findViewById(R.id.zgcwxukmcc);fifthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fifthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View sixthView =findViewById(R.id.xjwwklysna);sixthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			sixthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View seventhView =findViewById(R.id.gcjnhuofnd);seventhView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			seventhView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});
		// The progress chain starts only after all seven listeners are in place and before the
		// SessionHolder fields are assigned.
		refreshProgress();
		SessionHolder sessionHolder = new SessionHolder();
		sessionHolder.first="bt5O8BZ8q62iSEZOsRd8";
		sessionHolder.second="9i1lqJ6a4Ntt7zoNzipl9DGxQpKS9QJ2YJvk4T1Su";
		sessionHolder.third="Zn7rgBkQZGRAZVAL";
		Toast.makeText(this, getString(R.string.kbdoebnagv), Toast.LENGTH_SHORT).show();}
	/**
	 * Touch tracking is a side step: the event still reaches super, and super's result is returned
	 * unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent e) {ClickTrackAspect.trackTouch(e);return super.dispatchTouchEvent(e);}
	

	/**
	 * super runs before the push tracker sees the new intent; getIntent() keeps returning the
	 * launch intent.
	 */
	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);}
	
}
