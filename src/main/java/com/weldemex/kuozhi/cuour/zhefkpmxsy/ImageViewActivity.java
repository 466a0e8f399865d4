/*
 * Shows a screen from a layout resource with sixteen tappable views, each hidden when tapped, then
 * builds an ImageView through a twelve-method forwarding chain, fills a SecretStore with seven
 * fixed strings and shows a short toast. Each listener reports the click to ClickTrackAspect
 * before hiding its view and to the auto-track helper after. Touches and intents for a reused
 * instance go to the same helpers as in the other screens.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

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

import store.SecretStore;

public class ImageViewActivity extends Activity {
	/**
	 * The step methods are declared out of order, but the calls run firstStep, secondStep and so
	 * on up to twelfthStep, which calls showImageView.
	 */
	public void fourthStep() {
		fifthStep();
	}

	public void sixthStep() {
		seventhStep();
	}

	public void tenthStep() {
		eleventhStep();
	}

	public void seventhStep() {
		eighthStep();
	}

	public void twelfthStep() {
		showImageView();
	}

	public void eighthStep() {
		ninthStep();
	}

	public void secondStep() {
		thirdStep();
	}

	public void ninthStep() {
		tenthStep();
	}

	public void showImageView() {
		// The ImageView gets this activity as its Context and no image is set, so only its
		// visibility is configured.
		ImageView imageView = new ImageView(this);
		imageView.setVisibility(View.VISIBLE);
	}

	public void thirdStep() {
		fourthStep();
	}

	public void eleventhStep() {
		twelfthStep();
	}

	public void fifthStep() {
		sixthStep();
	}

	// Each step only forwards to the next one; the chain ends in showImageView().
	public void firstStep() {
		secondStep();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch goes to the click tracker before the normal dispatch.
		ClickTrackAspect.onDispatchTouchEvent(ev);
		// The tracker sees every action of each gesture, including down, move and up, and also
		// events that no view consumes.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to run before any findViewById below; each id must exist in this layout, or the
		// following setOnClickListener call throws NullPointerException.
		setContentView(R.layout.layout_szqwcyvxxb);

		View firstView = findViewById(R.id.umpsexfxia);
		// The anonymous listener can capture firstView because the local is never reassigned.
		firstView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// Tracking happens before the view is hidden, so ClickTrackAspect sees the view
				// while it is still visible.
				ClickTrackAspect.onViewClick(view);
				// An INVISIBLE view stops receiving touches, so this listener normally fires once
				// until the view is shown again.
				firstView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Same pattern as firstView: each of the remaining fifteen views gets its own listener
		// that hides only itself.
		View secondView = findViewById(R.id.ygicdgiwdb);
		secondView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				secondView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirdView = findViewById(R.id.mtaszrofxb);
		thirdView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				thirdView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fourthView = findViewById(R.id.loviqjicqr);
		fourthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				fourthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fifthView = findViewById(R.id.pqxwepdldq);
		fifthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				fifthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View sixthView = findViewById(R.id.cojzfknyss);
		sixthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				sixthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View seventhView = findViewById(R.id.ypetammylv);
		seventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				seventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eighthView = findViewById(R.id.rqbuggjuvm);
		eighthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				eighthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// Hiding one view does not affect the others; any number of the sixteen can be hidden, in
		// any order.
		View ninthView = findViewById(R.id.kaotteocit);
		ninthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				ninthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View tenthView = findViewById(R.id.wmrptdzuhf);
		tenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				tenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View eleventhView = findViewById(R.id.arajafqiss);
		eleventhView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				eleventhView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View twelfthView = findViewById(R.id.fkjjxkcisk);
		twelfthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				twelfthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View thirteenthView = findViewById(R.id.ajocohtakf);
		thirteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				thirteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fourteenthView = findViewById(R.id.siiuzqgfwx);
		fourteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				fourteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		View fifteenthView = findViewById(R.id.ugpewwwkqm);
		fifteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				fifteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// This is the last listener, so all sixteen are in place before firstStep runs.
		View sixteenthView = findViewById(R.id.uyigyoxadr);
		sixteenthView.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.onViewClick(view);
				sixteenthView.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		// The chain runs twelve step calls deep on the main thread before the store is filled.
		firstStep();

		SecretStore secretStore = new SecretStore();


		// Each of the seven fields is set to a fixed literal, in field order.
		secretStore.first = "UProlSdN0iJFdWqCcxKa4j88gD99euVmMmTcdMkn2ITxaE7DfhsiuNNtoVDSAmtiAeYgcl3dJ3KuOXxxS5IJuL5kZ8QmgfgR";


		secretStore.second = "o0ALsBTuTew1B8Wo8nAqzFnqvKT";


		secretStore.third = "ir5nt6zicZlx2BsYKlRzejbF06Ukd";


		secretStore.fourth = "1iuQGVJun4jsp76zID61Mno9Xo";


		secretStore.fifth = "5aUDEYa7RoUGwByM7SnhahjP";


		secretStore.sixth = "wRZT18uh5iV8gI";


		secretStore.seventh = "Z9PJV9xP83KQsyTEU9AruR1yjDoDoPrJSEBLxjH8wTdwkAtw9l6mgxj";


		// getString resolves the text from string resources for the current locale, and
		// LENGTH_SHORT shows the toast only briefly.
		Toast.makeText(this, getString(R.string.emadelrpll), Toast.LENGTH_SHORT).show();

	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// super.onNewIntent runs first, then the push helper receives the same intent object.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
