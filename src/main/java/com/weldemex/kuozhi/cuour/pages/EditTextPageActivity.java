/*
 * Sets up an Android screen from layout_edit_text_page in which each of seventeen option views
 * hides itself when tapped. Each tap is reported to ClickTrackAspect before the view is hidden and
 * to SensorsDataAutoTrackHelper after. Once the listeners are in place, onCreate runs a fixed
 * chain of eleven relay methods that ends by building an EditText, then fills a ResourceConfig
 * with fixed strings and shows a short toast. Every touch that reaches the activity goes to
 * ClickTrackAspect.trackTouch before normal dispatch, and a reused instance passes each new Intent
 * to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ResourceConfig;

public class EditTextPageActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, because until then each
		// lookup returns null and the following setOnClickListener would throw a
		// NullPointerException; the same failure happens if the layout lacks any of the seventeen
		// option ids.
		setContentView(R.layout.layout_edit_text_page);

		View option = findViewById(R.id.edit_text_option_one);
		// The anonymous listener reads the local option, which Java allows only while that
		// variable is never reassigned (effectively final); the sixteen blocks after this one
		// repeat the pattern, each with its own id and local.
		option.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Each tap runs three steps in a fixed order: report to ClickTrackAspect, hide the
				// view, then report to SensorsDataAutoTrackHelper.
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space in the layout, so the other options do not
				// shift; an invisible view also receives no touches, so later taps on it stop
				// reaching this listener until its visibility is set back.
				option.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option2 = findViewById(R.id.edit_text_option_two);
		option2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option3 = findViewById(R.id.edit_text_option_three);
		option3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option4 = findViewById(R.id.edit_text_option_four);
		option4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option5 = findViewById(R.id.edit_text_option_five);
		option5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option6 = findViewById(R.id.edit_text_option_six);
		option6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option7 = findViewById(R.id.edit_text_option_seven);
		option7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option8 = findViewById(R.id.edit_text_option_eight);
		option8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option9 = findViewById(R.id.edit_text_option_nine);
		option9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option10 = findViewById(R.id.edit_text_option_ten);
		option10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option11 = findViewById(R.id.edit_text_option_eleven);
		option11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option12 = findViewById(R.id.edit_text_option_twelve);
		option12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option13 = findViewById(R.id.edit_text_option_thirteen);
		option13.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option14 = findViewById(R.id.edit_text_option_fourteen);
		option14.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option15 = findViewById(R.id.edit_text_option_fifteen);
		option15.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option16 = findViewById(R.id.edit_text_option_sixteen);
		option16.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option16.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View option17 = findViewById(R.id.edit_text_option_seventeen);
		option17.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				option17.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs synchronously inside onCreate in this order: relayStep9, 10, 3, 7, 5, 1, 6, 12, 8,
		// 4, 11, then showEditText, which makes twelve nested calls before control returns here.
		relayStep9();

		ResourceConfig config = new ResourceConfig();
		config.label = "V2pt7K24giCD4I8JZtqioZobdQHIsjCefUfZRpOYD6M";
		config.text = "wcCORHQUpKDGwvDqxVzLLN3Jgxhmj4bPxD5d6KJyntAGeZTcqOQneRrgDwFmloQcjBzrFgjTZpy5E";
		config.title = "VbNBz7Uapfj9YrV7mHC8oVcxYu9y";
		config.note = "0KCTWOfxuod3mrN1GOibaVsgU5wduL2Scy9";

		// This runs last, after the listeners and the relay chain; getString throws
		// Resources.NotFoundException if edit_text_page_toast is absent from the string resources.
		Toast.makeText(this, getString(R.string.edit_text_page_toast), Toast.LENGTH_SHORT).show();
	}

	/**
	 * Builds an EditText that uses this activity as its Context and marks it VISIBLE; the view is
	 * held only in the local e and is not attached to any parent in this method.
	 */
	public void showEditText() {
		EditText e = new EditText(this);
		e.setVisibility(View.VISIBLE);
	}

	// Each step forwards to another; the chain ends in showEditText().
	public void relayStep1() {
		{
			// Sixth link: relayStep5 reaches here, and the chain continues to relayStep6.
			relayStep6();
		}
	}

	public void relayStep3() {
		{
			relayStep7();
		}
	}

	public void relayStep4() {
		{
			relayStep11();
		}
	}

	public void relayStep5() {
		{
			relayStep1();
		}
	}

	public void relayStep6() {
		{
			relayStep12();
		}
	}

	public void relayStep7() {
		{
			relayStep5();
		}
	}

	public void relayStep8() {
		{
			relayStep4();
		}
	}

	public void relayStep9() {
		{
			// Head of the chain, called from onCreate; the step numbers are labels, not the call
			// order.
			relayStep10();
		}
	}

	public void relayStep10() {
		{
			relayStep3();
		}
	}

	public void relayStep11() {
		{
			// Final relay: no step on the path repeats, so the chain ends here; redirecting any
			// step to one already on the path would recurse until StackOverflowError.
			showEditText();
		}
	}

	public void relayStep12() {
		{
			relayStep8();
		}
	}

	/**
	 * Called for every touch before any child view sees it, so trackTouch records touches on views
	 * without listeners and touches that a child later consumes.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		ClickTrackAspect.trackTouch(ev);
		// Returning super's result leaves normal dispatch unchanged; returning a constant instead
		// would stop touches from reaching the option views.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Runs only when an existing instance is reused for a new Intent, as with singleTop or
	 * FLAG_ACTIVITY_SINGLE_TOP; super is called first, and getIntent() still returns the original
	 * Intent because setIntent is never called.
	 */
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
