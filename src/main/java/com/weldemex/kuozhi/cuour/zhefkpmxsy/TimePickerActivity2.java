package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.MeditationViewModel;

/**
 * Screen whose onCreate wires each layout view to hide itself on click, walks a fixed relay chain
 * ending in showTimePicker(), fills a MeditationViewModel and shows a short toast.
 */
public class TimePickerActivity2 extends Activity {
	
	/**
	 * Every relayToTimePicker method forwards to exactly one other, and starting at
	 * relayToTimePicker4 the path visits all twelve once before reaching showTimePicker().
	 * Rewiring any link into an earlier one makes an endless recursion and a StackOverflowError.
	 */
	public void relayToTimePicker1() {
		relayToTimePicker3();
	}
	
	public void relayToTimePicker2() {
		relayToTimePicker1();
	}
	
	public void relayToTimePicker3() {
		relayToTimePicker11();
	}
	
	public void relayToTimePicker4() {
		relayToTimePicker5();
	}
	
	public void relayToTimePicker5() {
		relayToTimePicker6();
	}
	
	public void relayToTimePicker6() {
		relayToTimePicker12();
	}
	
	public void relayToTimePicker7() {
		showTimePicker();
	}
	
	/**
	 * Builds a TimePicker on this activity's context and marks it VISIBLE. It is not attached to
	 * any layout here, so visibility alone puts nothing on screen.
	 */
	public void showTimePicker() {
		android.widget.TimePicker timePicker = new android.widget.TimePicker(this);
		timePicker.setVisibility(View.VISIBLE);
	}
	
	public void relayToTimePicker8() {
		relayToTimePicker7();
	}
	
	public void relayToTimePicker9() {
		relayToTimePicker2();
	}
	
	public void relayToTimePicker10() {
		relayToTimePicker8();
	}
	
	public void relayToTimePicker11() {
		relayToTimePicker10();
	}
	
	public void relayToTimePicker12() {
		relayToTimePicker9();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_vrjotztkbe);
		
		// findViewById returns null if the id is absent from this layout, which would throw on the
		// next line. The same holds for each view below.
		View view0 = findViewById(R.id.zndqmuzuod);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The custom tracker runs before the view is hidden and the Sensors Data helper
				// runs last, so both record the click while the view is still visible.
				ClickTrackAspect.trackClick(view);
				// INVISIBLE keeps the view's layout space, and an invisible view takes no touches,
				// so each listener can fire at most once per screen instance.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view1 = findViewById(R.id.djqisdvzzf);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view2 = findViewById(R.id.clsvpjlkws);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view3 = findViewById(R.id.wwqkaoaami);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view4 = findViewById(R.id.yvkciyaist);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view5 = findViewById(R.id.zccbxwyjha);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		// Runs the relay chain that ends in showTimePicker()
		relayToTimePicker4();
		// The view model and toast run after the picker chain, so a failure in the chain stops
		// both.
		MeditationViewModel viewModel = new MeditationViewModel();
		viewModel.first = "o0mC3PdLst9M3244jovbazu0ZiUTCtcYfC";
		viewModel.second = "yQjGZJiJi7";
		Toast.makeText(this, getString(R.string.tvcrepewom), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super runs first so the activity's own handling precedes the push-open tracking.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
