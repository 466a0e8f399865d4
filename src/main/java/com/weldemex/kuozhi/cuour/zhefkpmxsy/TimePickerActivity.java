/*
 * Shows a screen from a layout resource with two views that hide themselves when tapped, builds a
 * TimePicker through a three-method forwarding chain, fills a CredentialStore with twelve fixed
 * strings and shows a short toast. Touches, clicks and reused-instance intents are reported to the
 * same tracking helpers used by the other screens.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import store.CredentialStore;

public class TimePickerActivity extends Activity {
	public void secondStep() {
		thirdStep();
	}

	public void thirdStep() {
		showTimePicker();
	}

	public void showTimePicker() {
		// The TimePicker is built with this activity as Context, which supplies its theme; no time
		// or listener is set.
		TimePicker timePicker = new TimePicker(this);
		timePicker.setVisibility(View.VISIBLE);
	}

	// Each step only forwards to the next one; the chain ends in showTimePicker().
	public void firstStep() {
		secondStep();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the click tracker before the normal dispatch.
		ClickTrackAspect.onDispatchTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both findViewById calls below depend on this layout holding their ids.
		setContentView(R.layout.layout_qlssanxlxx);

		View firstView = findViewById(R.id.yvhbsjswha);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				firstView.setVisibility(View.INVISIBLE);
				// The click is reported after setVisibility, so the auto-track helper receives a
				// view that is already INVISIBLE.
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View secondView = findViewById(R.id.fkxawkndsi);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// This is called after both listeners exist, so the chain runs with the screen fully
		// wired.
		firstStep();

		CredentialStore credentialStore = new CredentialStore();


		// The twelve fields are each set once with a fixed literal, first to twelfth.
		credentialStore.first = "ncKNr7CA9Ucc";


		credentialStore.second = "VtnsvfPHM8a5kUbF9N";


		credentialStore.third = "tFuMDFbinQrdsjuYNzwcZiqJ8O1M7EmFcE7aI";


		credentialStore.fourth = "TkNElsD7d06j9yt1E7TsPx4Ptavc61kDzGR4idq7hTMAaIsVs5uyoE";


		credentialStore.fifth = "laVzwCyys4hqsxe6zW6qqMxOG";


		credentialStore.sixth = "FRgKchW1ebbx3hwd7AkzCh02PVt";


		credentialStore.seventh = "1qVXVm3H2gllNGpfajsdCys4SPwughEMVypYH3McucJF7qrU7U0P9kR";


		credentialStore.eighth = "CUS5VdVxujMczuz2ylqecTW6HduiLsVnot983zQUu3bhGjCOm6ndY";


		credentialStore.ninth = "ZQNROiaP7lHnutxW8KZRN2";


		credentialStore.tenth = "TuPv6x1NHol8WZvRx0iyzsItmYmPZH0CdY248Op";


		credentialStore.eleventh = "uGPfYen5BWXeIeKv7woBeLcqrsemcuqpTKGXMd4KR";


		credentialStore.twelfth = "jxMy9SpilvgxTZCAw";


		// The toast is shown last in onCreate, and its text comes from a string resource.
		Toast.makeText(this, getString(R.string.wplzewqgkt), Toast.LENGTH_SHORT).show();

	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The push helper gets the new intent; getIntent() is not updated here.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
