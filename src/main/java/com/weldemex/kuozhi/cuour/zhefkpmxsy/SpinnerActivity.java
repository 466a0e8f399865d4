/*
 * Shows a screen of nine views that each hide themselves when tapped, with taps and touches
 * reported to two tracking helpers. onCreate sets the layout and wires a click listener on each
 * view. It then starts at relayToSpinner20 and walks a chain of twenty relay methods, each calling
 * exactly one other, until showSpinner builds a Spinner. Afterwards it fills a SpinnerScreenData
 * object and shows a short toast. dispatchTouchEvent and onNewIntent hand each touch event and
 * each new intent to tracking code alongside the platform's default handling.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.SpinnerScreenData;

public class SpinnerActivity extends Activity {
	
	/**
	 * Each relayToSpinnerN method only forwards to one other. From onCreate the order is 20, 8,
	 * 17, 2, 15, 3, 9, 18, 11, 6, 10, 5, 16, 19, 12, 7, 4, 14, 1, 13 and then showSpinner, so all
	 * twenty are on one path without a loop, and calling any of them directly still ends in
	 * showSpinner. Changing a link to point at a method earlier in that order would create endless
	 * recursion and a StackOverflowError.
	 */
	public void relayToSpinner1() {
		relayToSpinner13();
	}
	
	public void relayToSpinner2() {
		relayToSpinner15();
	}
	
	public void relayToSpinner3() {
		relayToSpinner9();
	}
	
	public void relayToSpinner4() {
		relayToSpinner14();
	}
	
	public void relayToSpinner5() {
		relayToSpinner16();
	}
	
	public void relayToSpinner6() {
		relayToSpinner10();
	}
	
	public void relayToSpinner7() {
		relayToSpinner4();
	}
	
	public void relayToSpinner8() {
		relayToSpinner17();
	}
	
	public void relayToSpinner9() {
		relayToSpinner18();
	}
	
	public void relayToSpinner10() {
		relayToSpinner5();
	}
	
	public void relayToSpinner11() {
		relayToSpinner6();
	}
	
	public void relayToSpinner12() {
		relayToSpinner7();
	}
	
	/**
	 * relayToSpinner13 is the only method that calls showSpinner, so every route through the chain
	 * passes here last.
	 */
	public void relayToSpinner13() {
		showSpinner();
	}
	
	public void relayToSpinner14() {
		relayToSpinner1();
	}
	
	public void relayToSpinner15() {
		relayToSpinner3();
	}
	
	/**
	 * Builds a Spinner with this activity as its Context and sets its visibility to VISIBLE.
	 */
	public void showSpinner() {
		Spinner spinner = new Spinner(this);
		spinner.setVisibility(View.VISIBLE);
	}
	
	public void relayToSpinner16() {
		relayToSpinner19();
	}
	
	public void relayToSpinner17() {
		relayToSpinner2();
	}
	
	public void relayToSpinner18() {
		relayToSpinner11();
	}
	
	public void relayToSpinner19() {
		relayToSpinner12();
	}
	
	/**
	 * Head of the chain: no other relay method calls relayToSpinner20, so onCreate reaches the
	 * whole chain only through this method.
	 */
	public void relayToSpinner20() {
		relayToSpinner8();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls that follow. Each of the nine ids
		// must exist in it, or findViewById returns null and the next setOnClickListener call
		// throws a NullPointerException.
		setContentView(R.layout.layout_mommowptxz);
		
		View view0 = findViewById(R.id.dcjaubuacr);
		// The listener refers to view0 from the enclosing method, which Java allows because the
		// local is never reassigned. Each of the eight blocks below follows the same pattern for
		// its own view.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// Order inside every listener: the custom tracker sees the click, the view hides
				// itself, then the Sensors helper records it. INVISIBLE keeps the view's layout
				// space, so the other views stay in place, and nothing in this class restores
				// visibility.
				ClickTrackAspect.trackClick(view);
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view1 = findViewById(R.id.ybwhbkbqkz);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view2 = findViewById(R.id.htugnyhhzz);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view3 = findViewById(R.id.ndgbkszdjw);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view4 = findViewById(R.id.icplrdgwij);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view5 = findViewById(R.id.cobkmumtky);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view6 = findViewById(R.id.rpiwejrrya);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view7 = findViewById(R.id.uzjbqmlund);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view8 = findViewById(R.id.iikhmmamsa);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		// Runs the relay chain that ends in showSpinner()
		relayToSpinner20();
		// Fills fourteen string fields of a SpinnerScreenData with fixed literals. The object
		// lives only in this local variable.
		SpinnerScreenData v = new SpinnerScreenData();
		v.first = "tBwxdRq1ES7wrx51311aCnJ1pFbH1ovTgw602GB";
		v.second = "ERojlgvMB3YQKiRoWtljj";
		v.third = "rvw2Njvpq6Mgi9S0u6PuUZ";
		v.fourth = "MODtI9FyFG4FIilva5jTtl0aRj9Irl0PlR31wCWbTIP20enew3QVcRWU8UpJ";
		v.fifth = "hrgPvsSqic";
		v.sixth = "Z4cDjRZgomtnKZmMNNd5R5tYLUiW769THnG0mmpFllykbRnQ4YhwqMapSmWfK3S";
		v.seventh = "FuowmGrO2FlTqZrTmbVNwZDn99nEJ8kh7JZy5U";
		v.eighth = "UE2ltPujYcEuraMs8dqD7wayhfRayfO3AFRrYLqERJvB6S";
		v.ninth = "dnsInZjNOvMoN8zLS7Cn9rD9951WGkj5OFssTQTtAQ2IF";
		v.tenth = "mHPM9FWvkfkRxquV225EikYJ9xThRiNhj2Bs8Ec2797rqcs0xlnirHBTDTW8ZH0r4zLIsE7u7";
		v.eleventh = "s5eiMPw5ZBUHRzocSJUoyPLO4uUN6vls5z";
		v.twelfth = "vgzq9uujoOKId4Li0kGvQwjzN";
		v.thirteenth = "bKOcSG3lJAoQqj33sOxY";
		v.fourteenth = "3ScxTSgwttkbKo9OqUZ0HVIIP0WcKlWHFNLE256Osxm3fC1P16Bv8arbQlOdEbggTpG";
		// The toast is shown once per onCreate, after the listeners are set and the relay chain
		// has returned.
		Toast.makeText(this, getString(R.string.havyrbrvrx), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch that reaches the activity is recorded before the normal dispatch. Returning
		// super's value keeps the default decision about whether the event was consumed.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// super.onNewIntent runs first, then the Sensors push helper receives this activity and
		// the intent delivered to the running instance.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
