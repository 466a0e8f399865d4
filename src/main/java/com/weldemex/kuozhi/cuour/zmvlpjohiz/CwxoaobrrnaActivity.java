/*
 * Builds a screen from layout_wxoaobrrna with two views that each hide themselves when clicked.
 * Each click is reported to ClickTrackAspect before the view is hidden and to Sensors Data after
 * it. After wiring the views, onCreate runs a twelve-method editor chain from checkEditor to
 * showEditText, which creates a visible EditText. It then fills sixteen fields of a local
 * DensityUtils and shows a short toast. Touches and new intents are forwarded to the same trackers
 * used by the other screens.
 */
package com.weldemex.kuozhi.cuour.zmvlpjohiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import model.DensityUtils;

public class CwxoaobrrnaActivity extends Activity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wxoaobrrna);
        
        // Both ids must exist in the layout set just above, or findViewById returns null and
        // setOnClickListener throws. Locals are final so the listeners can capture them.
        final View view0 = findViewById(R.id.kccggnswet);
        view0.setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
            public void onClick(View v) {
				// The view is set INVISIBLE between the two tracking calls and keeps its layout
				// space.
				ClickTrackAspect.onClick(v);
				//隐藏
				view0.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        final View view1 = findViewById(R.id.fgdxaedjsm);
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
        
        // Traced: checkEditor, ensureEditor, rebuildEditor, refreshEditor, reloadEditor,
        // prepareEditor, resetEditor, syncEditor, updateEditor, renderEditor, revealEditor, then
        // showEditText. That is eleven forwarding calls, and only the last method does work.
        checkEditor();
        
    	// The fields first to sixteenth each get a fixed string literal, and the object stays
    	// local to onCreate.
    	DensityUtils config = new DensityUtils();
    	config.first = "4nAIKV6fj";
    	config.second = "c8s5lFjyTGyVMpiAP7";
    	config.third = "e5nOKjPMBi";
    	config.fourth = "E1frmg";
    	config.fifth = "Zfy9iA2xKZnwhpgwJvS8aTt6Y8k8D4kbdck8H3WsVK3GGhnM";
    	config.sixth = "YsL6h7yURawnDamZ5Ci";
    	config.seventh = "yFOiJaKKxKpvjFc";
    	config.eighth = "DFniZY2OSuWB5DFm9qHmPRvtC74rNp1bwfKv4E8DgwNR9912W";
    	config.ninth = "UKbzwaZLgWELAtsH5xn1RYvtPK";
    	config.tenth = "4IAhgYjSV57EjD090LRiDlosGf6";
    	config.eleventh = "tZwPZIa5JxaeLDWFoE";
    	config.twelfth = "RkGZ9DUoPlKbwLO38DegpPyQ3Af5yEb7TZpEBOqOYEZJGB7vZ1LUoi6ZT4KQjdI7";
    	config.thirteenth = "odiqFwM2h73bM80i7anUJA3QwhdUA89iDtNRslj2jvnO2eE6aW";
    	config.fourteenth = "rpBJcbmG2MPYnoZHceHc944DE9Zu0nvNI1qvw7uM7UVDhcYKwiqy25DUgPfaaM";
    	config.fifteenth = "oouHIpynokJ3J";
    	config.sixteenth = "Wsn8dCTim8m0qkmhezH";
    	Toast.makeText(this,getString(R.string.qvivbqeofw),Toast.LENGTH_SHORT).show();
    }
        
	public void checkEditor(){
		ensureEditor();
	}
	
	public void ensureEditor(){
		rebuildEditor();
	}
	
	public void rebuildEditor(){
		refreshEditor();
	}
	
	public void refreshEditor(){
		reloadEditor();
	}
	
	public void reloadEditor(){
		prepareEditor();
	}
	
	public void prepareEditor(){
		resetEditor();
	}
	
	public void resetEditor(){
		syncEditor();
	}
	
	public void syncEditor(){
		updateEditor();
	}
	
	public void updateEditor(){
		renderEditor();
	}
	
	public void renderEditor(){
		revealEditor();
	}
	
	public void showEditText(){
		// Creates an EditText with this activity as its Context and sets it VISIBLE.
		EditText editText = new EditText(this);
		editText.setVisibility(View.VISIBLE);
	}

	/**
	 * Declared after showEditText but called before it: it is the last forwarding link in the
	 * chain.
	 */
	public void revealEditor(){
		showEditText();
	}
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event goes to the tracker first, and super's result is returned unchanged.
        ClickTrackAspect.onTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The activity handles the intent in super before the push helper receives it.
        super.onNewIntent(intent);
        com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
