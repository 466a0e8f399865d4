/*
 * Runs the button demo screen. onCreate sets the layout and wires four views so a click passes the
 * view to ClickTrackAspect.trackClick, hides it, then passes it to SensorsDataAutoTrackHelper. It
 * then runs the button call chain, fills a FeatureSwitch and shows a short toast. The nine button
 * methods form one straight chain ending in showButton: verifyButton, checkButton, validateButton,
 * applyButton, inspectButton, configureButton, prepareButton, revealButton. dispatchTouchEvent and
 * onNewIntent hand each touch event and each new intent to tracking helpers.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.FeatureSwitch;

public class ButtonDemoActivity extends Activity {
	public void verifyButton(){
		checkButton();
	}
	public void configureButton(){
		prepareButton();
	}
	public void prepareButton(){
		revealButton();
	}
	public void applyButton(){
		inspectButton();
	}
	public void validateButton(){
		applyButton();
	}
	public void inspectButton(){
		configureButton();
	}
	public void showButton(){
		// The Button gets this activity as its Context, and only the local v1 refers to it.
		Button v1 = new Button(this);
		v1.setVisibility(View.VISIBLE);				
	}

	public void checkButton(){
		validateButton();
	}

	
	public void revealButton(){
		showButton();
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before any findViewById call. Without a content view those lookups return
        // null, and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.layout_button_demo);
		
		// Variable numbers do not follow the id order: v5 holds the first view, v2 the second, v6
		// the third and v3 the fourth.
		View v5 = findViewById(R.id.button_demo_first_view);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE hides the view but keeps its layout space, so the other views do not
                // move. The captured v5 is the same object as v, since this listener is registered
                // only on v5.
                v5.setVisibility(View.INVISIBLE);
                // This runs after the hide, so the analytics helper gets a view that is already
                // invisible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v2 = findViewById(R.id.button_demo_second_view);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v6 = findViewById(R.id.button_demo_third_view);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v3 = findViewById(R.id.button_demo_fourth_view);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The call enters the chain at its head, so all nine methods run and one Button is built
		// each time onCreate runs.
		verifyButton();
		
		// Sets value1 to value6 of a local FeatureSwitch to fixed literals. Nothing below reads h.
		FeatureSwitch h = new FeatureSwitch();
		h.value1 = "m70m6jjSa3AkP1j7qtDeJ6JNzdUcFxzVNzW4znSfFsYQP9NFK";
        h.value2 = "kuskQwj4GGBvCAejVFAtq5EUIRShr2VCdvayxFvZs04ZR7o";
        h.value3 = "0O8nA3TD7CFuUoKJ42jijNURKeS7WDC1a8DJQCngQBfuRwgn8hfIgFhkEHF0";
        h.value4 = "Ze8jtiLZeepuKiwxf";
        h.value5 = "ZjR052BDkRrspwAZG0Zx5ogwqpHKP2e9Bu8FboCuen1sj7wGHYS1gc5mIlDtv2ccbJgEnbn5";
        h.value6 = "AJ0MbddOiuJyZqG3e4nsAv70husUYij60dPLpnirTdespjZrsd9ZxJzCjf";
		Toast.makeText(this, getString(R.string.button_demo_toast), Toast.LENGTH_SHORT).show();

	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event reaching the activity goes to trackTouch before normal dispatch.
        // Returning super's result keeps views receiving touches.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super, so the platform handles the new intent before it is passed on.
        // getIntent() still returns the launching intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
