/*
 * Builds a screen from layout_uedizlhqxl with eight views, each hiding itself on tap while the tap
 * is reported to two tracking helpers. onCreate must set the layout before the lookups. It then
 * wires all eight listeners and runs the eleven-step relayFrame chain down to showFrame. It fills
 * one field of a StringHolder and finishes with a short toast. Touch dispatch and newly delivered
 * intents are forwarded to tracking helpers as well.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.StringHolder;

public class JuedizlhqxlActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below depend on this layout already being set; without it they
        // return null and setOnClickListener throws.
        setContentView(R.layout.layout_uedizlhqxl);

        // Each listener hides the final local it captured, which is the same view it is registered
        // on and therefore the same object as v.
        final View firstView = findViewById(R.id.wmdexauwgd);
        firstView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		// ClickTrackAspect runs before the view is hidden and SensorsDataAutoTrackHelper
        		// after, so every tap is seen by both.
        		ClickTrackAspect.onViewClick(v);
        		// INVISIBLE rather than GONE keeps the view's space, so the other views keep their
        		// positions after a tap.
        		firstView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View secondView = findViewById(R.id.vmvfvalysq);
        secondView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		secondView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View thirdView = findViewById(R.id.ojbummmivb);
        thirdView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		thirdView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View fourthView = findViewById(R.id.mcyvicolkd);
        fourthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		fourthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View fifthView = findViewById(R.id.mbhlzyhugz);
        fifthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		fifthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View sixthView = findViewById(R.id.finyjbxxlo);
        sixthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		sixthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View seventhView = findViewById(R.id.dcwhnutyti);
        seventhView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		seventhView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        final View eighthView = findViewById(R.id.wholzrnekc);
        eighthView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		ClickTrackAspect.onViewClick(v);
        		eighthView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        // relayFrame11 calls relayFrame10, which calls relayFrame9, and so on, so eleven nested
        // calls end in a single showFrame call.
        relayFrame11();

        // Only the first field of this local StringHolder is assigned, with a fixed literal; the
        // holder is dropped when onCreate returns.
        StringHolder holder = new StringHolder();
		holder.first = "mibJgy9SPKUEEYDJAQWmnl6Lm";
		
    	// The toast shows the itmdmegeba string resource for the short duration, after every
    	// listener is in place.
    	Context context = JuedizlhqxlActivity.this;
    	String text = context.getString(R.string.itmdmegeba);
    	int duration = Toast.LENGTH_SHORT;
    	Toast toast = Toast.makeText(context, text, duration); 
    	toast.show();

    }

    /**
     * Builds a FrameLayout with this activity as its context and marks it VISIBLE; it is neither
     * stored nor attached to a layout, so nothing appears on screen.
     */
    public void showFrame(){
    	
    	FrameLayout frameLayout = new FrameLayout(this);
    	frameLayout.setVisibility(View.VISIBLE);	
    }

    /**
     * Bottom step: each relayFrameN calls relayFrame(N-1), and only this method reaches showFrame,
     * so entering at N costs N relay calls.
     */
    public void relayFrame1(){
    	showFrame();
    }

    public void relayFrame2(){
    	relayFrame1();
    }

    public void relayFrame3(){
    	relayFrame2();
    }

    public void relayFrame4(){
    	relayFrame3();
    }

    public void relayFrame5(){
    	relayFrame4();
    }

    public void relayFrame6(){
    	relayFrame5();
    }

    public void relayFrame7(){
    	relayFrame6();
    }

    public void relayFrame8(){
    	relayFrame7();
    }

    public void relayFrame9(){
    	relayFrame8();
    }

    public void relayFrame10(){
    	relayFrame9();
    }

    public void relayFrame11(){
    	relayFrame10();
    }

    /**
     * Every touch event goes to ClickTrackAspect first; whether it is consumed still depends only
     * on the result of super.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
    	ClickTrackAspect.onDispatchTouchEvent(event);
    	return super.dispatchTouchEvent(event);
    }

    /**
     * The framework handles the newly delivered intent first, and PushAutoTrackHelper then
     * receives the same intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
    	super.onNewIntent(intent);
    	PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
