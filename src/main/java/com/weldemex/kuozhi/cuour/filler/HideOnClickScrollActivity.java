/*
 * Shows a layout in which ten views each hide themselves when tapped, while every click and every
 * raw touch is passed to ClickTrackAspect and the Sensors Data helpers. onCreate first loads the
 * layout and then attaches one listener per view. After that it runs a seven-step relay chain that
 * ends in building a ScrollView. Finally it fills a nineteen-field string holder and shows a
 * toast. Touch tracking sits in dispatchTouchEvent and runs ahead of normal dispatch. onNewIntent
 * forwards later intents to the push helper.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import bean.NineteenStringHolder;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class HideOnClickScrollActivity extends Activity {

    /**
     * Last relay in the chain. The full call order from onCreate is Delta, Foxtrot, Echo, Golf,
     * Bravo, Charlie, Alpha, then showScrollView, so a call to any relay runs only the steps after
     * it. Declaration order differs from call order, so follow the calls and not the layout of the
     * file. Making a relay call one that comes earlier in the chain would loop until
     * StackOverflowError.
     */
    public void relayAlpha() {
        showScrollView();
    }


    /**
     * Builds a ScrollView tied to this activity and sets it VISIBLE. It is never attached to the
     * window's view tree, so the displayed layout is unaffected.
     */
    public void showScrollView() {
        ScrollView scrollView = new ScrollView(this);
        scrollView.setVisibility(View.VISIBLE);
    }


    public void relayBravo() {
        relayCharlie();
    }


    public void relayCharlie() {
        relayAlpha();
    }


    /**
     * Entry point used by onCreate. Delta sits first in the call order even though it is declared
     * fourth.
     */
    public void relayDelta() {
        relayFoxtrot();
    }


    public void relayEcho() {
        relayGolf();
    }


    public void relayFoxtrot() {
        relayEcho();
    }


    public void relayGolf() {
        relayBravo();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ten ids below must all be present in this layout. A missing id gives null from
        // findViewById, and the next line would throw NullPointerException inside onCreate.
        setContentView(R.layout.layout_ufvonybfey);
        
        View viewId1101 = findViewById(R.id.lloihlnoao);
        // The listener captures the final local view and hides that same view. INVISIBLE rather
        // than GONE keeps its space in the layout, so nothing around it moves. An invisible view
        // receives no further touches, so a second tap at that spot does not reach this listener.
        viewId1101.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                // ClickTrackAspect records the click before the view is hidden. The Sensors Data
                // helper runs after the hide, so it sees the view already INVISIBLE.
                ClickTrackAspect.trackClick(v);
                viewId1101.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId2704 = findViewById(R.id.dkpwdqkeid);
        viewId2704.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId2704.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId5014 = findViewById(R.id.bvvezfhdys);
        viewId5014.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId5014.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4514 = findViewById(R.id.zkifitgslc);
        viewId4514.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4514.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId5912 = findViewById(R.id.hfsczzodxu);
        viewId5912.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId5912.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4789 = findViewById(R.id.esfkfzpylu);
        viewId4789.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4789.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4651 = findViewById(R.id.wxrsalrdws);
        viewId4651.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4651.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId3057 = findViewById(R.id.bmedmncgkv);
        viewId3057.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId3057.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId4600 = findViewById(R.id.vmfxviiogb);
        viewId4600.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId4600.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View viewId5600 = findViewById(R.id.zxcscrsnpf);
        viewId5600.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                                 
                ClickTrackAspect.trackClick(v);
                viewId5600.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relay chain down to showScrollView().
        relayDelta();
        // The fields are assigned out of numeric order, but each of the nineteen is set exactly
        // once. Reordering these plain field writes does not change the result. A new holder is
        // made on each onCreate.
        NineteenStringHolder config = new NineteenStringHolder();
        config.sixth = "YshK0Z4qH9LHYoWjIBnYeWKBOIgL0KjEOosAlt7SsStQKyfzxmV";
        config.seventh = "SZqVJZBHiwwpdCWYJdzsj3bZmbGqiz1i6Kw4rxCBJuVolZWi";
        config.fourteenth = "bpYS2cNec3K4PyTdyZfBDbivfTgllqm";
        config.seventeenth = "LhQNJZ4JJk6s2R6YRzR2dJWj4KgKkH9fMn6rshtYVg3YkzsHxZL";
        config.nineteenth = "nvG9YlWeHB4qRZzY";
        config.fifth = "2QfVSxVlhkhVpg2H2wzsdRKGRNB42SeMgR80RcaE";
        config.ninth = "HmsnZuENtdYkkqk1EVpPurPmdg";
        config.fifteenth = "cBj4kuVdNP1cUaKmB7021akSrhjzCWT5aTp";
        config.first = "0yv47fU36KdN0A0IqFf0zO40AR7Fo8aZmhvus0V8sCDBEVUz";
        config.third = "2wdtfi9ZtB16AgI500c2P0mR8L9dgvpTWVxghQNsBcbCdUGhnZqbjbe78JdBVK33yMSkMqwESBZZ02u1";
        config.fourth = "pa8ATr6Y3LyDEYhU3QkECbPGEWBsa0vHf816FOCLNu6yjcHUHdWiUOEqBLs0FPZFb";
        config.eighteenth = "C4Roh1mMRMzwKEvmp1958imFZN";
        config.eighth = "VqCUoI7y0Z3nI4bq7mvt1FYvz7gKmN9cWj7Bk6w6esjnmd7sDBkL29ms0Z";
        config.thirteenth = "1fCZSbRrwJGyIkPsAy0Cwf2HdCnstd41N1QZ7LuC2UFE7ZxrMo4ddmCbJLL9aa7yPjja6bR";
        config.second = "vWJV5nvPiUvkxDs2jfDjpdUPAa6YZmn0MAhI5Z";
        config.twelfth = "ELLAZmZoQsQCubzqTH";
        config.sixteenth = "QBhcePbauFKFcwdokof0Wa9vbf9kWB4Kba";
        config.tenth = "7zIHxrED3KSI92ETtLWqt4kPEsrGibG97upI";
        config.eleventh = "sUb6xadQCHzOWg7N";
        
        // Shown on every onCreate, including recreation after rotation or another configuration
        // change.
        Toast.makeText(this, this.getString(R.string.jmiyduhhek), Toast.LENGTH_SHORT).show();
    }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
          // Every touch in the window passes through here, including touches on views that are
          // already hidden. Because trackTouch comes before super, a tap's ACTION_UP is recorded
          // before its listener calls trackClick. Returning super's value keeps normal touch
          // handling unchanged.
          ClickTrackAspect.trackTouch(ev);
          return super.dispatchTouchEvent(ev);
      }

      @Override
      @SensorsDataInstrumented 
public void onNewIntent(Intent intent) {
        // Called only when an intent is delivered to this running instance instead of creating a
        // new one. The framework handles the intent first, then the push helper receives it.
        // getIntent() still returns the launching intent because setIntent is not called.
        super.onNewIntent(intent);
         	PushAutoTrackHelper.onNewIntent( this, intent); 
        }


}
