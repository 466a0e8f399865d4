/*
 * Sets up a screen from the rating-bar layout and gives thirteen of its views a click listener
 * that hides the clicked view. The listener passes the click to ClickTrackAspect before hiding the
 * view and to SensorsDataAutoTrackHelper after. onCreate then calls startRatingBar, which forwards
 * through five methods to showRatingBar, fills a local TextTriple and shows a short toast. Touch
 * events and new intents are handed to tracking helpers around the framework's normal handling.
 */
package com.weldemex.kuozhi.cuour.widgetdemo;

import app.holder.TextTriple;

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

public class RatingBarActivity extends Activity {
    public void resetRatingBar() {

        // The chain order is startRatingBar, resetRatingBar, restartRatingBar, reloadRatingBar,
        // prepareRatingBar, forwardRatingBar and then showRatingBar. Each link only calls the
        // next, so six calls separate the entry point from the RatingBar creation.
        restartRatingBar();
    }

    public void prepareRatingBar() {

        forwardRatingBar();
    }

    public void showRatingBar() {

        // The RatingBar uses this activity as its Context and lives only in this local. It is
        // never attached to the layout set in onCreate.
        RatingBar ratingBar = new RatingBar(this);
        ratingBar.setVisibility(View.VISIBLE);
    }

    public void restartRatingBar() {

        reloadRatingBar();
    }

    public void reloadRatingBar() {

        prepareRatingBar();
    }

    public void forwardRatingBar() {

        showRatingBar() ;
    }

    public void startRatingBar() {

        resetRatingBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextTriple textTriple;
        // The layout must be inflated before any findViewById below. A missing id returns null,
        // and the following setOnClickListener then throws.
        setContentView(R.layout.layout_rating_bar);
        // Each view hides itself when clicked
        View img2131367603=findViewById(R.id.viewId2131367603);
        // The anonymous class captures the local, which is effectively final. The captured local
        // and v refer to the same view.
        img2131367603.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space in the layout, so neighbouring views do not
                // move when it is hidden.
                img2131367603.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364248=findViewById(R.id.resourceId248);
        // Same pattern as above. Nothing in this class makes a hidden view visible again, so each
        // view stays hidden until the layout is inflated anew.
        img2131364248.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364248.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131369809=findViewById(R.id.viewId2131369809);
        img2131369809.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Tracking comes first, so the click is recorded even though the view disappears
                // right after.
                ClickTrackAspect.trackClick(v);
                img2131369809.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364757=findViewById(R.id.resourceId2131364757);
        img2131364757.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364757.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131369797=findViewById(R.id.viewId2131369797);
        img2131369797.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131369797.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each view gets its own listener instance, and each listener changes only the view it was
        // attached to.
        View img2131363049=findViewById(R.id.resourceId2131363049);
        img2131363049.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131363049.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364023=findViewById(R.id.viewId2131364023);
        img2131364023.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364023.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131367537=findViewById(R.id.viewId2131367537);
        img2131367537.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131367537.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The id prefixes differ from view to view, but every id is looked up through R.id in the
        // same way.
        View img2131375457=findViewById(R.id.resId2131375457);
        img2131375457.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131375457.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364294=findViewById(R.id.viewId2131364294);
        img2131364294.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364294.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364838=findViewById(R.id.resourceId2131364838);
        img2131364838.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364838.setVisibility(View.INVISIBLE);
                // SensorsDataAutoTrackHelper.trackViewOnClick is always the last step, after the
                // visibility change.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131364035=findViewById(R.id.viewId2131364035);
        img2131364035.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131364035.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View img2131367868=findViewById(R.id.viewId2131367868);
        img2131367868.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                img2131367868.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs only after all thirteen listeners are set.
        startRatingBar();
        // A fresh TextTriple is filled with three fixed strings by direct field assignment. Its
        // only reference is this local.
        textTriple=new TextTriple();
        textTriple.first = "CmB4EY6ZEklc5cSc3YbydGnd3BIkZLVuJnIezk0Hb5bxYS7Nkq1Mzr2tr";
        textTriple.second = "OV2jL8mQCojWhZH0vo66kZlv1gNwiZL8S2hMdcv";
        textTriple.third = "hNYQGzhVJjsg9JRvbKBZYOIdS6aD6Nph0UaCK2M";

        // Shown at the end of onCreate, using the text of the rating_bar_toast string resource.
        Toast.makeText(this, getString(R.string.rating_bar_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch event is passed to ClickTrackAspect before the activity dispatches it, so it
        // is logged whether or not a view consumes it.
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Called after the framework has processed the new intent for this running instance.
        PushAutoTrackHelper.onNewIntent( this, intent);
    }

}
