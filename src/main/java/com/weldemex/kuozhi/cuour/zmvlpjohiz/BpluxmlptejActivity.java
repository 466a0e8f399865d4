/*
 * Builds a screen from layout_pluxmlptej with three views that each hide themselves when clicked.
 * Each click is reported to ClickTrackAspect before the view is hidden and to Sensors Data after
 * it. After wiring the views, onCreate runs a chain of one-line table methods that ends in
 * showTable, fills a local AppConfig and shows a short toast. Every touch goes through
 * ClickTrackAspect before normal dispatch, and new intents are passed to the Sensors Data push
 * helper.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.AppConfig;

public class BpluxmlptejActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pluxmlptej);
        
        // findViewById returns null when the id is missing from the layout inflated just above, so
        // setContentView must run first or setOnClickListener throws. The local is final so the
        // anonymous listener can capture it.
        final View view0 = findViewById(R.id.ustccnvrog);
        view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				// Hiding happens between the two tracking calls. INVISIBLE keeps the view's space
				// in the layout, so its siblings do not shift.
				ClickTrackAspect.onClick(v);
				//隐藏
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view1 = findViewById(R.id.slqjiyddjn);
        view1.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view2 = findViewById(R.id.kqdbsboqil);
        view2.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Each method in this chain only calls the next: refreshTable, rebuildTable, syncTable,
        // reloadTable, ensureTable, then showTable, which does the work.
        refreshTable();
        
    	// The ten fields first to tenth each get a fixed string literal, and the object stays
    	// local to onCreate.
    	AppConfig config = new AppConfig();
    	config.first = "U5rW46GRRPGrtLu8ACF";
    	config.second = "yBZkuSxEoSFV3pTcjFbE316uMrs9jWDoGvBJC";
    	config.third = "gDU6PPvwZSwAL66bQhrb1dpStbwVfGmta2g9umpHmN0";
    	config.fourth = "UeqQrf0tmjVSHQu0dPaOAZ64Oh";
    	config.fifth = "wPMxbO4MsUfWtNefZttgndEdP";
    	config.sixth = "zq5gDvThC6qGmYk1z5Frlq6uxZ0stJaUKywPrLkNshjMswFQnc9asjr3";
    	config.seventh = "Z9yaxib9P0mNmTJ2EZGVREIrZ8ca9fbUJMIDFj71";
    	config.eighth = "Zookjedf0zYY";
    	config.ninth = "9I5hzzoK1rKYyffUVBjC0IQ0qdaQlcZ2slz9JEe2PpwatDUJvqN38Q8vrSCuHEWZza7pNBy";
    	config.tenth = "tyRw3jmwOkPPFWtNu71Un5kBfHBQ5xwZ1bm20aeZ8r3ifZRn5MumskJ7h279VBCrjTRMMi1q5qv4h";
    	Toast.makeText(this,getString(R.string.pycuovmyje),Toast.LENGTH_SHORT).show();
    }
        
	public void refreshTable(){
		rebuildTable();
	}
	
	public void rebuildTable(){
		syncTable();
	}
	
	public void syncTable(){
		reloadTable();
	}
	
	public void reloadTable(){
		ensureTable();
	}
	
	public void ensureTable(){
		showTable();
	}
	
	public void showTable(){
		// Creates a TableLayout with this activity as its Context and sets it VISIBLE.
		TableLayout table = new TableLayout(this);
		table.setVisibility(View.VISIBLE);
	}

	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event reaches the tracker before normal dispatch, and the result of super is
        // returned unchanged, so touch handling itself is not altered.
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first so the activity takes the new intent before the push helper sees it.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
