/*
 * Inflates a layout with three tappable views, and each view's listener hides that view when it is
 * clicked. It then runs an eight-step relay chain that ends by building a TableLayout set VISIBLE,
 * fills a text holder and shows a toast. Clicks pass through ClickTrackAspect and then
 * SensorsDataAutoTrackHelper around the hide. Touches are tracked before dispatch, and intents for
 * a reused instance go to the push helper.
 */
package com.weldemex.kuozhi.cuour.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TableLayout;
import android.widget.Toast;

import tracking.ClickTrackAspect;

import com.weldemex.kuozhi.cuour.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import holders.DemoTextHolderM;

public class ThreeButtonTableLayoutActivity extends Activity {
    public void relayFourth() {
        relayFifth();
    }

    /**
     * Each call makes a new TableLayout on this Activity's context and stores no reference to it.
     */
    public void showTableLayout() {
        new TableLayout(this).setVisibility(View.VISIBLE);
    }

    public void relaySeventh() {
        relayEighth();
    }

    public void relaySecond() {
        relayThird();
    }

    public void relaySixth() {
        relaySeventh();
    }

    /**
     * Entry point of the chain, which runs First, Second and on through Eighth, then
     * showTableLayout. Each link only forwards, so changing one call target reroutes the rest.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relayEighth() {
        showTableLayout();
    }

    public void relayFifth() {
        relaySixth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the three lookups. A missing id returns null, and the
        // setOnClickListener call that follows would then throw.
        setContentView(R.layout.layout_tynalmqavd);
        View firstView = findViewById(R.id.gecpgntnkb);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The hook runs first, then INVISIBLE hides the view while keeping its table cell,
                // then the SDK reports the click.
                ClickTrackAspect.trackClick(v);
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.jvxeddcadn);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.bebahcuekn);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after the three listeners are attached and finishes before the toast is built.
        relayFirst();
        DemoTextHolderM holder = new DemoTextHolderM();
        holder.textFirst = "1Hs9UflS7sMAet6vYoOF7M";
        holder.textSecond = "5fy7MuChp3FszCpO6lH5Ig6RPeso7e6b9tY0KkWMT4";
        Toast.makeText(this, getString(R.string.dxqrnnmnax), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Called before super, so every touch is seen even when a child consumes it. Super's
        // result is returned as is.
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Runs only for a reused instance, so onCreate's setup is not repeated. The helper gets
        // the intent after super.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
