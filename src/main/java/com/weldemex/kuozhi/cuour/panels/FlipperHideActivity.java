/*
 * Shows a screen in which each of fourteen views hides itself on a tap, with every click and touch
 * reported to tracking helpers. onCreate inflates layout_oavvvlefex and gives each view a listener
 * that calls ClickTrackAspect.onViewClicked, sets the view INVISIBLE and then calls
 * SensorsDataAutoTrackHelper.trackViewOnClick. It then runs the relay chain, which ends by
 * building a ViewFlipper and setting it visible. Next it assigns a literal to a new
 * ConfigRecordThree and shows a short toast. dispatchTouchEvent passes each touch to
 * ClickTrackAspect before normal dispatch, and onNewIntent forwards later intents to
 * PushAutoTrackHelper.
 */
package com.weldemex.kuozhi.cuour.panels;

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

import records.ConfigRecordThree;

public class FlipperHideActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id looked up below, because findViewById returns null for a
        // missing id and the following setOnClickListener call would then throw
        // NullPointerException.
        setContentView(R.layout.layout_oavvvlefex);
        View view1 = findViewById(R.id.cnxgwpigjb);
        // All fourteen listeners repeat the same three steps in the same order. INVISIBLE keeps
        // the view's space in the layout, unlike GONE, so siblings do not shift. An invisible view
        // gets no further touches and nothing here shows it again, so each listener can fire at
        // most once per activity instance.
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                // view1 can be read inside the anonymous class because it is never reassigned
                // (effectively final), and it is the same object as the clicked view it.
                view1.setVisibility(View.INVISIBLE);

                // Runs after the hide, so this call sees the view already INVISIBLE.
                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view2 = findViewById(R.id.pzzdngxqzr);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view2.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view3 = findViewById(R.id.qrecpkwpsd);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view3.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view4 = findViewById(R.id.xwatqrufbe);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view4.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view5 = findViewById(R.id.vzjqsglleh);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view5.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view6 = findViewById(R.id.dwcnlmnjnd);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view6.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view7 = findViewById(R.id.lgblamqaxq);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view7.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view8 = findViewById(R.id.qmnaklvgwo);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view8.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view9 = findViewById(R.id.kqsrxnwplc);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view9.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view10 = findViewById(R.id.lpmlxrvfgj);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view10.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view11 = findViewById(R.id.buahyvlixd);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view11.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view12 = findViewById(R.id.cktscihjsx);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view12.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view13 = findViewById(R.id.ueoqcljvbz);
        view13.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view13.setVisibility(View.INVISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });
        View view14 = findViewById(R.id.bcocvdyrdf);
        view14.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View it) {
                ClickTrackAspect.onViewClicked(it);
                view14.setVisibility(View.INVISIBLE);

                // Last of the fourteen; like the others, it is reported before and after being
                // hidden.
                SensorsDataAutoTrackHelper.trackViewOnClick(it);

            }
        });



        // Runs relayStepOne, then relayStepThree, relayStepFour and relayStepTwo, which calls
        // showFlipperLayout. This happens after all listeners are set and before the toast.
        relayStepOne();


        ConfigRecordThree configRecordThree = new ConfigRecordThree();
        // Only firstText is assigned, to a fixed literal, and the record is built fresh on every
        // onCreate.
        configRecordThree.firstText = "aMYj1ssLdHUdNSZutIQu5Rhc7Uz5DqbVFObbGGQ9fQCuiLiLfMtlpSb";

        // Text comes from the string resource klswcpgeoe, and the toast appears each time onCreate
        // runs, including when the activity is recreated.
        Toast.makeText(this, getString(R.string.klswcpgeoe),Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch event, including the down and up that make up a click, reaches
        // ClickTrackAspect here before any view handles it.
        ClickTrackAspect.onTouchDispatched(ev);
        // Returning super's result leaves normal touch handling, and so the click listeners,
        // unchanged.
        return super.dispatchTouchEvent(ev);
    }

    // Call chain that ends in showFlipperLayout.
    public void relayStepOne() {
        relayStepThree();
    }

    public void relayStepTwo() {
        // Last link: every relay step in this class ends here, and none calls back into an earlier
        // step, so the chain always terminates.
        showFlipperLayout();
    }

    public void relayStepThree() {
        relayStepFour();
    }

    public void relayStepFour() {
        // Step four hands on to step two, so the steps run out of numeric order: One, Three, Four,
        // Two.
        relayStepTwo();
    }

    public void showFlipperLayout() {

        // Built with this activity as its Context; setting VISIBLE is the only change made to it
        // here.
        ViewFlipper viewFlipper = new ViewFlipper(this);
        viewFlipper.setVisibility(View.VISIBLE);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Activity.onNewIntent does not replace the stored intent, so getIntent still returns the
        // launching intent unless setIntent is called.
        super.onNewIntent(intent);
        // Forwards each intent delivered to a running instance to the push tracker, after the
        // framework call.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
