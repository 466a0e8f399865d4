/*
 * Sets up a screen whose five layout views each hide on tap, with the same tracking hooks on
 * clicks, touches and new intents. onCreate inflates the layout and wires the five listeners. It
 * then runs a two-step chain ending in showTextView, fills nine string fields of a
 * TextViewScreenValues object and shows a short toast. Each listener calls
 * ClickTrackAspect.trackClick, hides its own view, then reports to SensorsDataAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import records.TextViewScreenValues;

public class TextViewScreenActivity extends Activity {

    /**
     * Creates a new TextView on this activity's context and sets it VISIBLE. It is a new object on
     * every call, separate from the layout's views.
     */
    public void showTextView() {new TextView(this).setVisibility(View.VISIBLE);}

    /**
     * This is the only hop between the entry method and showTextView, so the chain is two calls
     * deep.
     */
    public void showTextViewAfterOne() {
        showTextView();
    }

    // Entry of the forwarding chain that ends in showTextView()
    public void showTextViewAfterTwo() {
        showTextViewAfterOne();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout. An id not in it returns null, and the next
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_ajtxeglvey);

        // The local must stay effectively final for the anonymous listener to capture it.
        View firstView = findViewById(R.id.toengbhrkg);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect is called before the view is hidden, matching the order on the other
                // screens.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, not GONE, so the view keeps its space and the other four don't move.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The second to fifth views repeat the same track, hide and report listener.
        View secondView = findViewById(R.id.ybrjpnkysj);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View thirdView = findViewById(R.id.ikrqhzwulw);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fourthView = findViewById(R.id.fgudxkajnl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View fifthView = findViewById(R.id.jqoavwbvlw);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs after the listeners are set and creates one new TextView through the two-step
        // chain.
        showTextViewAfterTwo();
        // The nine string fields are assigned in order, and the object is kept only in this local
        // variable.
        TextViewScreenValues config=new TextViewScreenValues();
        config.first = "Rmb7pFBkrhiSm3RFc2syVRhwakoMBuSc3yYeNc";
        config.second = "Z8bIrGMHxWBvW4VuLKS917Qxju";
        config.third = "R07c3GDO";
        config.fourth = "54VbPrDcNa2kJNF7TzrruWW7dE4ZBR3xbhqOCTomDQW0rqgFlhuBD5Zi7esb5Zk0EmdlHZJHTTLswJcuslfZQEfly2yjGnhhfv";
        config.fifth = "nzZZWpnNAkzitd8RuE2FiU8RkGgxJZKqpC6yiwJQjhGd7gn9oHjKRJ4lmdhUZd";
        config.sixth = "Nf03WBqjUVvTiazYzJf5ZriJushWZmlBCeJr2mUEIAvKY2";
        config.seventh = "qPFibxv8k8DT7cZg5MQcK24A9mHTH4SM";
        config.eighth = "0vqWuTwK7ZeZa2nWZTbnTq5NZglJmwVlY35YORtRQhYz";
        config.ninth = "ZzS48j8mFKnJammxMlH6ocj6Dn6KUUCjFhAUVlc";

        // Shows a short toast from a string resource, using the activity as context on the main
        // thread.
        Toast.makeText(TextViewScreenActivity.this, getString(R.string.udkrujixdx), Toast.LENGTH_SHORT).show();
    }

    // Reports every touch before normal dispatch
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        // Passing the event on to super is what lets the five click listeners receive taps after
        // tracking.
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper receives the new intent directly, since getIntent() still returns the
        // launching one.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
