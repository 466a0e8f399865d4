/*
 * Sets up a screen from a layout resource in which each of thirteen views hides itself when
 * tapped, and reports every tap and touch to two tracking helpers. onCreate wires all the
 * listeners, then starts a short chain of one-line methods ending in showListView. It then fills a
 * ListViewStrings object with fixed literals and shows a toast. dispatchTouchEvent records each
 * touch before normal dispatch, and onNewIntent passes new intents to a push tracker after the
 * platform has handled them.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.ListViewStrings;

public class ListViewActivity extends Activity{

/**
 * Part of the chain restore, forward, reset, refresh, display, show; nothing on it calls back into
 * an earlier step, so one call to restoreListView ends after a single showListView.
 */
public void resetListView(){
		refreshListView();
	}

	public void restoreListView(){
		forwardListView();
	}


	public void refreshListView(){
		displayListView();
	}


	public void displayListView(){
		showListView();
	}


	public void showListView(){
		// The list is built on this activity's context and held only in this local, so setting it
		// visible affects that object alone, not any view from the layout passed to
		// setContentView.
		ListView listView=new ListView(this);
		listView.setVisibility(View.VISIBLE);
	}


	public void forwardListView(){
		resetListView();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must precede every findViewById below; each id has to exist in this layout, because a
		// missing one returns null and the next setOnClickListener call would throw.
		setContentView(R.layout.layout_hoaezuscag);

		View resourceId20=findViewById(R.id.byzrperhgd);
		// Each listener captures the view it is attached to and hides only that view; INVISIBLE
		// keeps the view's space, so the other views do not shift. The same pattern repeats for
		// all thirteen ids.
		resourceId20.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						// The custom tracker records the click while the view is still visible;
						// the analytics call comes after the view is hidden, and both get the same
						// view v.
						ClickTrackAspect.trackClick(v);
						resourceId20.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId5=findViewById(R.id.yzxnjwvynq);
		resourceId5.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId5.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId3=findViewById(R.id.txczkubfcx);
		resourceId3.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId3.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId11=findViewById(R.id.nnehkfwhon);
		resourceId11.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId11.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId1=findViewById(R.id.dyurzryuvc);
		resourceId1.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId1.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		// The local names are independent of the other activity; each refers only to the view
		// looked up on its own line.
		View resourceId10=findViewById(R.id.kmawevouck);
		resourceId10.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId10.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId48=findViewById(R.id.kavbajhygt);
		resourceId48.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId48.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId27=findViewById(R.id.lknqomulwn);
		resourceId27.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId27.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId02=findViewById(R.id.vgmyjeajbn);
		resourceId02.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId02.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId990=findViewById(R.id.ychrfrqjxu);
		resourceId990.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId990.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId30=findViewById(R.id.fiqvvnmzfr);
		resourceId30.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId30.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		View resourceId12=findViewById(R.id.tjtrwpmdfe);
		resourceId12.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId12.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		// The last of the thirteen listeners; once onCreate returns, each view can be hidden at
		// most once by a tap, since nothing here makes it visible again.
		View resourceId31=findViewById(R.id.xbztdjjgyh);
		resourceId31.setOnClickListener(new View.OnClickListener() {
					@Override
					@SensorsDataInstrumented
					public void onClick(View v) {
						ClickTrackAspect.trackClick(v);
						resourceId31.setVisibility(View.INVISIBLE);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

		// Passes through forwardListView, resetListView, refreshListView and displayListView
		// before reaching showListView.
		restoreListView();

		// The object lives only in this local; its nineteen fields, one more than the button
		// screen's set, get fixed literals, and none is read again in this method.
		ListViewStrings listViewStrings = new ListViewStrings();
		listViewStrings.first = "PrckwSJBpEzRtDzY3oaKyqhgLMIaG4B";
		listViewStrings.second = "7pUCmnwg7ps5cYmg3";
		listViewStrings.third = "8cCVcOh7T3nplZ1xemZS7l2brbuJwYbGbdcNVCmZcL7O";
		listViewStrings.fourth = "s13rUq1vvzQGTpSZzjT8UozAaOsAgVZK1NrdGjYxzy5N7vJNLjxlkVgE";
		listViewStrings.fifth = "JdQb7t7Z3F1sBSYT4mI6LP4hoRyeloOHU9";
		listViewStrings.sixth = "CnNiSZvk1bUubs2yuvaFKsMVOV6VKoB2Vp00IkmTe8RmZ8lxrniIq7uDpqn";
		listViewStrings.seventh = "Rd97lNhnOB3vt0aJ9uZ88I0yg";
		listViewStrings.eighth = "CggZhulj1xsDg8OeN775lF9ZAlLdH0hUrMCapHst4QrGZCWe8KM";
		listViewStrings.ninth = "xWeUZzD0OQ3fbLVsyneFkkuJ77sWwm";
		listViewStrings.tenth = "5uZ12GficpCM9";
		listViewStrings.eleventh = "JPr1JFBT22B9OFVysAvqjY3SZPksHzvaHoPo2WdZhRsR4YkQ";
		listViewStrings.twelfth = "TllN3K7Cakp7yqZ62dHm09pVBfzYw4awcxm6IiYELQxyfKUSsvi4RLEdIzmGznRsxzl93x97";
		listViewStrings.thirteenth = "GG0xbq6rh28OlZBCOLpJprTvOZ";
		listViewStrings.fourteenth = "olZoE5QZuGWsYxSZr7";
		listViewStrings.fifteenth = "4ioVHciLGLFtGhA9kE82Q23bwzgmIGwHEDvqcSDJZpuHfZGZjMU1klwMq7dxYt";
		listViewStrings.sixteenth = "eBB9i4JHnRjUzOpYI8xAVZeDKNwsDLVNrRWEvhBELa0vF18fmq6aZ2FD2LGawm";
		listViewStrings.seventeenth = "sWLzmQ0w5tQ7aEH2DwAhfZ1eqJl0pb3E2DRUU14ufNIcDNY65RbGZlk0xG0w3osa4684";
		listViewStrings.eighteenth = "NDo8lGzaJdCfC4Ny40tZIhI9fhpytzwE1m9Jrf5fiVJ";
		listViewStrings.nineteenth = "E23qcqSIm1O1Edi1oAv2lczxUV2oM3Z7NQQ11n";

		// The text is looked up from a string resource, so it follows the device's locale; the
		// toast is shown on every onCreate, including when the activity is recreated.
		Toast.makeText(this,  this.getString(R.string.rigrwdajao), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The tracker sees each touch, including ones that end up as clicks on the views above,
		// and the platform's return value is passed through, so tracking does not decide whether a
		// touch is consumed.
		ClickTrackAspect.trackTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@SensorsDataInstrumented
	@Override
	public void onNewIntent(Intent intent) {
		// The platform's handling of the new intent runs first, then the push tracker receives
		// that same intent with this activity as context.
		super.onNewIntent(intent);
		PushAutoTrackHelper.onNewIntent(this, intent);
	}
}
