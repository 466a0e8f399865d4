/*
 * Sets up a screen with fifteen views that each hide themselves when clicked, logging every click
 * and touch through two tracking helpers. onCreate inflates the layout, attaches the listeners,
 * starts a twenty-method chain at showOn that ends by building a Switch, fills a two-field record
 * with literal strings and shows a toast. Touch events and new intents go to tracking helpers
 * around the normal Activity handling. The class keeps no fields, so its methods share no state.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.TextDuoAltRecord;

/**
 * The chain order is showOn, chainOn, reroute, beginChain, rerouteOn, handOff, propagate,
 * deferToNext, transfer, relayOn, bounceBack, finalHop, queueOn, pipeOn, passAlong, sendOn,
 * cascade, delegateOn, forwardAgain, showSwitch.
 */
public class FjdnurysvgtActivity extends Activity {
	/**
	 * Despite its name, beginChain is the fourth link; calling it runs only the last seventeen
	 * calls.
	 */
	public void beginChain() {
        rerouteOn();
    }
	
	public void passAlong() {
        sendOn();
    }
	
	public void showSwitch() {
        // The Switch is local and gets no parent here, so making it visible does not change the
        // screen.
        Switch switchView = new Switch(this);
        switchView.setVisibility(View.VISIBLE);
    }
	
	/**
	 * Last hop before the leaf; it is reached only through delegateOn when the chain starts at
	 * showOn.
	 */
	public void forwardAgain() {
        showSwitch();
    }
	
	public void deferToNext() {
        transfer();
    }
	
	public void bounceBack() {
        // finalHop is the twelfth link, not the last, and passes control on to queueOn.
        finalHop();
    }
	
	public void reroute() {
        beginChain();
    }
	
	public void handOff() {
        propagate();
    }
	
	public void propagate() {
        deferToNext();
    }
	
	public void cascade() {
        delegateOn();
    }
	
	public void chainOn() {
        reroute();
    }
	
	public void delegateOn() {
        forwardAgain();
    }
	
	public void sendOn() {
        cascade();
    }
	
	public void pipeOn() {
        passAlong();
    }
	
	public void queueOn() {
        pipeOn();
    }
	
	public void transfer() {
        relayOn();
    }
	
	/**
	 * Each method calls exactly one other and none loops back, so the chain always ends after
	 * twenty calls.
	 */
	public void rerouteOn() {
        handOff();
    }
	
	public void finalHop() {
        queueOn();
    }
	
	public void relayOn() {
        bounceBack();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, or the platform throws when onCreate returns.
		super.onCreate(savedInstanceState);
		// Setting the layout before the lookups is required, since findViewById returns null
		// without it.
		setContentView(R.layout.layout_jdnurysvgt);
		// Each of the fifteen listeners repeats this pattern; an id missing from layout_jdnurysvgt
		// gives a null lookup and onCreate throws.
		findViewById(R.id.rxasauknpg).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Logged while the view is still visible.
				ClickTrackAspect.trackViewClick(v);
				// INVISIBLE keeps the layout space, and the hidden view gets no further touches,
				// so each listener fires at most once unless the view is shown again.
				v.setVisibility(View.INVISIBLE);
				// The second tracker logs the click after the view is hidden.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.uwdbvyrgao).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.ettpdfejhs).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.nzxwmlqqrx).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.xnbpyjuwjx).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.zktiqpoply).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.mpreuzsjiu).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.sswvlhnhiy).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.pfrjknnwzo).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.uivkgzkble).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.zxktzkadmu).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.denvemihyl).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.bvbsxygpwz).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.obxxwhyucj).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.jrtinvjvli).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// Runs the method chain that ends in showSwitch().
		showOn();
		
		// A local TextDuoAltRecord with its two fields set from literals; onCreate reads neither
		// of them afterwards.
		TextDuoAltRecord modelBasic = new TextDuoAltRecord();
		modelBasic.first = "ciZShTlncg5wnACBl2yTPpCdn8Z1aZGwBhut4flhUGKlTvPZFZ7ZFOZdhVkAL05S";		
		modelBasic.second = "6E0DB3IdveKW5hvyH41pyZdag7fLmJZUCjpiSo8AttuF1rM9r3vWPxh5";
		
		// The toast text comes from a string resource and shows for a short time.
		Toast.makeText(this, getString(R.string.opmyowirhe), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * showOn sits after onCreate in the file, but it is the first link of the chain.
	 */
	public void showOn() {
        chainOn();
    }
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each touch is recorded before the views get it.
		ClickTrackAspect.trackTouchEvent(ev);
		// Passing on the superclass result keeps normal dispatch, so the listeners still receive
		// clicks.
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The superclass handles the new intent before the push tracker reads it.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
