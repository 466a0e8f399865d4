/*
 * Builds a screen from layout_uwgbjjhtjh where each of thirteen views hides itself when clicked,
 * and every click is reported to both ClickTrackAspect and the Sensors Data helper. onCreate wires
 * the listeners, then runs a chain of relay methods that ends by constructing a ViewFlipper, fills
 * a BaseViewModel and shows a short toast. Raw touches go to ClickTrackAspect.trackTouch before
 * normal dispatch, and a new intent delivered to a running instance goes to PushAutoTrackHelper.
 * The relay methods share no state; what they add is a fixed call order.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import v7.BaseViewModel;

public class NuwgbjjhtjhActivity extends Activity {

    /**
     * Each relay method makes one call; entered at relayToI, the order is I, C, L, K, B, E, F, A,
     * D, N, H, M, J, then showFlipper, so each relay runs once per onCreate.
     */
    public void relayToD() {
		relayToN();
	}

	public void relayToE() {
		relayToF();
	}

	public void relayToL() {
		relayToK();
	}

	public void relayToN() {
		relayToH();
	}

	public void relayToF() {
		relayToA();
	}

	public void relayToA() {
		relayToD();
	}

	public void relayToI() {
		relayToC();
	}

	public void relayToM() {
		relayToJ();
	}

	public void relayToC() {
		relayToL();
	}

	/**
	 * Creates a ViewFlipper with this activity as context and marks it VISIBLE; it is not added to
	 * any parent in this method.
	 */
	public void showFlipper() {
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
	}

	public void relayToB() {
		relayToE();
	}

	public void relayToK() {
		relayToB();
	}

	public void relayToJ() {
		showFlipper();
	}

	public void relayToH() {
		relayToM();
	}


    /**
     * super.onCreate must come first, and setContentView must come before findViewById, since
     * lookups made before a layout is set return null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each id looked up below must exist in this layout; findViewById returns null for a
        // missing id, and the following setOnClickListener call would then throw
        // NullPointerException.
        setContentView(R.layout.layout_uwgbjjhtjh);

		View view0 = findViewById(R.id.qcgeqayufu);
		// The listener captures view0, so a click hides the clicked view; INVISIBLE keeps its
		// layout space, so neighbouring views do not shift. view1 through view12 repeat this
		// pattern.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// trackClick runs before the visibility change and trackViewOnClick after it; v is
				// the same object as view0, because this listener is set only on view0.
				ClickTrackAspect.trackClick(v);
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view1 = findViewById(R.id.bwnsxpgjmv);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view2 = findViewById(R.id.pqrepfluwj);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view3 = findViewById(R.id.cxdufmzzqg);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view4 = findViewById(R.id.xjdtxmnxjm);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view5 = findViewById(R.id.heqgzuorki);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view6 = findViewById(R.id.lvxobkmpez);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view7 = findViewById(R.id.vnthpwirxz);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view8 = findViewById(R.id.bkwyaferkq);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view9 = findViewById(R.id.uwnxkuzebw);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view10 = findViewById(R.id.dckxbyexsm);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view11 = findViewById(R.id.ezbwkxbvrg);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view12 = findViewById(R.id.tbpeoupqrz);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Runs the relay chain once, after all thirteen listeners are set.
		relayToI();

		// Sets the sixteen string fields of a new BaseViewModel in order, first through sixteenth;
		// the instance is held only in this local variable.
		BaseViewModel BaseViewModel = new BaseViewModel();
		BaseViewModel.first = "DCrqyPRQOspaRiUAGZOl";
		BaseViewModel.second = "E2vqHHdOyZb2GGiGWonW0pLcEys3Y1ut21xjuPRjg";
		BaseViewModel.third = "CFFMnITeZO8VilEeL7I6pdIA6cVLUZsAOoblMhUm2MGaEVcLkbCroqLC";
		BaseViewModel.fourth = "A52reZhdTr6sYKQpxCa9w";
		BaseViewModel.fifth = "AHlcGZW1J2KrC0rrNz9NLGzHUMuIwDfn3oRg";
		BaseViewModel.sixth = "vRrIvDOBaeT3OkLSuLctpx5K7";
		BaseViewModel.seventh = "pagZLNxiWsjUpi8tLj";
		BaseViewModel.eighth = "JDaJakgDC46rMPBQtkwsKm8SnD99eQGScgyn6KiTmf0z6UmaYDBC9Y6TT";
		BaseViewModel.ninth = "EQF4M2CZCUU4Nu";
		BaseViewModel.tenth = "ZwGc57yB";
		BaseViewModel.eleventh = "7qso4Ut3Se977lRauWjqb1ucyWn8K7uKF0JsZnUx74Yb1opxnbhaU";
		BaseViewModel.twelfth = "uFGZlU";
		BaseViewModel.thirteenth = "Yi6fqYjBnj4RUpZ6B9ik3xUnmqYoJqMv4sC4ZhVi1YsBt8A9zd3EFqDgzReBsw0VlCgRjEjOQkwWQTDBtqpr";
		BaseViewModel.fourteenth = "D9MJA53r02USoyLB9tUTAc9zNzZIr9Cqr1pgSGgJkZ4dUHTkpkFC9nllAphPcdV4bb7fzsHww";
		BaseViewModel.fifteenth = "zJm7yL48bNx8JwI63q0eSp9";
		BaseViewModel.sixteenth = "FfDKRwRWqHR70GLMPxizD9Y03ICoz2y8dRZvdZO";

		Toast.makeText(this, getString(R.string.pnfgghwdmw), Toast.LENGTH_SHORT).show();
	}
	/**
	 * Every touch event is reported before dispatch, including events a child view later consumes;
	 * returning super's result leaves whether the event counts as handled unchanged.
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * super.onNewIntent runs before the push helper sees the intent; getIntent() still returns the
     * original intent, because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
                PushAutoTrackHelper.onNewIntent(this, intent);
            }
}
