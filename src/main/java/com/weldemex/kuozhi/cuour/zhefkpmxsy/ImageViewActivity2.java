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

import model.ImageViewScreenData;

/**
 * Same pattern as the other screens: ten self-hiding views, a relay chain to showImageView(), then
 * an ImageViewScreenData filled with eleven string fields and a toast.
 */
public class ImageViewActivity2 extends Activity {
	
	/**
	 * Each relayToImageView method forwards to exactly one other. From relayToImageView3 the path
	 * runs 3, 8, 4, 9, 12, 15, 7, 10, 2, 6, 14, 13, 11, 5, 1, 16 and then showImageView(). That
	 * covers all sixteen relays once. A link pointing back into this path would recurse without
	 * end.
	 */
	public void relayToImageView1() {
		relayToImageView16();
	}
	
	public void relayToImageView2() {
		relayToImageView6();
	}
	
	public void relayToImageView3() {
		relayToImageView8();
	}
	
	public void relayToImageView4() {
		relayToImageView9();
	}
	
	public void relayToImageView5() {
		relayToImageView1();
	}
	
	public void relayToImageView6() {
		relayToImageView14();
	}
	
	public void relayToImageView7() {
		relayToImageView10();
	}
	
	public void relayToImageView8() {
		relayToImageView4();
	}
	
	public void relayToImageView9() {
		relayToImageView12();
	}
	
	public void relayToImageView10() {
		relayToImageView2();
	}
	
	/**
	 * Creates an ImageView on this activity's context and sets it VISIBLE. It is never added to a
	 * parent here, so it stays off screen.
	 */
	public void showImageView() {
		ImageView imageView = new ImageView(this);
		imageView.setVisibility(View.VISIBLE);
	}
	
	public void relayToImageView11() {
		relayToImageView5();
	}
	
	public void relayToImageView12() {
		relayToImageView15();
	}
	
	public void relayToImageView13() {
		relayToImageView11();
	}
	
	public void relayToImageView14() {
		relayToImageView13();
	}
	
	public void relayToImageView15() {
		relayToImageView7();
	}
	
	public void relayToImageView16() {
		showImageView();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_qiakazeaby);
		
		// A missing id makes findViewById return null and setOnClickListener throw a
		// NullPointerException, so every id must exist in layout_qiakazeaby.
		View view0 = findViewById(R.id.wdwefvvpdw);
		view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				// Tracking is wrapped around the hide. The custom tracker comes first and the
				// Sensors Data call comes last, matching every other handler on these screens.
				ClickTrackAspect.trackClick(view);
				// INVISIBLE rather than GONE, so neighbouring views keep their positions after a
				// click. No code here restores visibility.
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view1 = findViewById(R.id.ddyilyornq);
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view2 = findViewById(R.id.lybzoxhity);
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view3 = findViewById(R.id.neelvselwl);
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view4 = findViewById(R.id.csnlsibphj);
		view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view5 = findViewById(R.id.ylptuiapci);
		view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view6 = findViewById(R.id.nyrogajcwv);
		view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view7 = findViewById(R.id.ikrifywhrd);
		view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view8 = findViewById(R.id.hmuwihsdjy);
		view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		View view9 = findViewById(R.id.qhgluperca);
		view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View view) {
				ClickTrackAspect.trackClick(view);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		
		// Runs the relay chain that ends in showImageView()
		relayToImageView3();
		ImageViewScreenData v = new ImageViewScreenData();
		v.first = "0teW7noSQEkUQcTxjsehF80IZOkp8JH5EvxD2ZQ1GvZPyr7";
		v.second = "BgGT7IRuZvfY7Pjn7p11t";
		v.third = "iE4egzAUA0qz7NPsDjL3opELNSwGZSymnTmz8xqPRs2rw";
		v.fourth = "sen8Zs9GAIU78dtoksis9h7Vg4IJedTatMLbNAjTsN87vl";
		v.fifth = "3rkZOBAIiIV5Bbv3vyc1bbDk4Cd";
		v.sixth = "U1H0xLjiljkKxSuqT7ikHZKROdkxAetkyVm";
		v.seventh = "ucTK03xGxulmcLleKmro6plCGdDGGgWsLNmWiZNda";
		v.eighth = "GM68iFm7vEpeksV8ErNYcSaGcVcPk49kwp3PYcQ1hbkGRFWMM2andd4crrUrRc4T4";
		v.ninth = "P2ulZ1epvdmxpVCndcyEgc8ZNSTUDa";
		v.tenth = "pOtVziIabyVZh6ZC0fvvvzO0Q5AFataMx5ODZytpLCTyKKEaRIs5EBrGzvEHlSoJ0EDgnABmVlyecve";
		v.eleventh = "9SSQwxQemhTeOjCZrARsLo7bOhH6PGKQtQRARE9016zRwPBcoEet";
		Toast.makeText(this, getString(R.string.ptueljxsne), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// Calling super first keeps the base Activity behaviour. The helper then records the new
		// intent for push tracking.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
