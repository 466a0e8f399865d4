/*
 * Builds a screen from a layout and wires nine views so that each one hides itself when tapped,
 * recording every tap with ClickTrackAspect and the Sensors helper. onCreate sets the layout,
 * registers the listeners, runs a five-step forwarding chain that ends in showViewFlipper, fills a
 * CircleType with fixed strings, and shows a short toast. Every touch goes through
 * dispatchTouchEvent, which records it before normal delivery. onNewIntent passes new intents to a
 * push tracking helper after the base class handles them.
 */
package com.weldemex.kuozhi.cuour.cobocdkgrz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ViewFlipper;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import data.CircleType;

public class ViewFlipperActivity extends Activity {

    /**
     * Entry point of the chain startViewFlipper, chainViewFlipper, forwardViewFlipper,
     * relayViewFlipper, showViewFlipper; each link only calls the next, so one call here runs
     * showViewFlipper once.
     */
    public void startViewFlipper() {
        chainViewFlipper();
    }

    /**
     * Second link: called by startViewFlipper, it passes control to forwardViewFlipper.
     */
    public void chainViewFlipper() {
        forwardViewFlipper();
    }

    /**
     * Third link: reached from chainViewFlipper, it hands off to relayViewFlipper.
     */
    public void forwardViewFlipper() {
        relayViewFlipper();
    }

    /**
     * Last forwarding link before the method that creates the view.
     */
    public void relayViewFlipper() {
        showViewFlipper();
    }

    /**
     * Creates a ViewFlipper with this activity as its context and sets it visible; the view is
     * held only in a local variable.
     */
    public void showViewFlipper() {
        ViewFlipper viewflipper = new ViewFlipper(this);

        viewflipper.setVisibility(View.VISIBLE);
    }



    /**
     * The layout must be set before the lookups below; a missing id gives a null from findViewById
     * and a throw on the next setOnClickListener call.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hnncucoakg);

        // The final local lets the listener hide the same view it is attached to. ClickTrackAspect
        // records the click first, INVISIBLE then hides the view but keeps its layout space, and
        // the Sensors helper records the click last. Nothing in this class makes the view visible
        // again.
        final View view1 = findViewById(R.id.drawcckkgu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // view2 through view9 follow the view1 pattern, each bound to its own id.
        final View view2 = findViewById(R.id.jbokdusykf);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view3 = findViewById(R.id.lbepyivufa);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view4 = findViewById(R.id.khshzznjvt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view5 = findViewById(R.id.kfyqqeuklb);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view6 = findViewById(R.id.fcchxvcvoe);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view7 = findViewById(R.id.pjupfeekjw);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        final View view8 = findViewById(R.id.xzdgzusaqf);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Ninth and last listener; the remaining setup runs only after every view is wired.
        final View view9 = findViewById(R.id.jhawuwrchm);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ClickTrackAspect.trackClick(view);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Runs the forwarding chain once all listeners are in place.
        startViewFlipper();

        // Only the two public fields are assigned; no CircleType method is called here.
        CircleType circleType = new CircleType();
        circleType.first = "70y0lHh1xTUrDZEpnso3hicvznqcIila2AbNtsR6dkfSGphvssyQHe";
        circleType.second = "iepV7d4FodSij1xiId4t1ybO1K3YCuitnDf2";

        // Shows the string resource text for the short duration as the last step of setup.
        Toast.makeText(this, getString(R.string.wukltdplbb), Toast.LENGTH_SHORT).show();
    }

    /**
     * Touch events reach ClickTrackAspect before normal dispatch; returning the super result
     * unchanged keeps the usual consumption of each event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * The base class handles the intent first, then PushAutoTrackHelper receives it.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
