/*
 * Builds a screen from layout_aaadqhtyly with one view that hides itself when clicked. It then
 * runs a fifteen-step relay chain from relayA to showButton, fills a TextSextet with fixed strings
 * and shows a short toast. Every touch is passed to ClickTrackAspect.trackTouch before dispatch,
 * and onNewIntent forwards the intent to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.psbiqglakj;

import app.holder.TextSextet;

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

public class PaaadqhtylyActivity extends Activity

{

	/**
	 * Head of the chain relayA → H → F → P → L → O → B → N → K → E → J → D → G → M → C →
	 * showButton; the members are declared out of that order, so follow the calls rather than the
	 * source order.
	 */
	public void relayA()
	{
		relayH();
	}

	public void relayB()
	{
		relayN();
	}

	public void relayC()
	{
		showButton();
	}

	public void relayD()
	{
		relayG();
	}

	public void relayE()
	{
		relayJ();
	}

	public void relayF()
	{
		relayP();
	}

	public void relayG()
	{
		relayM();
	}

	public void relayH()
	{
		relayF();
	}

	/**
	 * Last step of the chain: creates a Button with this activity as context and marks it VISIBLE.
	 */
	public void showButton()
	{
		Button btn = new Button(this);
		btn.setVisibility(View.VISIBLE);
	}

	public void relayJ()
	{
		relayD();
	}

	public void relayK()
	{
		relayE();
	}

	public void relayL()
	{
		relayO();
	}

	public void relayM()
	{
		relayC();
	}

	public void relayN()
	{
		relayK();
	}

	public void relayO()
	{
		relayB();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_aaadqhtyly);

		final View jthbxhhooc = findViewById(R.id.jthbxhhooc);
		jthbxhhooc.setOnClickListener(new View.OnClickListener(){
				@Override
				@SensorsDataInstrumented
				public void onClick(View view)
				{
					ClickTrackAspect.trackClick(view);
					// Hidden with INVISIBLE, so it keeps its layout space; the ClickTrackAspect
					// call before this line and the Sensors call after it both receive the clicked
					// view.
					jthbxhhooc.setVisibility(View.INVISIBLE);
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});

		
		// Starts the relay chain only once the listener is in place.
		relayA();
		// Fills all six public fields of a local TextSextet with fixed literals before the toast
		// is shown.
		TextSextet textSextet = new TextSextet();
		textSextet.first = "rT6bCbH4wJaUrNLmsJYR6ZYyLa32Ke4ZsuWgeprZ5j";
		textSextet.second = "6kzrqto86R2IBwgu7baqL4J82zypYbnW6ONb5q0rjoI7DGTY7cvM";
		textSextet.third = "E882i2Acgsg6C1B3Sg2";
		textSextet.fourth = "7vOBHCq2WSyZKBUySDwYq3hTLLD5mNTjakrnr3ktayYLRTxyCcZjQpfO0Hn7B4vHZ6YaGWs0";
		textSextet.fifth = "ut0KKIK4ELEMqi2Z2L8RaFJb";
		textSextet.sixth = "tWOYaiEOM92UeNi95pQ912mOehpGdaZmdgkjdFsFF8nE07dH2P17v9wefKsCgLOCTCpdcsqbm6fhZQA7CrEDl20";
		Toast.makeText(this,getString(R.string.rkwgmmtrep),Toast.LENGTH_SHORT).show();

	}

	/**
	 * Declared after onCreate but still part of the chain: relayF calls it and it passes control
	 * on to relayL.
	 */
	public void relayP()
	{
		relayL();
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
