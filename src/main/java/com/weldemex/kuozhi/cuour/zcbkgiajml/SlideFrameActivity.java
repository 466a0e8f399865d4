/*
 * Sets up a screen with four tappable views that hide themselves when clicked and report each
 * click to two trackers. After wiring the views, onCreate runs a helper chain, fills a local
 * DensityUtils and shows a short toast. The ten helpers form one linear chain: syncSlides is the
 * entry, and the chain passes through resetSlides, fetchSlides, prepareSlides, initSlides,
 * readSlides, loadSlides, updateSlides and applySlides to revealSlideFrame. Touches are reported
 * before dispatch, and new intents go to the push tracker.
 */
package com.weldemex.kuozhi.cuour.zcbkgiajml;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import model.DensityUtils;

public class SlideFrameActivity extends Activity {

    public void prepareSlides() {
        initSlides();
    }

    public void initSlides() {
        readSlides();
    }

    public void loadSlides() {
        updateSlides();
    }

    public void syncSlides() {
        resetSlides();
    }

    public void revealSlideFrame() {
        // Builds a FrameLayout with this activity as context and marks it VISIBLE; it is not
        // attached to the content view.
        new FrameLayout(this).setVisibility(View.VISIBLE);
    }

    public void updateSlides() {
        applySlides();
    }

    public void applySlides() {
        revealSlideFrame();
    }

    public void resetSlides() {
        fetchSlides();
    }

    public void fetchSlides() {
        prepareSlides();
    }

    public void readSlides() {
        loadSlides();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four IDs looked up below must exist in this layout; a missing one gives null and
        // makes setOnClickListener throw.
        setContentView(R.layout.layout_chfxfwshfn);
        final View view0 = findViewById(R.id.jrquzcphhj);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // After this, the view stops receiving tap clicks while it stays invisible, but it
                // still occupies its layout space.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view1 = findViewById(R.id.szlaruyriu);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view2 = findViewById(R.id.azyiwlveea);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final View view3 = findViewById(R.id.hyrryidbnu);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs all ten helpers once, in chain order, on each onCreate.
        syncSlides();
        // Two fixed strings are stored on a local DensityUtils instance; no method is called on it
        // here.
        DensityUtils densityUtils = new DensityUtils();
        densityUtils.first = "tKQStmmw04cDy6GKebldGcr1jDQ6DGc5fx1KqLFhIsU3yJ31bmvztv6tpmD3";
        densityUtils.second = "NtugDoJYKS9Le4bSGaZCmGJrAZQNoVZN2Ifgqlb1A";
        Toast.makeText(this, getString(R.string.qaklskyhde), Toast.LENGTH_SHORT).show();
    }

    /**
     * Touch tracking happens before the normal dispatch, whose result is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ClickTrackAspect.trackTouch(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The push helper is called after super, so the activity's own handling of the intent
        // happens first.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
