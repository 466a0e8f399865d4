/*
 * Shows a layout with three views that each hide themselves when tapped, and sends every tap and
 * raw touch to two tracking helpers. onCreate wires the listeners, runs a twelve-step call chain
 * that ends by constructing a SeekBar, builds an EmptyRecord and shows a short toast. Touches
 * reach ClickTrackAspect before normal dispatch, and new intents go to the push helper after the
 * base class handles them.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import app.model.basic.EmptyRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class SeekBarActivity extends Activity {

	public void fiveHopsToSeekBar() {
		fourHopsToSeekBar();
	}

	public void sixHopsToSeekBar() {
		fiveHopsToSeekBar();
	}

	public void threeHopsToSeekBar() {
		twoHopsToSeekBar();
	}

	/**
	 * Entry point of the chain: each N-hops method calls the one for N-1, so this reaches
	 * showSeekBar through eleven more hop methods, thirteen methods in all.
	 */
	public void twelveHopsToSeekBar() {
		elevenHopsToSeekBar();
	}

	public void elevenHopsToSeekBar() {
		tenHopsToSeekBar();
	}

	public void eightHopsToSeekBar() {
		sevenHopsToSeekBar();
	}

	public void sevenHopsToSeekBar() {
		sixHopsToSeekBar();
	}

	public void twoHopsToSeekBar() {
		oneHopToSeekBar();
	}

	public void oneHopToSeekBar() {
		showSeekBar();
	}

	public void showSeekBar() {
		SeekBar seekBar = new SeekBar(this);
		seekBar.setVisibility(View.VISIBLE);
	}

	public void tenHopsToSeekBar() {
		nineHopsToSeekBar();
	}

	public void fourHopsToSeekBar() {
		threeHopsToSeekBar();
	}

	public void nineHopsToSeekBar() {
		eightHopsToSeekBar();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ycoaeduacx);
		View view0 = findViewById(R.id.stzwfickab);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// Hidden with INVISIBLE, so the layout keeps its space; the first tracker call
				// sees the view before this change and the second sees it after.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view1 = findViewById(R.id.lcemlzrdos);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.zlxgajvmia);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Reached only if all three lookups found their views; otherwise setOnClickListener has
		// already thrown.
		twelveHopsToSeekBar();
		new EmptyRecord();
		// Shown on every onCreate call, including after the system recreates the activity.
		Toast.makeText(this, getString(R.string.chvtufhgvh), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Touch logging happens before dispatch and does not change the returned result.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
