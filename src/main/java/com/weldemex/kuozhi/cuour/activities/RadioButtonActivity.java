/*
 * Builds a screen from a layout in which five views hide themselves when tapped, and reports each
 * tap and raw touch to two tracking helpers. On creation it wires the click listeners, runs a
 * sixteen-step call chain that ends by constructing a RadioButton, fills a TextValueRecord and
 * shows a short toast. Touch events reach ClickTrackAspect before normal dispatch. A new intent
 * delivered to a running instance is passed to the Sensors Data push helper after the base class
 * has handled it.
 */
package com.weldemex.kuozhi.cuour.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import app.model.basic.TextValueRecord;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import tracking.ClickTrackAspect;

public class RadioButtonActivity extends Activity {

	/**
	 * End of the hop chain: builds a RadioButton with this activity as its Context and sets it
	 * VISIBLE.
	 */
	public void showRadioButton() {
		RadioButton radioButton = new RadioButton(this);
		radioButton.setVisibility(View.VISIBLE);
	}

	public void fourHopsToRadioButton() {
		threeHopsToRadioButton();
	}

	public void sixHopsToRadioButton() {
		fiveHopsToRadioButton();
	}

	public void thirteenHopsToRadioButton() {
		twelveHopsToRadioButton();
	}

	public void nineHopsToRadioButton() {
		eightHopsToRadioButton();
	}

	public void threeHopsToRadioButton() {
		twoHopsToRadioButton();
	}

	public void twelveHopsToRadioButton() {
		elevenHopsToRadioButton();
	}

	public void fourteenHopsToRadioButton() {
		thirteenHopsToRadioButton();
	}

	public void elevenHopsToRadioButton() {
		tenHopsToRadioButton();
	}

	public void eightHopsToRadioButton() {
		sevenHopsToRadioButton();
	}

	public void fifteenHopsToRadioButton() {
		fourteenHopsToRadioButton();
	}

	public void oneHopToRadioButton() {
		showRadioButton();
	}

	/**
	 * Each N-hops method calls the one for N-1, so this call passes through fifteen more hop
	 * methods before reaching showRadioButton, seventeen methods deep counting itself.
	 */
	public void sixteenHopsToRadioButton() {
		fifteenHopsToRadioButton();
	}

	public void sevenHopsToRadioButton() {
		sixHopsToRadioButton();
	}

	public void tenHopsToRadioButton() {
		nineHopsToRadioButton();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls, which search only the tree this layout
		// inflates; an id missing from it yields null, and the next setOnClickListener then
		// throws.
		setContentView(R.layout.layout_trnhdridmt);
		View view0 = findViewById(R.id.qxhdftrhah);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE hides the view but keeps its space, so the rest of the layout does not
				// shift; trackClick has already run, and trackViewOnClick runs after the view is
				// hidden.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view1 = findViewById(R.id.nrqeocvogy);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view2 = findViewById(R.id.sqrdqubuso);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view3 = findViewById(R.id.apxilinbuj);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View view4 = findViewById(R.id.cbpoqkcgbj);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// Runs only after all five listeners are attached, so a failed lookup stops onCreate
		// before the chain and the toast.
		sixteenHopsToRadioButton();
		new TextValueRecord().value = "cpArcyviq5iccxr4JCQgwUWTTCSZfg46ZwMfeP8c0vLoWH";
		// Shown each time onCreate runs, including when the system recreates the activity, with
		// the text resolved from the current resources.
		Toast.makeText(this, getString(R.string.fuupcpfqzh), Toast.LENGTH_SHORT).show();
	}

	public void fiveHopsToRadioButton() {
		fourHopsToRadioButton();
	}

	public void twoHopsToRadioButton() {
		oneHopToRadioButton();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Logs every touch event, even ones a child later consumes, before the normal dispatch,
		// whose result is returned unchanged.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
