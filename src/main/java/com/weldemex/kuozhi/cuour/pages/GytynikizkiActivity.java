/*
 * Builds a screen from layout_ytynikizki in which each of six views hides itself when tapped.
 * onCreate first inflates the layout and wires one click listener per view. It then runs the
 * relayRatingBar chain down to showRatingBar and fills a StringRecord with fixed text. It ends by
 * showing a short toast. Taps, raw touch events and newly delivered intents are each passed to
 * tracking helpers alongside the framework's own handling.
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

import data.StringRecord;

public class GytynikizkiActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return null
        // and the setOnClickListener calls throw.
        setContentView(R.layout.layout_ytynikizki);

        // Each listener hides the view it captured as a final local rather than the v argument;
        // both are the same object, since each listener is registered on its own view only.
        final View firstView = findViewById(R.id.utgvknjews);
        firstView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		// ClickTrackAspect sees the click before the view is hidden and
        		// SensorsDataAutoTrackHelper records it afterwards, so both see every tap on this
        		// view.
        		ClickTrackAspect.onViewClick(v);
        		// INVISIBLE keeps the view's space in the layout, so neighbouring views do not
        		// shift, and a hidden view no longer receives taps.
        		firstView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View secondView = findViewById(R.id.llulgwyfdt);
        secondView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		secondView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View thirdView = findViewById(R.id.tpewljdkui);
        thirdView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		thirdView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View fourthView = findViewById(R.id.crfoidkdos);
        fourthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		fourthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View fifthView = findViewById(R.id.xyxdelrkug);
        fifthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		fifthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View sixthView = findViewById(R.id.yibssuvtwl);
        sixthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		sixthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        // Enters the relay chain at its top: relayRatingBar18 calls 17, 17 calls 16, and so on, so
        // 18 nested calls end in one showRatingBar call.
        relayRatingBar18();

        // Fills all ten fields of a local StringRecord with fixed literals; the record lives only
        // until onCreate returns.
        StringRecord record = new StringRecord();
		record.first = "C79xt2TzfGkLnR7EauO5wwpQSZYwnf83mLyctB7";
		record.second = "6KcZmzQbCSdTozosEvTId2yr25Kt";
		record.third = "v2RNQNWFj5kPw6cOS7QwKydcu1ELipon4ONF";
		record.fourth = "ddM4avrADlOrZhJq2UyzeImk6oKGL6wn5u7EiCiyI5uZ37qRJ7lbDGMZiFEJOu1rEx";
		record.fifth = "A0GJcrEodcxZA3W";
		record.sixth = "k59FumTqBuiqzBl9Ju61dcB";
		record.seventh = "8atZvduikzZVEGMDG66JipmYi6uZ7Lvls36VETegUgbB";
		record.eighth = "ppb9pQC7txT5szle";
		record.ninth = "DEzpFpCjF2psgZhVqrmrkK2Ldg";
		record.tenth = "e0JS1COLZrv85waJrQ43OmNeZlvoSHGih9WjQzzwn";
		
    	// The toast comes last, after every listener is set, and shows the gwedpaewua string for
    	// the short duration.
    	Context context = GytynikizkiActivity.this;
    	String text = context.getString(R.string.gwedpaewua);
    	int duration = Toast.LENGTH_SHORT;
    	Toast toast = Toast.makeText(context, text, duration); 
    	toast.show();

    }

    /**
     * Creates a RatingBar with this activity as its context and marks it VISIBLE, but keeps no
     * reference and adds it to no layout, so it does not appear on this screen.
     */
    public void showRatingBar(){
    	
    	RatingBar ratingBar = new RatingBar(this);
    	ratingBar.setVisibility(View.VISIBLE);	
    }

    /**
     * Bottom of the chain: each relayRatingBarN calls relayRatingBar(N-1) and only this one
     * reaches showRatingBar, so starting at N makes N relay calls first.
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

    public void relayRatingBar5(){
    	relayRatingBar4();
    }

    public void relayRatingBar6(){
    	relayRatingBar5();
    }

    public void relayRatingBar7(){
    	relayRatingBar6();
    }

    public void relayRatingBar8(){
    	relayRatingBar7();
    }

    public void relayRatingBar9(){
    	relayRatingBar8();
    }

    public void relayRatingBar10(){
    	relayRatingBar9();
    }

    public void relayRatingBar11(){
    	relayRatingBar10();
    }

    public void relayRatingBar12(){
    	relayRatingBar11();
    }

    public void relayRatingBar13(){
    	relayRatingBar12();
    }

    public void relayRatingBar14(){
    	relayRatingBar13();
    }

    public void relayRatingBar15(){
    	relayRatingBar14();
    }

    public void relayRatingBar16(){
    	relayRatingBar15();
    }

    public void relayRatingBar17(){
    	relayRatingBar16();
    }

    public void relayRatingBar18(){
    	relayRatingBar17();
    }

    /**
     * Hands every touch event to ClickTrackAspect before normal dispatch; the result of super
     * alone decides whether the event counts as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
    	ClickTrackAspect.onDispatchTouchEvent(event);
    	return super.dispatchTouchEvent(event);
    }

    /**
     * Lets the framework handle the newly delivered intent first, then passes the same intent to
     * PushAutoTrackHelper.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
    	super.onNewIntent(intent);
    	PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
