/*
 * Shows a layout in which five views hide themselves when tapped, then builds a TableLayout
 * through a chain of one-line relay methods, and ends onCreate with a short toast. On each tap,
 * ClickTrackAspect is notified, the tapped view is set INVISIBLE, and then
 * SensorsDataAutoTrackHelper is notified. All touches arriving at the activity go to
 * ClickTrackAspect before normal dispatch. Intents delivered to an existing instance go to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.ceilwlzqaq;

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
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.basic.CacheConfig;

public class TableLayoutDemoActivity extends Activity {

    /**
     * Starting from relayFive, the order is Five, Two, Six, One, Eight, Three, Four, Seven, then
     * showTableLayout. This covers all eight relays without a loop. Adding a call back into an
     * earlier relay would recurse until the stack overflows.
     */
    public void relayOne(){
        relayEight();
    }
    public void relayTwo(){
        relaySix();
    }
    public void relayThree(){
        relayFour();
    }
    /**
     * Creates a TableLayout tied to this activity and sets it VISIBLE, without keeping a reference
     * or adding it to any parent.
     */
    public void showTableLayout(){
        new TableLayout(this).setVisibility(View.VISIBLE);
    }
    public void relayFour(){
        relaySeven();
    }
    public void relayFive(){
        relayTwo();
    }
    public void relaySix(){
        relayOne();
    }
    public void relaySeven(){
        showTableLayout();
    }
    public void relayEight(){
        relayThree();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById call here, otherwise the lookups return
        // null.
        setContentView(R.layout.layout_njixcwwjwy);
        // Each hideOnClickView local is captured by its listener, so Java requires it to stay
        // effectively final.
        View hideOnClickView1 = findViewById(R.id.igvbwhvlfc);
        hideOnClickView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The view hides itself rather than being removed. Its slot in the layout is kept,
                // and later taps stop reaching it while it stays INVISIBLE.
                ClickTrackAspect.trackViewClick(v);hideOnClickView1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView2 = findViewById(R.id.sjfqtmdxdb);
        hideOnClickView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView3 = findViewById(R.id.avubroikth);
        hideOnClickView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView4 = findViewById(R.id.zlblxaeqbh);
        hideOnClickView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View hideOnClickView5 = findViewById(R.id.sbvbhmyayo);
        hideOnClickView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackViewClick(v);hideOnClickView5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Called only once all five listeners are set. The chain runs synchronously on the main
        // thread.
        relayFive();

        // Filled in but never read.
        {
            CacheConfig cacheConfig = new CacheConfig();
            cacheConfig.first = "FjxC73KTZxikv2WwzKK8wjJY2ZuRdWmpfvRMvL21nkTaKxQk0xJp0bwAVkh";
            cacheConfig.second = "hby2cv8voMmGrL2rYkGPTTeJP86ssNHV3ERLrZxiOYL9Q9f4AVPM";
            cacheConfig.third = "BEPehsDhgnzycR2D5qWmM";
            cacheConfig.fourth = "6iapy7xtyPTbSw30qOzPVGu0ZlLB3B4n3k7BDuZmbW5wqAdes7CKIOBdHR";
            cacheConfig.fifth = "ye5yeZ2AFGZcv7TJKYGeaH2r6zICWg2m7p4gQBESN42q03cP9qzMGm3wBOhrZzSF6";
            cacheConfig.sixth = "2zjcm3LA1jTWNIJp2StlMbmCZi0CenPUxKEtCrfYDjDCumMH";
            cacheConfig.seventh = "OmGos60fBM1SRHs9GHPxcdbBDobyDdLWBwSOTpv";
            cacheConfig.eighth = "cNUyeZlOuzfwC6aNuailcRf8GSmYTcD6SvcNkmJFDAIWaAn6cJCWG0kr";
            cacheConfig.ninth = "K3mxEaE5OuW2G9N7FgZ17fTjJtu3oktNdZknID6jjMWH4q";
            cacheConfig.tenth = "6ehriBfGi87kwTCVHtSJHAQkZZyf5FUaHbRNCOo9DPYB00";

        }
        // The toast is queued during onCreate and appears once the window is shown. LENGTH_SHORT
        // lets the system pick the short duration.
        Toast.makeText(this, getString(R.string.vqzqtgddxk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch delivered to the window is reported before any view handles it. Returning
        // super's result leaves dispatch unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // This runs only when an intent reaches an instance that already exists, not on first
        // creation.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
