/*
 * Sets up a screen from one layout with nine clickable views, and each one hides itself when
 * clicked. The in-app tracker records the click first and the Sensors Data helper records it last.
 * After the listeners are attached, onCreate calls restoreFlipper. That starts a twelve-method
 * chain, ending in showFlipper, whose call order differs from the order the methods are declared
 * in. A toast follows. Touch events and new intents are passed to the trackers as they arrive.
 */
package com.weldemex.kuozhi.cuour.nebqdvelwc;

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

import data.FlipperStrings;

public class ViewFlipperActivity extends Activity {
    /**
     * This is the second-to-last link, reached from pulseFlipper, and its only call is to
     * showFlipper.
     */
    public void resetFlipper() {
        showFlipper();
    }

    public void updateFlipper() {
        applyFlipper();
    }

    // The flipper is created but never added to the layout.
    public void showFlipper() {
        // Each call builds a separate ViewFlipper with this activity as its Context.
        new ViewFlipper(this).setVisibility(View.VISIBLE);
    }

    public void syncFlipper() {
        renewFlipper();
    }

    public void reloadFlipper() {
        nudgeFlipper();
    }

    public void refreshFlipper() {
        reloadFlipper();
    }

    /**
     * This is the entry point used by onCreate. The calls go restoreFlipper, syncFlipper,
     * renewFlipper, refreshFlipper, reloadFlipper, nudgeFlipper, cycleFlipper, updateFlipper,
     * applyFlipper, pulseFlipper, resetFlipper, showFlipper. Each link calls the next exactly
     * once, so one call here builds one ViewFlipper.
     */
    public void restoreFlipper() {
        syncFlipper();
    }

    public void renewFlipper() {
        refreshFlipper();
    }

    public void applyFlipper() {
        pulseFlipper();
    }

    public void cycleFlipper() {
        updateFlipper();
    }

    public void pulseFlipper() {
        resetFlipper();
    }

    /**
     * Nudge leads to cycle and then update, which is where the chain turns back toward
     * applyFlipper near the top of the class.
     */
    public void nudgeFlipper() {
        cycleFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the lookups below, which return null for ids not found in this
        // layout.
        setContentView(R.layout.layout_qazkcaytym);

        // The nine blocks share one pattern. A null lookup would throw at setOnClickListener and
        // end onCreate before the chain and the toast.
        View view1 = findViewById(R.id.jsqeewivvs);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				// INVISIBLE keeps the view's space in the layout. Because an invisible view gets
				// no touches, each view can be hidden by a tap only once.
				view1.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.iwweayqyvy);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view2.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.khkfqcdnbi);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view3.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.drfppmiriy);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view4.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.niztvbcwwa);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view5.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.sxfzjcszfx);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view6.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.nqspldnirh);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view7.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.mibmiqjzqj);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view8.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.ceqhoxobfb);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
				ClickTrackAspect.trackClick(v);
				view9.setVisibility(View.INVISIBLE);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This runs after all nine listeners are attached and returns once the chain has built one
        // ViewFlipper.
        restoreFlipper();
        
        FlipperStrings strings = new FlipperStrings();
        strings.first = "yqJaBhwh3qsrsIUtiJzqhUuMnmqTzCT6TGpszKjNPtgYOBtDLmcWDhoqJKqMss7";
        strings.second = "nYOhDLx8ZIHvYaqAqM8scfK3SCDTjK4tMCMhz27eRdUVNJSpbyFreTqec";
        strings.third = "KfbZCbo9ZSK0wlZFcbI5YcJC";
        strings.fourth = "45Mepkm2k0";
        strings.fifth = "yJVYPEan";
        strings.sixth = "7VQWWWUBCp40C82pyeVaMaOsyoQ32";
        
        // The toast is shown once per onCreate, including on each recreation of the activity.
        Toast.makeText(this, getString(R.string.zdpxakftcj), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The tracker sees every event before the views do, and super's return value is passed
        // back unchanged.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The framework's handling runs before the push helper gets the activity and the new
        // intent.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
