/*
 * Runs the image view demo screen. onCreate sets layout_image_view_demo, gives each of seven views
 * a listener that reports and hides it, runs the image view chain, fills a ConfigHolder and shows
 * a toast. The five image view methods form one chain, displayImageView, fetchImageView,
 * loadImageView, renderImageView, ending in showImageView, which builds the only ImageView. Touch
 * events and new intents are passed to tracking helpers on their way through the activity.
 */
package com.weldemex.kuozhi.cuour.zhefkpmxsy;

import android.app.Activity;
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

import data.ConfigHolder;

public class ImageViewDemoActivity extends Activity {
	/**
	 * This is the second link: displayImageView calls it and it goes on to loadImageView.
	 */
	public void fetchImageView(){
		loadImageView();
	}
	public void loadImageView(){
		renderImageView();
	}
	/**
	 * This is the last link before showImageView. Every call into the chain ends there.
	 */
	public void renderImageView(){
		showImageView();
	}
	/**
	 * This is the head of the chain, so calling it runs all five methods once.
	 */
	public void displayImageView(){
		fetchImageView();
	}
	public void showImageView(){
		// The ImageView is bound to this activity, and i1 is its only reference. Each call to
		// showImageView makes a new one.
		ImageView i1 = new ImageView(this);
		i1.setVisibility(View.VISIBLE);
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All seven lookups depend on this layout. An id missing from it makes findViewById return
        // null, and setOnClickListener then throws NullPointerException.
        setContentView(R.layout.layout_image_view_demo);
		
		// v7 is the first view. The locals are numbered out of order, so each listener should be
		// traced by its id.
		View v7 = findViewById(R.id.image_view_demo_first_view);
        v7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // Hiding with INVISIBLE leaves the view's space in place, so the positions of the
                // other six views stay the same. v7 and v are the same object here.
                v7.setVisibility(View.INVISIBLE);
                // This is called after the view is hidden, so analytics gets the view in its
                // invisible state.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The second to seventh listeners follow the same steps, each on its own view only.
		View v1 = findViewById(R.id.image_view_demo_second_view);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v6 = findViewById(R.id.image_view_demo_third_view);
        v6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v8 = findViewById(R.id.image_view_demo_fourth_view);
        v8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v2 = findViewById(R.id.image_view_demo_fifth_view);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		View v9 = findViewById(R.id.image_view_demo_sixth_view);
        v9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// v5 is bound to the seventh view.
		View v5 = findViewById(R.id.image_view_demo_seventh_view);
        v5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
		
		// The chain starts at its head, displayImageView, after the listeners are set and before
		// the toast.
		displayImageView();
		
		// Sets the six fields of a local ConfigHolder to fixed literals. h is not passed on within
		// this method.
		ConfigHolder h = new ConfigHolder();
        h.value1 = "JBLC43YWaChMvKGq1orRJZGFWFsWq5KEuOJCG3KNROB61qPPVf";
        h.value2 = "g38DOZ49hIr6dj5hFYhrpuL51YQBTfsEZY6C3";
        h.value3 = "AHfAOuJ1zU6FJoI2GwY";
        h.value4 = "n5l3O0Mp6I7";
        h.value5 = "9CS0ISHTYDEqgf9ImZGnen5l7ha0gve8T8sn5POKGMHTChB4LLEIi9n57NhHFYm21pwmyOWk1gQ32";
        h.value6 = "b1uZrYUTuOLrEGkKqodZJI6T6ISU3wcEvuedt6UUWY8zBByN9kDLPq6ZbSaMd3GriSYPmozdg";
		// The toast is made last in onCreate, with a short duration and text from resources.
		Toast.makeText(this, getString(R.string.image_view_demo_toast), Toast.LENGTH_SHORT).show();

	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch event goes to trackTouch, then to the normal dispatch. Its result is returned
        // so the platform knows whether the event was handled.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
	
	@Override
	@SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // super runs first, then the tracking helper is given this activity and the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
