/*
 * Builds a screen from layout_cwgwsmugfi with one view that hides itself on click. It then runs
 * relayD → relayA → relayF → relayE → relayG → relayB → showFrame, fills a TextSeptet with seven
 * fixed strings and shows a short toast. Touches go through ClickTrackAspect.trackTouch and
 * re-delivered intents through PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.TextSeptet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class QcwgwsmugfiActivity extends Activity

{

	/**
	 * Relays are declared in letter order but called out of it; start from relayD, which onCreate
	 * calls, to follow the chain.
	 */
	public void relayA()
	{
		relayF();
	}

	public void relayB()
	{
		showFrame();
	}

	/**
	 * Creates a FrameLayout with this activity as context and sets it VISIBLE; every relay call
	 * ends here.
	 */
	public void showFrame()
	{
		FrameLayout layout = new FrameLayout(this);
		layout.setVisibility(View.VISIBLE);
	}

	public void relayD()
	{
		relayA();
	}

	public void relayE()
	{
		relayG();
	}

	public void relayF()
	{
		relayE();
	}

	public void relayG()
	{
		relayB();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_cwgwsmugfi);

		final View idpyptuiim = findViewById(R.id.idpyptuiim);
		idpyptuiim.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					// INVISIBLE keeps the view's space, so the rest of the layout stays where it
					// is.
					idpyptuiim.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		
		relayD();
		// Sets all seven public fields of a local TextSeptet to fixed literals.
		TextSeptet textSeptet = new TextSeptet();
		textSeptet.first = "mgjDoleU609hcHPIznH6RAIDk2WiZnTTBlo";
		textSeptet.second = "PqWINRtruTQnI7cN";
		textSeptet.third = "UBe8jZZl0Fn31lOv";
		textSeptet.fourth = "2wdZwEOWKLYN6MuuAoNhxR0MPunJy76lFhCWMibP6PF58I3LuE";
		textSeptet.fifth = "EpBYAhIHuhoEcmDmm4LDm";
		textSeptet.sixth = "YKZsbHHusmpqQFUata";
		textSeptet.seventh = "Gsu6HNhzNmhFv3poqV2iFEZMNN3vLYFAIPICwcPmHNhgjLsnFCm2UqomKRYjqEhZx4yKoMC";
		Toast.makeText(this,getString(R.string.sijkkacipo),Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
