package com.weldemex.kuozhi.cuour.fgrnkmpglc;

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

import model.FlipperConfig;

public class FlipperActivity extends Activity {

    // These methods only forward to one another; the chain ends in showViewFlipper().
    public void updateFlipper() { refreshFlipperState(); }

    public void applyFlipper() { updateFlipper(); }

    public void refreshFlipper() { resetFlipper(); }

    public void prepareFlipper() { showViewFlipper(); }

    public void bindFlipper() { swapFlipper(); }

    public void initFlipper() { constructFlipper(); }

    public void resetFlipper() { configureFlipper(); }

    public void setupFlipper() { applyFlipper(); }

    /**
     * loadFlipper heads the chain: it passes through twenty other methods in a fixed order before
     * showViewFlipper, twenty-two frames deep, with no branch or loop.
     */
    public void loadFlipper() { toggleFlipper(); }

    public void configureFlipper() { prepareFlipper(); }

    public void buildFlipper() { refreshFlipper(); }

    public void constructFlipper() { buildFlipper(); }

    public void renderFlipper() { bindFlipper(); }

    public void displayFlipper() { drawFlipper(); }

    public void drawFlipper() { setupFlipper(); }

    public void paintFlipper() { displayFlipper(); }

    /**
     * Midpoint of the chain: reached from updateFlipper, it leads via cycle, init, construct,
     * build, refresh, reset, configure and prepare to showViewFlipper.
     */
    public void refreshFlipperState() { cycleFlipper(); }

    /**
     * The ViewFlipper is built with this activity as Context and made visible, but is never
     * attached to a parent or stored.
     */
    public void showViewFlipper() { new ViewFlipper(this).setVisibility(View.VISIBLE); }

    public void toggleFlipper() { switchFlipper(); }

    public void switchFlipper() { renderFlipper(); }

    public void swapFlipper() { paintFlipper(); }

    public void cycleFlipper() { initFlipper(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the four lookups; a missing id gives null and a NullPointerException on
        // the following setOnClickListener.
        setContentView(R.layout.layout_vhtgpusomw);

        final View control1 = findViewById(R.id.wndhoocgyy);
        control1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                // INVISIBLE, not GONE, so the layout keeps the space; once hidden the view stops
                // receiving touches and this handler stays idle.
                control1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control2 = findViewById(R.id.jhyeeqpxpc);
        control2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control3 = findViewById(R.id.qaoogtbnlp);
        control3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View control4 = findViewById(R.id.xbfoldutxr);
        control4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                control4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Called once per onCreate, so a recreated activity runs the whole chain again.
        loadFlipper();
        // Seven fields are set to fixed strings; the object is kept in this local alone.
        FlipperConfig config = new FlipperConfig();
        config.firstValue = "b1encAi2lWlvgrCZLi1QgEqKAG8SGHPVo69fx5bgEVppHJPuA1qHxDVGub1u2VZlC0";
        config.secondValue = "1ErCmiMGUzTpaYoNbKha1ePProCVjKU6stOSrA7KZ5lTIriHMj7SQx5IbJ1BB1CAoHg6qHe2t05sunMjg2Qzx9WxOROE5tqiDsNZ1KqWOA";
        config.thirdValue = "BVsAB9frG915HgxvmegEhjtDQKlK";
        config.fourthValue = "WA8KZBr6jfc";
        config.fifthValue = "LGU6BsZxR4nm5Y7Q3ZVeOlzV4zhNoke3TlR0RkRh52xK6V2b9";
        config.sixthValue = "B8kIgQ3VIj1fZhOZzkcoZoTZMyQgUyYn1VWRmtA";
        config.seventhValue = "phsCSKSL6EIIyEk6Ps3ztfTS6rcVIuvm6HdA1lKMrq";
        Toast.makeText(this, getString(R.string.kzraacxkah), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records each touch before dispatch; the returned value is super's, so handling is
        // unchanged.
        tracking.ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // The base call comes first; the helper then receives the intent, which getIntent() will
        // not return unless setIntent is called.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
