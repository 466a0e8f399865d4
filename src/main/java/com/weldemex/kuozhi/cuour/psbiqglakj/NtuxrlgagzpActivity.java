/*
 * Builds a screen from layout_tuxrlgagzp in which five views each hide themselves when clicked.
 * Each click is reported to ClickTrackAspect before the view is hidden and to
 * SensorsDataAutoTrackHelper after it. Once the listeners are wired, onCreate runs the relay chain
 * relayH → relayB → relayD → relayE → relayA → relayC → relayF → showButton and then shows a short
 * toast. Every touch passes through ClickTrackAspect.trackTouch before normal dispatch, and a
 * re-delivered intent goes to PushAutoTrackHelper after the framework has handled it.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import holder.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NtuxrlgagzpActivity extends Activity

{

	/**
	 * Each relay only forwards one step, so a call to any relay in this class ends in showButton.
	 */
	public void relayA()
	{
		relayC();
	}

	public void relayB()
	{
		relayD();
	}

	public void relayC()
	{
		relayF();
	}

	public void relayD()
	{
		relayE();
	}

	public void relayE()
	{
		relayA();
	}

	public void relayF()
	{
		showButton();
	}

	/**
	 * End of the relay chain: creates a Button with this activity as its context and sets it
	 * VISIBLE.
	 */
	public void showButton()
	{
		Button btn = new Button(this);
		btn.setVisibility(View.VISIBLE);
	}

	public void relayH()
	{
		relayB();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_tuxrlgagzp);

		// findViewById returns null if the id is not in layout_tuxrlgagzp, and setOnClickListener
		// would then throw a NullPointerException; the same holds for each lookup below.
		final View uxcytuibfz = findViewById(R.id.uxcytuibfz);
		uxcytuibfz.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					// INVISIBLE hides the view but keeps its space in the layout, so the other
					// views do not move.
					uxcytuibfz.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View iouxvsrpyb = findViewById(R.id.iouxvsrpyb);
		iouxvsrpyb.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					iouxvsrpyb.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View swxkzruuyc = findViewById(R.id.swxkzruuyc);
		swxkzruuyc.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					swxkzruuyc.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View haaxkfhpbe = findViewById(R.id.haaxkfhpbe);
		haaxkfhpbe.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					haaxkfhpbe.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View ydwtjalxib = findViewById(R.id.ydwtjalxib);
		ydwtjalxib.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					ydwtjalxib.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		
		// Runs only after every listener is registered.
		relayH();
		ToastUtils utils = new ToastUtils();
		Toast.makeText(this,getString(R.string.rxddqtmphx),Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Reports each touch event, then returns the superclass result unchanged, so normal
		// dispatch still decides whether the event is consumed.
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Called after super.onNewIntent, so the activity has processed the new intent before it
		// is passed to the push helper.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
