/*
 * Sets up a screen from layout_meemstears in which each of ten views hides itself when tapped,
 * with every tap reported to two click trackers. onCreate wires the listeners, then runs the relay
 * chain that ends in showRatingBar, fills a ToastUtils instance and shows a short toast. Touch
 * events and new intents are forwarded to tracking helpers before or after the platform handling,
 * so the screen's own behaviour is unchanged.
 */
package com.weldemex.kuozhi.cuour.demo2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import config.ToastUtils;

public class NmeemstearsActivity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_meemstears);
		
		// findViewById returns null if the id is not in the inflated layout, and
		// setOnClickListener would then throw, so each of the ten ids must exist in
		// layout_meemstears.
		View view1 = this.findViewById(R.id.qiwvonrbrd);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// ClickTrackAspect sees the click before the view is hidden and
				// SensorsDataAutoTrackHelper sees it after. INVISIBLE keeps the view's space in
				// the layout, so the other views do not shift.
				ClickTrackAspect.onViewClick(v);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view2 = this.findViewById(R.id.blpckoough);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view3 = this.findViewById(R.id.jhynhfjtbs);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view4 = this.findViewById(R.id.zxnqkvqpqm);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view5 = this.findViewById(R.id.gfayttjjsr);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view6 = this.findViewById(R.id.bvhrhxmply);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view7 = this.findViewById(R.id.qygranvwty);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view8 = this.findViewById(R.id.lnfljnyosw);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view9 = this.findViewById(R.id.wpzdptesgd);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		View view10 = this.findViewById(R.id.qstooxcsma);
		view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.onViewClick(v);
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// relay4 calls on through relay16, 13, 14, 12, 3, 8, 10, 15, 1, 9, 2, 7, 11 and 6 to
		// showRatingBar. Every relay method in this class lies on that path and none calls back up
		// it, so one call returns after a single pass.
		relay4();
		
		// The fifteen text fields are set in order from text1 to text15 on a fresh instance held
		// in this local.
		ToastUtils toastUtils = new ToastUtils();
		toastUtils.text1 = "Zcu2yZZ5GVHtbrrkKpSHg6HAZ";
		toastUtils.text2 = "32UYmzMx4pK6GLYDdQula64NCg4KFCr5SVfrrO4JaZondI9lAH4pZ9JHc3v4m3";
		toastUtils.text3 = "fOP1rTWbNnbeEJW3o3rwZKwtDjzfaH5cj0tASykhxB2ZyS16Cgq3AmJjfsiIkMi";
		toastUtils.text4 = "smTmfTtMPn001octPQsZRwvZKfTm0S3lJZZ8V9taxpW9cQq";
		toastUtils.text5 = "Qhg39oHSFrjRD6w2ZN8KYmn7x7DZbC3Ov8963N7Mf2eVpybN2H1";
		toastUtils.text6 = "lyU8bSLkAma6QCAtDK0fNa9MBqdsvO52EBpwqkpmHqh9d86WmjYFZVtgGRRtnvFEHht";
		toastUtils.text7 = "bFyMMkQ5lyO0Q6NLzjHPLgx9bbpl8Ji3UVtvbG7HuyzyVktr";
		toastUtils.text8 = "7vVkKpsJh0ORBrBKaFbyyTTz6Uy1jWAeqS2";
		toastUtils.text9 = "7aZdENtJWZUD9FphWLuWIxE7UQ2nogcDraBn3QZHDjuL2";
		toastUtils.text10 = "1I1jBjT6h0yMRtcSyczSNgdkEKrsDeJk50a4ZElQvvYuCjW14r8Muaw5hLPIkaLR0OD06BDWd5isn0OVmRrO8jVn8";
		toastUtils.text11 = "BO5oixOBBJr";
		toastUtils.text12 = "PJYOfbn5NCMYhjYpkrhS8KO35";
		toastUtils.text13 = "SIzehIUPDntgQi13f9evwKNDf2nH3vWcjvv0m3V0f";
		toastUtils.text14 = "xNMv2He58rIsZud0AulUvpgeJLl76bTttDbLxVYRWnJ0";
		toastUtils.text15 = "ok0Uxsfh265DmsiZpZ9oFSVdAl2cDAHvrWOdKmduaZLrHS0CnlCZK9Z6LVAYIT790nPcYJm4OOohZmNQVFnSHVbm9JW";
		
		// The toast comes last, after the listeners and the relay chain, and shows the ltxxbreyyj
		// string resource for the short duration.
		Toast.makeText(this, getString(R.string.ltxxbreyyj), Toast.LENGTH_SHORT).show();
	}

	public void relay1() {
		relay9();
	}

	public void relay2() {
		relay7();
	}

	public void relay3() {
		relay8();
	}

	public void relay4() {
		relay16();
	}

	/**
	 * End point of every relay chain in this class; each call creates a new RatingBar on this
	 * activity's context.
	 */
	public void showRatingBar() {
		RatingBar ratingBar = new RatingBar(this);
		ratingBar.setVisibility(View.VISIBLE);
	}

	public void relay6() {
		showRatingBar();
	}

	public void relay7() {
		relay11();
	}

	public void relay8() {
		relay10();
	}

	public void relay9() {
		relay2();
	}

	public void relay10() {
		relay15();
	}

	public void relay11() {
		relay6();
	}

	public void relay12() {
		relay3();
	}

	public void relay13() {
		relay14();
	}

	public void relay14() {
		relay12();
	}

	public void relay15() {
		relay1();
	}

	public void relay16() {
		relay13();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch event reaches ClickTrackAspect before the normal dispatch. The super result
		// is returned unchanged, so child views consume touches the same way they would without
		// the hook.
		ClickTrackAspect.onDispatchTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The platform handler runs first, then the new intent is passed to PushAutoTrackHelper
		// together with this activity.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
