/*
 * Builds a screen from layout_yzeuhvlycr with three views that each hide themselves on a tap,
 * reporting the tap to ClickTrackAspect beforehand and to the Sensors Data helper afterwards.
 * onCreate then enters a thirteen-method forwarding chain at carryRatingBar that ends in creating
 * a RatingBar. It fills a TriangleType with five fixed strings and shows a short toast. Touches
 * pass through ClickTrackAspect before normal dispatch, and a new intent for a running instance is
 * handed to the push helper.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import model.TriangleType;

public class SyzeuhvlycrActivity extends Activity {

    public void echoRatingBar() {
        bounceRatingBar();
    }

    public void ferryRatingBar() {
        tunnelRatingBar();
    }

    public void bounceRatingBar() {
        forwardRatingBar();
    }

    public void hopRatingBar() {
        passRatingBar();
    }

    public void linkRatingBar() {
        bridgeRatingBar();
    }

    public void tunnelRatingBar() {
        linkRatingBar();
    }

    public void routeRatingBar() {
        echoRatingBar();
    }

    public void forwardRatingBar() {
        relayRatingBar();
    }

    public void passRatingBar() {
        routeRatingBar();
    }

    public void relayRatingBar() {
        showRatingBar();
    }

    /**
     * Makes a RatingBar with this activity as its context and marks it visible. It is held only in
     * a local and is never placed into the layout by this code.
     */
    public void showRatingBar() {
        RatingBar comp = new RatingBar(this);
        comp.setVisibility(View.VISIBLE);
    }

    /**
     * Chain entry from onCreate. carry leads through ferry, tunnel, link, bridge, hop, pass,
     * route, echo, bounce, forward and relay to showRatingBar, one call each.
     */
    public void carryRatingBar() {
        ferryRatingBar();
    }

    public void bridgeRatingBar() {
        hopRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes before the lookups so the three IDs resolve against this layout. A missing ID
        // would yield null and make the listener call throw.
        setContentView(R.layout.layout_yzeuhvlycr);
        View view0 = findViewById(R.id.bjfeklvgmy);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                // Uses INVISIBLE rather than GONE, so the layout keeps the view's space and the
                // other two views do not move.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view1 = findViewById(R.id.nqgbfbhacw);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        View view2 = findViewById(R.id.tjepcrqppo);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.onClickView(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Completes the thirteen chained calls before the TriangleType is built.
        carryRatingBar();
        TriangleType pojo = new TriangleType();
        pojo.value1 = "aij9ZmltmyPiYbUSZAbQ2nzSrtK9L";
        pojo.value2 = "Opj1U7nYMiRiwshjukCWnJjotMDVYziL";
        pojo.value3 = "2UxvqhoRQiZtBGVtBx6LuHBfAVev6IZnzi8JwoosByQrkjCYp8x";
        pojo.value4 = "KNTNd9YJQ23aBkgqlBn78wJ4yFScIAVeKNOA8P0t0YjCwxixiZjsCd9GHIOcrIq15f7M9rqODswamkqAYjbK225c7CzZZcHL0m5qZa51";
        pojo.value5 = "IouItVvg2MEeVbMAwBolf6SFl9nLkYyhQ8xS9R6UyDYVKqQOtt5i";
        // Shows a short toast with the kklcrbumll string after the chain and object setup finish.
        Toast.makeText(this, getString(R.string.kklcrbumll), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.onTouchEvent(ev);
        return super .dispatchTouchEvent(ev);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the newly delivered intent to the push tracker after the base class has handled
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
