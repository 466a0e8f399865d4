/*
 * Shows a layout with six views that each hide themselves on tap, with every tap reported to two
 * click trackers. After wiring the listeners, onCreate calls relayFirst, which starts a chain of
 * thirteen relay methods that reaches every relay once and ends in showScrollView. showScrollView
 * creates a ScrollView and sets it visible. onCreate then fills an ImageLoader and shows a toast.
 * Touches pass through a touch tracker before dispatch, and intents sent to a running instance go
 * to the push tracker.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ImageLoader;

public class ScrollActivity extends Activity  {
    // The relay methods call one another in a chain that ends in showScrollView()
    public void relayFirst(){
        relaySecond();}
    public void relaySecond(){
        relayNinth();}
    public void relayThird(){
        relayFourth();}
    public void relayFourth(){
        relayTwelfth();}
    public void relayFifth(){
        showScrollView();}
    public void relaySixth(){
        relayEleventh();}
    public void relaySeventh(){
        relayFifth();}
    public void relayEighth(){
        relayThirteenth();}
    public void relayNinth(){
        relayTenth();}
    /**
     * Although declared among the relays, this is reached only through relayFifth at the end of
     * the chain, and each call makes a new local ScrollView.
     */
    public void showScrollView(){
        ScrollView scrol = new ScrollView(this);
        scrol.setVisibility(View.VISIBLE);}
    public void relayTenth(){
        relayEighth();}
    public void relayEleventh(){
        relaySeventh();}
    public void relayTwelfth(){
        relaySixth();}
    public void relayThirteenth(){
        relayThird();}
    @Override 
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The six ids below must exist in this layout; a null lookup throws at setOnClickListener
		// and skips everything after it in onCreate.
		setContentView(R.layout.layout_qkgfwecpdi);
			
		// Each view hides itself when tapped
		final View firstView =findViewById(R.id.bfgkunuhmn);
		firstView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			// The trackers record the tap before and after the view turns INVISIBLE, which keeps
			// its space in the layout.
			firstView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View secondView =findViewById(R.id.uzucqumlid);secondView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			secondView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View thirdView =findViewById(R.id.nowxxoruhi);thirdView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			thirdView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fourthView =findViewById(R.id.vnzgsuovct);fourthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fourthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View fifthView =findViewById(R.id.xnhbwthnad);fifthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			fifthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});

		final View sixthView =findViewById(R.id.opiwlvfbpw);sixthView.setOnClickListener(new View.OnClickListener(){
		@SensorsDataInstrumented
		@Override
		public void onClick(View v) {ClickTrackAspect.trackClick(v);
			sixthView.setVisibility(View.INVISIBLE);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);}
		});
		// relayFirst leads to Second, Ninth, Tenth, Eighth, Thirteenth, Third, Fourth, Twelfth,
		// Sixth, Eleventh, Seventh, Fifth and then showScrollView, visiting each relay once; a
		// target pointing back to an earlier relay would recurse without end.
		relayFirst();
		// The three ImageLoader fields are assigned directly once the relay chain has returned.
		ImageLoader loader = new ImageLoader();
		loader.first="hP0gW1k0Jv6HCkZSp1nxwPtRE";
		loader.second="WZsYjkZpmm0Nh5wuH1AhsjEejFFyT6MxEp1lefMaCLp7hY5m2zyoCLxmfTZbRAENB";
		loader.third="OenvWnjT8ny4GeRF97Tak0hSUe79ueJ1PDlMtu3CWu9nEmyLdtqpAQ";
		Toast.makeText(this, getString(R.string.livdovinpu), Toast.LENGTH_SHORT).show();}
	/**
	 * The touch tracker sees each event first, and super's return value decides consumption
	 * unchanged.
	 */
	@Override
	public boolean dispatchTouchEvent(android.view.MotionEvent e) {ClickTrackAspect.trackTouch(e);return super.dispatchTouchEvent(e);}
	

	/**
	 * super runs before the push tracker, and the activity keeps its original intent because
	 * setIntent is not called.
	 */
	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);}
	
}
