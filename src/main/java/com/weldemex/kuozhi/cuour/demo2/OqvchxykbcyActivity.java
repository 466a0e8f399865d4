/*
 * Sets up a screen from layout_qvchxykbcy where each of seven views hides itself on a tap, with
 * every tap reported to ClickTrackAspect and SensorsDataAutoTrackHelper. After wiring the
 * listeners, onCreate runs the relay chain down to showRelativeLayout, fills a ToastConfig
 * instance and shows a short toast. Touch dispatch and new intents go through the same tracking
 * hooks as the other activities in this package.
 */
package com.weldemex.kuozhi.cuour.demo2;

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

import config.ToastConfig;

public class OqvchxykbcyActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_qvchxykbcy);
		
		// Each of the seven ids must be present in layout_qvchxykbcy. A missing one gives null
		// here, and setOnClickListener then throws.
		View view1 = this.findViewById(R.id.mxzonccwkw);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// On each tap the order is ClickTrackAspect, then the hide, then
				// SensorsDataAutoTrackHelper. The view becomes INVISIBLE rather than GONE, so it
				// keeps its place in the layout and no longer receives touches until its
				// visibility is changed back.
				ClickTrackAspect.onViewClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view2 = this.findViewById(R.id.xobhdddjmn);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view3 = this.findViewById(R.id.dvicmuynjq);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view4 = this.findViewById(R.id.icdfxopvst);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view5 = this.findViewById(R.id.kmoxdewfvq);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view6 = this.findViewById(R.id.wljuxkwgqb);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view7 = this.findViewById(R.id.qlhyvpwcpg);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// relay3 goes to relay1, relay1 goes to relay4, and relay4 goes to showRelativeLayout:
		// three hops with no loop.
		relay3();
		
		// text1 to text7 are set on a new ToastConfig held in this local.
		ToastConfig toastConfig = new ToastConfig();
		toastConfig.text1 = "EEbW9tHNr";
		toastConfig.text2 = "gUkChorJMsaJrtyZojMj4MchHoF0y7C8UzZsgR02v";
		toastConfig.text3 = "40u3f6Va1GQDjLPd2w5WGMd7iwkMZOpoh3RTEYpv2vldtBle7q0PIxmlbhHy2w";
		toastConfig.text4 = "qNj9GUZQuWQZQE9vSZ35DWOq6sH55UYEf16mtdz0p30cuqA";
		toastConfig.text5 = "ZcuSFiqddhbjD9IG2okjFLJVR4GwZdae0HCKiGcSJzdo84nv9IL";
		toastConfig.text6 = "EvzH8t217Ps1tIxcsiCnwH1BoQc9Er2eGgLZjSAoxGFa7BqG9uEOVZ";
		toastConfig.text7 = "kTypLCeQWgE5Z3Izga06UakM";
		
		// The toast is shown once per onCreate, so a recreated activity, for example after
		// rotation, shows it again.
		Toast.makeText(this, getString(R.string.higkvqyvuo), Toast.LENGTH_SHORT).show();
	}

	public void relay1() {
		relay4();
	}

	/**
	 * Last step of the relay chain; each call builds a new RelativeLayout on this activity's
	 * context.
	 */
	public void showRelativeLayout() {
		RelativeLayout relativeLayout = new RelativeLayout(this);
		relativeLayout.setVisibility(View.VISIBLE);
	}

	public void relay3() {
		relay1();
	}

	public void relay4() {
		showRelativeLayout();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Touches go to ClickTrackAspect first. Returning super's result leaves normal dispatch
		// intact.
		ClickTrackAspect.onDispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// super.onNewIntent runs before PushAutoTrackHelper receives this activity and the intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
