/*
 * Sets up a screen from layout_list_view_page in which eleven option views each hide themselves on
 * tap. Each tap is reported to ClickTrackAspect before the hide and to SensorsDataAutoTrackHelper
 * after it. onCreate then walks a sixteen-step relay chain that ends in showListView, fills a
 * ServerConfig with nine fixed strings and shows a short toast. Touches pass through
 * ClickTrackAspect.trackTouch before dispatch, and Intents delivered to a reused instance go to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ServerConfig;

public class ListViewPageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Must come before the lookups below; a missing id in this layout makes findViewById
		// return null and the setOnClickListener call throw.
		setContentView(R.layout.layout_list_view_page);

		View option = findViewById(R.id.list_view_option_one);
		// The listener captures the effectively final local option and hides that same view; v and
		// option refer to the clicked view here.
		option.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// An INVISIBLE view keeps its layout space but receives no more touches, so once
				// hidden an option no longer reports taps.
				option.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option2 = findViewById(R.id.list_view_option_two);
		option2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option3 = findViewById(R.id.list_view_option_three);
		option3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option4 = findViewById(R.id.list_view_option_four);
		option4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option5 = findViewById(R.id.list_view_option_five);
		option5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option6 = findViewById(R.id.list_view_option_six);
		option6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option7 = findViewById(R.id.list_view_option_seven);
		option7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option8 = findViewById(R.id.list_view_option_eight);
		option8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option9 = findViewById(R.id.list_view_option_nine);
		option9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option10 = findViewById(R.id.list_view_option_ten);
		option10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option11 = findViewById(R.id.list_view_option_eleven);
		option11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs synchronously: relayStep4, then 17, 3, 2, 8, 13, 7, 14, 5, 9, 6, 10, 12, 11, 15, 1
		// and finally showListView, all before the config and toast lines.
		relayStep4();

		ServerConfig config = new ServerConfig();
		config.label = "tPS5kl4HKq5fybx1Dvbxxhdv2vqKnP8ws9j8h3Ww85Q5fw";
		config.text = "INagxSJRRxKxiKGV5s0KEICGncF";
		config.title = "w2pnO1cza5Ws8ZV6";
		config.note = "mHE2UCe6wBBY930aVQrAvCzlf33KYpZ";
		config.tag = "sMKIr1v8cOxkdMBSs44KbF3ngpkCeVF9m4Tl0gmnC8UNS3zJgv";
		config.code = "4lkhBPh11VLC4vWhN5uRLkMqM9rq23iKPeHd9NUWZd3W9vSiJMP";
		config.name = "OCZO4fmI8ZuoA0oyCWD7OQisA11FIj2LdZ";
		config.hint = "w6yP745Lchw7eB1AoeFOeZ94QBEUhbR8zJ3kxndxtiMDIaLYsozvEVFGGzoGaZpAJkYGdQZfHW1";
		config.detail = "RzmavBlZxOZ5IgkJyF";

		// Shown after the whole chain has returned; getString throws if list_view_page_toast is
		// not defined.
		Toast.makeText(this, getString(R.string.list_view_page_toast), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Creates a ListView with this activity as Context and sets it VISIBLE; it stays in the local
	 * e and gets no parent here.
	 */
	public void showListView() {
		ListView e = new ListView(this);
		e.setVisibility(View.VISIBLE);
	}

	// Each step forwards to another; the chain ends in showListView().
	public void relayStep1() {
		{
			// Sixteenth and last relay, reached from relayStep15; every step before it is
			// distinct, so the chain cannot loop.
			showListView();
		}
	}

	public void relayStep2() {
		{
			relayStep8();
		}
	}

	public void relayStep3() {
		{
			relayStep2();
		}
	}

	public void relayStep4() {
		{
			// Step 4 jumps to 17, which goes back to 3, so the numbers give no call order; trace
			// the targets instead when editing.
			relayStep17();
		}
	}

	public void relayStep5() {
		{
			relayStep9();
		}
	}

	public void relayStep6() {
		{
			relayStep10();
		}
	}

	public void relayStep7() {
		{
			relayStep14();
		}
	}

	public void relayStep8() {
		{
			relayStep13();
		}
	}

	public void relayStep9() {
		{
			relayStep6();
		}
	}

	public void relayStep10() {
		{
			relayStep12();
		}
	}

	public void relayStep11() {
		{
			relayStep15();
		}
	}

	public void relayStep12() {
		{
			relayStep11();
		}
	}

	public void relayStep13() {
		{
			relayStep7();
		}
	}

	public void relayStep14() {
		{
			relayStep5();
		}
	}

	public void relayStep15() {
		{
			relayStep1();
		}
	}

	/**
	 * Second link, called from relayStep4.
	 */
	public void relayStep17() {
		{
			relayStep3();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		// Sees every touch before the views do, including taps on options that are already
		// invisible.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Reached only when this instance is reused for a new Intent; super runs first and the
	 * instance's stored Intent is left unchanged.
	 */
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
