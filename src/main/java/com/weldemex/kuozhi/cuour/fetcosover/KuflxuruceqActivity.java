/*
 * Sets up a screen whose thirteen tappable views each hide themselves when tapped. Each tap is
 * reported to ClickTrackAspect before the view is hidden and to SensorsDataAutoTrackHelper after.
 * onCreate loads the layout and wires the listeners. It then walks a chain of single-call cascade
 * methods that ends in showFlipper, fills a PayloadConfigA and shows a short toast. Every touch
 * that reaches the activity goes to ClickTrackAspect.recordTouch ahead of normal dispatch, and
 * each new intent delivered to a running instance goes to PushAutoTrackHelper after the framework
 * handles it.
 */
package com.weldemex.kuozhi.cuour.fetcosover;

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

import payload.PayloadConfigA;

public class KuflxuruceqActivity extends Activity {
    /**
     * One link of the chain that onCreate enters through cascadeToD. Each link makes exactly one
     * call and none calls back to an earlier link, so the full walk is D, C, F, G, B, E, A and
     * then showFlipper.
     */
    public void cascadeToB() {
        cascadeToE();
    }

    public void cascadeToD() {
        cascadeToC();
    }

    /**
     * Builds a ViewFlipper with this activity as its context and marks it VISIBLE. It is the end
     * point of every cascade method in this class, whichever link the walk starts from.
     */
    public void showFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    public void cascadeToE() {
        cascadeToA();
    }

    public void cascadeToG() {
        cascadeToB();
    }

    public void cascadeToF() {
        cascadeToG();
    }

    public void cascadeToC() {
        cascadeToF();
    }

    /**
     * Last link before showFlipper, so entering the chain here skips all six other links.
     */
    public void cascadeToA() {
        showFlipper();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the framework throws if an Activity subclass's onCreate never
        // reaches the superclass version.
        super.onCreate(savedInstanceState);
        // Inflating the layout before any findViewById is what makes the lookups below find their
        // views. If these lines were swapped, each lookup would return null and the following
        // setOnClickListener would throw a NullPointerException.
        setContentView(R.layout.layout_uflxuruceq);

        // Declared final so the anonymous listener can capture it. The listener hides this
        // captured reference rather than its v parameter; they are the same object because this
        // listener is registered only on view0.
        final View view0 = findViewById(R.id.jzukkkutnr);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Records the click first, while the view is still visible, then hides it, then
                // reports to Sensors Data. Once INVISIBLE, the view keeps its layout space but no
                // longer receives touches, and nothing in this class sets it back to VISIBLE.
                ClickTrackAspect.recordClick(v);
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same three-step handler as view0, applied to the second view. Each of the thirteen views
        // in this method follows this pattern with its own captured reference and its own listener
        // instance.
        final View view1 = findViewById(R.id.bsbvxvlwxr);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view2 = findViewById(R.id.qadjlnuhdm);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view3 = findViewById(R.id.kwychnccfp);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view4 = findViewById(R.id.ywtqqzahvt);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view5 = findViewById(R.id.fzpcovkjzk);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view6 = findViewById(R.id.azfxrybuzm);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view7 = findViewById(R.id.ndxlhgfxlm);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view8 = findViewById(R.id.djzubgctny);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view9 = findViewById(R.id.levhvbvjln);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view10 = findViewById(R.id.hzkbbrjmfn);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view11 = findViewById(R.id.zadquxgbvj);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final View view12 = findViewById(R.id.ucylkaenhb);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.recordClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the whole cascade synchronously on the main thread, after every listener is wired:
        // D, C, F, G, B, E, A, then showFlipper.
        cascadeToD();
        PayloadConfigA config = new PayloadConfigA();
        config.first = "HHEIdKEb4CZMawxiSLngST78Z2AFHfkig9eKT0EEf1bsBpgTd9xcE";
        config.second = "rMrUsz8ObCPrezM5ufNAPSA1PbVdYeg8MizfYi0A6uudTJhGsmrBtklao";
        config.third = "Z1MGczIl6KFW7v";
        config.fourth = "gGnsnnHDEytR2h7eD3fEIMuY7ZcO2yqTTf5u1mLfV0vjNc5";
        config.fifth = "Mou4OLsc6V3vQ1d8eFva4Fr3zcSku3jMn4MUA522Y0Vh8wnw20IttQJKRDaDAy99rpjMSerKWqlTBRbBbw3ZZF9";
        config.sixth = "ibvud44C1GQS";
        config.seventh = "CPdzad4OLmYuKmUMQ4JeEkDmiczu";
        config.eighth = "TtcjvPgFW9HKhMtWDnSqi843uo8Njz5uZBcAZVft4eCiSFpwB68xupH8gjQcGfp6qzHRSVrL";
        // Shown last in onCreate, so it appears each time the activity is created, including
        // re-creation after a configuration change under default handling.
        Toast.makeText(this, getString(R.string.wkhgxfrmxt), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every event is recorded before dispatch, including events no view ends up consuming.
        // Returning super's result leaves the consumed or not-consumed outcome unchanged.
        ClickTrackAspect.recordTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        // Framework handling runs first, then the push helper receives the newly delivered intent.
        // This method runs only when an existing instance is reused for a new intent, not when a
        // fresh instance is created.
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
