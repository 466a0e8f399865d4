/*
 * Builds a screen of sixteen views, each of which hides itself when tapped, then runs a chain of
 * seventeen relay methods that ends in showGrid. After the chain it fills a DensityUtils with
 * fixed strings and shows a short toast. Each click passes through ClickTrackAspect, then hides
 * its view, then is reported to SensorsDataAutoTrackHelper. Every touch reaching the activity is
 * handed to ClickTrackAspect before normal dispatch. Intents delivered through onNewIntent reach
 * PushAutoTrackHelper after the platform call. All of this runs on the thread that calls onCreate,
 * in the order written there.
 */
package com.weldemex.kuozhi.cuour.padding;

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

import model.DensityUtils;

public class GridFillerActivity extends Activity {

    // Each relay hands over to the next one until showGrid() is reached.

    public void relayFourth(){
        // The seventeen relays are declared in scrambled order. Trace the chain by the ordinal in
        // each name, relayFirst through relaySeventeenth, not by position in the class.
        relayFifth();
    }

    public void relaySixteenth(){
        relaySeventeenth();
    }

    public void relayFifth(){
        relaySixth();
    }

    public void relayNinth(){
        relayTenth();
    }

    public void relayThird(){
        relayFourth();
    }

    public void relayThirteenth(){
        relayFourteenth();
    }

    public void relayFourteenth(){
        relayFifteenth();
    }

    public void relaySecond(){
        relayThird();
    }

    public void relaySeventh(){
        relayEighth();
    }

    public void relayEighth(){
        relayNinth();
    }

    public void relayTenth(){
        relayEleventh();
    }

    public void relayTwelfth(){
        relayThirteenth();
    }

    public void relaySeventeenth(){
        // Final relay and the only one that calls showGrid. A call to relayFirst therefore reaches
        // showGrid after seventeen nested calls, or eighteen frames counting showGrid itself.
        showGrid();
    }

    public void relayFirst(){
        // Started from onCreate once the listeners are in place. Each relay does nothing but call
        // the next, so the whole chain has no effect beyond reaching showGrid.
        relaySecond();
    }

    public void relaySixth(){
        relaySeventh();
    }

    public void relayEleventh(){
        relayTwelfth();
    }

    public void relayFifteenth(){
        relaySixteenth();
    }

    public void showGrid() {
        // The GridView takes this activity as its Context, so it holds a reference to the activity
        // while it exists.
        GridView gridView=  new GridView(this);
        gridView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede all sixteen lookups below. If the layout is missing, or lacks any of these
        // ids, findViewById returns null and the setOnClickListener on the next line throws a
        // NullPointerException.
        setContentView(R.layout.layout_tbppfatnmp);

        // Each view from here on is looked up by id and given its own anonymous listener that
        // hides only that view. Each listener captures its local variable, which is allowed
        // because the variable is never reassigned.
        View firstView = findViewById(R.id.ernhiqhvrs);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Within one click, ClickTrackAspect records the view before it is hidden, and
                // SensorsDataAutoTrackHelper reports it after. Both get the same view v.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, unlike GONE, so the other
                // fifteen views do not move when one is tapped. An INVISIBLE view receives no
                // touches, and nothing in this class makes it visible again, so each listener here
                // handles one tap.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.pxdpjrqdzu);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.uaapqwruml);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.psbovtahjm);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.ukdfummzob);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.buqdnxwiwg);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View seventhView = findViewById(R.id.pzwqlmqgdf);
        seventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                seventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eighthView = findViewById(R.id.ownogkzhtg);
        eighthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eighthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View ninthView = findViewById(R.id.wogyvqoemu);
        ninthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                ninthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View tenthView = findViewById(R.id.jdxcczytxr);
        tenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                tenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View eleventhView = findViewById(R.id.vliqvqiyiy);
        eleventhView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                eleventhView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View twelfthView = findViewById(R.id.provihpfhx);
        twelfthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                twelfthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirteenthView = findViewById(R.id.hpxvrrtult);
        thirteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourteenthView = findViewById(R.id.aawvacjxim);
        fourteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifteenthView = findViewById(R.id.rrjmsybppo);
        fifteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixteenthView = findViewById(R.id.dllsuahldw);
        sixteenthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixteenthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs only after all sixteen listeners are attached. The chain is synchronous, so
        // showGrid has returned before the DensityUtils below is created.
        relayFirst();

        DensityUtils densityUtils = new DensityUtils();
        densityUtils.first = "EevAvZHt2GNNEGNbS";densityUtils.second = "GSNjxryKmGOZQjNctyRj6";
        // Queued on every onCreate, so the toast shows again each time the activity is created
        // anew.
        Toast.makeText(this, getString(R.string.bcaocbpiss), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch reaching the activity is passed to ClickTrackAspect first. The superclass
        // result is then returned unchanged, so the views' own touch handling and event
        // consumption stay as they would be without tracking.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // onNewIntent replaces onCreate when an existing instance gets a new intent. The platform
        // handling completes first, and only then does PushAutoTrackHelper see the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
