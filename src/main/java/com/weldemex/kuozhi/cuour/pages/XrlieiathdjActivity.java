/*
 * Shows layout_rlieiathdj with twelve views, each hidden when tapped. Each tap is reported to
 * ClickTrackAspect before the hide and to Sensors Analytics after it. onCreate attaches the
 * listeners, then runs a four-step relayStep chain ending in showEmptyEditText, then fills a
 * ThemeHolder and shows a short toast from a string resource. Touches reaching the window go to
 * ClickTrackAspect before normal dispatch, and new intents reach Sensors push tracking after the
 * framework handles them.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ThemeHolder;

public class XrlieiathdjActivity extends Activity {
	
    /**
     * Creates an EditText on this activity's Context and marks it VISIBLE; in this class it is
     * called only from relayStep4.
     */
    public void showEmptyEditText() {
        EditText emptyEditText = new EditText(this);
        emptyEditText.setVisibility(View.VISIBLE);
    }

    // Forwarding chain started from onCreate: relayStep1 -> ... -> relayStep4 -> showEmptyEditText
    public void relayStep2() {
        relayStep3();
    }

    /**
     * Final link of the chain and the only relay that calls a method outside it.
     */
    public void relayStep4() {
        showEmptyEditText();
    }

    public void relayStep3() {
        relayStep4();
    }

    /**
     * Entry point, called from onCreate. Declaration order differs from call order, which runs 1,
     * 2, 3, 4 and then showEmptyEditText, all synchronously.
     */
    public void relayStep1() {
        relayStep2();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must precede setContentView; skipping it makes the platform throw
		// SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// All twelve ids below must exist in this layout. A missing one makes findViewById return
		// null, and the following setOnClickListener throws NullPointerException.
		setContentView(R.layout.layout_rlieiathdj);
		
		// Each viewN is effectively final so its anonymous listener can capture it; view1 to
		// view11 repeat this block with only the id changed.
		View view0 = findViewById(R.id.kahbwzttym);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Same three steps as every handler here: track, hide, then report to Sensors, so
				// the custom tracker always sees the view while it is still visible.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the layout space, so nothing shifts. The parent stops routing
				// touches to a view that is not visible, so repeated taps on the same spot do not
				// reach this handler again.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view1 = findViewById(R.id.phrnbrznwg);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view2 = findViewById(R.id.vagvrdrdpg);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view3 = findViewById(R.id.vjjqnzopme);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view4 = findViewById(R.id.ntuukisasb);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view5 = findViewById(R.id.yohmddqbmw);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view6 = findViewById(R.id.qplqlmmdsf);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view7 = findViewById(R.id.wxvfwhidmo);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view8 = findViewById(R.id.wuabhsfkko);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view9 = findViewById(R.id.whzvmwmyak);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view10 = findViewById(R.id.qryspmzzph);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view11 = findViewById(R.id.zlmjyfmwqi);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// Runs synchronously after the twelve listeners are attached, so showEmptyEditText has
		// finished before the ThemeHolder is built.
		relayStep1();
		
		ThemeHolder themeHolder = new ThemeHolder();
		themeHolder.category = "D6ZcM8KOjY6N2rk8k0i1GqOIrue44";
		themeHolder.key = "aTWwJ26H8FlAFrpddmBlD6VADYZjSFF8YHNJq";
		themeHolder.mode = "9wvmkuC";
		themeHolder.theme = "lCtQ3YCbuj7TqrJAV7cjUFd6tHJEAdwtkKA8SrGma9Mol";
		themeHolder.country = "7G7PouZksUNoVyZFO2hpUSjGZ2SeO71h1tx4dwIt2ZyCtEVRGmi";
		themeHolder.language = "HTMj8VrzSViWrkJArygMVm195p";
		themeHolder.locale = "Qsr2Zs0UDwsNRP0c6xjBMA7DshSdpp3ZhsrYSRjaM5s1lnQPaPig7cIFAQ9";
		themeHolder.style = "7eo5ZGHKKlCloVQVyp7VFPLyUF6Ef2k5MgUQy49T5TgtsPG9NPLluEVi7Z4VqtQ6hGQJdZoFJNe";
		themeHolder.palette = "nohkLVASKaBKeP1qZYKHtBkBc";
		themeHolder.font = "qHDffwwZ0EgUMNZysYdDjcCOEtGoEhB68TegKUZqrtfECyqQH8";
		themeHolder.accent = "tYd6YwLtJ0Na9ZFKzUP9uVTFmuq6gvvDvJFA";
		themeHolder.variant = "uHenFVq0qCBayfwz3TOPZOfDU4xx";
		
		// Resolved against the current configuration, so the text follows the device locale; the
		// toast appears again whenever onCreate reruns, such as after rotation.
		String messageInfo = getString(R.string.zfbjaoutjf);
		CharSequence messageToastTxt = messageInfo;
		Toast.makeText(this, messageToastTxt, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Called for every touch before any view sees it; returning super's result leaves touch
		// delivery unchanged.
		ClickTrackAspect.trackTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super runs first, then Sensors push tracking reads the new intent; getIntent keeps
		// returning the launching intent since setIntent is not called.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
