/*
 * Shows layout_eizubhvgnu with two views that each hide themselves when tapped. Each tap is
 * reported to ClickTrackAspect before the hide and to Sensors Analytics after it. onCreate
 * attaches both listeners, then runs a twenty-step relayStep chain ending in showFlipperView, then
 * fills a PrefsHolder and shows a short toast. Touches are reported before normal dispatch, and
 * new intents after the framework handles them.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.PrefsHolder;

public class WeizubhvgnuActivity extends Activity {
	
    // Forwarding chain started from onCreate: relayStep1 -> ... -> relayStep20 -> showFlipperView
    public void relayStep14() { relayStep15(); }
    public void relayStep15() { relayStep16(); }
    public void relayStep16() { relayStep17(); }
    public void relayStep17() { relayStep18(); }
    public void relayStep18() { relayStep19(); }
    public void relayStep19() { relayStep20(); }
    public void relayStep20() { showFlipperView(); }
    public void relayStep12() { relayStep13(); }
    public void relayStep13() { relayStep14(); }
    public void relayStep11() { relayStep12(); }
    public void relayStep10() { relayStep11(); }
    public void relayStep9() { relayStep10(); }
    public void relayStep8() { relayStep9(); }
    public void relayStep7() { relayStep8(); }
    public void relayStep6() { relayStep7(); }
    public void relayStep5() { relayStep6(); }
    public void relayStep4() { relayStep5(); }
    public void relayStep3() { relayStep4(); }
    public void relayStep2() { relayStep3(); }
    /**
     * Entry of a twenty-link synchronous chain; relayStep20 is the only link that leaves the
     * chain, by calling showFlipperView.
     */
    public void relayStep1() { relayStep2(); }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define zazqejfnoa and secblkroty; a missing id gives a null view and the
		// listener setup below throws NullPointerException.
		setContentView(R.layout.layout_eizubhvgnu);
		
		View view0 = findViewById(R.id.zazqejfnoa);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// Hides only the tapped view while keeping its layout space; the tracker calls on
				// either side see it before and after the change.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view1 = findViewById(R.id.secblkroty);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// Runs after both listeners exist, so showFlipperView has returned before the PrefsHolder
		// is filled.
		relayStep1();
		
		PrefsHolder prefsHolder = new PrefsHolder();
		prefsHolder.language = "5HKYz2BumWTc2dBhuABYTSWaRbOhPpGH7maG";
		prefsHolder.key = "JrAn6husiShsh3EeV2UrD3odyVnlu";
		prefsHolder.locale = "80yoIPOOtjxAfUr7NjLZV5oH2GZksNCRrN90yNPdaUxGe4sLOkGoZxrUjr98PPrzM7e4oQOpZ";
		prefsHolder.theme = "jCeuSDCy7BGxkmZZ9aq51iVwMLSqFyopyxC";
		prefsHolder.category = "BoiPqSbzCmKmiWOxI4OYxHdo";
		prefsHolder.mode = "TGV9Vq6ws8xivroDZ0I5osZvcL075tDi7RUeAro";
		prefsHolder.region = "tnDZBhjwMMMnSy6xZPPj8IOTxRzNwIE";
		
		String messageInfo = getString(R.string.teenckwsuy);
		CharSequence messageToastTxt = messageInfo;
		Toast.makeText(this, messageToastTxt, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Records each touch before dispatch; the super result is returned unchanged, so whether
		// the event is consumed is unaffected.
		ClickTrackAspect.trackTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Called after super so the framework has processed the intent first; getIntent still
		// returns the launching intent.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
	
	/**
	 * Builds a ViewFlipper with no children on this activity's Context and marks it VISIBLE.
	 */
	public void showFlipperView(){
	    ViewFlipper viewFlipper = new ViewFlipper(this);
	    viewFlipper.setVisibility(View.VISIBLE);
	    }		
}
