/*
 * Sets up a screen with thirteen views that each hide themselves when clicked, logging every click
 * and touch through two tracking helpers. onCreate inflates the layout, attaches the click
 * listeners, runs a linear chain of twenty one-line methods that ends by building a TextView,
 * fills a settings object with literal strings and shows a short toast. Touch events and new
 * intents are handed to tracking helpers before or after the normal Activity handling. The class
 * keeps no fields, so its methods share no state.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.LayoutSettings;

/**
 * Every chain method is public and only calls the next one, so calling any of them from outside
 * runs the rest of the chain from that point down to showTextView.
 */
public class EgozvrkkifgActivity extends Activity {
	/**
	 * First link of the chain: beginChain, passAlong, cascade, chainOn, forwardOn, forwardAgain,
	 * propagate, bounceBack, queueOn, transfer, sendOn, delegateOn, relayOn, rerouteOn,
	 * deferToNext, pipeOn, handOff, reroute, showOn, showTextView.
	 */
	public void beginChain() {
        passAlong();
    }
	
	public void showTextView() {
        // The TextView is a local that is not given a parent here, so making it visible has no
        // effect on the inflated layout.
        TextView textView = new TextView(this);
        textView.setVisibility(View.VISIBLE);
    }
	
	public void passAlong() {
        cascade();
    }
	
	public void forwardAgain() {
        propagate();
    }
	
	public void deferToNext() {
        pipeOn();
    }
	
	public void bounceBack() {
        queueOn();
    }
	
	public void reroute() {
        showOn();
    }
	
	public void handOff() {
        reroute();
    }
	
	public void propagate() {
        bounceBack();
    }
	
	/**
	 * No link calls back to an earlier one, so the chain always ends after twenty calls and cannot
	 * recurse.
	 */
	public void cascade() {
        chainOn();
    }
	
	public void chainOn() {
        forwardOn();
    }
	
	public void delegateOn() {
        relayOn();
    }
	
	public void sendOn() {
        delegateOn();
    }
	
	public void pipeOn() {
        handOff();
    }
	
	public void queueOn() {
        transfer();
    }
	
	public void transfer() {
        sendOn();
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because the platform throws if an Activity's onCreate
		// returns without calling it.
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call, or those lookups return null and
		// setOnClickListener throws.
		setContentView(R.layout.layout_gozvrkkifg);
		// Every listener below follows the same three steps, and each id must exist in
		// layout_gozvrkkifg or the lookup returns null and onCreate fails.
		findViewById(R.id.siwxixrfzj).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// The custom tracker records the click before the view changes, so it still sees
				// the view as visible.
				ClickTrackAspect.trackViewClick(v);
				// INVISIBLE keeps the view's space in the layout, and an invisible view gets no
				// more touches, so each of these listeners fires at most once unless the view is
				// shown again.
				v.setVisibility(View.INVISIBLE);
				// The analytics helper logs the click after the view is hidden.
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.zugjcyivri).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.jpvqpkfapa).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.bbbmonhdpv).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.qkmljfnyup).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.jacwmrbcsm).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.tryrqellrw).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.joxjhozeik).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.uqpwdevizu).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.lgekzsdozq).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.hwkjkdvqnz).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.quyfxbfhvi).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		findViewById(R.id.klblzyfcvz).setOnClickListener(new View.OnClickListener() {			

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				ClickTrackAspect.trackViewClick(v);
				v.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
		// Runs the method chain that ends in showTextView().
		beginChain();
		
		// A local LayoutSettings whose thirteen fields, first through thirteenth, are each set
		// from a literal; onCreate reads none of them afterwards.
		LayoutSettings calculatorSettings = new LayoutSettings();
		calculatorSettings.first = "1cYAmg5YR7wPKLVAyZotG1mWsqICYvBb8SEr4E17zpm9JTppbV7aFa";
		calculatorSettings.second = "q9LeuJme0yc0nfr37scSbdEJ8kc";
		calculatorSettings.third = "3jlYgKCNZKZ3Wndemz1argtk4aewqgMZuNYhHMh3ms9xx0CT9EASVkmJ";
		calculatorSettings.fourth = "9nZfEPs3S5zQmLAntomnLSy7lDkhOx9OO0TGn13Ag5NHREBMNVuRU3MoBjT5B8lmxWu";		
		calculatorSettings.fifth = "uuYrrqWki88MYjcM9N5uLF8a5LqMCn";
		calculatorSettings.sixth = "AoTU4R5tPKVx9Qzq0yqCYM40ZF0HFBpVGtTQNR";
		calculatorSettings.seventh = "0QiZy41jGiLnYh433rsyd";
		calculatorSettings.eighth = "NK95VgMMBPBI3hDqi2ktBRF0Gp9eW5e2c";		
		calculatorSettings.ninth = "WQvp0MeDr2rF54pCsxf89ynZpYIuU1ydpwTafD0GYV14VI";
		calculatorSettings.tenth = "lIObssWxmYgUDOYQnWlGwIsAtr22Ue";
		calculatorSettings.eleventh = "tx34PbeuqseEojF";
		calculatorSettings.twelfth = "YNuUG4HAPvuttkzuN159J5kSE5TR06PnKMWYTyZPndBowz0";		
		calculatorSettings.thirteenth = "bxjEZ4nFehLT8QHwgbj4cPUJkvTB1v";
		
		// The toast text comes from a string resource, so it follows the device locale;
		// LENGTH_SHORT shows it briefly.
		Toast.makeText(this, getString(R.string.vjrgwoiefz), Toast.LENGTH_SHORT).show();
	}
	
	public void forwardOn() {
        forwardAgain();
    }
	
	public void rerouteOn() {
        deferToNext();
    }
	
	public void showOn() {
        showTextView();
    }
	
	public void relayOn() {
        rerouteOn();
    }
	
	/**
	 * Runs for every touch that reaches this Activity, including touches on the buttons above.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The touch is recorded before dispatch, so it is logged even if a view consumes it.
		ClickTrackAspect.trackTouchEvent(ev);
		// Returning the superclass result keeps normal dispatch, and clicks still reach the
		// listeners.
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	@SensorsDataInstrumented
	public void onNewIntent(Intent intent) {
		// The superclass handles the intent first; the push tracker then reads the same intent.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
