/*
 * Shows a screen of three views that each hide themselves on a tap, with clicks and touches
 * reported to ClickTrackAspect and the Sensors Data helpers. onCreate inflates layout_qjxygtemmp
 * and wires the listeners. It then runs a six-step relay chain that ends in a new TableLayout set
 * visible, fills six fields of a ConfigRecordFour with literals and shows a short toast.
 */
package com.weldemex.kuozhi.cuour.panels;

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

import records.ConfigRecordFour;

public class TableHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_qjxygtemmp);
        View view1 = findViewById(R.id.jszmleldcj);
        // Same three steps as in the other hide screens: report, set INVISIBLE, report again. A
        // hidden view takes no more taps.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view1.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view2 = findViewById(R.id.jktjrtvkgh);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view2.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view3 = findViewById(R.id.ofawqbmyhx);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view3.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });



        // Starts at relayStepTwo and runs Two, Six, Four, Five, One, Three, then showTableLayout;
        // all six relay methods lie on this one path.
        relayStepTwo();


        ConfigRecordFour configRecordFour = new ConfigRecordFour();
        // Six fields receive fixed literals, and the record lives only in this local variable.
        configRecordFour.firstText = "wzgyEkw6tzI3P6Z93NEjuiaiyL4BgyZBELQ2FZ3416dcDq98gyGtvALTwCnJ2owYxx4Bm";
        configRecordFour.secondText = "uIjWDNrt5mpU086U34MLKipEpT0lpahQ89wHJSOzq1qnBzQwAv7g5ja93DN2uxMo2vQki0rY3u";
        configRecordFour.thirdText = "wZyQ94HvgALNZyOqHyy5T9LmJhWpoz5HIJ6";
        configRecordFour.fourthText = "zpCzjMm1FeJTUoeqjLIYpcVeyykztLLvqmQV4OSu4OC719RsEJmeUJ7L";
        configRecordFour.fifthText = "DCbZbV5bJgba91GgL80UvKDe8Togiavgb7fZOJgcKfSCQf2MlKKZcFCOWS4FfEZSLvyepwQ4ChNwQtI86FWr8GthqexNxyEkvOoCIYG6Wg";
        configRecordFour.sixthText = "fFTvDmMVPR14";


        // Text comes from the string resource ogrenqcpoj.
        Toast.makeText(this, getString(R.string.ogrenqcpoj),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch reaches ClickTrackAspect before normal dispatch, whose result is returned as
        // is.
        ClickTrackAspect.onTouchDispatched(ev);
        return super.dispatchTouchEvent(ev);
    }

    // Call chain that ends in showTableLayout.
    public void relayStepOne() {
        relayStepThree();
    }

    public void relayStepTwo() {
        relayStepSix();
    }

    public void relayStepThree() {
        showTableLayout();
    }

    public void relayStepFour() {
        relayStepFive();
    }

    public void relayStepFive() {
        // Step five returns to step one, but One then goes to Three, which leaves the chain, so
        // there is no loop.
        relayStepOne();
    }

    public void showTableLayout() {

        TableLayout tableLayout = new TableLayout(this);
        // VISIBLE is the only change made to this new TableLayout here.
        tableLayout.setVisibility(View.VISIBLE);
    }

    public void relayStepSix() {
        relayStepFour();
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwarded after the framework call, for intents delivered to an instance that is already
        // running.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
