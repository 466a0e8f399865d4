/*
 * Sets up a screen from layout_mnhyoypmrg with two views that hide themselves on a tap, each tap
 * reported to two click trackers. onCreate then runs the relay chain to showTextView, fills a
 * MeditationViewModel with sixteen strings and shows a short toast. Touch events and new intents
 * pass through tracking hooks without changing default handling.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.MeditationViewModel;

public class PmnhyoypmrgActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_mnhyoypmrg);
		
		// Both ids must exist in layout_mnhyoypmrg. Otherwise findViewById returns null and the
		// listener call throws.
		View view1 = this.findViewById(R.id.lfndzrvqhc);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The listener captures view1 from onCreate, which Java allows because the local
				// is never reassigned. The hide happens between the two tracking calls.
				ClickTrackAspect.onViewClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view2 = this.findViewById(R.id.jtcqtnjvvs);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// relay3 runs relay9, 8, 4, 7, 2, 5 and 6 before reaching showTextView. Every relay method
		// in the class is on this single path, and none repeats.
		relay3();
		
		// Sixteen fields, text1 to text16, are set on a new MeditationViewModel kept in this
		// local.
		MeditationViewModel meditationViewModel = new MeditationViewModel();
		meditationViewModel.text1 = "KkEyhwpeQ0pVP42IIhALuRhl2NZrQZQs5oMzQzwoM1HmtikWH5M5u4gGbj";
		meditationViewModel.text2 = "0fKLghw7lvgbtZRje4tmB4Dco0b09Wcj1a8dhNuk7TYzZuOxEPDcSRqHhI69997eRt1JQY2YgjUzRaY2zhoMYa7FT3x";
		meditationViewModel.text3 = "4Ccp89cVs2frj95dLa93sLifppjlnqGjKZb";
		meditationViewModel.text4 = "P49S9RtTUzK8pQFoT6mjQFskjV3DZRWuFPOWmdwWbQaK9TPB";
		meditationViewModel.text5 = "E";
		meditationViewModel.text6 = "mOMgbQL49MKdyEJCqbQooJQ7n7ZEjJpeOh";
		meditationViewModel.text7 = "UhTUUi6W2ooH3pUveiOcq5hkZvQ5kFogrKGrAVkuo6K";
		meditationViewModel.text8 = "UDHT4Gs7HJZIYuYYtpwD9WbSR6kv34jYYgy6doSI5F5E9FW3";
		meditationViewModel.text9 = "PnRT3AzgUb97TAcrJIYk6r6";
		meditationViewModel.text10 = "c8";
		meditationViewModel.text11 = "7hYEoM8A6oTEktsFRIhMisoYkxOcQAwRqKQMTSKchpeewTdPNHebW";
		meditationViewModel.text12 = "QbdJWgfZbCy";
		meditationViewModel.text13 = "s1GZAS23rlJZ4YNqLOrPo6uwKJJMCGt2Tzn7eR4gzuao1I3I9ku3yTekUBjA";
		meditationViewModel.text14 = "iIv6sv6U";
		meditationViewModel.text15 = "mJ3DGrOJZYtsBJoF5gM5o0d15Q1SJJS";
		meditationViewModel.text16 = "SWpsjwCHJRvqNUmrY9xaghRYmirjPZMHbYl0Ojwkt1SJLYtmsNx2BWnAfhAxdTWvxOLHmhKTy7R42U";
		
		Toast.makeText(this, getString(R.string.tkwsbwmbzh), Toast.LENGTH_SHORT).show();
	}

	/**
	 * End of the relay chain; each call creates a new TextView on this activity's context.
	 */
	public void showTextView() {
		TextView textView = new TextView(this);
		textView.setVisibility(View.VISIBLE);
	}

	public void relay2() {
		relay5();
	}

	public void relay3() {
		relay9();
	}

	public void relay4() {
		relay7();
	}

	public void relay5() {
		relay6();
	}

	public void relay6() {
		showTextView();
	}

	public void relay7() {
		relay2();
	}

	public void relay8() {
		relay4();
	}

	public void relay9() {
		relay8();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Same hook as the other activities: the tracker runs first, then super, whose result is
		// returned.
		ClickTrackAspect.onDispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// Platform handling runs first, then PushAutoTrackHelper.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
