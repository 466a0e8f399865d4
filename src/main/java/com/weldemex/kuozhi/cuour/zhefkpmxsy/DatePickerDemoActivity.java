/*
 * Runs the date picker demo screen on the same pattern as the other demo activities. onCreate sets
 * layout_date_picker_demo, registers ten click listeners that hide their view, runs the picker
 * call chain, constructs a TimeFormatUtils and shows a toast. Its nineteen date picker methods
 * each call exactly one other and end in showDatePicker, the only one that builds a widget. The
 * chain runs handle, boot, setup, init, continue, resume, enter, launch, run, trigger, start,
 * begin, prepare, dispatch, queue, schedule, request, open, show. Calling any link runs every link
 * after it. Touch events and new intents go to tracking helpers around normal platform handling.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.TimeFormatUtils;

public class DatePickerDemoActivity extends Activity {
	/**
	 * This is the middle of the chain: enterDatePicker calls it and it passes on to runDatePicker.
	 */
	public void launchDatePicker(){
		runDatePicker();
	}
	
	public void enterDatePicker(){
		launchDatePicker();
	}
	
	public void showDatePicker(){
		// The picker is bound to this activity. The reference lives only in the local v2, and one
		// picker is made per trip down the chain.
		DatePicker v2 = new DatePicker(this);
		v2.setVisibility(View.VISIBLE);
	}
	
	public void openDatePicker(){
		showDatePicker();
	}
	
	/**
	 * onCreate enters the chain here, so all nineteen methods run in order.
	 */
	public void handleDatePicker(){
		bootDatePicker();
	}
	
	
	public void setupDatePicker(){
		initDatePicker();
	}
	
	
	public void beginDatePicker(){
		prepareDatePicker();
	}
	
	
	public void initDatePicker(){
		continueDatePicker();
	}
	
	
	public void queueDatePicker(){
		scheduleDatePicker();
	}
	
	
	public void prepareDatePicker(){
		dispatchDatePicker();
	}
	
	
	public void scheduleDatePicker(){
		requestDatePicker();
	}
	
	
	/**
	 * These links sit after prepareDatePicker and before requestDatePicker, which calls
	 * openDatePicker.
	 */
	public void dispatchDatePicker(){
		queueDatePicker();
	}
	
	
	public void runDatePicker(){
		triggerDatePicker();
	}
	
	
	public void bootDatePicker(){
		setupDatePicker();
	}
	
	
	public void triggerDatePicker(){
		startDatePicker();
	}
	
	
	public void continueDatePicker(){
		resumeDatePicker();
	}
	
	
	/**
	 * The chain loops back into the upper part here: resumeDatePicker calls enterDatePicker, which
	 * is declared near the top of the class.
	 */
	public void resumeDatePicker(){
		enterDatePicker();
	}
	
	
	public void requestDatePicker(){
		openDatePicker();
	}
	
	
	public void startDatePicker(){
		beginDatePicker();
	}
	
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before the lookups. findViewById returns null for an id not in this
        // layout, and then the setOnClickListener call throws.
        setContentView(R.layout.layout_date_picker_demo);
		
		// v5 holds the first view. The numbered locals do not match the ordinal ids, so match each
		// listener by its R.id, not its variable.
		View v5 = findViewById(R.id.date_picker_demo_first_view);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // The captured local and the parameter v are the same view, since each listener is
                // set on exactly one view. INVISIBLE keeps the view's space in the layout.
                v5.setVisibility(View.INVISIBLE);
                // The auto-track call comes last, after trackClick and after the view is hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v4 = findViewById(R.id.date_picker_demo_second_view);
        v4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v9 = findViewById(R.id.date_picker_demo_third_view);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The fourth to tenth views repeat the first three listeners exactly, each hiding only its
		// own view.
		View v6 = findViewById(R.id.date_picker_demo_fourth_view);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v3 = findViewById(R.id.date_picker_demo_fifth_view);
        v3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v7 = findViewById(R.id.date_picker_demo_sixth_view);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// v1 here is the seventh view, not the first.
		View v1 = findViewById(R.id.date_picker_demo_seventh_view);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v2 = findViewById(R.id.date_picker_demo_eighth_view);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v8 = findViewById(R.id.date_picker_demo_ninth_view);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v10 = findViewById(R.id.date_picker_demo_tenth_view);
        v10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The chain runs after all ten listeners are set and before the toast, so the picker is
		// built before the toast appears.
		handleDatePicker();
		
        // The TimeFormatUtils is built and not stored, so only its constructor runs.
        new TimeFormatUtils();
		// getString resolves the text from resources, so the toast follows the device locale.
		Toast.makeText(this, getString(R.string.date_picker_demo_toast), Toast.LENGTH_SHORT).show();

	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event is passed to trackTouch before it reaches the views. The return value
        // from super tells the platform whether the event was consumed.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The tracking helper gets this activity and the new intent after super has run.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
