/*
 * Sets up a screen from a layout resource, makes each of three views hide itself when tapped, then
 * runs a relay chain that builds a GridView, fills a local record with literal strings and shows a
 * short toast. Taps and raw touches go to ClickTrackAspect, clicks also go to
 * SensorsDataAutoTrackHelper, and later intents go to PushAutoTrackHelper. The chain runs E, C, D,
 * A, B and then showGridView, all during onCreate.
 */
package com.weldemex.kuozhi.cuour.filler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.FiveFieldRecord;

public class GridViewFillerActivity extends Activity {

    public void relayThroughB() {
        showGridView();
    }

    public void relayThroughD() {
        relayThroughA();
    }

    public void relayThroughA() {
        relayThroughB();
    }

    public void relayThroughC() {
        relayThroughD();
    }

    /**
     * onCreate enters the chain here. Every relay method holds a single forwarding call, so
     * control reaches showGridView after five hops.
     */
    public void relayThroughE() {
        relayThroughC();
    }

    // End of the relay chain: the view is created but never attached to the layout.
    public void showGridView() {
        GridView gridView = new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls. An id absent from this layout
        // gives null, and the setOnClickListener call after it throws.
        setContentView(R.layout.layout_dyzldaupoa);


        View m_song_baseinfo_gray_line3;
        m_song_baseinfo_gray_line3 = this.findViewById(R.id.pfhmsvxako);
        // A tap is logged through ClickTrackAspect, then INVISIBLE hides the view while keeping
        // its space, then SensorsDataAutoTrackHelper records the click. The local variable can be
        // read in the listener because it is assigned once.
        m_song_baseinfo_gray_line3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_song_baseinfo_gray_line3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_gray_top_line;
        m_gray_top_line = this.findViewById(R.id.vxiltqvoey);
        m_gray_top_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_gray_top_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View m_ring_bottom_line;
        m_ring_bottom_line = this.findViewById(R.id.ivuajsigtv);
        m_ring_bottom_line.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                m_ring_bottom_line.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        relayThroughE();


        FiveFieldRecord res = new FiveFieldRecord();
        res.first="J5ETDEzOOb7bYv5jlMPY1GSYV4R2I8m6k8Q4SGbMMQIpaG06YyikZ";
        res.second="3djTA1ZVudBEtGH2avli8d5FxcodHIvOD";
        res.third="eyYiLSUn2M0w57CToOkCnhLERxKj1GEWYQnvGMJagMkkdGZcEFCKKELsJovFF8aNk7614H6rfolz6efSU2T";
        res.fourth="CtudcYWJSOv4j0l0JIUSNWs6EzABwhMYrLaDfccifyvTNuYWQx";
        res.fifth="4jUwxAwuqcQZoqQrt17EKjP";

        Toast.makeText(this, getString(R.string.nlmaonhlub), Toast.LENGTH_SHORT).show();
    }


    /**
     * Every touch is logged before normal dispatch, and the superclass result is returned
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
