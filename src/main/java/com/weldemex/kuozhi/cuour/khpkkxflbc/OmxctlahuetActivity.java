/*
 * Builds a screen from layout_mxctlahuet where each of four views hides itself on click, with each
 * click reported to ClickTrackAspect and the Sensors Data helper. onCreate then runs a three-step
 * relay chain ending in a ListView construction, fills a StateViewModel and shows a toast; touches
 * and new intents are forwarded to tracking helpers.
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

import v7.StateViewModel;

public class OmxctlahuetActivity extends Activity {

    /**
     * The order is C, D, B, then showListView; each relay runs once per onCreate.
     */
    public void relayToC() {
		relayToD();
	}

	/**
	 * Creates a ListView with this activity as context and sets it VISIBLE, without adding it to
	 * any parent.
	 */
	public void showListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
	}

	public void relayToD() {
		relayToB();
	}

	public void relayToB() {
		showListView();
	}


    /**
     * setContentView must run before the four findViewById calls; any id missing from
     * layout_mxctlahuet yields null and a NullPointerException on setOnClickListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mxctlahuet);

		View view0 = findViewById(R.id.ciwlqhrhjo);
		// Hides view0 on click with INVISIBLE, keeping its layout space; view1 to view3 repeat
		// this, each capturing its own view.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view1 = findViewById(R.id.xodgwtefhv);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view2 = findViewById(R.id.iwldjdoohf);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view3 = findViewById(R.id.idihggquww);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs the relay chain after all four listeners are set.
		relayToC();

		// Sets the sixteen string fields of a new StateViewModel, first through sixteenth, held
		// only in this local.
		StateViewModel StateViewModel = new StateViewModel();
		StateViewModel.first = "pjy9cHESahW9S0AsrqbTuhMnMZIqvqnf";
		StateViewModel.second = "nb2lw2U8dTtVuj9o6jvfLYjhClOosG";
		StateViewModel.third = "mglYoPji6";
		StateViewModel.fourth = "05qQoOk3fOMo8idJ0J9H66vmzwf4tsOyZZG5GuV";
		StateViewModel.fifth = "iAxJR9FAecrpMIl7QrxF7ofl1OYS4nDe";
		StateViewModel.sixth = "vutMP6mRfvQ0V9wwU3AB6A7plZvZUChqNQEWxp";
		StateViewModel.seventh = "mDLvchLZ1NAo5Iws4LVAmaZZd3";
		StateViewModel.eighth = "ZDqaiIy0RQ9hfAL";
		StateViewModel.ninth = "dufdqJ0Yt7QHZh2l1hDhsxU9VrWptvZlrpbHM5U";
		StateViewModel.tenth = "hGPRCnicmOYD0egv";
		StateViewModel.eleventh = "1YeOndLS";
		StateViewModel.twelfth = "sW2EaY8D1BRWO6M0MgMcTWvfQHQZxQQdg044xLprBTPTONZvQP14GTk4vwffPYuAzhJEZwQzRueS";
		StateViewModel.thirteenth = "7nG3nbrDzLIkgctbkF42Llzxy4bIJvFzCApEMzhwBG5AQl";
		StateViewModel.fourteenth = "5WRFn8FILgHtCarVoFZ1eq9Y2IUB9jowO1NVMh5sFO3wWYZE2oy96NV22ncdq16Blfjg5WlTgoS2kVxzAn6";
		StateViewModel.fifteenth = "ZK9TzkMx54mJfZgKT08mpWE1nRSOR0BEemEDI9mDFTDFno";
		StateViewModel.sixteenth = "17qKhCfkANok";

		Toast.makeText(this, getString(R.string.kmbbqpujjt), Toast.LENGTH_SHORT).show();
	}
	/**
	 * Reports each touch before dispatch and returns super's result unchanged.
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * super.onNewIntent runs first; getIntent() is not updated, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
                PushAutoTrackHelper.onNewIntent(this, intent);
            }
}
