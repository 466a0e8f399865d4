/*
 * Sets up a screen of six clickable views that each hide themselves when tapped, passing the click
 * to ClickTrackAspect before the hide and to the Sensors Data auto-track helper after it. onCreate
 * wires the listeners, then enters a twenty-method relay chain at relayScrollViewChainF that ends
 * in building a standalone ScrollView, fills an ImageLoader with thirteen fixed strings and shows
 * a short toast. Touch events go through ClickTrackAspect first, and new intents reach the push
 * auto-track helper.
 */
package com.weldemex.kuozhi.cuour.doghnltbfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import beans.ImageLoader;

public class ScrollViewActivity extends Activity {
    
    /**
     * Fifteenth hop: relayScrollViewChainB calls this, and it hands off to relayScrollViewChainS.
     */
    public void relayScrollViewChainA() {
        relayScrollViewChainS();
    }
    
    public void relayScrollViewChainB() {
        relayScrollViewChainA();
    }
    
    /**
     * Last lettered hop; it leaves the lettered methods for the two named relays that reach
     * showScrollView.
     */
    public void relayScrollViewChainC() {
        relayToRelayScrollView();
    }
    
    public void relayScrollViewChainD() {
        relayScrollViewChainU();
    }
    
    public void relayScrollViewChainE() {
        relayScrollViewChainT();
    }
    
    /**
     * Entry point from onCreate. The full path is F, H, G, J, I, D, U, R, Q, E, T, L, M, B, A, S,
     * O, C, relayToRelayScrollView, relayToShowScrollView, then showScrollView; the letters do not
     * run in order, and since every relay method sits once on this path, calling any of them ends
     * in showScrollView.
     */
    public void relayScrollViewChainF() {
        relayScrollViewChainH();
    }
    
    public void relayScrollViewChainG() {
        relayScrollViewChainJ();
    }
    
    public void relayScrollViewChainH() {
        relayScrollViewChainG();
    }
    
    public void relayScrollViewChainI() {
        relayScrollViewChainD();
    }
    
    public void relayScrollViewChainJ() {
        relayScrollViewChainI();
    }
    
    public void relayToShowScrollView() {
        showScrollView();
    }
    
    public void relayScrollViewChainL() {
        relayScrollViewChainM();
    }
    
    public void relayScrollViewChainM() {
        relayScrollViewChainB();
    }
    
    /**
     * Nineteenth hop, between relayScrollViewChainC and relayToShowScrollView.
     */
    public void relayToRelayScrollView() {
        relayToShowScrollView();
    }
    
    public void relayScrollViewChainO() {
        relayScrollViewChainC();
    }
    
    // Builds a ScrollView that is never attached to the layout
    public void showScrollView() {
        // Uses this activity as its Context; the ScrollView is held only in this local.
        ScrollView element = new ScrollView(this);
        element.setVisibility(View.VISIBLE);
    }
    
    public void relayScrollViewChainQ() {
        relayScrollViewChainE();
    }
    
    public void relayScrollViewChainR() {
        relayScrollViewChainQ();
    }
    
    public void relayScrollViewChainS() {
        relayScrollViewChainO();
    }
    
    public void relayScrollViewChainT() {
        relayScrollViewChainL();
    }
    
    public void relayScrollViewChainU() {
        relayScrollViewChainR();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the six findViewById calls; every id must exist in it, or the
        // lookup returns null and setOnClickListener throws.
        setContentView(R.layout.layout_iwnuawkwwx);
        final View firstView = findViewById(R.id.vhnmajiovq);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The click is reported to ClickTrackAspect, the view is hidden with INVISIBLE so
                // its space stays in the layout, and then the Sensors Data helper is told. A
                // hidden view gets no more touches, so this runs once unless the view is made
                // visible again.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This view gets the same self-hiding listener as the others, capturing btnSubmit2 so only
        // that view is hidden.
        final View btnSubmit2 = findViewById(R.id.zfljrbwgni);
        btnSubmit2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                btnSubmit2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.pababmpsfy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.qxmxxbfdkt);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view4 = findViewById(R.id.retorloauq);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view5 = findViewById(R.id.vwzjgipihq);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Enters the relay chain only after all six listeners are set.
        relayScrollViewChainF();
        // Each of the thirteen text fields gets a fixed literal; the holder stays local to
        // onCreate.
        ImageLoader holder = new ImageLoader();
        holder.text1 = "ZZ2e7e1BMy1cN2O4yWhc1xBnGFOcJv1yv4zLY00SZ";
        holder.text2 = "zr2tcnZZpwgAWgrm4TOOF96gNKUh2dV7lfHL3g";
        holder.text3 = "BqzwLGofKs2BO";
        holder.text4 = "HfpMzeyTV8gyQhGzxv1QSMn4U1Sw9fUELBh103qdq1DOhz3hdH";
        holder.text5 = "BGut4KPueGjWePnPE6IgxlOdbkQDaMaHMezt9uUR079COulIV0ExtTmBk1IYVHlYPz16t8a1AicC8HCTow";
        holder.text6 = "o109K9wpP7aBGZkYBDETFfBTG3yYko7Phdnc";
        holder.text7 = "1ZR4MQy3tUO4I1q5N7";
        holder.text8 = "SxyIMKVsvz5CyjK6nldKfW2YimqUZlQ";
        holder.text9 = "hiPC4W8v4gxFshWidadj0Nu3vjIALlI2cE93jJsEFmVhavb2cv4";
        holder.text10 = "SL0T37p1ZmYP6YCgIchzWsUnY0afajPopCmFe8S0yZ9jHkl9k7";
        holder.text11 = "brh41oqQEcb0yp6ZJiaCI2eijd";
        holder.text12 = "waJUtMaVQvvM4";
        holder.text13 = "p6VwoVE7dtaa";
        // Shown last in onCreate, for Toast.LENGTH_SHORT.
        Toast.makeText(this, getString(R.string.clvnnjoblx), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch passes to ClickTrackAspect before normal dispatch; super's result is
        // returned unchanged.
        ClickTrackAspect.trackTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Follows super.onNewIntent, giving the push helper this activity and the newly delivered
        // intent.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
