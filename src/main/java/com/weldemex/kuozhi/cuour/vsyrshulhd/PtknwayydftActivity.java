/*
 * Inflates this activity's layout, makes three views hide themselves when tapped, runs a chain of
 * forwarding methods that ends by building a TimePicker, fills a ConfigInfo with fixed strings and
 * shows a short toast. Each tap handler reports the click to ClickTrackAspect and to the analytics
 * auto-track helper. The touch dispatch reports every touch to ClickTrackAspect. onCreate drives
 * the whole flow, and the forwarding methods share no state; they only call one another in a fixed
 * order.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.ConfigInfo;

public class PtknwayydftActivity extends Activity {
    
    /**
     * Second link of the chain that triggerTimePicker starts. It runs route, send, handOff, pass,
     * bounce, forward, dispatch, relay and delegate before reaching showTimePicker, which makes
     * twelve methods in all.
     */
    public void requestTimePicker() {
        routeTimePicker();
    }
    
    public void dispatchTimePicker() {
        relayTimePicker();
    }
    
    public void passTimePicker() {
        bounceTimePicker();
    }
    
    public void forwardTimePicker() {
        dispatchTimePicker();
    }
    
    public void delegateTimePicker() {
        showTimePicker();
    }
    
    public void handOffTimePicker() {
        passTimePicker();
    }
    
    public void routeTimePicker() {
        sendTimePicker();
    }
    
    /**
     * End of the chain and the only link that does work: it creates a TimePicker with this
     * activity as its context and sets it VISIBLE.
     */
    public void showTimePicker() {
        TimePicker timePicker = new TimePicker(this);
        timePicker.setVisibility(View.VISIBLE);
    }
    
    public void sendTimePicker() {
        handOffTimePicker();
    }
    
    public void bounceTimePicker() {
        forwardTimePicker();
    }
    
    public void relayTimePicker() {
        delegateTimePicker();
    }
    
    /**
     * Entry point called from onCreate. No link calls back to an earlier one, so the chain ends.
     * Pointing any link at an earlier method would recurse until a StackOverflowError.
     */
    public void triggerTimePicker() {
        requestTimePicker();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This must run before the findViewById calls below. Without the inflated layout they
        // return null, and setOnClickListener then throws a NullPointerException.
        setContentView(R.layout.layout_tknwayydft);

        final View view1 = findViewById(R.id.anzmomdham);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Order per tap: the click goes to ClickTrackAspect, then the view hides, then the
                // click goes to the analytics helper. INVISIBLE keeps the view's space in the
                // layout, and an invisible view normally receives no further taps.
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.uaosylrlnn);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.dutpoknxdq);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        triggerTimePicker();
        
        // Sets eleven fields, firstValue through eleventhValue, of a new ConfigInfo to fixed
        // literals.
        ConfigInfo configInfo = new ConfigInfo();
        configInfo.firstValue = "DmcPZs2x9xwLZNAS85ddn2";
        configInfo.secondValue = "d9i7ab9AEZq5LvC95kF2Z94mRTjhO8BZdLBaDn3yqoEfDNgo51hNQ";
        configInfo.thirdValue = "zc35ix4PpM8Dlmg6t7RFu5UAdq";
        configInfo.fourthValue = "cet4bvQeeT8cL0HDrsf9aZgfQFIH";
        configInfo.fifthValue = "2uVP8SZTTCsZ3qyi8m3K2k5oGI9Zzjxq3w";
        configInfo.sixthValue = "Nbj9c6vibUQMI9yWhSdf2b8iH";
        configInfo.seventhValue = "icOiC9tUG7ASgx1hbZ2yLEzDIP9LzWkPi";
        configInfo.eighthValue = "ANtKGUr8kTmJGoL9AgBrg5h67kD5aapmG8EMiA5AksRTEr7V";
        configInfo.ninthValue = "ulZwUdGyita6Bm62d39MOcl5mb3JdFJj";
        configInfo.tenthValue = "tLO6kseOSZ1f1c0ijzRS36eWZ7yfcJwy8kMohPEW5aLFzRiiJjqVbezLf0khm2MFoNkuNft1rKvqVTLWBZ2wB9";
        configInfo.eleventhValue = "mImcFgqchhTwZh0ITDmy73ttiAICB5";
        
        // Runs last, after the views are wired and the chain has finished, and stays up for the
        // short toast duration.
        Toast.makeText(this, getString(R.string.wvkvzfgaux), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports each touch event before normal dispatch and returns super's result, so tracking
        // does not change how touches are handled.
        ClickTrackAspect.trackTouch(event); return super.dispatchTouchEvent(event);
    };

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Runs after super.onNewIntent so the base handling comes first, then passes the new
        // intent to the push auto-track helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
