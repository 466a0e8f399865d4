/*
 * Shows a screen from a layout resource, hides one view once it is tapped, builds a GridView
 * through a chain of forwarding calls, fills a TokenStore with fixed strings and shows a short
 * toast. Touches and clicks are reported to ClickTrackAspect and to the auto-track helper, and
 * intents delivered to a reused instance go to the push helper.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import store.TokenStore;

public class GridViewActivity extends Activity {
	public void secondStep() {
		thirdStep();
	}

	public void fourthStep() {
		fifthStep();
	}

	public void fifthStep() {
		showGridView();
	}

	public void thirdStep() {
		fourthStep();
	}

	public void showGridView() {
		GridView gridView = new GridView(this);
		gridView.setVisibility(View.VISIBLE);
	}

	// Each step only forwards to the next one; the chain ends in showGridView().
	public void firstStep() {
		secondStep();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the click tracker before the normal dispatch.
		ClickTrackAspect.onDispatchTouchEvent(ev);
		// Returning the superclass result leaves touch handling as it was, so the tracker only
		// observes each event.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must follow super.onCreate and come before findViewById, which finds nothing until
		// a content view is set.
		setContentView(R.layout.layout_ucdrxtkfpc);

		View firstView = findViewById(R.id.oehgilqtyg);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				// INVISIBLE keeps the view's space in the layout, so nothing around it moves.
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Runs the whole step chain synchronously before the store is filled.
		firstStep();

		TokenStore tokenStore = new TokenStore();


		tokenStore.first = "AkJ0bKYrvuKjgduUanhh48ZxCBu7cmbgZbqaokr9pamgfqOymAjrPf3HDy3Gjgh6";


		tokenStore.second = "SmDF3";


		tokenStore.third = "8WnchBlIQ4T7r338jZb9hakqYa9aIIKJN";


		tokenStore.fourth = "9xZCwRpwcPN3x3hUruw1Ic4DSiOGJZY4Ze9PvvNRbz0lhqzARPSfLs1P5yWNo0uiqjph";


		tokenStore.fifth = "WmFNrLCYBHcTJ";


		tokenStore.sixth = "iFLEF5pyE2AZFtTcqnsGyM4H9p9PZa1M37K7";


		tokenStore.seventh = "hT4IqqZdun9mNgeH6y1IZUWZHVA3C9WBc6uBhdGH";


		tokenStore.eighth = "piJv2eyJBouwILq0B8pOjNq06t50fD3SyCY88j8y13DoMVG";


		tokenStore.ninth = "UvTZ2r4bJx9aCLozs0xtqWmZm";


		tokenStore.tenth = "uIUiKS9WyKu5BNpcDMZtYUz00E5heUHpNk";


		tokenStore.eleventh = "FuMBNyoa23M549Nrg0bNV7QYZD6iNV";


		Toast.makeText(this, getString(R.string.fpyqxgrovu), Toast.LENGTH_SHORT).show();

	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// This is called when an existing instance is reused for a new launch; getIntent() still
		// returns the first intent unless setIntent is called.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
