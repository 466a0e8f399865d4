/*
 * Inflates a layout with one view that hides itself when tapped, then builds a RatingBar through a
 * chain of twenty-one forwarding methods ending in showRatingBar, fills a RatingBarDemoConfig with
 * eight fixed strings and shows a short toast. The relays are declared out of call order and the
 * chain crosses onCreate several times, so follow the calls, not the declarations. No relay
 * branches or keeps state, so entering the chain at any link still ends in exactly one new
 * RatingBar. Touches go to ClickTrackAspect and new intents to the push tracking helper.
 */
package com.weldemex.kuozhi.cuour.kyaopjzfgd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.model.extra.RatingBarDemoConfig;

public class RatingBarDemoActivity extends Activity {

    public void refreshRatings() {
        reloadRatings();
    }

    public void refreshStars() {
        loadRatingState();
    }

    public void relayRatingUpdate() {
        resetRatings();
    }

    /**
     * Entry of the chain from onCreate; showRatingBar runs twenty-one calls later.
     */
    public void rebindRatings() {
        refreshRatingsView();
    }

    public void restoreRatings() {
        updateRatingState();
    }

    public void reloadRatings() {
        rebuildRatings();
    }

    public void refreshRatingState() {
        relayStars();
    }

    public void updateRatingState() {
        syncRatingState();
    }

    public void syncRatingState() {
        relayRatingUpdate();
    }

    public void loadRatingState() {
        relayRatingsUpdate();
    }

    /**
     * The only link that does work: it creates a new RatingBar bound to this activity and sets it
     * visible, keeping no reference.
     */
    public void showRatingBar() {
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    public void reapplyRatings() {
        refreshRatings();
    }

    /**
     * Continues into reloadStars, declared after onCreate; from there the chain returns to this
     * block at refreshRatingState.
     */
    public void resetRatings() {
        reloadStars();
    }

    public void refreshRatingsView() {
        restoreRatings();
    }

    public void rebuildRatings() {
        refreshStars();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pcyavhkqdq);
        View firstView = findViewById(R.id.vpgfenldko);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout; the click is recorded before
                // hiding and reported to the analytics helper after.
                firstView.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Starts the chain once the listener is set; it returns only after showRatingBar finishes.
        rebindRatings();
        // Each of the eight fields, first through eighth, gets a fixed string.
        RatingBarDemoConfig config = new RatingBarDemoConfig();
        config.first = "ICY8krFz1BBkTYkqqMB2axcJCDZOe5PZUeI1EC77LGsFcqHm";
        config.second = "iYmEDUFMYHTLYrTO4YP";
        config.third = "17DCxArgnyDG1DP7SM70UL9DC3rxtdiMfmrUo6HcMEvl55VZLDvEe3JbnuGt3Ou3zN79xMjIUP";
        config.fourth = "a815MeGHaWMTyVZCPhdKbKubKpD6ZwUTI0udOEtSrx1advNEKJVuFgvkbO";
        config.fifth = "MVhOSoB4";
        config.sixth = "T6JlNgLC3IWGFwuDf77ECQKwLB8dVvgG2GTZT18oTZyvbrNrxhaBf3vl";
        config.seventh = "wWQ8M4NuJjfzuS1Iyjgl9NZKmhr8Itjxfjqpf3SHlE";
        config.eighth = "SByFlNbipfW6";
        Toast.makeText(RatingBarDemoActivity.this, getString(R.string.hswasfbqbn), Toast.LENGTH_SHORT).show();
    }

    public void relayRatingsView() {
        relayRatingStateUpdate();
    }

    public void relayRatingsUpdate() {
        showRatingBar();
    }

    public void relayRatingStars() {
        refreshRatingState();
    }

    public void relayRatingStateUpdate() {
        relayRatingStars();
    }

    public void relayStars() {
        reapplyRatings();
    }

    public void reloadStars() {
        reloadRatingsView();
    }

    public void reloadRatingsView() {
        relayRatingsView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling comes first, then the push helper receives the intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this,intent);
    }
}
