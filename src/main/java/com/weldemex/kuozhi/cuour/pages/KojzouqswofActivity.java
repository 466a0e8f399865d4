/*
 * Builds a screen from layout_ojzouqswof whose one view hides itself when tapped, with each tap
 * reported to two tracking helpers. onCreate sets the layout, wires that listener and runs the
 * six-step relayImageView chain. It then fills a StringGroup with fixed text and shows a short
 * toast. Touch events and new intents are also forwarded to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.pages;

import android.app.Activity;
import android.content.Context;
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

import data.StringGroup;

public class KojzouqswofActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which returns null until a layout is set.
        setContentView(R.layout.layout_ojzouqswof);

        final View firstView = findViewById(R.id.bhxuqhlupa);
        firstView.setOnClickListener(new View.OnClickListener(){
        	@Override
        	@SensorsDataInstrumented
        	public void onClick(View v){
        		// ClickTrackAspect runs before the hide and SensorsDataAutoTrackHelper after;
        		// INVISIBLE keeps the view's space in the layout.
        		ClickTrackAspect.onViewClick(v);
        		firstView.setVisibility(View.INVISIBLE);
        		SensorsDataAutoTrackHelper.trackViewOnClick(v);
        	}
        }); 
        // Six nested relay calls, from relayImageView6 down to relayImageView1, end in one
        // showImageView call.
        relayImageView6();

        // All nine fields of this local StringGroup get fixed literals, and the group is dropped
        // when onCreate returns.
        StringGroup group = new StringGroup();
		group.first = "kgAaWpvk3gWFSxnngIYOfNEiKYmjyMltLJcn4Nf1bnhY7il40UWWAKk3";
		group.second = "stjmWfxMwwPzOknDHyp89bdojn3tI1ItcomsFR";
		group.third = "59V008riSAWozmMIVe53sz6zxmnxkd37";
		group.fourth = "AwtoGVjCnR9drcERD1lUr1urUr9d04pTMEnufyoZ";
		group.fifth = "1CzRVB";
		group.sixth = "bK6h4p";
		group.seventh = "YP5909Ms3ONnySLYsZZAqSJZQGgPG05";
		group.eighth = "4ZsRDyTZ5CqwC4BZzwCVEQ16rQEftwhewCTk2TaFQUThmeUNpn0s0qiji";
		group.ninth = "dIS4sGN7sidLa";
		
    	Context context = KojzouqswofActivity.this;
    	String text = context.getString(R.string.dloyloueuy);
    	int duration = Toast.LENGTH_SHORT;
    	Toast toast = Toast.makeText(context, text, duration); 
    	toast.show();

    }

    /**
     * The ImageView is created with this activity as its context but is never added to a layout or
     * kept, so making it VISIBLE shows nothing.
     */
    public void showImageView(){
    	
    	ImageView imageView = new ImageView(this);
    	imageView.setVisibility(View.VISIBLE);	
    }

    public void relayImageView1(){
    	showImageView();
    }

    public void relayImageView2(){
    	relayImageView1();
    }

    public void relayImageView3(){
    	relayImageView2();
    }

    public void relayImageView4(){
    	relayImageView3();
    }

    public void relayImageView5(){
    	relayImageView4();
    }

    public void relayImageView6(){
    	relayImageView5();
    }

    /**
     * Touch events reach ClickTrackAspect before normal dispatch, whose result is returned
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event){
    	ClickTrackAspect.onDispatchTouchEvent(event);
    	return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent){
    	super.onNewIntent(intent);
    	PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
