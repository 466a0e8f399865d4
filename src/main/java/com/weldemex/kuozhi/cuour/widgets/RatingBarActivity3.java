package com.weldemex.kuozhi.cuour.widgets;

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

import holders.EmptyHolder;

/**
 * Screen that wires click-to-hide handlers on six layout views, runs a nine-step relay chain, and
 * shows a toast once it is set up.
 */
public class RatingBarActivity3 extends Activity {
    public void relayEighth() {
        relayNinth();
    }

    public void relaySixth() {
        relaySeventh();
    }

    /**
     * The RatingBar is created off-layout and never attached, so setting it to View.VISIBLE
     * has no effect on screen.
     */
    public void showRatingBar() {
        new RatingBar(this).setVisibility(View.VISIBLE);
    }

    public void relayNinth() {
        showRatingBar();
    }

    public void relaySeventh() {
        relayEighth();
    }

    /**
     * Entry point of the chain relayFirst to relayNinth, which ends in showRatingBar; each step
     * only forwards, so removing a link cuts off everything after it.
     */
    public void relayFirst() {
        relaySecond();
    }

    public void relayFourth() {
        relayFifth();
    }

    public void relayFifth() {
        relaySixth();
    }

    public void relayThird() {
        relayFourth();
    }

    public void relaySecond() {
        relayThird();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_xensizxdvs);
        // findViewById returns null if the id is missing from this layout, and the next line would
        // then throw during onCreate.
        View firstView = findViewById(R.id.wbardmhyxh);
        firstView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The custom tracker records the click before the view is hidden; the Sensors
                // helper call stays last in the handler.
                ClickTrackAspect.trackClick(v);
                // A hidden view keeps its layout space, so sibling positions do not shift after a
                // click.
                firstView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View secondView = findViewById(R.id.kyhmifodrw);
        secondView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                secondView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View thirdView = findViewById(R.id.ykwenpksog);
        thirdView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                thirdView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fourthView = findViewById(R.id.gedrwpkqnl);
        fourthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fourthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View fifthView = findViewById(R.id.rgmhltbjei);
        fifthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                fifthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View sixthView = findViewById(R.id.arrcqyjqye);
        sixthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                sixthView.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Runs after all listeners are set, so the chain cannot affect their registration.
        relayFirst();
        new EmptyHolder();
        Toast.makeText(this, getString(R.string.ewuhkeivkg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
