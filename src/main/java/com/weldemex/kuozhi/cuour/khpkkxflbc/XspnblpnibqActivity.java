/*
 * Builds a screen whose eleven views each hide themselves when tapped, then runs a twenty-one-step
 * relay chain that ends by creating a ListView. After that it fills an eight-field settings
 * payload with literal strings and shows a toast. Every click is reported to an aspect tracker
 * before the hide and to the Sensors Data helper after it. Touch events are reported before normal
 * dispatch, and new intents go to the push helper once the framework has processed them. The
 * relays hold no state and only call the next lower relay, so their order in the file is
 * irrelevant.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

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

import v7.SettingsPayloadFour;

public class XspnblpnibqActivity extends Activity {
	// Forwarding chain: each relay calls the one numbered one lower; relay One creates the widget.
	public void listRelayNine() {
		this.listRelayEight();
	}

	public void listRelayFifteen() {
		this.listRelayFourteen();
	}

	public void listRelayTwenty() {
		this.listRelayNineteen();
	}

	public void listRelayTwo() {
		this.listRelayOne();
	}

	public void listRelayEleven() {
		this.listRelayTen();
	}

	public void listRelayThirteen() {
		this.listRelayTwelve();
	}

	public void listRelayFour() {
		this.listRelayThree();
	}

	public void listRelayEight() {
		this.listRelaySeven();
	}

	public void listRelaySeventeen() {
		this.listRelaySixteen();
	}

	public void listRelayTwelve() {
		this.listRelayEleven();
	}

	public void listRelaySix() {
		this.listRelayFive();
	}

	/**
	 * End of the chain: a ListView is built with this activity as its Context and set visible; it
	 * runs once for each call into the chain.
	 */
	public void createListView() {
		ListView imgbtn = new ListView(this);
		imgbtn.setVisibility(View.VISIBLE);
	}

	/**
	 * Top of the chain and the only relay that onCreate calls directly; it forwards to Twenty.
	 */
	public void listRelayTwentyOne() {
		this.listRelayTwenty();
	}

	public void listRelayEighteen() {
		this.listRelaySeventeen();
	}

	public void listRelayFive() {
		this.listRelayFour();
	}

	public void listRelayTen() {
		this.listRelayNine();
	}

	public void listRelayNineteen() {
		this.listRelayEighteen();
	}

	public void listRelayThree() {
		this.listRelayTwo();
	}

	public void listRelaySixteen() {
		this.listRelayFifteen();
	}

	public void listRelaySeven() {
		this.listRelaySix();
	}

	public void listRelayFourteen() {
		this.listRelayThirteen();
	}

	/**
	 * The bottom relay: it is the only one that does not forward to another relay and instead
	 * calls createListView.
	 */
	public void listRelayOne() {
		this.createListView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must come first, and the layout must be set before any findViewById, or
		// the lookups return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_spnblpnibq);
		// Each of the eleven ids must be in layout_spnblpnibq; a missing id makes findViewById
		// return null and setOnClickListener throw a NullPointerException.
		View firstView = findViewById(R.id.nlrgbdhmrf);
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The clicked view v is reported to the aspect tracker before it is hidden and to
				// the Sensors Data helper after, so both trackers see the same view.
				ClickTrackAspect.trackClick(v);
				// The anonymous listener can use firstView because the local variable is never
				// reassigned, which makes it effectively final; INVISIBLE keeps the view's space
				// in the layout.
				firstView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.zbnyenszlv);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.rfozahfuft);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.cztvujuyri);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.xlpadycglj);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.isorzcdxsn);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.cahbmujglj);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				seventhView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.qkvbwcaiwt);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eighthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.esxrcckqfb);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				ninthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View tenthView = findViewById(R.id.sodoalhwsa);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				tenthView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eleventhView = findViewById(R.id.ncclqdtfdo);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eleventhView.setVisibility(View.INVISIBLE);

				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Twenty-one relay calls, TwentyOne down to One, come before the single createListView;
		// each hop adds one stack frame, so the call depth grows with the length of the chain.
		this.listRelayTwentyOne();
		// Eight string fields are set in order; the longer literals are split after the assignment
		// only to shorten the line, which leaves their values unchanged.
		SettingsPayloadFour settingsPayloadFour = new SettingsPayloadFour();
		settingsPayloadFour.value1 =
			"tVPse7ISuha03t2VaxTZyE6wV7hGNPi1YFSfSQaB4uuIlRAoII8anAS5DiCio0PYBhC";
		settingsPayloadFour.value2 =
			"l1LPI0DspCHoOOuU2pa671Vm0ZAoTCPsfVSfo1ij6pSO39Pj1ROcMsBPODbw0N7Z5Ema8OIt9e7EDFqj5w";
		settingsPayloadFour.value3 = "ZVRt8uy0YsnSEj7j3Kke3ttIG6d";
		settingsPayloadFour.value4 =
			"nifWnZqSHpfrtDqGKQdOO6VTuUGbAt5zHZrLaqoiWQVDeHv82L3AMg8IH9kY8xYjDe8i7NWEpSls8nLC";
		settingsPayloadFour.value5 = "du4DlbLT7Pc5IWUrkrpQa4vcKg3oYtnwzbN3AJ49BtbghRDJnpTbF4QdCt67u1WeIPsr";
		settingsPayloadFour.value6 = "Nd";
		settingsPayloadFour.value7 = "zZtCGOmVkKZs2hZ7WuMM3GC3PgLc3YQh0W7lTfUoGObu05LY8eMmZA9zelpaqaab4N3jQsvP8UlHtf";
		settingsPayloadFour.value8 = "VTouvLvTKlqMYla5E9MRxyj";
		// The toast uses a localized string resource with the short duration and is shown after
		// all the setup above.
		Toast.makeText(this, getString(R.string.muadmboxmd), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// The event is recorded first; the return value comes from super, so tracking has no
		// effect on how the touch is consumed.
		ClickTrackAspect.trackTouch(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super.onNewIntent runs before the push helper, so the framework has handled the intent
		// before it is tracked.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
