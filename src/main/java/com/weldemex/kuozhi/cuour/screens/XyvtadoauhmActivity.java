/*
 * Sets up a screen of fifteen views that each hide themselves when clicked, then runs a short
 * forwarding chain that creates a CheckBox, fills a local StringGroup and shows a toast. onCreate
 * does these steps in that order after inflating the layout. Touches go to ClickTrackAspect before
 * dispatch, clicks go to both ClickTrackAspect and the Sensors helper, and new intents go to the
 * push helper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.StringGroup;

public class XyvtadoauhmActivity extends Activity {

    /**
     * The CheckBox takes this activity as context and is held only in a local, so it is not
     * reachable after the method returns.
     */
    public void showCheckBox() {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setVisibility(View.VISIBLE);
    }

    public void relayShowCheckBox() {
        showCheckBox();
    }

    public void forwardShowCheckBox() {
        passShowCheckBox();
    }

    public void passShowCheckBox() {
        relayShowCheckBox();
    }

    /**
     * Entry of the chain: forwardShowCheckBox calls passShowCheckBox, which calls
     * relayShowCheckBox, which calls showCheckBox; each link adds one call and nothing else.
     */
    public void startCheckBoxChain() {
        forwardShowCheckBox();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first, because every findViewById below looks in
		// layout_yvtadoauhm; a missing id gives null and makes the next setOnClickListener throw.
		setContentView(R.layout.layout_yvtadoauhm);


		View firstView = findViewById(R.id.nmsrbowxtd);
		// Each anonymous listener captures its own local view, which Java allows because the
		// locals are effectively final; a click hides only that view.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Order per click: ClickTrackAspect gets the view while it is still visible, then
				// the view becomes INVISIBLE, then the Sensors helper gets the same view.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's layout space, so the other views do not shift when
				// this one disappears.
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View secondView = findViewById(R.id.dnsfvjgeph);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirdView = findViewById(R.id.fiauzjfcdx);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourthView = findViewById(R.id.nqkcdnkcof);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fifthView = findViewById(R.id.uhhgmavgvl);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View sixthView = findViewById(R.id.lpamhwjeat);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View seventhView = findViewById(R.id.hqhxsbxwzu);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				seventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eighthView = findViewById(R.id.brywrjdmsf);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eighthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View ninthView = findViewById(R.id.lxtoblwuuc);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				ninthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View tenthView = findViewById(R.id.bhorogoene);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				tenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View eleventhView = findViewById(R.id.idzhdnqoho);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				eleventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View twelfthView = findViewById(R.id.niqcdcsuui);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				twelfthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View thirteenthView = findViewById(R.id.ajuwwyoqtp);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				thirteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		View fourteenthView = findViewById(R.id.dsxygvnypo);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fourteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The fifteenth and last listener; each added view needs its id in the layout and its own
		// block of this shape, capturing its own local.
		View fifteenthView = findViewById(R.id.zewdtfpizl);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				fifteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});


		// Called only after all fifteen listeners are set; it creates its own CheckBox and leaves
		// the found views alone.
		startCheckBoxChain();


		// Filled field by field and not passed on, so the values stay inside onCreate.
		StringGroup obj = new StringGroup();
		obj.first = "lZZZBqNNUj2BziLylVupuWYWMlShvdUWkB5QQl";
		obj.second = "xTa3Z5oWkuAERjlDZZR5m763pCEfo5Rnpb";
		obj.third = "asxgI9WIF747dpAib2jOKns1D4Zg5";
		obj.fourth = "pYUqel7v7uZcCBStCM9ey";
		obj.fifth = "hBEftd";
		obj.sixth = "r1FW2Q9euTyBekM8o3ciY";
		obj.seventh = "bNjwm342VSMdY9fOf4PiCm9sYqfEJDYaTW4";
		obj.eighth = "iwMNeH25bZwEg8Q5eVPJlCUHvpn5DwLPpKpZZkdq2nBvM7Ly";
		obj.ninth = "UIeY0ifry781B9VjLI8iYgn7uE7SStclSbu391UMLsueVBa";
		obj.tenth = "AyD9bD2nk1ZcK8O1ZuFkckU";
		obj.eleventh = "09terv5aMxhnjQ4ombm2EDncdRkS6YZldOP";

		// getString resolves osiqtwcahn for the current configuration; the toast is shown each
		// time onCreate runs, including after the activity is recreated.
		Toast.makeText(this, getString(R.string.osiqtwcahn), Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Runs for every MotionEvent, moves and ups included, ahead of the views; the super result
		// is returned unchanged, so touch handling is not altered.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // Platform handling runs first, then the push helper sees the new intent; getIntent() is
        // not updated here.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
