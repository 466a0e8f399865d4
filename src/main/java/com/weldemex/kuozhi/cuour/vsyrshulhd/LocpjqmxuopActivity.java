/*
 * Builds a screen with one view that hides itself on click and reports the click to two trackers.
 * onCreate then runs a two-step chain that creates an EditText, assigns nineteen string fields on
 * a PlayStatusObserver and shows a toast. Touch and new-intent events are forwarded to tracking
 * helpers.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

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

import data.PlayStatusObserver;

public class LocpjqmxuopActivity extends Activity {

	/**
	 * Constructs a new EditText on this activity's context and sets it visible; reached only
	 * through the relay methods below.
	 */
	public void showEditText() {
		EditText editText = new EditText(this);
		editText.setVisibility(View.VISIBLE);
	}

	public void relayEditTextOnce() {
		showEditText();
	}

	/**
	 * relayEditTextTwice calls relayEditTextOnce, which calls showEditText, so one call from
	 * onCreate yields one EditText.
	 */
	public void relayEditTextTwice() {
		relayEditTextOnce();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.layout_ocpjqmxuop);
		// Works only after setContentView has inflated the layout; if this id is absent,
		// findViewById returns null and the listener setup throws.
		View editText1 = this.findViewById(R.id.etbljanpri);
		editText1.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// The same pattern as the other screens: ClickTrackAspect first, then the view
				// hides itself, then Sensors Data.
				ClickTrackAspect.onViewClick(view);
				editText1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		relayEditTextTwice();
		// A new PlayStatusObserver is made per onCreate, and code1 through code19 are each
		// assigned a literal in sequence.
		PlayStatusObserver observer = new PlayStatusObserver();
		observer.code1 = "tRZYH9ESFuTF9NVM4pnPJBZ41LasIHZsqTo5xGIiveDm1hOsHYMhP9";
		observer.code2 = "5eF26iTZ1k0ZDzoKECu6HDjrsEjwsucoxE1V3hkSRnsh92LaLZI0TDYFKZhloQ6LjOUDkbODhWB8";
		observer.code3 = "quHdGruAk71d714PuZ";
		observer.code4 = "aWmcaLc3klm5syR36yfBsVsuGzFfmUiySM";
		observer.code5 = "Bzz3fWiOGUMz0Np9fy0mHlamMZQ";
		observer.code6 = "2LsCBVoSSSpH9mL9GOjaK3ZglHej5hHpnHI4eFOltZkkCyIPEw5gSwqirE";
		observer.code7 = "95ixky3tUpsgyLi69wScdZMLqK4SH52DtMu5E2AIK0zs2QQTY8ArSKs4192JceS";
		observer.code8 = "ZobTaRGVV00slABYTI5z3i0i3AB5gusRyCLs2";
		observer.code9 = "bLgR721evmZP7BKor2qIP3RPf";
		observer.code10 = "rwNiMUAI3oF1qyqrmx6qOgFhOdaFBs83jr0hRkhUouhQWRcGG";
		observer.code11 = "ZYZoEY6rVIvLMm6h";
		observer.code12 = "FdWmxCZa2nLHnFIkwVShCfZ";
		observer.code13 = "K5eELbStVsckFx5nfY5nn";
		observer.code14 = "4lLWhOnVAyMUBkFlnK";
		observer.code15 = "ZhjbNSmBFJ6G5wBvdj81dLETp0zy";
		observer.code16 = "mWFJ86H2hZLUFFehwfA7MVKkajpKeC8POtFYH4T";
		observer.code17 = "EinA0G4fGgdbZAFjSJ6N9VSposR";
		observer.code18 = "I6vHqUB1KhK3guYIU7OA8";
		observer.code19 = "E7qiaJwynCjrvWW0PqUcGKZI4my00wtTBvLxaoQt";
		// Displays a short toast from a string resource once the observer fields are set.
		Toast.makeText(this, getString(R.string.vucvdqjxda), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Touches reach ClickTrackAspect before normal dispatch, and super's result is returned so
		// event consumption is unchanged.
		ClickTrackAspect.onDispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// Calls super first, then hands this activity and the new intent to PushAutoTrackHelper.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
