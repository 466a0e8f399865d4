/*
 * Builds a screen from layout_lynkukiwgd where tapping any of five views hides that view, with
 * each tap reported to two tracking helpers. onCreate sets the layout before looking up views,
 * then wires the listeners and runs the four-step relayRatingBar chain. It then fills a
 * StringEntry with fixed text and shows a short toast. Touch events and newly delivered intents
 * are also forwarded to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Context;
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

import data.StringEntry;

public class IlynkukiwgdActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which return null before a layout is set.
        setContentView(R.layout.layout_lynkukiwgd);

        final View firstView = findViewById(R.id.huterhemic);
        firstView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		// Tracking runs on both sides of the hide: ClickTrackAspect before the visibility
        		// change, SensorsDataAutoTrackHelper after it.
        		ClickTrackAspect.onViewClick(v);
        		// INVISIBLE keeps the view's space, so the rest of the layout stays put.
        		firstView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View secondView = findViewById(R.id.lfgdopcoop);
        secondView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		secondView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View thirdView = findViewById(R.id.immqgqbsoh);
        thirdView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		thirdView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View fourthView = findViewById(R.id.ppatoblper);
        fourthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		fourthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View fifthView = findViewById(R.id.wuyeqjrhzp);
        fifthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		fifthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        // relayRatingBar4 calls 3, 3 calls 2, 2 calls 1, and 1 calls showRatingBar, so four relay
        // calls lead to one showRatingBar call.
        relayRatingBar4();

        // Fills all seven fields of a local StringEntry with fixed literals; the object is dropped
        // when onCreate returns.
        StringEntry entry = new StringEntry();
		entry.first = "LKcsEOEG0fG6fpUNwq3daQ55vZF9SvNfhO4OSDqCRAI1bFtsEYqU7B7nICkFZZVtLVrxH";
		entry.second = "2YsyefRHGu1BroNMhD4";
		entry.third = "Yq31zPZM81";
		entry.fourth = "YP89KFl6hVbWPPJ74jHQYlNcdQ0mWlk0jr10lPNNTL";
		entry.fifth = "kJGqjs0aYyoMIz8z8TtAlGoPURbSC7CJkDqQJWn55vwacvG3n6UG8Z7mERN4zUYfdWOZwnDxZtMbBG4WC0PDfrq4zeT2pqkBJql7pErGuo";
		entry.sixth = "37UGZtoxH8rOERe5vsZBffz2993o2thQbxrdMsR7kZK3dKtoMkmlgUMuLKemHuGe5F88y";
		entry.seventh = "wfZcyiWQA5nGA6Wxmn94";
		
    	// Shown only after every listener is set, using the bkjvnbqept string resource and the
    	// short duration.
    	Context context = IlynkukiwgdActivity.this;
    	String text = context.getString(R.string.bkjvnbqept);
    	int duration = Toast.LENGTH_SHORT;
    	Toast toast = Toast.makeText(context, text, duration); 
    	toast.show();

    }

    /**
     * The RatingBar uses this activity as its context but is never attached to a layout or stored,
     * so marking it VISIBLE puts nothing on screen.
     */
    public void showRatingBar(){
    	
    	RatingBar ratingBar = new RatingBar(this);
    	ratingBar.setVisibility(View.VISIBLE);	
    }

    /**
     * Each relayRatingBarN calls relayRatingBar(N-1), and only relayRatingBar1 reaches
     * showRatingBar.
     */
    public void relayRatingBar1(){
    	showRatingBar();
    }

    public void relayRatingBar2(){
    	relayRatingBar1();
    }

    public void relayRatingBar3(){
    	relayRatingBar2();
    }

    public void relayRatingBar4(){
    	relayRatingBar3();
    }

    /**
     * Every touch reaches ClickTrackAspect before normal dispatch; the boolean returned is
     * whatever super reports.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
    	ClickTrackAspect.onDispatchTouchEvent(event);
    	return super.dispatchTouchEvent(event);
    }

    /**
     * The framework handles the new intent first, then PushAutoTrackHelper receives the same
     * intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
    	super.onNewIntent(intent);
    	PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
