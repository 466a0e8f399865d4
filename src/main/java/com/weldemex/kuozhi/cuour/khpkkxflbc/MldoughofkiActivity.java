/*
 * Sets up a screen with four tappable views that each hide themselves when clicked, a three-step
 * relay that builds a ListView, a ten-field local config and a short toast. Within onCreate the
 * layout is inflated before any findViewById lookup, and each lookup must find its id or the
 * listener call throws on null. Touches are recorded in dispatchTouchEvent before normal dispatch,
 * and new intents go through onNewIntent to the push helper.
 */
package com.weldemex.kuozhi.cuour.khpkkxflbc;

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

import v7.ConfigBlockTwo;

public class MldoughofkiActivity extends Activity {

    /**
     * End of the relay: listRelayOne calls Two, Two calls Three, and Three calls here, three calls
     * deep.
     */
    public void listRelayThree() {
        createVisibleListView();
    }

    public void listRelayOne() {
        listRelayTwo();
    }

    public void listRelayTwo() {
        listRelayThree();
    }

    /**
     * The ListView is created on this activity's context and held only in a local, so VISIBLE
     * applies to that object alone.
     */
    public void createVisibleListView() {
        ListView listView = new ListView(this);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ldoughofki);

        View view0 = findViewById(R.id.fvlypjdiol);
        // Each listener hides its own captured view with INVISIBLE, which keeps its space. An
        // invisible view gets no further touches, so each view answers one user tap.
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The aspect is called before the view hides and the Sensors helper after, so both
                // see the same click.
                ClickTrackAspect.onViewClicked(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.qxjfqvoilu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.zmbgbxeria);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.liuczzsikn);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.onViewClicked(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The relay starts only after all four listeners are attached.
        listRelayOne();

        // Ten fields are filled on a local object that is not passed anywhere in this method.
        ConfigBlockTwo config = new v7.ConfigBlockTwo();
        config.valueOne = "6vALJTR5AODIW6PCoiRJxRu04z8C7xx0UlfYD6ilkFKaFgE3PWZl5HNkUcT8FKZCCj";
        config.valueTwo = "GbtC9v0eh1rTVwBxyCd7LrO377THbljmtvOAb8Km6h76dwCOjcAQ6zQcLSJfV7FzrB";
        config.valueThree = "WqCIL6QS6pLrd0qspRChVP7fPYo9p26cK8ZP";
        config.valueFour = "ZgFIVZzeJelhLbktLwcwZDIxolsYE8dpfILxrNBSPJGjxjLV8csy8vlZsbLCUFSquD4MxBrLMNKLoUf0";
        config.valueFive = "RyFEzwkQYhnqkyto0CZpJdMUkvHU7CtBaivVp56Z5V";
        config.valueSix = "6M8VHfVzxcyApvpqVsYOuEWQZBIkavayibJ";
        config.valueSeven = "mb3dCiPq9U5aM4GxL0cAi2um8b";
        config.valueEight = "I9aCkuMHZptsf3bP8YJgskg1dSiIVzwjT1bqbfokP2i88V";
        config.valueNine = "g4V4gs64W9PVb671D92eYx";
        config.valueTen = "gfuTI2g40jOSRmRdDWsJS";

        // The toast text comes from a string resource and shows for LENGTH_SHORT; a missing id
        // makes getString throw.
        Toast.makeText(this, getString(R.string.vopacfarws),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Records the touch, then returns the superclass result, so the normal handling is
        // unchanged.
        ClickTrackAspect.onDispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Super runs before the push helper receives the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
