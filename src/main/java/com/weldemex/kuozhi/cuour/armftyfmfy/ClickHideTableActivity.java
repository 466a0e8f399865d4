/*
 * Builds a screen from layout_click_hide_table with ten views that each hide themselves when
 * tapped, and reports clicks and touches to two tracking helpers. onCreate sets the layout,
 * attaches one listener per view, and runs a chain of forwarding methods ending in the creation of
 * a TableLayout. It then fills a ConfigBlockE and shows a short toast. dispatchTouchEvent reports
 * every touch to ClickTrackAspect before normal dispatch, and onNewIntent passes new intents to
 * PushAutoTrackHelper. No fields are declared, so nothing persists between calls.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import config.ConfigBlockE;

public class ClickHideTableActivity extends Activity {

    /**
     * Whatever the names say, each method here only forwards. The order is start, continue,
     * advance, finish, close, resume, restart, replay, pause, sync, refreshTableLayout,
     * revealTableLayout, then showTableLayout, with no branch or loop. Entering anywhere runs the
     * remainder. Pointing any method at one earlier in that order would recurse until a
     * StackOverflowError.
     */
    public void restartTableFlow() {
        replayTableFlow();
    }

    /**
     * Final link. It creates a new TableLayout with this activity as its Context and sets it
     * VISIBLE; the instance is kept in no field and added to no parent.
     */
    public void showTableLayout() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    /**
     * Second-to-last link. Both refreshTableLayout and this method only lead to showTableLayout.
     */
    public void revealTableLayout() {
        showTableLayout();
    }

    /**
     * Entry point used by onCreate. It passes through eleven more forwarding methods before
     * showTableLayout.
     */
    public void startTableFlow() {
        continueTableFlow();
    }

    public void continueTableFlow() {
        advanceTableFlow();
    }

    public void pauseTableFlow() {
        syncTableFlow();
    }

    public void resumeTableFlow() {
        restartTableFlow();
    }

    public void refreshTableLayout() {
        revealTableLayout();
    }

    public void syncTableFlow() {
        refreshTableLayout();
    }

    public void replayTableFlow() {
        pauseTableFlow();
    }

    public void advanceTableFlow() {
        finishTableFlow();
    }

    public void finishTableFlow() {
        closeTableFlow();
    }

    public void closeTableFlow() {
        resumeTableFlow();
    }

    

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Inflating the layout here is what lets the findViewById calls below return the ten
            // views. Calling them before this line would yield null.
            setContentView(R.layout.layout_click_hide_table);
            
    {
        // If the layout lacks this id, findViewById returns null and setOnClickListener throws
        // NullPointerException. All ten ids must exist.
        View targetView1 = findViewById(R.id.click_hide_table_view_1);
        targetView1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Tracking happens in a fixed order: ClickTrackAspect before the hide,
                // SensorsDataAutoTrackHelper after it, so the two helpers see the view in
                // different visibility states.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's cell in the table, so rows and columns keep their
                // size when a view is hidden.
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        // Same wiring as view one. Views two to ten differ only in the id they look up.
        View targetView2 = findViewById(R.id.click_hide_table_view_2);
        targetView2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView3 = findViewById(R.id.click_hide_table_view_3);
        targetView3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView4 = findViewById(R.id.click_hide_table_view_4);
        targetView4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView5 = findViewById(R.id.click_hide_table_view_5);
        targetView5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView6 = findViewById(R.id.click_hide_table_view_6);
        targetView6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView7 = findViewById(R.id.click_hide_table_view_7);
        targetView7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView8 = findViewById(R.id.click_hide_table_view_8);
        targetView8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        View targetView9 = findViewById(R.id.click_hide_table_view_9);
        targetView9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            
    {
        // Tenth and last view; the id must still be present in the layout or this lookup returns
        // null.
        View targetView10 = findViewById(R.id.click_hide_table_view_10);
        targetView10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                v.setVisibility(v.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
    }
            // Runs the call chain that ends in showTableLayout().
            startTableFlow();
// Sets the ten string fields of a new ConfigBlockE, first to tenth, to fixed literals.
ConfigBlockE builder = new ConfigBlockE();
builder.first = "Ju9w1NTvP8SzZakqE";
builder.second = "yuPw6v72mog3ZReAW7srNKzZxMmMcDw8F8yD";
builder.third = "W8vgnGudZtg6AzBTIhijaifZimLECVZKmAQcvx5ZqkNF9FBE3pOwEiwzv9ZMS9K";
builder.fourth = "yOTQBNRP1xBR9ZeKsh4hMpufk1eZUpV1qCztjqTLN";
builder.fifth = "G523B4whCH1Hshdqt0w";
builder.sixth = "B3n9ufc3QYK2Fqo8sLgKZltnd2";
builder.seventh = "aassme9bfarsRYoTi";
builder.eighth = "C240BW6SQ284Kn45bj3rmKtKLka7A2tvkhD8FfKJzNR";
builder.ninth = "aGpaWLJlPzvjFUsiksbAhtZhbx9cZQs7jTONqntg0nhheC4vPAucd";
builder.tenth = "kbgqVRMIkHGRiUADe1zZuKt0Hy6iOt88t5mC";

// Runs last in onCreate; the text comes from a string resource and shows for the short duration.
Toast.makeText(this, getString( R.string.click_hide_table_message), Toast.LENGTH_SHORT).show();
        }

    /**
     * Every touch is reported to ClickTrackAspect before the superclass dispatches it, including
     * touches a child later consumes. The return value is the superclass result, unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Called on an existing instance that receives a new intent; super runs before
     * PushAutoTrackHelper gets the activity and the intent.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
