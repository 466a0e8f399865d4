/*
 * Builds a screen from layout_kyamdysoaw where each of thirteen views hides itself when clicked,
 * with every click reported to ClickTrackAspect and to the Sensors Data helper. After wiring
 * listeners, onCreate runs a ten-step relay chain that ends by constructing a SeekBar, fills a
 * CacheViewModel and shows a short toast. Touch events pass through ClickTrackAspect.trackTouch
 * before normal dispatch, and intents delivered to a running instance are forwarded to
 * PushAutoTrackHelper. No fields are shared; the relays only fix the order of calls.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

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

import v7.CacheViewModel;

public class OkyamdysoawActivity extends Activity {

    /**
     * Each relay method makes one call; entered at relayToG, the order is G, A, J, D, K, B, I, E,
     * C, F, then showSeekBar, so each of the ten relays runs once per onCreate.
     */
    public void relayToJ() {
		relayToD();
	}

	public void relayToI() {
		relayToE();
	}

	public void relayToF() {
		showSeekBar();
	}

	public void relayToK() {
		relayToB();
	}

	public void relayToC() {
		relayToF();
	}

	/**
	 * Creates a SeekBar with this activity as context and sets it VISIBLE; the method does not add
	 * it to any view group.
	 */
	public void showSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        seekBar.setVisibility(View.VISIBLE);
	}

	public void relayToA() {
		relayToJ();
	}

	public void relayToG() {
		relayToA();
	}

	public void relayToE() {
		relayToC();
	}

	public void relayToD() {
		relayToK();
	}

	public void relayToB() {
		relayToI();
	}


    /**
     * The order is required: super.onCreate first, then setContentView, then findViewById, which
     * returns null until a layout has been set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of the thirteen ids below must be present in this layout, or findViewById returns
        // null and setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_kyamdysoaw);

		View view0 = findViewById(R.id.pxqmoeqcjw);
		// The listener captures view0 and hides it on click; INVISIBLE rather than GONE keeps the
		// view's space, so the layout does not reflow. view1 through view12 follow the same
		// pattern.
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// trackClick sees the view while it is still visible, and trackViewOnClick runs
				// after it is hidden; v is view0 itself.
				ClickTrackAspect.trackClick(v);
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view1 = findViewById(R.id.puzrhvmwbq);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view2 = findViewById(R.id.jdiaizycag);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view3 = findViewById(R.id.ngceemdxrz);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view4 = findViewById(R.id.pgpysrobpr);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view5 = findViewById(R.id.feejjkowtf);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view6 = findViewById(R.id.zoukldbecy);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view7 = findViewById(R.id.kyecmbnoni);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view8 = findViewById(R.id.miybrekorp);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view9 = findViewById(R.id.xjtbxqqyin);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view10 = findViewById(R.id.nvgioxvdaf);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view11 = findViewById(R.id.zqeezlzlas);
		view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		View view12 = findViewById(R.id.wqguwttuzp);
		view12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Starts the relay chain only after every listener is registered.
		relayToG();

		// Sets the sixteen string fields of a new CacheViewModel, first through sixteenth; the
		// object is held only in this local variable.
		CacheViewModel CacheViewModel = new CacheViewModel();
		CacheViewModel.first = "S7IUsgYOjwvMfT0NF";
		CacheViewModel.second = "uicA6IldZLKNYamNLC8Z4zbHZmMMrh";
		CacheViewModel.third = "CuE6urV7Aa8KQqas2qah";
		CacheViewModel.fourth = "kQ4Hq6W3DvQwjWNFGQj02iCnvibiQPyrV2yPsPaZl3V";
		CacheViewModel.fifth = "rcQEHvO7Vxsa1mliRlgCa7KoKDoPZoHvobUOng1izcWjjao1SovENmZKiS9aOrZFw9WkrdjgO8IenZ8iCM4e";
		CacheViewModel.sixth = "siFdm5lpVUNjtShd0ECSjsgoCiu2tckZUBEg3";
		CacheViewModel.seventh = "8EdnUjSAJ5tw";
		CacheViewModel.eighth = "HBvDC5smbdVmx3cJ71TDjWGSCGFDH9";
		CacheViewModel.ninth = "TckAduGZlS4AP0ejcxZYaoaB2P3WIaaDWxx2AAJi7k0kooO3xx3ljN";
		CacheViewModel.tenth = "ij";
		CacheViewModel.eleventh = "GP2rzQNMxNhuA7Ofc6QCN5o";
		CacheViewModel.twelfth = "9nrxmOp7o667wZqm4fttkvumlruRJ1Rm3r5yJM";
		CacheViewModel.thirteenth = "V8uUpijUdxObu3PlgmQSVdK";
		CacheViewModel.fourteenth = "E9CozseZMEz6whsEIqcYoNHdLYWJJCjFNTBlyn";
		CacheViewModel.fifteenth = "4qtKK7SEBc12TFDEnVSFSK5bLsfUeWtKwygZeuVyLjUv3jMu0HvK3jtxTH2kV4jaW5";
		CacheViewModel.sixteenth = "OqGSn2oQb1p4hBequmuoVYn1FkAD6vh0L22HGTY";

		Toast.makeText(this, getString(R.string.gyojzpbmmh), Toast.LENGTH_SHORT).show();
	}
	/**
	 * Reports every event, including those consumed by child views, before dispatch; super's
	 * return value is passed through unchanged.
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    /**
     * The push helper receives the new intent after super.onNewIntent; getIntent() keeps returning
     * the launch intent, since setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
                PushAutoTrackHelper.onNewIntent(this, intent);
            }
}
