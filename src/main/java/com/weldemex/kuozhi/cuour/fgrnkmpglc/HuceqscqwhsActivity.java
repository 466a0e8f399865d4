/*
 * Builds a screen of thirteen views that hide themselves when tapped, each tap tracked by
 * ClickTrackAspect before the view hides and by SensorsDataAutoTrackHelper after. After wiring,
 * onCreate enters relayTilesA, which leads through seventeen one-line relay methods to
 * relayToFlipper and showFlipper, where a ViewFlipper is created. It then constructs a
 * PlayStatusObserver and shows a short toast. dispatchTouchEvent and onNewIntent feed raw touches
 * and new intents to the trackers.
 */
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

import model.PlayStatusObserver;

/**
 * Holds no fields; every method above onCreate lies on a single call chain ending in showFlipper.
 */
public class HuceqscqwhsActivity extends Activity {

    /**
     * Creates a ViewFlipper with this activity as its Context and sets it VISIBLE; it is the last
     * method of the chain and calls nothing further.
     */
    public void showFlipper() {
        ViewFlipper flipper = new ViewFlipper(this);
        flipper.setVisibility(View.VISIBLE);
    }

    /**
     * Only caller of showFlipper in this class, reached from relayTilesE.
     */
    public void relayToFlipper() {
        showFlipper();
    }

    /**
     * Letters do not give the order: relayTilesD is third in the chain, reached from N and
     * forwarding to J.
     */
    public void relayTilesD() {
        relayTilesJ();
    }

    public void relayTilesE() {
        relayToFlipper();
    }

    public void relayTilesF() {
        relayTilesE();
    }

    /**
     * Reached from relayTilesB and passes to relayTilesR, jumping well ahead in letter order.
     */
    public void relayTilesG() {
        relayTilesR();
    }

    public void relayTilesH() {
        relayTilesL();
    }

    public void relayTilesI() {
        relayTilesK();
    }

    public void relayTilesJ() {
        relayTilesO();
    }

    public void relayTilesK() {
        relayTilesS();
    }

    public void relayTilesL() {
        relayTilesB();
    }

    public void relayTilesM() {
        relayTilesH();
    }

    public void relayTilesN() {
        relayTilesD();
    }

    public void relayTilesO() {
        relayTilesI();
    }

    public void relayTilesP() {
        relayTilesF();
    }

    public void relayTilesR() {
        relayTilesP();
    }

    public void relayTilesS() {
        relayTilesM();
    }

    /**
     * Entry point used by onCreate: A, N, D, J, O, I, K, S, M, H, L, B, G, R, P, F, E, then
     * relayToFlipper and showFlipper; every relayTiles method appears on this path exactly once,
     * so it runs nineteen frames deep and never loops, but pointing any link back to an earlier
     * one would recurse until StackOverflowError.
     */
    public void relayTilesA() {
        relayTilesN();
    }

    /**
     * Reached from relayTilesL and passes to relayTilesG, near the middle of the chain.
     */
    public void relayTilesB() {
        relayTilesG();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups, otherwise findViewById returns null and
        // setOnClickListener throws NullPointerException.
        setContentView(R.layout.layout_uceqscqwhs);
        // view0 to view12 are each found by ID in layout_uceqscqwhs; a missing ID yields null and
        // stops onCreate at the next line.
        View view0 = findViewById(R.id.tfwhfzqlag);
        view0.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Click tracking comes before the visibility change, so the view is still visible
                // when ClickTrackAspect records it.
                ClickTrackAspect.trackClick(v);
                // INVISIBLE keeps the view's space so the others stay in place; once hidden it no
                // longer receives touches, so by touch each view fires once per inflation.
                view0.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view1 = findViewById(R.id.elzddzakut);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view1.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view2 = findViewById(R.id.rrkhvyuegt);
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view2.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view3 = findViewById(R.id.ybfdwetqed);
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view3.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view4 = findViewById(R.id.ikruravvdc);
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view4.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view5 = findViewById(R.id.hrjadjlqfw);
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view5.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view6 = findViewById(R.id.rvyxqlzzhg);
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view6.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view7 = findViewById(R.id.hloqbvyrzw);
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view7.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view8 = findViewById(R.id.wulqwemrol);
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view8.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view9 = findViewById(R.id.bmgplnqchg);
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view9.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // view10 to view12 follow the same pattern; each listener hides only the view it captured.
        View view10 = findViewById(R.id.qsvshgoldy);
        view10.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view10.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view11 = findViewById(R.id.uefttojtta);
        view11.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view11.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        View view12 = findViewById(R.id.numjbwpdzp);
        view12.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ClickTrackAspect.trackClick(v);
                view12.setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Runs the relayTilesA chain once, after all thirteen listeners are attached.
        relayTilesA();

        // The PlayStatusObserver is created and no reference is kept, so anything it does happens
        // inside its constructor.
        new PlayStatusObserver();

        // Shown last with LENGTH_SHORT and text from the string resource ebrlgvrlhy, only if
        // everything above completed.
        Toast.makeText(this, getString(R.string.ebrlgvrlhy), Toast.LENGTH_SHORT).show();
    }

    /**
     * Every touch is handed to ClickTrackAspect.trackTouch before dispatch, including touches on
     * hidden views; returning super's result leaves click handling unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickTrackAspect.trackTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * super.onNewIntent runs first, then PushAutoTrackHelper gets this activity and the new
     * intent; getIntent() still returns the original because setIntent is not called.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
