/*
 * Builds a screen from layout_akiajiewzk in which two views hide themselves when clicked. Each
 * click is reported to ClickTrackAspect before the hide and to the Sensors Analytics helper after
 * it. onCreate inflates the layout, wires both listeners, runs a forwarding chain that ends in
 * makeListViewVisible, fills a local TextTable and shows a toast. Touches go to ClickTrackAspect
 * before dispatch, and new intents go to the push helper after super.
 */
package com.weldemex.kuozhi.cuour.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.TextTable;

public class JakiajiewzkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android fails the launch if an Activity subclass
        // skips it.
        super.onCreate(savedInstanceState);
        // Must come before findViewById. Both ids have to exist in layout_akiajiewzk, or the
        // lookup returns null and setOnClickListener throws.
        setContentView(com.weldemex.kuozhi.cuour.R.layout.layout_akiajiewzk);

        final View view0 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.yoqljharka);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                // INVISIBLE rather than GONE, so the view keeps its layout space; nothing in this
                // class makes it visible again.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Same pattern as view0, wired independently.
        final View view1 = this.findViewById(com.weldemex.kuozhi.cuour.R.id.raxhzvanvk);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Starts a chain of seventeen methods, each of which only calls the next, from
        // renderListView down to bindListView and finally makeListViewVisible. Entering the chain
        // at any method runs the rest of it.
        renderListView();
        // Local only: the thirteen fields are set and the object is discarded when onCreate
        // returns.
        TextTable textTable = new TextTable();
        textTable.first = "POvZ9QdZkiwDInZO2lBDGwW2DelDuOStkTEuipschgyZ";
        textTable.second = "Z4ILe9vQ4NHARUvL";
        textTable.third = "7ZSreIOsQ742Knz6M";
        textTable.fourth = "5vLTUdI8bEswC2caHKFGyadenqVreUJ6Gjrsm069B4";
        textTable.fifth = "fdzraSZisFipBh5qQMgCIb1ydk83iVNuEhJpN5l";
        textTable.sixth = "YavsfT1hJt3DJmwAeMNOSFtKZZmKq2NHrz4I4NJNMtwqExJP4Di";
        textTable.seventh = "9rqZMAGG3n1d6YeP7LZE2ZDoFs8O6giTDNCyWCAVCaVY";
        textTable.eighth = "0ywhRtYHORJTIAi1Au3ubiNqPm5E90j";
        textTable.ninth = "zoxYcoUluVtTYfjK6Ysrlvn1BmjIhIg4KKqZDkIKh0HqW9MZOSb4D1";
        textTable.tenth = "BfPmF0H1AdSGtsm4G2jaJOnBxQHaR1";
        textTable.eleventh = "OKayG4ZxOwA7bdLOjA3n0KsCShPxAj3l7Oqew34UaIbJTAYOsBMA";
        textTable.twelfth = "deb4whmagC60l";
        textTable.thirteenth = "WaYFtbMUfuAduTNy72TKOjB2M1rPZZq";
        Toast.makeText(this, getString(com.weldemex.kuozhi.cuour.R.string.fsqqsmkmak), Toast.LENGTH_SHORT).show();
    }

    /**
     * Creates a ListView with this activity's Context and sets it VISIBLE. It is not attached to
     * the layout and has no adapter, so the screen does not change.
     */
    public void makeListViewVisible() {
        new ListView(this).setVisibility(View.VISIBLE);
    }

    public void bindListView() {
        makeListViewVisible();
    }
    public void applyListView() {
        bindListView();
    }

    public void loadListView() {
        applyListView();
    }

    public void showListView() {
        loadListView();
    }

    public void revealListView() {
        showListView();
    }

    public void displayListView() {
        revealListView();
    }

    public void presentListView() {
        displayListView();
    }

    public void reloadListView() {
        presentListView();
    }

    public void resetListView() {
        reloadListView();
    }

    public void restoreListView() {
        resetListView();
    }

    public void updateListView() {
        restoreListView();
    }

    public void configureListView() {
        updateListView();
    }

    public void refreshListView() {
        configureListView();
    }

    public void initListView() {
        refreshListView();
    }

    public void openListView() {
        initListView();
    }

    public void syncListView() {
        openListView();
    }

    public void renderListView() {
        syncListView();
    }

    /**
     * Reports each touch to ClickTrackAspect before normal dispatch and returns super's result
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
        // super runs first, then the push helper receives the new intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
