/*
 * Builds a screen from its layout, gives eighteen views a click listener that hides the clicked
 * view, and forwards taps, touches and new intents to two tracking helpers. onCreate inflates the
 * layout, registers the listeners, and then walks a fourteen-step relay chain that ends in
 * showRelativeLayout. Next it assigns fixed strings to thirteen fields of a local
 * MediumConfigPayload and shows a short toast. The class has no fields; each listener reaches its
 * view through a captured final local.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.MediumConfigPayload;

/**
 * Holds no state of its own. Everything it does happens in onCreate, the touch dispatch override
 * and onNewIntent.
 */
public class FkfhpedpkbiActivity extends Activity {
    /**
     * Each relayRevealN forwards to relayReveal(N-1) and takes no arguments or return value, so
     * the chain only passes control along. For example, relayReveal4 runs 3, then 2, then 1, then
     * showRelativeLayout, which is four hops.
     */
    public void relayReveal6() {
        relayReveal5();
    }

    public void relayReveal11() {
        relayReveal10();
    }

    public void relayReveal10() {
        relayReveal9();
    }

    public void relayReveal9() {
        relayReveal8();
    }

    /**
     * The only relay that does not call another relay. Every entry point, from relayReveal1 up to
     * relayReveal14, reaches showRelativeLayout through this method.
     */
    public void relayReveal1() {
        showRelativeLayout();
    }

    public void relayReveal12() {
        relayReveal11();
    }

    /**
     * The top of the chain, and the entry point onCreate uses. It takes fourteen hops before
     * showRelativeLayout runs.
     */
    public void relayReveal14() {
        relayReveal13();
    }

    public void relayReveal7() {
        relayReveal6();
    }

    public void relayReveal5() {
        relayReveal4();
    }

    public void relayReveal13() {
        relayReveal12();
    }

    public void relayReveal8() {
        relayReveal7();
    }

    public void relayReveal4() {
        relayReveal3();
    }

    public void relayReveal2() {
        relayReveal1();
    }

    public void relayReveal3() {
        relayReveal2();
    }

    /**
     * Creates a RelativeLayout bound to this activity's context and marks it VISIBLE. The instance
     * is held in no field and is attached to no parent in this method.
     */
    public void showRelativeLayout() {
        new RelativeLayout(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before the lookups below, since each findViewById searches this inflated
        // layout. A missing id yields null, and the next setOnClickListener call would then throw.
        setContentView(R.layout.layout_kfhpedpkbi);

		// Each target is declared final so the anonymous listener can reference it. Each listener
		// hides the same view it is registered on, not some other view.
		final View target = findViewById(R.id.hqfamxqgqd);
		target.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				// The tracker records the click before the view is changed. INVISIBLE hides the
				// view but keeps its space, so the other views do not move.
				ClickTrackAspect.trackClick(view);
				target.setVisibility(View.INVISIBLE);
				// Runs after the visibility change, so SensorsData records the click after the
				// view is already hidden.
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target1 = findViewById(R.id.vjkrpmxtth);
		target1.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target2 = findViewById(R.id.xpdgdhvgfh);
		target2.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target3 = findViewById(R.id.qqynnkhxtx);
		target3.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target4 = findViewById(R.id.qpuqrunwrx);
		target4.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target5 = findViewById(R.id.yvvllmeycv);
		target5.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target6 = findViewById(R.id.tfiepppwsu);
		target6.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target7 = findViewById(R.id.kmqpseblos);
		target7.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// Same pattern as the listeners above, for the ninth view. Adding a view means repeating
		// the lookup and the listener with a new final local.
		final View target8 = findViewById(R.id.qhodmuirwt);
		target8.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target9 = findViewById(R.id.qienxkgfpc);
		target9.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target10 = findViewById(R.id.darmngwhzc);
		target10.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target11 = findViewById(R.id.tngvemsllq);
		target11.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target12 = findViewById(R.id.dwvbluprua);
		target12.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target13 = findViewById(R.id.npnxvltwyp);
		target13.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target14 = findViewById(R.id.vjszgwxwlz);
		target14.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target15 = findViewById(R.id.nzoqqoeioz);
		target15.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target16 = findViewById(R.id.zmbktvqwwz);
		target16.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target16.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// The last of the eighteen listeners. It follows the same order: custom tracker, hide,
		// then SensorsData.
		final View target17 = findViewById(R.id.yduhyxayhk);
		target17.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target17.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

        // Walks the relay chain down to showRelativeLayout()
        relayReveal14();

        // Thirteen fields receive fixed literals here. The object is local to onCreate and is not
        // handed on anywhere in this method.
        MediumConfigPayload mediumConfigPayload = new MediumConfigPayload();
        mediumConfigPayload.value1 = "OGurGOug9WLw6aLN7SLHwsCVRwFtLp8Jv";
        mediumConfigPayload.value2 = "ckVLrxLNZ5uxNsFA5vyZYTfZNCa0hJUnbqxjRtw3bFZvneLCMHGdPSJkF2yjlKy7Yjznufbo";
        mediumConfigPayload.value3 = "0xYYZRwBnf43b5YrwzF1tSB3qecSpehNDlWzV3oZ1RJzs8O";
        mediumConfigPayload.value4 = "aAcbzRZTEiBiuuJTp36a7LJuscVF9GdtFpmAdbHOzZRsGPxicOaKi7JIRJe45ZcMcEYH";
        mediumConfigPayload.value5 = "rN5A3ZgOeWoHZJVdmJ8UqanuQ6J9iDU3KhvaaUM1tQc6P5HJHu2iZ61umYgf";
        mediumConfigPayload.value6 = "TVkydIcAMvxsWk3clsOoYpIwiQx";
        mediumConfigPayload.value7 = "zd8NV23QOjPVCkT7se6Aoq3k9O2zPYw7j3Z";
        mediumConfigPayload.value8 = "eQyTEhMZikA1J6Zp3ekBocAjk9R3E3DEVMK60vqED1843BGq";
        mediumConfigPayload.value9 = "UsHJfitZTQB64QMpfw2BNx";
        mediumConfigPayload.value10 = "jElntk3VuBHPI7BRNjccPYV6j5235P83fONKWmZdY2MWPZ";
        mediumConfigPayload.value11 = "gmfaZHk8wkjZQfL7G7551zc4LCe5bDAVxZTP7IKZ8dTZuHBlZ6i9pSgN4Taq";
        mediumConfigPayload.value12 = "UiZQF5tdDJMP4tyZ9eVm33GSUgakgiMhdqH0yjK2trn0KwhHMTnIwmynwJ4PiZ70xWUh";
        mediumConfigPayload.value13 = "KFrxOe9Icv2iUcOPJ7KuIACzAgR7OnKbLSxSPiR6Rl4mgh70kHVN72qsZuSZgm6eOU0VOSODD";
        
        // Last step of onCreate. Its text comes from a string resource, so it follows the device
        // locale.
        Toast.makeText(this, getString(R.string.teokuyqzzj), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent m) {
        // The tracker sees each touch event before the activity dispatches it. The super result is
        // returned as is, so consumption and view handling are not altered.
        ClickTrackAspect.trackTouch(m);
        return super.dispatchTouchEvent(m);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The framework handles the intent first. After that, the push helper receives the same
        // intent object.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
