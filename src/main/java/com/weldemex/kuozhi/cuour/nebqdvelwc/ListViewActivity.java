/*
 * Sets up a screen from one layout in which each of two views hides itself when clicked. Each
 * click is reported to the in-app tracker before the hide and to the Sensors Data helper after it.
 * After the listeners are attached, onCreate goes through three delegating methods that end in
 * showListView, then shows a short toast. Every touch goes to the tracker first, and intents that
 * arrive at a running instance are passed to the push helper.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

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

import data.ListStrings;

public class ListViewActivity extends Activity {
    public void resetListView() {
        updateListView();
    }

    // The list view is created but never added to the layout.
    public void showListView() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void updateListView() {
        showListView();
    }

    /**
     * This is the entry point used by onCreate. The chain runs refreshListView, resetListView,
     * updateListView, showListView, and each step only calls the next. Entering at any of them
     * ends in one new ListView.
     */
    public void refreshListView() {
        resetListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the findViewById calls below. An id that is not in this layout
        // returns null, and setOnClickListener would then throw.
        setContentView(R.layout.layout_kwjcnaxyqv);

        View view1 = findViewById(R.id.vahbtrycbs);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space in the layout. Touches are not dispatched to an
				// invisible view, so a tap can hide it only once.
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.vbyzkowqgk);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        refreshListView();
        ListStrings strings = new ListStrings();
        strings.first = "Z6iQ1tpmw1nft874i";
        strings.second = "jmB5jhirRzb4PjCkirYKzkRbNwvIDFUMviG9mZp8YAyS";
        strings.third = "hpl5ujpVIESCKLPSho69anpTsNuKRUGSm4";
        strings.fourth = "HtxJWK2SWYtMr81dMDF9bbjDDAIWTPW7b2KtLnYo1vyGFfB2tKnJ9I9zZ1";
        strings.fifth = "1TubuUbZoK7BZWgqZSKeYwzUTivwxZGR8ptETJexDtPVd5G6H3lUe";
        strings.sixth = "J9mEFDjn6DFwbaJ";
        strings.seventh = "BNUnWElh5Yws0GzSLnTDsnk4Ulh0p37wrjO3Ceb0oDS8TVImkxLUoihgg";
        strings.eighth = "K21CV7ErRFaouKaHrbAqRiNh";
        strings.ninth = "09oJBZVQctD0M1IlYV7wE0UsjybJ";
        strings.tenth = "6ggZEAIhtZtK2D3bU2WjZF1FubBjHeHEkZ9zcnVUP8k";
        strings.eleventh = "bDS99uKVN";
        strings.twelfth = "63pBSrd6liGkRSuZApyJm7OlKZB9VB58MUuPIW2";
        
        Toast.makeText(this, getString(R.string.taeoxwstcu), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down, move and up events alike reach the tracker before normal dispatch.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs after super, so the framework's handling of the intent comes first.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
