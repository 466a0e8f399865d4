/*
 * Sets up a screen with fourteen views that each hide themselves when clicked, logging every click
 * and touch through two tracking helpers. onCreate inflates the layout, attaches the listeners,
 * starts a ten-method chain at reroute that ends by creating a RelativeLayout, fills a settings
 * object with literal strings and shows a toast. Touch events and new intents go to tracking
 * helpers around the normal Activity handling. The class keeps no fields, so its methods share no
 * state.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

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

import model.LayoutSettingsAlt;

/**
 * The chain starts at reroute, not at beginChain: reroute, forwardAgain, handOff, deferToNext,
 * cascade, bounceBack, propagate, passAlong, beginChain, showRelativeLayout.
 */
public class EuxwvueygeqActivity extends Activity {
	/**
	 * Last link before the leaf, so calling beginChain directly skips the nine earlier hops and
	 * only creates the layout.
	 */
	public void beginChain() {
        showRelativeLayout();
    }
	
	public void passAlong() {
        beginChain();
    }
	
	public void forwardAgain() {
        handOff();
    }
	
	public void deferToNext() {
        cascade();
    }
	
	public void cascade() {
        bounceBack();
    }
	
	public void showRelativeLayout() {
        // The RelativeLayout is local and gets no parent here, so setting it visible leaves the
        // inflated screen unchanged.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        relativeLayout.setVisibility(View.VISIBLE);
    }
	
	public void reroute() {
        forwardAgain();
    }
	
	public void handOff() {
        deferToNext();
    }
	
	/**
	 * Each link calls exactly one other and none loops back, so the chain ends after ten calls.
	 */
	public void propagate() {
        passAlong();
    }
	
	public void bounceBack() {
        propagate();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate comes first because the platform throws if an Activity's onCreate skips
		// it.
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookups below, or findViewById returns null.
		setContentView(R.layout.layout_uxwvueygeq);
		// Each of the fourteen listeners repeats this pattern; a missing id in layout_uxwvueygeq
		// makes the lookup null and onCreate throw.
		findViewById(R.id.vlagxvsdap).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Logged while the view is still visible, before it is hidden.
				ClickTrackAspect.trackViewClick(v);
				// INVISIBLE keeps the layout space, and an invisible view takes no further
				// touches, so each listener fires at most once unless the view is made visible
				// again.
				v.setVisibility(View.INVISIBLE);
				// The second tracker logs the click after the visibility change.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.gblpgdbceh).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.zrephiremy).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.qohmpmsipe).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.rctlavhbsb).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.crdzdjddve).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.yyulgzgtzd).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.arigfrabub).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.wyvjgpmwmg).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.epajxqhkuv).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.ybflpsnpgv).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.bbgivkxzew).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.mkwentajne).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.gualtxvxzm).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// Runs the method chain that ends in showRelativeLayout().
		reroute();
		
		// A local LayoutSettingsAlt whose thirteen fields, first through thirteenth, are set from
		// literals; nothing in onCreate reads them afterwards.
		LayoutSettingsAlt alarmSettings = new LayoutSettingsAlt();
		alarmSettings.first = "Ao2uqqhVxVwwcdTcKbxHoluPORjO9p";
		alarmSettings.second = "kyesmhVPty8VCRUBdSPV6sr2LlZb2DlDIPBVDHmbTu3Og42YYlROZ";
		alarmSettings.third = "rS6JdFtbipZ4RvUPq9hSLrv8";
		alarmSettings.fourth = "TccHQvuozld92vsIRZE0TFYRfkO622zQH11u3KNFLkPbHJ88IVvqaJqwPfuLzisA";		
		alarmSettings.fifth = "6fPzyDcZ9ziYjqQoWMuYYUrItjRIT4LEu6GKw1ALWalSOrhtDjJVaFDCy";
		alarmSettings.sixth = "OhFl7ObZ5ANR00ZFIGgwwP";
		alarmSettings.seventh = "C7fa51bM0LApxrYgvIrKfpsU73f";
		alarmSettings.eighth = "Kh72B9vJCYTt5LIInHornYgriUDlxAr8YTiZRZ11PjF1FUOAiZ8H8";		
		alarmSettings.ninth = "43tkeSDgzUT";
		alarmSettings.tenth = "n0Yx3QjsH98WsA9lLwENOD6Ti5ZDh78r3f";
		alarmSettings.eleventh = "OxANn2ssOZxiMCeSGilFUkFj3ivEfVWiMyAf0U25xopNVMBubpA9ZMmm6epDB";
		alarmSettings.twelfth = "";		
		alarmSettings.thirteenth = "zEJoddGmj8p9ZEwz87Vc";
		
		// The message comes from a string resource and is shown briefly.
		Toast.makeText(this, getString(R.string.dmxfpgzbra), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch is recorded before the view tree sees it.
		ClickTrackAspect.trackTouchEvent(ev);
		// Returning the superclass result keeps normal touch handling, so the listeners still get
		// clicks.
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The superclass handles the intent before the push tracker reads it.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
