/*
 * Sets up a screen from its layout, makes each of eight views hide itself when tapped, and reports
 * taps, touches and new intents to two tracking helpers. onCreate inflates the layout, registers
 * the listeners, and then runs a chain of seventeen relay methods that ends in showToggleButton.
 * After that it fills a local SmallConfigPayload with fixed strings and shows a short toast. The
 * class has no fields; each listener reaches its view through a final local that the anonymous
 * class captures.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ToggleButton;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import payload.SmallConfigPayload;

public class FftxyzxplgvActivity extends Activity {
    /**
     * Each relayToggleN calls relayToggle(N-1), and relayToggle1 calls showToggleButton, so
     * entering at N takes N hops. For example, relayToggle3 goes to 2, then 1, then
     * showToggleButton. The order of declaration has no effect on the order of calls.
     */
    public void relayToggle3() {
        relayToggle2();
    }

    public void relayToggle17() {
        relayToggle16();
    }

    public void relayToggle14() {
        relayToggle13();
    }

    public void relayToggle8() {
        relayToggle7();
    }

    public void relayToggle9() {
        relayToggle8();
    }

    public void relayToggle13() {
        relayToggle12();
    }

    public void relayToggle5() {
        relayToggle4();
    }

    /**
     * Every relay path ends here, so a change to what the chain does belongs in showToggleButton
     * and not in the relays.
     */
    public void relayToggle1() {
        showToggleButton();
    }

    public void relayToggle11() {
        relayToggle10();
    }

    public void relayToggle6() {
        relayToggle5();
    }

    public void relayToggle16() {
        relayToggle15();
    }

    public void relayToggle15() {
        relayToggle14();
    }

    public void relayToggle12() {
        relayToggle11();
    }

    public void relayToggle10() {
        relayToggle9();
    }

    public void relayToggle2() {
        relayToggle1();
    }

    public void relayToggle7() {
        relayToggle6();
    }

    public void relayToggle4() {
        relayToggle3();
    }

    /**
     * Builds a ToggleButton with this activity as its context and sets it VISIBLE. The view is
     * held in no field and is given to no parent here.
     */
    public void showToggleButton() {
        new ToggleButton(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because the ids are looked up in this
        // content view. An id missing from the layout returns null, and the following
        // setOnClickListener would then throw.
        setContentView(R.layout.layout_ftxyzxplgv);

		final View target = findViewById(R.id.ehklrxojgh);
		target.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				// The custom tracker sees the click first, then the view becomes INVISIBLE, which
				// keeps its layout space unlike GONE, and the SensorsData helper records the click
				// last. All eight listeners follow this same order.
				ClickTrackAspect.trackClick(view);
				target.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target1 = findViewById(R.id.ptmqouiwup);
		target1.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target2 = findViewById(R.id.vezuixtjfd);
		target2.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target3 = findViewById(R.id.jfulxaqbsv);
		target3.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target4 = findViewById(R.id.czkoofoqtd);
		target4.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target5 = findViewById(R.id.ljabcfsmji);
		target5.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target6 = findViewById(R.id.fhfwxlhqjr);
		target6.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		final View target7 = findViewById(R.id.uuvfebjqog);
		target7.setOnClickListener(new View.OnClickListener() {
			@SensorsDataInstrumented

			@Override
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				target7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

        // Walks the relay chain down to showToggleButton()
        relayToggle17();

        // Fills six fields with fixed literals. The object lives only in this local and is not
        // passed anywhere within onCreate.
        SmallConfigPayload smallConfigPayload = new SmallConfigPayload();
        smallConfigPayload.value1 = "HjyO6UTZaDfPyeAUW1iAZBZn4kNHdAZQN87S6yuHm0dqT";
        smallConfigPayload.value2 = "QjEPcinosq";
        smallConfigPayload.value3 = "iuFcsOIW8u4ZOhhsDJKIjVbYbBN5OtQRs1xigx";
        smallConfigPayload.value4 = "6MPegjpLgjV35ek4qmKtqPqYTDlQJ0JLoPidknNOD4kV9LZ1ZQqMjFBODTaAmakqZjZOP";
        smallConfigPayload.value5 = "Vzble93vu1";
        smallConfigPayload.value6 = "ozTeZm8lfEsrHYgDl04Ef5CEfioKvFA9YNs8yol";
        
        Toast.makeText(this, getString(R.string.eabwhmamzt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent m) {
        // Every touch event reaches the tracker before normal dispatch. Returning the super result
        // leaves view handling unchanged.
        ClickTrackAspect.trackTouch(m);
        return super.dispatchTouchEvent(m);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The push helper gets the new intent only after the framework's own handling in
        // super.onNewIntent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
