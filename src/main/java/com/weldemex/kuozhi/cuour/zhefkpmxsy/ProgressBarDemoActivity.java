/*
 * Runs the progress bar demo screen, the largest of these activities. onCreate sets
 * layout_progress_bar_demo and gives seventeen views the same listener: report the view to
 * ClickTrackAspect, hide it, report it to SensorsDataAutoTrackHelper. It then runs the progress
 * bar chain, fills seventeen fields of an ExtendedConfigHolder and shows a toast. The thirteen
 * progress bar methods each call one other in a straight line from syncProgressBar to
 * showProgressBar, the only one that makes a widget. A call that enters anywhere else runs only
 * the links after that point. dispatchTouchEvent and onNewIntent hand touch events and new intents
 * to tracking helpers next to the normal platform work.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.ExtendedConfigHolder;

public class ProgressBarDemoActivity extends Activity {
	/**
	 * Head of the chain: sync, update, refresh, paint, draw, advance, step, tick, throb, pulse,
	 * animate, spin, show.
	 */
	public void syncProgressBar(){
		updateProgressBar();
	}
	public void refreshProgressBar(){
		paintProgressBar();
	}
	/**
	 * This is the last link before showProgressBar, reached through animateProgressBar.
	 */
	public void spinProgressBar(){
		showProgressBar();
	}
	/**
	 * stepProgressBar sits in the middle. advanceProgressBar calls it and it passes on to
	 * tickProgressBar.
	 */
	public void stepProgressBar(){
		tickProgressBar();
	}
	/**
	 * This is reached from pulseProgressBar and leads to spinProgressBar, then showProgressBar.
	 */
	public void animateProgressBar(){
		spinProgressBar();
	}
	public void paintProgressBar(){
		drawProgressBar();
	}
	public void showProgressBar(){
		// The ProgressBar takes this activity as its Context. The only reference is the local p2,
		// so each pass down the chain creates a new one.
		ProgressBar p2 = new ProgressBar(this);
		p2.setVisibility(View.VISIBLE);
	}
	/**
	 * tickProgressBar calls this link, and the chain goes on to pulseProgressBar.
	 */
	public void throbProgressBar(){
		pulseProgressBar();
	}
	public void pulseProgressBar(){
		animateProgressBar();
	}
	/**
	 * This link is called from paintProgressBar and leads to advanceProgressBar.
	 */
	public void drawProgressBar(){
		advanceProgressBar();
	}
	public void tickProgressBar(){
		throbProgressBar();
	}
	public void advanceProgressBar(){
		stepProgressBar();
	}
	/**
	 * This is the second link, right after syncProgressBar, and it calls refreshProgressBar.
	 */
	public void updateProgressBar(){
		refreshProgressBar();
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate must run before setContentView, as the platform requires for Activity
        // subclasses.
        super.onCreate(savedInstanceState);

        // Every lookup below depends on this layout. An id that is not in it makes findViewById
        // return null, so its setOnClickListener call throws NullPointerException.
        setContentView(R.layout.layout_progress_bar_demo);
		
		// Only here and in a few other places does the variable number match the ordinal id. For
		// example, v3 holds the eleventh view and v2 the thirteenth.
		View v1 = findViewById(R.id.progress_bar_demo_first_view);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // This runs before the hide, so trackClick gets the view while it is still
                // visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's layout space, so hiding one of the seventeen does not
                // move the others. v1 and v are the same view, since this listener is only on v1.
                v1.setVisibility(View.INVISIBLE);
                // The second tracking call gets the view after it has been hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The second to seventeenth listeners repeat these three steps in the same order, each on
		// its own view only.
		View v4 = findViewById(R.id.progress_bar_demo_second_view);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v7 = findViewById(R.id.progress_bar_demo_third_view);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v8 = findViewById(R.id.progress_bar_demo_fourth_view);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v9 = findViewById(R.id.progress_bar_demo_fifth_view);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v10 = findViewById(R.id.progress_bar_demo_sixth_view);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v11 = findViewById(R.id.progress_bar_demo_seventh_view);
        v11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v12 = findViewById(R.id.progress_bar_demo_eighth_view);
        v12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v13 = findViewById(R.id.progress_bar_demo_ninth_view);
        v13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v14 = findViewById(R.id.progress_bar_demo_tenth_view);
        v14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// v3 is bound to the eleventh view, out of the numbering pattern.
		View v3 = findViewById(R.id.progress_bar_demo_eleventh_view);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v15 = findViewById(R.id.progress_bar_demo_twelfth_view);
        v15.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v15.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// v2 is bound to the thirteenth view.
		View v2 = findViewById(R.id.progress_bar_demo_thirteenth_view);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v16 = findViewById(R.id.progress_bar_demo_fourteenth_view);
        v16.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v16.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The fifteenth and sixteenth views are held by v5 and v6.
		View v5 = findViewById(R.id.progress_bar_demo_fifteenth_view);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v6 = findViewById(R.id.progress_bar_demo_sixteenth_view);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v17 = findViewById(R.id.progress_bar_demo_seventeenth_view);
        v17.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v17.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The chain starts at syncProgressBar, so all thirteen methods run and one ProgressBar is
		// made. This happens after the seventeen listeners are set and before the toast.
		syncProgressBar();
		
		// Sets value1 to value17 of a local ExtendedConfigHolder to fixed string literals, one
		// field per line. Nothing later in this method reads h.
		ExtendedConfigHolder h = new ExtendedConfigHolder();
		h.value1 = "6701kTguWOQbz1az3BhJOTxrqZxLuQTbdRqFlK";
		h.value2 = "qawOC2xwLE5kY0hMKNI2NwcH7Pn5ZZO0kJvNgKVRHUavHx";
		h.value3 = "Tsvu4l2xYItOtldTjJvpMBGusfHasaweHT806agWvPiH4Ciy5DWk";
		h.value4 = "QeC";
		h.value5 = "gtDSZiP4xMk7L9rSQvFztDyuiaIlVNwaZBsoIBD21vw21zhfKuo3TZg70z";
		h.value6 = "LW4cNE8rvvNdhZYv7G3IVTmyEBvR642ZKdK13q89PeTB4gbjZL";
		h.value7 = "gINB7ikWStey6CT46rFR3kAuY5voBt0xATS4IOgwSuJvho";
		h.value8 = "2BmlheaJKlJnRxr75";
		h.value9 = "OTueb9H56II4RoTqQsHNlpyJK4K88LCxWJvpLq1ntvEJB4AOuSJn";
		h.value10 = "tr311oiGho5aVronQ";
		h.value11 = "PFnG7fFx7xlTw9kKGN8pf4R8npuBfGWvosrs4t";
		h.value12 = "upsFlvaP5yyyqwa6QJbVV9UJk0I2";
		h.value13 = "fCmPRe62";
		h.value14 = "g5Mf64Tbuc2PbRNk";
		h.value15 = "uSeoPabZCeaRr2pmFffeFWa6lvGxmzDZx2zdU07r3o";
		h.value16 = "ZaebiTaZx81OB5VI9FUnlzNY1iQyzoZhTa";
		h.value17 = "DPeaLcmYG3L8";
		// The toast is made last, with its text looked up from resources for the current locale
		// and a short duration.
		Toast.makeText(this, getString(R.string.progress_bar_demo_toast), Toast.LENGTH_SHORT).show();

	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is sent to trackTouch first. The result from super is returned, and
        // that call is what delivers touches to the views.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the tracking helper, so the platform handles the new intent first.
        // getIntent() still returns the launching intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
