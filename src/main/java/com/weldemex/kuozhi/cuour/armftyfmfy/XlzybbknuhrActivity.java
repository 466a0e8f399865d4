/*
 * Sets up a screen from a layout whose eleven views each hide themselves when tapped, then runs a
 * fixed chain of forwarding calls, fills a key holder and shows a short toast. Each tap is
 * reported to ClickTrackAspect before the view is hidden and to SensorsDataAutoTrackHelper after.
 * Every touch that reaches the activity is reported to ClickTrackAspect before normal dispatch.
 * The routeThrough methods share no state and form one straight path from routeThroughG to
 * showListView.
 */
package com.weldemex.kuozhi.cuour.armftyfmfy;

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

import holder.KeyHolderOne;

public class XlzybbknuhrActivity extends Activity {

    /**
     * This is the entry of the chain started in onCreate, which runs G, H, F, E, B, I, J, C, D and
     * then showListView, nine forwarding calls deep. A link that pointed back into this path would
     * recurse without end and overflow the stack.
     */
    public void routeThroughG() {
        routeThroughH();
    }

    public void routeThroughI() {
        routeThroughJ();
    }

    public void routeThroughD() {
        showListView();
    }

    /**
     * The ListView is built on this activity's context and marked visible, but it is not attached
     * to any view hierarchy here, so this call alone draws nothing.
     */
    public void showListView() {
        ListView lv = new ListView(this);
        lv.setVisibility(View.VISIBLE);
    }

    public void routeThroughB() {
        routeThroughI();
    }

    public void routeThroughE() {
        routeThroughB();
    }

    public void routeThroughH() {
        routeThroughF();
    }

    public void routeThroughF() {
        routeThroughE();
    }

    public void routeThroughJ() {
        routeThroughC();
    }

    public void routeThroughC() {
        routeThroughD();
    }

    /**
     * Activity requires super.onCreate to run first. setContentView must come before the lookups,
     * because findViewById searches only the inflated layout. If an id is missing from that
     * layout, findViewById returns null and the following setOnClickListener throws a
     * NullPointerException, which ends creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lzybbknuhr);
        
        View firstView = this.findViewById(R.id.bljvdwajtj);
        // The anonymous listener can read firstView only because that local is effectively final.
        // INVISIBLE hides the view but keeps its layout space, so neighbouring views do not move.
        // Nothing in this class makes the view visible again.
        firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The same three steps, in the same order, are repeated in each of the ten
                    // listeners below, and each listener hides only the view it was set on.
                    ClickTrackAspect.trackClick(v);
                    firstView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View secondView = this.findViewById(R.id.yvbpyhigqc);
        secondView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    secondView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View thirdView = this.findViewById(R.id.jbbagottst);
        thirdView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    thirdView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fourthView = this.findViewById(R.id.akbjzpecxu);
        fourthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fourthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View fifthView = this.findViewById(R.id.auqbppphln);
        fifthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    fifthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View sixthView = this.findViewById(R.id.wbdigwatcl);
        sixthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    sixthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View seventhView = this.findViewById(R.id.kputddllwg);
        seventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    seventhView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View eighthView = this.findViewById(R.id.chsmnhklgq);
        eighthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    eighthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View ninthView = this.findViewById(R.id.ebzpwvqrlt);
        ninthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    ninthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View tenthView = this.findViewById(R.id.yhhplomfqo);
        tenthView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    tenthView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        View eleventhView = this.findViewById(R.id.iwlvegrzvg);
        eleventhView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ClickTrackAspect.trackClick(v);
                    eleventhView.setVisibility(View.INVISIBLE);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        
        // 触发调用链
        routeThroughG();
        
        // Six fixed strings go into a new KeyHolderOne held in a local variable, so every creation
        // of the activity builds its own instance.
        KeyHolderOne holder = new KeyHolderOne();
        holder.key1 = "MwsoYb1c49BdHetQ80dBZnDp";
        holder.key2 = "nMsktYW8h03H2aDzzZWEDan6C";
        holder.key3 = "LDjRu8B7kdeZVNOngLRG9D6VYjM9gOGkzwcDOT1f2M";
        holder.key4 = "vT6UntEDhbY7WaM83TyAVpjezKjdf953vYTslWl3w2AcNMWEM6cjWUUhOZWdjlU23njuR2OHsxaZ0h6G6nK3GHayN68nDlFtuQIRdRl";
        holder.key5 = "yB6q1V3SSAz7qqtG";
        holder.key6 = "lB1WDJIpblKTECae2MWh2MLk2x924";
        
        // The string resource is resolved for the current configuration. Because the toast is
        // created in onCreate, it appears again each time the activity is recreated, for example
        // after a rotation.
        Toast.makeText(this, getString(R.string.rckhwluyhz), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returning the superclass result keeps normal dispatch, so views still get their touches and
     * the consumed flag is unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);

        return super.dispatchTouchEvent(ev);
    }

    /**
     * This runs when a new intent is delivered to an existing instance. PushAutoTrackHelper
     * receives this activity and that intent. getIntent() still returns the earlier intent,
     * because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
