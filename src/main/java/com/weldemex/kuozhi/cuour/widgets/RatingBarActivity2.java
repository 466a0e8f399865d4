package com.weldemex.kuozhi.cuour.widgets;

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

import model.RatingBarStrings;

/**
 * Each view registered in onCreate hides itself on its first tap. INVISIBLE keeps its layout
 * space, so the views around it do not shift. Nothing in this class makes it visible again.
 */
public class RatingBarActivity2 extends Activity{

/**
 * Adds one level of calls before showRatingBar. Callers reach the same end point whichever of the
 * three methods they use.
 */
public void displayRatingBar(){
		showRatingBar();
	}

	/**
	 * Builds a fresh RatingBar on every call. It is never added to a parent view, so setting it to
	 * VISIBLE changes nothing on screen.
	 */
	public void showRatingBar(){
		RatingBar ratingBar=new RatingBar(this);
		ratingBar.setVisibility(View.VISIBLE);
	}


	/**
	 * This is the entry point that onCreate uses. It passes through displayRatingBar to reach
	 * showRatingBar.
	 */
	public void refreshRatingBar(){
		displayRatingBar();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must run before any findViewById below. Without the inflated layout, every lookup
		// returns null.
		setContentView(R.layout.layout_ommdwylyrw);

		// The layout must contain this id. If it does not, findViewById returns null and
		// setOnClickListener throws during onCreate.
		View resourceId920=findViewById(R.id.ofiufvofcd);
		// The anonymous listener reads this local directly, so the variable must stay effectively
		// final. The same pattern repeats for every view below.
		resourceId920.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// Order inside every handler: record the click with ClickTrackAspect, then
						// hide the view, then report it to the Sensors helper. The view handed to
						// both trackers is still the one that was clicked, even though it is now
						// invisible.
						ClickTrackAspect.trackClick(v);
						resourceId920.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId5=findViewById(R.id.lhctliubip);
		resourceId5.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId5.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId9=findViewById(R.id.ntoxlmksmd);
		resourceId9.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId9.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId7=findViewById(R.id.ezslvmgozu);
		resourceId7.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId7.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId00=findViewById(R.id.vhjtkberxy);
		resourceId00.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId00.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId10=findViewById(R.id.fbemgrimvy);
		resourceId10.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId10.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId921=findViewById(R.id.yldcirenfb);
		resourceId921.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId921.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId120=findViewById(R.id.qpnakbtrrm);
		resourceId120.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId120.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId92=findViewById(R.id.mbpdnvkyub);
		resourceId92.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId92.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId40=findViewById(R.id.nepoxyqugw);
		resourceId40.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId40.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId922=findViewById(R.id.akmjzxpkia);
		resourceId922.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId922.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId020=findViewById(R.id.txofasbiik);
		resourceId020.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId020.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId200=findViewById(R.id.njydgfcgkg);
		resourceId200.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId200.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId2=findViewById(R.id.pagcztrzpz);
		resourceId2.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId2.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId0=findViewById(R.id.zpyktwighl);
		resourceId0.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId0.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId4=findViewById(R.id.mzwdyvjnbn);
		resourceId4.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId4.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId18=findViewById(R.id.ugvzaplvuw);
		resourceId18.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId18.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId6=findViewById(R.id.grkphuyfin);
		resourceId6.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId6.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		// This runs after all listeners are registered. The view it builds is separate from the
		// inflated layout.
		refreshRatingBar();

		// The object and its seven fields are set here and are not read again in this method.
		RatingBarStrings ratingBarStrings = new RatingBarStrings();
		ratingBarStrings.first = "MNdORd";
		ratingBarStrings.second = "RintlC5YSon2uOYnt0oBVUwjmCAPR45JGavBc9aOOTgM";
		ratingBarStrings.third = "EpVkSZIq62CTH6gJ9sGcgijtMphldUMlpbHqzcP5hBS1oDH4MvGj4BDRcfjE";
		ratingBarStrings.fourth = "FCAopo1GnYeFcp3Aigv4lgrLl";
		ratingBarStrings.fifth = "bUcPdSOuIQSkUqJ1Raeb6a9d113CSuHWpDjtdxH";
		ratingBarStrings.sixth = "zoxxLdMUoNITqJINcbmldGKKcB7wnQHOFfBS0QjieRsG5IQ5pj";
		ratingBarStrings.seventh = "ur50CbTfI4Jgl6hr41YCIM0BK5Me58zmLvkxNwZugUKLOdockE69";

		// The text comes from a string resource, so each locale shows its own version.
		// LENGTH_SHORT means the toast stays up for the platform's short duration.
		Toast.makeText(this,  this.getString(R.string.qdhhucgmqp), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Every touch on this screen passes through here, including touches that later become clicks
	 * on the views above.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The touch is recorded before normal dispatch. Recording happens even when no child view
		// handles the event.
		ClickTrackAspect.trackTouch(ev);
		// Returning the super result keeps the usual behaviour for whether the event was consumed.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * super runs first so the activity handles the new intent normally. The push helper then
	 * inspects the same intent.
	 */
	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
