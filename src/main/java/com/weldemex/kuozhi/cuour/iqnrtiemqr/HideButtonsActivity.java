/*
 * Shows a screen of nineteen clickable views from one layout, and each view hides itself when
 * clicked while keeping its space in the layout. onCreate inflates the layout, attaches one
 * listener per view id, runs the refreshButtons chain, fills a local ImageLoader with fixed
 * strings and shows a short toast. Each click goes through two tracking calls, one before and one
 * after the hide. Each touch is reported before normal dispatch. A new intent delivered to an
 * instance that is already running is passed to the push tracking helper after the framework has
 * handled it.
 */
package com.weldemex.kuozhi.cuour.iqnrtiemqr;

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

import model.ImageLoader;

public class HideButtonsActivity extends Activity {
    /**
     * Start of a three-step chain: refreshButtons calls updateButton, which calls
     * makeButtonVisible. onCreate calls it once, after every listener is attached, and each step
     * only forwards to the next, so calling any of them has the same effect.
     */
    public void refreshButtons() {
        updateButton();
    }

    public void updateButton() {
        makeButtonVisible();
    }

    /**
     * Builds a new Button with this activity as its Context and sets it VISIBLE. This Button is
     * never added to the content view, so the nineteen layout views looked up in onCreate keep
     * whatever visibility they have.
     */
    public void makeButtonVisible() {
        Button button = new Button(this);
        button.setVisibility(View.VISIBLE);
    }
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Inflates the layout that must contain every id looked up below. findViewById returns
        // null for an id that is not in this hierarchy, and the setOnClickListener call that
        // follows would then throw a NullPointerException and end onCreate early.
        setContentView(R.layout.layout_zpucskrwyq);
        
 	   	// Each of the nineteen blocks from here repeats one pattern. It looks up a view by id as a
 	   	// plain View, so any widget type with that id works. It then attaches an anonymous
 	   	// listener that captures the effectively final local reference and hides that same view.
 	   	View bt0= findViewById(R.id.htuiucvggo);
        bt0.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	// Inside each listener the order is: report the click to ClickTrackAspect,
                	// hide the view, then report it to the Sensors Data helper. Both trackers get
                	// v, which is bt0 itself because this listener is registered only on bt0.
                	ClickTrackAspect.trackClick(v);
                	// INVISIBLE keeps the view's measured space, so sibling views do not move. An
                	// invisible view no longer receives touch events, so this listener stops
                	// firing until the view is made visible again.
                	bt0.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt1= findViewById(R.id.qelmljjyua);
        bt1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt1.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt2= findViewById(R.id.xlbwzutstr);
        bt2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt2.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt3= findViewById(R.id.vqxpucieff);
        bt3.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt3.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt4= findViewById(R.id.txqfbepkyw);
        bt4.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt4.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt5= findViewById(R.id.vfbqetbfsi);
        bt5.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt5.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt6= findViewById(R.id.gtvvbamdni);
        bt6.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt6.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt7= findViewById(R.id.szszcqzplz);
        bt7.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt7.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt8= findViewById(R.id.jniaennlif);
        bt8.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt8.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt9= findViewById(R.id.hsriajanri);
        bt9.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt9.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt10= findViewById(R.id.eadfrpagkp);
        bt10.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt10.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt11= findViewById(R.id.zscoifildl);
        bt11.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt11.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt12= findViewById(R.id.rljkkamybc);
        bt12.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt12.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt13= findViewById(R.id.fkfjjsxfpq);
        bt13.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt13.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt14= findViewById(R.id.awuqqddnds);
        bt14.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt14.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt15= findViewById(R.id.pfqucvxgyc);
        bt15.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt15.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt16= findViewById(R.id.ikmseyulqs);
        bt16.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt16.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	View bt17= findViewById(R.id.hbxsppijxo);
        bt17.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt17.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
 	   	// Last of the nineteen lookups. Adding another view means copying a whole find-and-listen
 	   	// block with a new id that exists in the layout above.
 	   	View bt18= findViewById(R.id.upoboyhckz);
        bt18.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                	ClickTrackAspect.trackClick(v);
                	bt18.setVisibility(View.INVISIBLE);
                	SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        // Runs after all listeners are attached. It does not change the visibility of the nineteen
        // views, which start in the state the layout XML gives them.
        refreshButtons();
        
        // Fills the ten fields, first through tenth, of a new ImageLoader with fixed strings. The
        // reference is held only in this local variable, so nothing else in this class can reach
        // the object after onCreate returns.
        ImageLoader img = new ImageLoader();
        img.first = "sKMWv3sbdOdHhFc3ygmGZIKFwkpNxqv6kA";
        img.second = "QWNTT8lP2gNTMIBrnErmkhbu3vg";
        img.third = "riuFTRQoLIMQgEaPbSot8VJCBYyc2HDzLF7f4lCt2Du6KndPBKfYPfP07oRREUq4jti";
        img.fourth = "Qbi5AZZrvnmY9SAfpP5TNxkRZj30Z1pulUIUZmwFnIH";
        img.fifth = "dBs5oKcQCebVYMWW1TCPmar6LZH2ZFQDexvaOmkA";
        img.sixth = "AgYit7cuoTvhE6e0IWlSSwMHvMWpLeAmOn";
        img.seventh = "sgNj8p8tezSy90Bj2Cr7YtYg7QMxxB9vkVzaw8bDSy";
        img.eighth = "73OP0fNIy6hvczb";
        img.ninth = "CsHkgfxgD7xh6jBgHjYfk8QmJeJpSfHE64FxivTKOjcdo";
        img.tenth = "LD0vBVlFfYVel";
        // The message comes from a string resource. Because the toast is shown inside onCreate, it
        // appears again each time the activity is recreated, for example after a configuration
        // change.
        Toast.makeText(this, getString(R.string.djkuxjbedi), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event in the window, whether down, move or up, is reported here before
        // normal dispatch. The result of super is returned unchanged, so tracking never alters
        // whether a child view consumes the event.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs instead of onCreate when a running instance receives a new launch intent. super
        // goes first, and the helper is handed the intent argument directly because getIntent()
        // keeps returning the original intent unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
    
}
