/*
 * Builds a screen from its layout, makes each of eleven views hide itself when tapped, and
 * forwards taps, touches and new intents to two tracking helpers. onCreate inflates the layout and
 * registers the listeners. It then runs an eight-step relay chain that ends in showSeekBar, fills
 * fourteen fields of a local LargeConfigPayload with fixed strings, and shows a short toast. The
 * class has no fields of its own.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.LargeConfigPayload;

public class GwrmiufnbvuActivity extends Activity {
    /**
     * Each relayRevealN calls relayReveal(N-1), and relayReveal1 calls showSeekBar. Entering at 5
     * runs 4, 3, 2 and 1 before showSeekBar, which is five hops.
     */
    public void relayReveal5() {
        relayReveal4();
    }

    public void relayReveal2() {
        relayReveal1();
    }

    public void relayReveal3() {
        relayReveal2();
    }

    /**
     * The base of the chain. Every relay from 1 to 8 arrives at showSeekBar through this call.
     */
    public void relayReveal1() {
        showSeekBar();
    }

    public void relayReveal6() {
        relayReveal5();
    }

    /**
     * Creates a SeekBar with this activity as its context and sets it VISIBLE. It is kept in no
     * field and is added to no view hierarchy here.
     */
    public void showSeekBar() {
        new SeekBar(this).setVisibility(View.VISIBLE);
    }

    /**
     * The top of the chain, and the method onCreate calls. It takes eight hops before showSeekBar
     * runs.
     */
    public void relayReveal8() {
        relayReveal7();
    }

    public void relayReveal7() {
        relayReveal6();
    }

    public void relayReveal4() {
        relayReveal3();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the lookups below, because each id is resolved against this layout. An id
        // absent from it returns null, and the following setOnClickListener would then throw.
        setContentView(R.layout.layout_wrmiufnbvu);

		// A final local lets the anonymous listener capture the view. The listener hides the same
		// view it is attached to.
		final View target = findViewById(R.id.hjefnynfzg);
		target.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				// The custom tracker records the click before the view changes. INVISIBLE keeps
				// the view's space in the layout, so the views around it do not shift.
				ClickTrackAspect.trackClick(view);
				target.setVisibility(View.INVISIBLE);
				// Called last, so SensorsData records the click after the view is hidden. All
				// eleven listeners keep this order.
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target1 = findViewById(R.id.oeiugiolud);
		target1.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target2 = findViewById(R.id.ilkzrztezc);
		target2.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target3 = findViewById(R.id.vkzmxwuflv);
		target3.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target4 = findViewById(R.id.osqpxtnthv);
		target4.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target5 = findViewById(R.id.qkhalhwvjf);
		target5.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target6 = findViewById(R.id.uofxgkkbor);
		target6.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target7 = findViewById(R.id.nbxubibnhp);
		target7.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target8 = findViewById(R.id.lbhgxdnmkc);
		target8.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target9 = findViewById(R.id.iolljncolo);
		target9.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		// The eleventh and final listener, with the same sequence of track, hide and track.
		final View target10 = findViewById(R.id.phpowxwtdn);
		target10.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

        // Walks the relay chain down to showSeekBar()
        relayReveal8();

        // Assigns fixed literals to fourteen fields. The object stays local to onCreate and is not
        // passed on in this method.
        LargeConfigPayload largeConfigPayload = new LargeConfigPayload();
        largeConfigPayload.value1 = "92LDQVmTtZMe545ZVVRBww97Yl";
        largeConfigPayload.value2 = "vF2YUlJxyxhEELHbHyezvpNqEukm4hPRR5n7HCUwByqlye8mrqM";
        largeConfigPayload.value3 = "kH0EdBFNE7dt3zUDZWleGQA7a";
        largeConfigPayload.value4 = "8W6cLkhlxAsvkAK0jF9ATpI8AhhmrN";
        largeConfigPayload.value5 = "anGfKvSO4wIgcCS2pGPIpmDVLRzaZqGQqFoz60f8";
        largeConfigPayload.value6 = "wCaSwSsmWwMNxIMKp4";
        largeConfigPayload.value7 = "5yzOzdcImAuoZsQ4HgtsWu";
        largeConfigPayload.value8 = "qB97ipqzBVZZW0C";
        largeConfigPayload.value9 = "NZg80DuzVO7oCfV1ZI";
        largeConfigPayload.value10 = "CrJH6QzQTzYmtNhxP2p1Vfv2U2oZ5a622Y";
        largeConfigPayload.value11 = "IOP0tFOHvZMHMTmZZwdUGx1QCFGAoxIrP0fm5tlzOQSRvORkqENa4yeiPDzas";
        largeConfigPayload.value12 = "DZwixzP";
        largeConfigPayload.value13 = "i7VhI8FTjWhqIfoUGfhYqSfJ";
        largeConfigPayload.value14 = "bAPGCPqZHSBPilV9ZDd3euqvqC27ttOPI99eqe5PaSkG5";
        
        // The final step of onCreate. It runs after the relay chain and shows its text from a
        // string resource.
        Toast.makeText(this, getString(R.string.ilkkkcpnvt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent m) {
        // Each touch event goes to the tracker first. Returning the super result keeps normal
        // dispatch and consumption unchanged.
        ClickTrackAspect.trackTouch(m);
        return super.dispatchTouchEvent(m);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper receives the new intent only after super.onNewIntent has handled it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
