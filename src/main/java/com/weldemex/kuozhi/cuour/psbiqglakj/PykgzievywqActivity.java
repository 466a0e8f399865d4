/*
 * Builds a screen from layout_ykgzievywq holding nineteen views, each of which hides itself when
 * clicked. Each click is reported to ClickTrackAspect before the hide and to
 * SensorsDataAutoTrackHelper after it. Once all listeners are set, onCreate runs relayF → relayB →
 * relayA → relayC → relayE → showImage, fills a TextTripleAlt with three fixed strings and shows a
 * short toast. Touch events and re-delivered intents reach the tracking helpers through
 * dispatchTouchEvent and onNewIntent.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.TextTripleAlt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class PykgzievywqActivity extends Activity

{

	/**
	 * Each relay only forwards one step; starting from relayF the order is B, A, C, E and then
	 * showImage, so a call to any relay here ends in showImage.
	 */
	public void relayA()
	{
		relayC();
	}

	public void relayB()
	{
		relayA();
	}

	public void relayC()
	{
		relayE();
	}

	/**
	 * Last step of the chain: creates an ImageView with this activity as context and marks it
	 * VISIBLE.
	 */
	public void showImage()
	{
		ImageView image = new ImageView(this);
		image.setVisibility(View.VISIBLE);
	}

	public void relayE()
	{
		showImage();
	}

	/**
	 * Entry point used by onCreate; no other method in this class calls it.
	 */
	public void relayF()
	{
		relayB();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_ykgzievywq);

		// Each of the nineteen views below is looked up in layout_ykgzievywq by id; a missing id
		// makes findViewById return null, and the following setOnClickListener throws
		// NullPointerException, stopping onCreate before the relay chain runs.
		final View ixsjkrqwug = findViewById(R.id.ixsjkrqwug);
		// The anonymous listener captures the final local, so the handler hides the same view it
		// is attached to; the view parameter refers to that view as well.
		ixsjkrqwug.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					// Order inside every handler: record the click, hide the view, then report it
					// to Sensors, so the first tracker sees the view while it is still visible.
					ClickTrackAspect.trackClick(view);
					// INVISIBLE rather than GONE: the view keeps its measured space, so
					// neighbouring views do not reflow when it disappears.
					ixsjkrqwug.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		// setOnClickListener replaces any click listener set earlier on the same view, so after
		// onCreate this handler is the one that runs.
		final View wborcljjbp = findViewById(R.id.wborcljjbp);
		wborcljjbp.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					wborcljjbp.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View vwtiavfuxb = findViewById(R.id.vwtiavfuxb);
		vwtiavfuxb.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					vwtiavfuxb.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View qqmddkgmok = findViewById(R.id.qqmddkgmok);
		qqmddkgmok.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					qqmddkgmok.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View dyctpveplc = findViewById(R.id.dyctpveplc);
		dyctpveplc.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					dyctpveplc.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View jflhcmpgjn = findViewById(R.id.jflhcmpgjn);
		jflhcmpgjn.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					jflhcmpgjn.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View lhermcwcqs = findViewById(R.id.lhermcwcqs);
		lhermcwcqs.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					lhermcwcqs.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View qugckwmjfl = findViewById(R.id.qugckwmjfl);
		qugckwmjfl.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					qugckwmjfl.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View stxtzcnnla = findViewById(R.id.stxtzcnnla);
		stxtzcnnla.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					stxtzcnnla.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		// The views are wired independently; hiding one leaves the others' listeners and
		// visibility unchanged.
		final View aaabjaowkd = findViewById(R.id.aaabjaowkd);
		aaabjaowkd.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					aaabjaowkd.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View jscyimjahz = findViewById(R.id.jscyimjahz);
		jscyimjahz.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					jscyimjahz.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View tsucvpmecb = findViewById(R.id.tsucvpmecb);
		tsucvpmecb.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					tsucvpmecb.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View udfcimednj = findViewById(R.id.udfcimednj);
		udfcimednj.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					udfcimednj.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View zzdeceaasv = findViewById(R.id.zzdeceaasv);
		zzdeceaasv.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					zzdeceaasv.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View kgbkomdtvv = findViewById(R.id.kgbkomdtvv);
		kgbkomdtvv.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					kgbkomdtvv.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		// No method in this class sets a hidden view back to VISIBLE.
		final View zgodlrtvub = findViewById(R.id.zgodlrtvub);
		zgodlrtvub.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					zgodlrtvub.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View wuldfskvzn = findViewById(R.id.wuldfskvzn);
		wuldfskvzn.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					wuldfskvzn.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		final View omysuvbado = findViewById(R.id.omysuvbado);
		omysuvbado.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					omysuvbado.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		// Last lookup; all nineteen listeners are in place before relayF runs below.
		final View qgdwufrrnd = findViewById(R.id.qgdwufrrnd);
		qgdwufrrnd.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					qgdwufrrnd.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		
		// Runs the five relays down to showImage; it does not touch the nineteen views.
		relayF();
		// Fills the three public fields of a local TextTripleAlt with fixed literals.
		TextTripleAlt textTripleAlt = new TextTripleAlt();
		textTripleAlt.first = "hODjIavaDvH1CFjlDFqD9qyLljiYmEujUBkMF920LHCEQrhvfky5MZzwhx5";
		textTripleAlt.second = "mZOIFQ8ZBySxrI5cwpS6c0wBmCr";
		textTripleAlt.third = "JMhObPA6G1pI7rBSg5HTx2Tl6n7g68kZeG0iws";
		// The toast text comes from the string resource sglobljdlu and is shown for the short
		// duration.
		Toast.makeText(this,getString(R.string.sglobljdlu),Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Called for each touch on this window before any view sees it; the superclass result is
		// returned unchanged, so tracking does not alter dispatch.
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent)
	{
		// super.onNewIntent runs first, then the push helper receives the same intent object.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
