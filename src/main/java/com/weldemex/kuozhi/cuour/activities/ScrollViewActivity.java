/*
 * Loads a layout with fifteen tappable views, hides each one when it is tapped, and reports every
 * tap and raw touch to two tracking helpers. onCreate attaches the listeners in order, runs a
 * six-step call chain that ends by constructing a ScrollView, fills the three text fields of a
 * TextTrioRecord, and shows a short toast. The listeners share no state beyond the view each one
 * captures, so tapping one never affects another. Touch events reach ClickTrackAspect before
 * normal dispatch. A new intent for a running instance is forwarded to the Sensors Data push
 * helper after the base class handles it.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import app.model.basic.TextTrioRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class ScrollViewActivity extends Activity {

	/**
	 * Top of the chain that onCreate enters: it calls five, five calls four, and so on down to
	 * oneHopToScrollView, which calls showScrollView, so one call here runs seven methods in all.
	 */
	public void sixHopsToScrollView() {
		fiveHopsToScrollView();
	}

	/**
	 * End of the chain: the ScrollView is built with this activity as its Context and set VISIBLE.
	 */
	public void showScrollView() {
		ScrollView scrollView = new ScrollView(this);
		scrollView.setVisibility(View.VISIBLE);
	}

	public void oneHopToScrollView() {
		showScrollView();
	}

	public void twoHopsToScrollView() {
		oneHopToScrollView();
	}

	public void fourHopsToScrollView() {
		threeHopsToScrollView();
	}

	public void threeHopsToScrollView() {
		twoHopsToScrollView();
	}

	public void fiveHopsToScrollView() {
		fourHopsToScrollView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Has to run before the fifteen findViewById lookups below, which search only the tree
		// this layout inflates; an id absent from it gives null, and the following
		// setOnClickListener throws a NullPointerException.
		setContentView(R.layout.layout_kraxtzciuu);
		View view0 = findViewById(R.id.jxvqqzmbhl);
		// Each listener is an anonymous class capturing its own final local, view0 through view14,
		// so the view it hides is the one it was registered on, the same object that arrives as v.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's layout space, so its siblings do not move; nothing in
				// this class makes it visible again.
				view0.setVisibility(View.INVISIBLE);
				// Runs after the visibility change, so this tracker sees the view already hidden,
				// while trackClick above saw it still visible.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view1 = findViewById(R.id.eupgzbeclb);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.gsrhedxage);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view3 = findViewById(R.id.bpedwqtzcl);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view4 = findViewById(R.id.wlhyuwhtmu);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view5 = findViewById(R.id.pkhvysdslv);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view6 = findViewById(R.id.uuqomexjdu);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view7 = findViewById(R.id.vcwqlkptph);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view8 = findViewById(R.id.zfhtypbonw);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view9 = findViewById(R.id.ciimbamdfi);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view10 = findViewById(R.id.corcxleuhh);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view11 = findViewById(R.id.newrlclepd);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view12 = findViewById(R.id.evvpsowtvg);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view13 = findViewById(R.id.vwnppriqui);
		view13.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view14 = findViewById(R.id.xorvpgvaug);
		view14.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Reached only after all fifteen listeners are attached, so a failing lookup stops
		// onCreate before the chain, the record and the toast.
		sixHopsToScrollView();
		TextTrioRecord record = new TextTrioRecord();
		record.first = "WbZSCGHZzoWokqIciLfisgQtjm4mP";
		record.second = "YQe3twfYdGUKE0bFn3zCgOUZ05r0fpkUMPc9gRQ1FdaztkdZYIzqG3W94sLVjKGjZgqxZRPtZEMKdpgxhnCqIhF";
		record.third = "KFQuimbYcGi50QOtS9kV2Ed5EW";
		// Appears once per onCreate call, so it shows again whenever the system recreates the
		// activity; getString resolves the text against the current configuration.
		Toast.makeText(this, getString(R.string.lxyfjviyne), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Sees every event the activity receives, including ones a child view later consumes,
		// before the standard dispatch, whose result is returned unchanged.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs after super.onNewIntent with the intent just delivered; getIntent() is not updated
		// here, so it still returns the intent that started the activity.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
