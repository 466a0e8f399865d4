/*
 * Drives the activity_table_layout screen. Each of fourteen items hides itself when tapped, and
 * every tap is reported to ClickTrackAspect before the item is hidden and to
 * SensorsDataAutoTrackHelper after. onCreate wires the listeners, runs a chain of seventeen
 * forwarding methods ending in showTableLayout, fills a TableRecord with fixed strings and shows a
 * short toast. Every touch on the window passes through ClickTrackAspect.trackTouch first, and a
 * new intent for a running instance is passed to PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.ceiknbgexy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.TableRecord;

/**
 * Chain order from holdTableShow: pass, chain, queue, forward, delegate, pause, stall, handOff,
 * request, redirect, bridge, schedule, reveal, route, start, defer, then showTableLayout. The
 * methods are declared out of call order, so follow the calls rather than the layout of the
 * source. There are no branches or cycles, and each forwarder calls exactly one other method.
 */
public class TableLayoutActivity extends Activity {

    /**
     * Step ten of seventeen, from handOffTableShow to redirectTableShow. Making any link call one
     * already passed would make the chain recurse without end.
     */
    public void requestTableShow() {
        redirectTableShow();
    }
    public void queueTableShow() {
        forwardTableShow();
    }
    public void delegateTableShow() {
        pauseTableShow();
    }
    /**
     * The only method in the chain that acts: it builds a TableLayout with this activity as
     * Context and sets it VISIBLE, holding it only in a local.
     */
    public void showTableLayout() {
        android.widget.TableLayout v = new android.widget.TableLayout(this);
        v.setVisibility(android.view.View.VISIBLE);
    }
    public void passTableShow() {
        chainTableShow();
    }
    public void chainTableShow() {
        queueTableShow();
    }
    /**
     * Sixteenth step. It is entered from routeTableShow and calls deferTableShow, which is the
     * last forwarder.
     */
    public void startTableShow() {
        deferTableShow();
    }
    public void routeTableShow() {
        startTableShow();
    }
    public void bridgeTableShow() {
        scheduleTableShow();
    }
    public void forwardTableShow() {
        delegateTableShow();
    }
    public void redirectTableShow() {
        bridgeTableShow();
    }
    public void scheduleTableShow() {
        revealTableShow();
    }
    public void handOffTableShow() {
        requestTableShow();
    }
    /**
     * The only caller of showTableLayout, so every path through the chain ends here.
     */
    public void deferTableShow() {
        showTableLayout();
    }
    /**
     * Entry point used by onCreate. It is the first of the seventeen steps, so starting anywhere
     * later skips the steps before that point.
     */
    public void holdTableShow() {
        passTableShow();
    }
    public void pauseTableShow() {
        stallTableShow();
    }
    public void stallTableShow() {
        handOffTableShow();
    }
    /**
     * Step fourteen, from scheduleTableShow to routeTableShow.
     */
    public void revealTableShow() {
        routeTableShow();
    }
    
    /**
     * setContentView comes first, since findViewById searches the inflated hierarchy. Ids
     * table_layout_item_1 through table_layout_item_14 must all exist in activity_table_layout, or
     * a lookup returns null and the next setOnClickListener throws NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_layout);
        android.view.View item1 = findViewById(R.id.table_layout_item_1);
        // The listener reads item1 from the enclosing method. This compiles because the local is
        // effectively final. The thirteen listeners below follow the same pattern, each bound to
        // its own item.
        item1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // v is the view the listener is set on, here item1. It is logged while still
                // visible.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the cell's space, so the other items do not move. Once hidden,
                // the view no longer gets touch events, so an ordinary second tap cannot fire this
                // listener.
                item1.setVisibility(View.INVISIBLE);
                // The second tracker runs after the visibility change, so at that moment the view
                // is already invisible.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item2 = findViewById(R.id.table_layout_item_2);
        item2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item3 = findViewById(R.id.table_layout_item_3);
        item3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item4 = findViewById(R.id.table_layout_item_4);
        item4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item5 = findViewById(R.id.table_layout_item_5);
        item5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item6 = findViewById(R.id.table_layout_item_6);
        item6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item7 = findViewById(R.id.table_layout_item_7);
        item7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item8 = findViewById(R.id.table_layout_item_8);
        item8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item9 = findViewById(R.id.table_layout_item_9);
        item9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item10 = findViewById(R.id.table_layout_item_10);
        item10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item11 = findViewById(R.id.table_layout_item_11);
        item11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item12 = findViewById(R.id.table_layout_item_12);
        item12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Items thirteen and fourteen follow the same hide-on-tap pattern. Adding an item needs
        // both a matching id in the layout and its own listener block here.
        android.view.View item13 = findViewById(R.id.table_layout_item_13);
        item13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item13.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        android.view.View item14 = findViewById(R.id.table_layout_item_14);
        item14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                item14.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    
        // Runs after all fourteen listeners are registered, and ends in a single showTableLayout
        // call.
        holdTableShow();
        
        // primary through quinary are set to fixed string literals on a record local to onCreate.
        TableRecord m = new TableRecord();
        m.primary="PtRvpwa6875OwAryyF8gZ6";
        m.secondary="v1TwiZcyRLWYN0YFJZ";
        m.tertiary="qELf75OmIHQcdgzDbQ38aBsCEV33v4uPYVm5EUk1qOU2ZmH3NYkSw4czhpVC0OkcoasZB";
        m.quaternary="Gpv1phZBwtGU9rPUp1nI7E1gZis1eMoSCBf21SpKMeuGh6w4bI2zAlw9YO5VB2ZVkZS8YiV";
        m.quinary="FwFTlLcnh7632Hp17n6bmNJf6OB";
        // The message comes from R.string.table_layout_toast and is shown with the short duration
        // once onCreate has finished its setup.
        Toast.makeText(this,getString(R.string.table_layout_toast),Toast.LENGTH_SHORT).show();
    }

    /**
     * Called for every MotionEvent before any view sees it. trackTouch only observes the event,
     * and super's return value passes through unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        // The superclass call comes first. The intent passed in is forwarded to
        // PushAutoTrackHelper, since getIntent() still returns the one that started the activity.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
