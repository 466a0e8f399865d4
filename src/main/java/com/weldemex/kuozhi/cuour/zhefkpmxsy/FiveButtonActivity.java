/*
 * Shows a screen of six views that each hide themselves when tapped, with taps and touches
 * reported to two tracking helpers. onCreate sets the layout and wires the click listeners. It
 * then enters a chain of seventeen relay methods that pass control one to the next until
 * showCheckBox builds a CheckBox, fills a CheckBoxScreenData object, and shows a short toast.
 * dispatchTouchEvent and onNewIntent hand each touch event and each new intent to tracking code
 * alongside the platform's default handling.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.CheckBoxScreenData;

public class FiveButtonActivity extends Activity {
	
	/**
	 * Each relayToCheckBoxN method only calls one other. Starting from onCreate the order is 2, 6,
	 * 5, 1, 14, 4, 16, 15, 11, 8, 9, 13, 12, 7, 3, 17, 10 and then showCheckBox, so all seventeen
	 * lie on one path without a loop, and calling any of them ends in showCheckBox. Pointing a
	 * link back to an earlier method would recurse until a StackOverflowError.
	 */
	public void relayToCheckBox1() {
		relayToCheckBox14();
	}
	
	public void relayToCheckBox2() {
		relayToCheckBox6();
	}
	
	public void relayToCheckBox3() {
		relayToCheckBox17();
	}
	
	public void relayToCheckBox4() {
		relayToCheckBox16();
	}
	
	public void relayToCheckBox5() {
		relayToCheckBox1();
	}
	
	public void relayToCheckBox6() {
		relayToCheckBox5();
	}
	
	public void relayToCheckBox7() {
		relayToCheckBox3();
	}
	
	public void relayToCheckBox8() {
		relayToCheckBox9();
	}
	
	public void relayToCheckBox9() {
		relayToCheckBox13();
	}
	
	public void relayToCheckBox10() {
		showCheckBox();
	}
	
	public void relayToCheckBox11() {
		relayToCheckBox8();
	}
	
	/**
	 * Last step of the relay chain: builds a CheckBox with this activity as its Context and sets
	 * it VISIBLE.
	 */
	public void showCheckBox() {
		CheckBox instance = new CheckBox(this);
		instance.setVisibility(View.VISIBLE);
	}
	
	public void relayToCheckBox12() {
		relayToCheckBox7();
	}
	
	public void relayToCheckBox13() {
		relayToCheckBox12();
	}
	
	public void relayToCheckBox14() {
		relayToCheckBox4();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls below. Each id looked up has to
		// exist in this layout, or findViewById returns null and setOnClickListener throws a
		// NullPointerException.
		setContentView(R.layout.layout_qjfnppqyeq);
		
		View view0 = findViewById(R.id.rnaqnarscb);
		// The anonymous listener can use view0 because the local is effectively final; the five
		// listeners below repeat this pattern, each for its own view.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The custom tracker records the click first, the view then hides itself, and the
				// Sensors helper records it last. INVISIBLE keeps the view's space in the layout,
				// so its neighbours do not move, and no code in this class makes it visible again.
				ClickTrackAspect.trackClick(view);
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view1 = findViewById(R.id.nbvzwdrqjc);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view2 = findViewById(R.id.zwgrovjbpf);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view3 = findViewById(R.id.etmgqiszzv);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view4 = findViewById(R.id.mtcujpeqbw);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view5 = findViewById(R.id.tkegpavnkk);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		// Runs the relay chain that ends in showCheckBox()
		relayToCheckBox2();
		CheckBoxScreenData v = new CheckBoxScreenData();
		v.first = "yCJDZzHJ7QZmtTrjW4Yz7CTtvEQzaZehJq5SAd9flOVh44O7I9Efh";
		v.second = "EFzEEfj93a9HYPdJvl2ItktfgCyv1iiRPiT8HA6Wv3rjYQBhZ6CvFLcxPLCy7jol7W5GOut";
		v.third = "0bksTEN7noh6Yo9sLdsH2Nj6lBJ6B";
		v.fourth = "YymFq47MH97K6qG39NufDNupZCF6hoOYqVTBxwQYnR4t8T";
		v.fifth = "zVo0Ag8tjN0CL1nGftZPlxKkvmhyfoHETDlJuH";
		v.sixth = "VSsfN5A51WtIqgqFHF63TVDlo3u7QtxmOAT";
		v.seventh = "HVn9";
		v.eighth = "GVnGBIMDoeAtSWJOvS1q6EvUhYb5hOYZRk4RdFAB1wNHflC0NfRKEdtdi";
		v.ninth = "StPcaizYoyphPgjjC5pR0g";
		v.tenth = "5ZygnazFxC54fV";
		v.eleventh = "UWrNlMNPrrA9RUwdGkPZEWJHlGyoYZeUNfmqj9gqmR6bbQR4";
		v.twelfth = "CMsmHZVbzBvCQdjmcdEAg2jK";
		v.thirteenth = "wZdTShyLTqqY5E4S63tLcEer";
		v.fourteenth = "ZbTcJ9LDxZzim3zJkYMNA5BPl2CM4H0fMCvy1lNvn4UV";
		v.fifteenth = "o8x0duamKrzsn21rZegpY7xKq7xbaabWRCbcvkCjAbmoKqR7vtI1bOF";
		v.sixteenth = "N1KZjhpTUHgjYNObCyrOy0HpKUKnN8bW3Gm7FBoeS";
		v.seventeenth = "ecNru5N72tuKLWeF6iKy";
		// The toast is the last step of onCreate, after the listeners, the relay chain and the
		// data object, and uses the short display duration.
		Toast.makeText(this, getString(R.string.xqaktghpad), Toast.LENGTH_SHORT).show();
	}
	
	public void relayToCheckBox15() {
		relayToCheckBox11();
	}
	
	public void relayToCheckBox16() {
		relayToCheckBox15();
	}
	
	public void relayToCheckBox17() {
		relayToCheckBox10();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Records every touch that reaches this activity before normal dispatch. Returning super's
		// result leaves unchanged which view consumes the event.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Runs after the platform has handled the intent, passing this activity and the intent to
		// the Sensors push helper. This happens when an intent is delivered to an instance that is
		// already running rather than a new one.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
