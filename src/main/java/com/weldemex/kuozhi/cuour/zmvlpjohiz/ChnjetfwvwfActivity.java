/*
 * Builds a screen from layout_hnjetfwvwf with seventeen views, view0 to view16, that each hide
 * themselves when clicked. Each click is reported to ClickTrackAspect before the view is hidden
 * and to Sensors Data after it. After wiring the views, onCreate starts a nine-method chain at
 * prepareTable that ends in showTable, which creates a visible TableLayout. It then fills a local
 * ServerConfig and shows a short toast. Touches pass through ClickTrackAspect before normal
 * dispatch, and new intents go to the Sensors Data push helper.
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

import model.ServerConfig;

public class ChnjetfwvwfActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hnjetfwvwf);
        
        // The layout must contain this id: findViewById returns null otherwise, and the next line
        // would throw a NullPointerException.
        final View view0 = findViewById(R.id.bocmpcpzwr);
        // The local is final so this anonymous listener can capture it. Each listener hides only
        // the view it captured.
        view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				// The tracker sees the click while the view is still visible, and Sensors Data
				// records it after it has been set INVISIBLE.
				ClickTrackAspect.onClick(v);
				//隐藏
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view1 = findViewById(R.id.ywjevpyayq);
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
        
        final View view2 = findViewById(R.id.soorwlmlol);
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
        
        // This block repeats the view0 pattern with its own id. A new hideable view needs its own
        // final local and listener in the same shape.
        final View view3 = findViewById(R.id.yuqbehrxsh);
        view3.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view4 = findViewById(R.id.dhhrxomvnc);
        view4.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // The listeners do not depend on one another, so the order of these blocks does not change
        // what any click does.
        final View view5 = findViewById(R.id.mgmfugseid);
        view5.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view6 = findViewById(R.id.lbybokunom);
        view6.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view7 = findViewById(R.id.xmsxzulwwt);
        view7.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view8 = findViewById(R.id.myjkdxdvqf);
        view8.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view9 = findViewById(R.id.waqzegkfyv);
        view9.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // v is the same object as view10 because this listener is registered only on view10, so
        // hiding either one gives the same result.
        final View view10 = findViewById(R.id.ibtaqswfcs);
        view10.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view10.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view11 = findViewById(R.id.yerxuzdwvg);
        view11.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view11.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view12 = findViewById(R.id.wjdviyhqvv);
        view12.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view12.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view13 = findViewById(R.id.cbgfrieuqt);
        view13.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view13.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view14 = findViewById(R.id.jlqogdymds);
        view14.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view14.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view15 = findViewById(R.id.qwxmjvscec);
        view15.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view15.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // view16 is the last of the seventeen, so every listener is in place before prepareTable
        // runs.
        final View view16 = findViewById(R.id.menptxufza);
        view16.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.onClick(v);
				//隐藏
				view16.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Traced: prepareTable, reloadTable, renderTable, updateTable, syncTable, rebuildTable,
        // ensureTable, refreshTable, showTable. That is eight forwarding calls before any work.
        prepareTable();
        
    	// The four fields first to fourth each get a fixed string literal, and the object stays
    	// local to onCreate.
    	ServerConfig config = new ServerConfig();
    	config.first = "dZwWeSjQZO059hJ8nq1kVcakGKjr9zNsrAqyFVDeDwr";
    	config.second = "OF5L2egzKUEZq9qicAhebGQxcDYcpSiTFajfvk";
    	config.third = "PVLhMTONfGMO3IhbiDuNvsK5SNa9ahZfM8VVZgCFkWG6ZbtNZq";
    	config.fourth = "SbH1mFKN66cdR0pxQFwL2UBQgjNHI6eguIysIlzsROMh1s6";
    	// The toast appears only after all views are wired and the chain has returned. getString
    	// throws if gnkpjtkutq is missing from the resources.
    	Toast.makeText(this,getString(R.string.gnkpjtkutq),Toast.LENGTH_SHORT).show();
    }
        
	/**
	 * Reached seventh from prepareTable. Called directly, it skips the first six hops and still
	 * ends in showTable.
	 */
	public void ensureTable(){
		refreshTable();
	}
	
	public void refreshTable(){
		showTable();
	}
	
	public void showTable(){
		// Creates a TableLayout with this activity as its Context and sets it VISIBLE. This is the
		// only method in the chain that does more than forward.
		TableLayout table = new TableLayout(this);
		table.setVisibility(View.VISIBLE);
	}

	/**
	 * Entry point of the chain, called once from onCreate.
	 */
	public void prepareTable(){
		reloadTable();
	}
	
	public void reloadTable(){
		renderTable();
	}
	
	public void renderTable(){
		updateTable();
	}
	
	public void updateTable(){
		syncTable();
	}
	
	public void syncTable(){
		rebuildTable();
	}
	
	/**
	 * Links back to ensureTable, which is declared earlier. The chain has no loop because
	 * ensureTable only moves on to refreshTable and showTable. Pointing any link at a method
	 * earlier in the call order would recurse until a StackOverflowError.
	 */
	public void rebuildTable(){
		ensureTable();
	}
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker gets each event first, and super's result is returned, so normal dispatch is
        // unchanged.
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs before the push helper, so the activity has handled the new intent first.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
