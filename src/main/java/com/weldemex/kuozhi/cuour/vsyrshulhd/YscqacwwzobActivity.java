/*
 * Builds one screen from a layout and wires three views to hide on tap. It then runs a seven-step
 * relay chain that ends in creating a progress bar, sets one string on a data object, and shows a
 * toast. ClickTrackAspect sees every touch and click, the Sensors helper sees clicks, and
 * onNewIntent passes reused-activity intents to the push helper.
 */
package com.weldemex.kuozhi.cuour.vsyrshulhd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.data.ShareInfo;

public class YscqacwwzobActivity extends Activity {
    
    public void relayProgressBarA() {
        relayProgressBarE();
    }
    
    public void relayProgressBarB() {
        showProgressBar();
    }
    
    public void relayProgressBarC() {
        relayProgressBarF();
    }
    
    /**
     * Makes a progress bar bound to this activity and sets it visible; it exists only for this
     * call.
     */
    public void showProgressBar() {
        new ProgressBar(this).setVisibility(View.VISIBLE);
    }
    
    public void relayProgressBarE() {
        relayProgressBarG();
    }
    
    public void relayProgressBarF() {
        relayProgressBarA();
    }
    
    public void relayProgressBarG() {
        relayProgressBarB();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lookups, as findViewById returns null for an id not in this layout.
        setContentView(R.layout.layout_scqacwwzob);
        
        {
            View hideView = findViewById(R.id.arqimnkhsc);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // ClickTrackAspect logs the click first, then the view is hidden. INVISIBLE
                    // keeps its space and stops further touches, and finally the Sensors helper
                    // logs the click.
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.oefyymjfxu);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        {
            View hideView = findViewById(R.id.avbuzctavq);
            hideView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackViewClick(v);
                    hideView.setVisibility(View.INVISIBLE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        
        // The path runs C, F, A, E, G, B and then showProgressBar.
        relayProgressBarC();
        
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.text1 = "bzxaxQZdjLkvAF";
        
        Toast.makeText(this, getString(R.string.wwjkfzlgvk), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is logged before dispatch, and super's result is returned unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs for a new intent delivered to an existing instance, after super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
